/*
 * The fixed contents of the shelf menu's buttons: macIcon is the icon before a paired Mac's entry,
 * addLabel and removeLabel the texts of the buttons that add a shelf and remove the shown one.
 */
package unnamed;

import java.util.Collections;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class IconSet {
    public static final Lazy mac = LazyKt.lazy(() -> ColorScheme.named("Computer", false));

    public static final ComposableLambda macIcon = new ComposableLambda(1584203917, false, (BinaryFunction) (c, ch) -> {
        Composer composer = (Composer) c;
        int changed = ((Integer) ch).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContentBox.icon((ColorScheme) mac.getValue(), null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public static final ComposableLambda addLabel = new ComposableLambda(-1952390154, false, (BinaryFunction) (c, ch) -> text("\u672c\u68da\u3092\u8ffd\u52a0", c, ch));

    public static final ComposableLambda removeLabel = new ComposableLambda(1103764735, false, (BinaryFunction) (c, ch) -> text("\u3053\u306e\u672c\u68da\u3092\u5916\u3059", c, ch));

    private IconSet() {
    }

    private static Object text(String source, Object c, Object ch) {
        Composer composer = (Composer) c;
        int changed = ((Integer) ch).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextHelper.text(StringResolver.get().resolve(source, Collections.emptyList()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
