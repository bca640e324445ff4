/*
 * The content of the page picker's grid (kind 7, LambdaHolder kind 1 builds it): one tile a page of
 * the loaded book, keyed by its index and tagged picker.page.<number>, showing the page's preview
 * as the loader has it (asked for when the tile shows; an empty box until it is ready) over its
 * page number; a tap hands the page's index to the callback. Kind 26 applies a text field's key
 * action to its edit. Kind 10 places the content of a draggable value's anchors node
 * (AnimatedMeasureNode, second; the measure scope first, the content third) at the value's offset
 * along the node's orientation, in a lookahead pass at the anchor of the value it moves to. Kind 19
 * is the paired Macs' list (SuspendTask variant 3) made to hold only the Mac first: the list it held
 * is kept in second, the addresses it drops in third (holders, as RegexWrapper kind 0 is). Kind 25
 * is a scheduled job's run (ReaderTask kind 0): its handler (second) takes what the job runs with,
 * and the job's handle, held in third, is then cancelled.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;

public final class ActionJob implements ValueCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ActionJob(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.kind == 26) {
            // A text field's key action applied to its edit (DispatchFunction2's key events).
            ((KeyAction) this.first).apply((EditContext) scope);
            return Unit.INSTANCE;
        }
        if (this.kind == 25) {
            ((StateHandler) this.second).invoke(scope);
            TaskHandle handle = (TaskHandle) ((RegexWrapper) this.third).pattern;
            if (handle != null) {
                handle.cancel();
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 19) {
            EndpointAddress current = (EndpointAddress) this.first;
            java.util.List<EndpointAddress> existing = (java.util.List<EndpointAddress>) scope;
            java.util.ArrayList<String> stale = new java.util.ArrayList<>();
            for (EndpointAddress mac : existing) {
                if (!mac.getAddress().equals(current.getAddress())) {
                    stale.add(mac.getAddress());
                }
            }
            ((RegexWrapper) this.second).pattern = existing;
            ((RegexWrapper) this.third).pattern = stale;
            return java.util.Collections.singletonList(current);
        }
        if (this.kind == 10) {
            Factory measureScope = (Factory) this.first;
            AnimatedMeasureNode node = (AnimatedMeasureNode) this.second;
            DiskCache state = node.currentAnimatable;
            float offset = measureScope.isLookingAhead()
                    ? state.getState().positionOf(((State) state.tagIndex).getValue())
                    : state.getOffset();
            boolean vertical = node.wasLookingAhead == Orientation.vertical;
            PlacementScope.place((PlacementScope) scope, (Placeable) this.third, vertical ? 0 : Math.round(offset), vertical ? Math.round(offset) : 0);
            return Unit.INSTANCE;
        }
        PickerLoadedState loaded = (PickerLoadedState) this.first;
        ImagePreviewLoader loader = (ImagePreviewLoader) this.second;
        ValueCallback callback = (ValueCallback) this.third;
        ((ListItems) scope).items(loaded.pageCount, index -> index, null, (item, index, c, flags) -> {
            int page = (Integer) index;
            Composer composer = (Composer) c;
            Modifier tile = ResourceUtils.testTag(SelectableModifiers.clickable(FillModifiers.FILL_WIDTH, true, null,
                    new Role(0), () -> {
                        callback.invoke(page);
                        return Unit.INSTANCE;
                    }, 0), "picker.page." + (page + 1));
            NodeEmitter.column(composer, new SpacedArrangement(4.0F, true, null), Bias.CENTER, tile, (c2, f2) -> {
                Composer inner = (Composer) c2;
                ImagePreviewState preview = loader.preview(page);
                Modifier frame = FillModifiers.height(FillModifiers.FILL_WIDTH, 150.0F);
                if (preview instanceof ImagePreviewState.Ready) {
                    inner.startReplaceGroup(-1406839456);
                    BitmapImage.show(((ImagePreviewState.Ready) preview).getImage(), null, frame, inner);
                } else {
                    inner.startReplaceGroup(-1406839457);
                    NodeEmitter.box(inner, BiasPoint.CENTER, frame, null);
                }
                inner.endGroup();
                TextHelper.text(String.valueOf(page + 1), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                        inner, 0, 0, 262142);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
