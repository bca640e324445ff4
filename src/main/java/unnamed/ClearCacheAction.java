/*
 * The figure of the settings screen's cache usage row: the size the caches take now, in the
 * localizer's language, or a waiting text while it is being measured (the settings' latest value
 * is null then).
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

public final class ClearCacheAction implements BinaryFunction {
    public final SettingsState settings;
    public final CatalogLocalizer strings;

    public ClearCacheAction(SettingsState settings, CatalogLocalizer strings) {
        this.settings = settings;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object bytes = this.settings.getLatest().getValue();
            String figure = bytes != null ? new ByteCount(((Long) bytes).longValue()).format(this.strings)
                    : this.strings.localize("\u8a08\u6e2c\u4e2d\u2026", Collections.emptyList());
            TextHelper.text(figure, ResourceUtils.testTag(ModifierCompanion.INSTANCE, "settings.cache.size"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
