/*
 * Lays out one line of stack items at a given index. The constructor takes the largest item cross
 * size as crossAxisSize and adds spacing to get mainAxisSize, which never goes below 0. place
 * gives each item its position from the arrangement array together with the line index.
 */
package unnamed;

import java.util.List;

public final class StackLayout {
    public final int index;
    public final StackItem[] items;
    public final FileStorage arrangement;
    public final List spans;
    public final int spacing;
    public final int crossAxisSize;
    public final int mainAxisSize;

    public StackLayout(int index, StackItem[] stackItems, FileStorage arrangementInfo, List spanInfos, int spacing) {
        this.index = index;
        this.items = stackItems;
        this.arrangement = arrangementInfo;
        this.spans = spanInfos;
        this.spacing = spacing;

        int maxSize = 0;
        for (StackItem item : stackItems) {
            maxSize = Math.max(maxSize, item.crossSize);
        }
        this.crossAxisSize = maxSize;

        // Example: items of 30 and 50 with spacing 8 give crossAxisSize 50 and mainAxisSize 58.
        int add = crossAxisSize + this.spacing;
        this.mainAxisSize = add >= 0 ? add : 0;
    }

    public final StackItem[] place(int offset, int layoutWidth, int layoutHeight) {
        StackItem[] stackItems = this.items;
        int spanIndex = 0;
        int currentPosition = 0;

        for (StackItem stackItem : stackItems) {
            // Items take consecutive span entries, and each item's span advances the slot index.
            // For example, spans 2 and 1 read positions 0 and 2.
            int span = (int) ((SpanInfo) spans.get(spanIndex)).span;
            int positionVal = ((int[]) arrangement.second)[currentPosition];
            stackItem.place(offset, positionVal, layoutWidth, layoutHeight, index, currentPosition);
            currentPosition += span;
            spanIndex++;
        }
        return stackItems;
    }
}
