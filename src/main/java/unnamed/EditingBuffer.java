/*
 * The buffer that edit commands change: a is the text, b and c the start and end of the
 * selection (equal for a cursor). b(index) reads one char; a(start, end) deletes a range and moves
 * the selection with the text, so a selection end inside the deleted range lands at its start.
 */
package unnamed;

public final class EditingBuffer {
    public final PartialGapBuffer a;
    public int b;
    public int c;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.a = new PartialGapBuffer(text);
        this.b = selectionStart;
        this.c = selectionEnd;
    }

    public char b(int index) {
        return this.a.charAt(index);
    }

    public void a(int start, int end) {
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        this.a.delete(from, to);
        this.b = afterDelete(this.b, from, to);
        this.c = afterDelete(this.c, from, to);
    }

    private static int afterDelete(int position, int from, int to) {
        if (position <= from) {
            return position;
        }
        return position >= to ? position - (to - from) : from;
    }
}
