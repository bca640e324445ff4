/*
 * A read position in a RAR 5 header buffer. The variable-length integer readers move position past
 * the bytes they consume. Kotlin code calls it ByteCursor.
 */
package unnamed;

public final class VintReader {
    public int position;

    public VintReader(int position) {
        this.position = position;
    }
}
