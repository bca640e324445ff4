/*
 * Composes popup content chosen by kind, and both kinds return zy2.a. Kind 0 wraps a kind 1
 * instance through im.c with y9.b.a(TRUE). Kind 1 builds a modifier from the popup and emits one
 * layout node whose body is the current value of content. When composer.N returns false,
 * composer.Q runs instead.
 */
package unnamed;

public final class ComposeContentFunction implements qj0 {
    public final byte kind;
    public final ue1 content;
    public final hs1 popup;

    public ComposeContentFunction(hs1 popup, ue1 content, byte b) {
        this.kind = b;
        this.popup = popup;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = zy2.a;
        ue1 content = this.content;
        hs1 popup = this.popup;
        boolean z = false;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // N receives the low flag bit and whether the low two bits differ from 2; with
                // intValue 2, both arguments are false.
                if (composer.N(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    im.c(y9.b.a(Boolean.TRUE), mm.a0(1022273628, new ComposeContentFunction(popup, content, (byte) 1), composer), composer, 56);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // K returns the stored slot, and ot.a marks an empty one, so the m0 block is
                    // created once and reused on later passes.
                    Object remembered = composer.K();
                    ib empty = ot.a;
                    if (remembered == empty) {
                        remembered = new m0((byte) 10);
                        composer.g0(remembered);
                    }
                    mj0 semanticsBlock = (mj0) remembered;
                    gc1 modifier = hd2.b(dc1.a, false, semanticsBlock);
                    boolean changed = composer.h(popup);
                    Object remembered2 = composer.K();
                    // The r9 block is rebuilt whenever composer.h reports a change in popup.
                    if (changed || remembered2 == empty) {
                        remembered2 = new r9(popup, (byte) 0);
                        composer.g0(remembered2);
                    }
                    // The second argument to tr0.x is 1.0f only when the popup can calculate its
                    // position, and 0.0f otherwise.
                    gc1 positioned = tr0.x(w53.x(modifier, (mj0) remembered2), popup.getCanCalculatePosition() ? 1.0f : 0.0f);
                    qj0 body = (qj0) content.getValue();
                    Object remembered3 = composer.K();
                    if (remembered3 == empty) {
                        remembered3 = n7.c;
                        composer.g0(remembered3);
                    }
                    oa1 measurePolicy = (oa1) remembered3;
                    int hashCode = Long.hashCode(composer.T);
                    rp1 locals = composer.l();
                    gc1 materialized = vl.W(composer, positioned);
                    ht.c.getClass();
                    composer.Z();
                    // S selects creating the node with bw0.T; otherwise j0 is called. The measure
                    // policy, locals, key and then the modifier are set before the body composes,
                    // and p(true) closes the node.
                    if (composer.S) {
                        composer.k(bw0.T);
                    } else {
                        composer.j0();
                    }
                    pw1.E(u00.D, composer, measurePolicy);
                    pw1.E(u00.C, composer, locals);
                    Integer key = hashCode;
                    pw1.E(u00.E, composer, key);
                    pw1.w(composer);
                    pw1.E(u00.B, composer, materialized);
                    body.e(composer, 0);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }
}
