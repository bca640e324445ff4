/*
 * The text held by an editing buffer: b gives its length in chars, charAt one char, and delete
 * removes the chars from start up to end.
 */
package unnamed;

public final class PartialGapBuffer {
    private final StringBuilder text;

    public PartialGapBuffer(String text) {
        this.text = new StringBuilder(text);
    }

    public int b() {
        return this.text.length();
    }

    public char charAt(int index) {
        return this.text.charAt(index);
    }

    public void delete(int start, int end) {
        this.text.delete(start, end);
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
