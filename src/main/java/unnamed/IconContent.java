/*
 * Composable content that shows one icon with its description, such as the icon of an icon button.
 */
package unnamed;

import kotlin.Unit;

public final class IconContent implements qj0 {
    public final IconImage image;
    public final String description;

    public IconContent(IconImage image, String description) {
        this.image = image;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = (Integer) changedRaw;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconView.icon(this.image, StringResolver.current().localize(this.description, java.util.Collections.emptyList()), null, 0L,
                    composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
