/*
 * Composable label built from the list of paired Macs, by kind: 1 is the shelf menu's pairing
 * item, which pairs a first Mac while the list is empty and another one once some are paired.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class PairingListLambda implements BinaryFunction {
    public final List macs;
    public final byte kind;

    public PairingListLambda(List macs, byte kind) {
        this.macs = macs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String source = this.macs.isEmpty() ? "Mac\u3068\u30da\u30a2\u30ea\u30f3\u30b0" : "\u307b\u304b\u306e Mac \u3068\u30da\u30a2\u30ea\u30f3\u30b0";
            TextHelper.text(StringResolver.get().resolve(source, Collections.emptyList()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
