/*
 * Composable content that shows one icon, for buttons that take their content as a lambda: invoke
 * takes the composer and the changed flags and emits the icon with its description, put in the
 * interface language.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconContent implements BinaryFunction {
    public final Function0 icon;
    public final String contentDescription;

    public IconContent(Function0 icon, String contentDescription) {
        this.icon = icon;
        this.contentDescription = contentDescription;
    }

    public IconContent(ColorScheme image, String contentDescription) {
        this(() -> image, contentDescription);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            String description = this.contentDescription == null ? null
                    : StringResolver.current().localize(this.contentDescription, java.util.Collections.emptyList());
            IconView.icon((ColorScheme) this.icon.invoke(), description, null, 0L, c, 0, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
