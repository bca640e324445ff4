/*
 * Wraps caller content in a composed node that carries a label read from a string resource. It
 * lays out one node through the composer's node protocol, remembers a gv2 position provider and an
 * iv2 state object, and hands them with the content to fv2.b. When the composer allows skipping it
 * only calls Q. In every case it then registers an s3 so the same content and mask can be composed
 * again.
 */
package unnamed;

public abstract class ShelfHeaderSection {
    public static final ex2 animationSpec = w53.P(300, xa0.a, 2);

    public static final void renderShelfHeader(ComposableLambda content, Composer composer, int changed) {
        composer.X(1033612924);
        // Skipping is offered when bit 0 is clear and bits 0x13 of changed equal exactly 18; for
        // changed 18 the second argument is false.
        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            String label = ye2.o(2131296276, composer);
            gc1 modifier = qq.a(dc1.a, u00.u);
            oa1 measurePolicy = hk.c(u00.h, false);
            int compositeKeyHash = pj.C(composer);
            rp1 localMap = composer.l();
            gc1 materialized = vl.W(composer, modifier);
            ht.c.getClass();
            composer.Z();
            // The node is created through k(bw0.T) only while S is set; otherwise j0 is called.
            // The E calls that follow store the measure policy, local map and modifier on the
            // node.
            if (composer.S) {
                composer.k(bw0.T);
            } else {
                composer.j0();
            }
            pw1.E(u00.D, composer, measurePolicy);
            pw1.E(u00.C, composer, localMap);
            ps setKeyHash = u00.E;
            // The composite key hash is written only when S is set or the stored value differs, so
            // an unchanged hash is not rewritten.
            if (composer.S || !tr0.z(composer.K(), compositeKeyHash)) {
                t3.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            pw1.E(u00.B, composer, materialized);
            float tooltipSpacing = cv2.a;
            ml1 tooltipDefaults = fv2.a;
            // The value read from ku.h converts 4.0 to whole pixels. A new gv2 is built only when
            // that pixel count changes or the slot still holds the empty sentinel ot.a.
            int spacingPx = ((n50) composer.j(ku.h)).X(4.0F);
            boolean spacingChanged = composer.d(spacingPx);
            Object cachedProvider = composer.K();
            ib empty = ot.a;
            if (spacingChanged || cachedProvider == empty) {
                cachedProvider = new gv2(spacingPx);
                composer.g0(cachedProvider);
            }
            gv2 positionProvider = (gv2) cachedProvider;
            ComposableLambda tooltip = mm.a0(2059851063, new mg2(label, (byte) 0), composer);
            ef1 sharedState = eh.a;
            // The state slot is keyed by false and by sharedState, so a new iv2 is stored only
            // when either key check reports a change or the slot is still empty.
            boolean stateChanged = composer.g(false) | composer.f(sharedState);
            Object cachedState = composer.K();
            if (stateChanged || cachedState == empty) {
                cachedState = new iv2(sharedState);
                composer.g0(cachedState);
            }
            fv2.b(positionProvider, tooltip, (iv2) cachedState, null, false, content, composer, 100663344);
            composer.p(true);
        } else {
            composer.Q();
        }
        // r() may return null, and then nothing is registered; otherwise the scope gets an s3
        // carrying the content and the original mask.
        q02 scope = composer.r();
        if (scope != null) {
            scope.d = new s3(content, changed, (byte) 3);
        }
    }
}
