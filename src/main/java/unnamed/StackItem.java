/*
 * One measured item of a lazy grid line: its size across the line, and where place put it (the
 * line's offset along the main axis, its own position across it, the layout's size, and its row
 * and column).
 */
package unnamed;

public class StackItem {
    public final int crossSize;
    public int mainAxisOffset;
    public int crossAxisOffset;
    public int layoutWidth;
    public int layoutHeight;
    public int row;
    public int column;

    public StackItem(int crossSize) {
        this.crossSize = crossSize;
    }

    public void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight, int row, int column) {
        this.mainAxisOffset = mainAxisOffset;
        this.crossAxisOffset = crossAxisOffset;
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
        this.row = row;
        this.column = column;
    }
}
