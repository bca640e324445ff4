/*
 * Composable text of a fixed string, by kind: 8 is the app's version name in the settings
 * screen's version row.
 */
package unnamed;

import kotlin.Unit;

public final class VersionLabel implements BinaryFunction {
    public final String text;
    public final byte kind;

    public VersionLabel(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextHelper.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
