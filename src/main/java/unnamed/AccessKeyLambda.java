/*
 * The labels of the access-key wall, composed as button content. Kind 4 is the cancel button's
 * label, kind 5 the close icon of the access notice, kind 6 the activate button's label; each text
 * comes from the catalog localizer. A button hands its label its row scope first (the three-argument
 * invoke), which the labels don't use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccessKeyLambda implements Function2<Object, Object, Object>, ComposableFunction3 {
    public final byte kind;
    public final CatalogLocalizer localizer;

    public AccessKeyLambda(CatalogLocalizer localizer, byte kind) {
        this.localizer = localizer;
        this.kind = kind;
    }

    // The row scope's flags (bit 4: unchanged) become the composer flags' unchanged bit (2).
    @Override
    public final Object invoke(Object scope, Object composerRaw, Object changedRaw) {
        int flags = ((Integer) changedRaw).intValue();
        return invoke(composerRaw, (flags & 1) | ((flags & 16) != 0 ? 2 : 0));
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int flags = ((Integer) changedRaw).intValue();
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 5) {
            IconView.icon((ColorScheme) IconStates.close.getValue(), this.localizer.format("閉じる", ArrayUtils.asList(new Object[0])), null, 0L, composer, 0, 12);
        } else {
            String key = this.kind == 4 ? "キャンセル" : "有効にする";
            TextHelper.text(this.localizer.format(key, ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
