/*
 * Two reading directions that share one static ReadingModeParser as their codec.
 */
package unnamed;

public enum Direction {
    forward,
    backward;

    public static final ReadingModeParser codec;

    Direction() {
    }

    static {
        codec = new ReadingModeParser((byte) 6);
    }
}
