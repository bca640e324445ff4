/*
 * Looks for the emoji that covers an offset while the processor (RefHolder) walks a text: f and g
 * are where that emoji starts and ends, -1 until one is found. handle takes each emoji found and
 * says whether the walk goes on, which it does only while the emoji lie before the offset.
 */
package unnamed;

public final class EmojiProcessLookupCallback {
    public final int offset;
    public int f = -1;
    public int g = -1;

    public EmojiProcessLookupCallback(int offset) {
        this.offset = offset;
    }

    public final boolean handle(int start, int end) {
        if (start <= this.offset && this.offset < end) {
            this.f = start;
            this.g = end;
            return false;
        }
        return end <= this.offset;
    }
}
