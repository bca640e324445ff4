/*
 * Composable content that shows one icon, for buttons that take their content as a lambda: invoke
 * takes the composer and the changed flags and emits the icon with its description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconContent implements qj0 {
    public final Function0 icon;
    public final String contentDescription;

    public IconContent(Function0 icon, String contentDescription) {
        this.icon = icon;
        this.contentDescription = contentDescription;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            IconView.icon((ColorScheme) this.icon.invoke(), this.contentDescription, null, 0L, c, 0, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
