/*
 * The icons of the shelf screens' icon buttons, one composable per kind: 23 the menu (more) icon,
 * 24 close, 25 check, 26 error, 27 back, 28 reload and 29 delete. Close, back, reload and delete
 * say what they do in the dialect the UI uses; the menu icon's button says it through its tag. An
 * icon composed in a button row ignores the row scope it is given.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

public final class IconLambdas implements BinaryFunction, ComposableFunction3 {
    public final byte kind;

    public IconLambdas(byte kind) {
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
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String name;
            String description;
            switch (this.kind) {
                case 23:
                    name = "MoreVert";
                    description = null;
                    break;
                case 24:
                    name = "Close";
                    description = "閉じる";
                    break;
                case 25:
                    name = "Check";
                    description = null;
                    break;
                case 26:
                    name = "Error";
                    description = null;
                    break;
                case 27:
                    name = "ArrowBack";
                    description = "戻る";
                    break;
                case 28:
                    name = "Refresh";
                    description = "読み直す";
                    break;
                default:
                    name = "Delete";
                    description = "削除";
                    break;
            }
            IconView.icon(ColorScheme.named(name, false),
                    description != null ? LocalizerHolder.current().localize(description, Collections.emptyList()) : null,
                    null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
