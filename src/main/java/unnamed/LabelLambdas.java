/*
 * The labels of the shelf screens' buttons, one composable per kind, shown as text in the dialect
 * the UI uses: 12 "もう一度ペアリング" (pair again) and 20 "再試行" (retry), centred, 13
 * "この Mac を外す" (remove this Mac) in the error colour, 14 "やめる" (cancel) and 17 "閉じる"
 * (close). A label is composed in its button's row; the row scope it is given is not read.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

public final class LabelLambdas implements BinaryFunction, ComposableFunction3 {
    public final byte kind;

    public LabelLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String key;
            long color = ColorValue.Default;
            TextAlignment align = null;
            switch (this.kind) {
                case 12:
                    key = "もう一度ペアリング";
                    align = new TextAlignment(3);
                    break;
                case 13:
                    key = "この Mac を外す";
                    color = ((ColorSet) composer.consume(ColorSetKey.LOCAL)).errorColor;
                    break;
                case 14:
                    key = "やめる";
                    break;
                case 20:
                    key = "再試行";
                    align = new TextAlignment(3);
                    break;
                default:
                    key = "閉じる";
                    break;
            }
            TextHelper.text(LocalizerHolder.current().localize(key, Collections.emptyList()), null, color, 0L, null, null,
                    0L, align, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
