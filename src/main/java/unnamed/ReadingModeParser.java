/*
 * A plain object told apart by its kind byte, which the code uses where it needs a distinct
 * instance of its own: a key, a lock, or the codec of an enum.
 */
package unnamed;

public class ReadingModeParser {
    public final byte kind;

    public ReadingModeParser(byte kind) {
        this.kind = kind;
    }
}
