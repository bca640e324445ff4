/*
 * Renders one item of a lazy list. invoke receives the item scope, the index, a Composer and
 * change flags, looks up that index in items and draws the item with UiHelpers.renderItem.
 * Without a ContentModel the item is drawn plain. With one, a remembered LayoutComposable header
 * is added, and the footer and key are passed only for items whose empty kind is not none.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class LazyItemContent implements ComposableSlot {
    public final List items;
    public final ContentModel itemProvider;
    public final ShelfGridMetrics listState;
    public final ValueCallback footer;
    public final ValueCallback header;
    public final int spacing;
    public final String key;
    public final RemoteViewModel viewModel;

    public LazyItemContent(List list, ContentModel headerProvider, ShelfGridMetrics listState, int i, RemoteViewModel remoteViewModel, ValueCallback valueCallback, ValueCallback valueCallback2, String str) {
        this.items = list;
        this.itemProvider = headerProvider;
        this.listState = listState;
        this.spacing = i;
        this.viewModel = remoteViewModel;
        this.header = valueCallback;
        this.footer = valueCallback2;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object LazyItemScope = obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // Builds the change mask from intValue2. The composer is consulted for the scope and the
        // index only when their bits in intValue2 are unset.
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(LazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // The index must lie within items, or List.get throws.
            RemoteEntry itemModel = (RemoteEntry) this.items.get(intValue);
            composer.startReplaceGroup(-833974952);
            ContentModel headerProvider = this.itemProvider;
            if (headerProvider == null) {
                composer.startReplaceGroup(-833972752);
                UiHelpers.renderItem(itemModel, this.listState, this.spacing, this.viewModel, this.header, null, null, null, composer, 0, 224);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-833858672);
                // For example, an item with ModeKind.none gets a null footer and key, while any
                // other kind gets this.footer and this.key.
                boolean z = AppState.resolve(itemModel) != ModeKind.none;
                ValueCallback valueCallback = z ? this.footer : null;
                String str = z ? this.key : null;
                LayoutComposable layoutComposable = new LayoutComposable(headerProvider);
                ComposableLambda headerContent = CharUtils.rememberComposableLambda(-178027903, layoutComposable, composer);
                UiHelpers.renderItem(itemModel, this.listState, this.spacing, this.viewModel, this.header, valueCallback, str, headerContent, composer, 12582912, 0);
                composer.end(false);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
