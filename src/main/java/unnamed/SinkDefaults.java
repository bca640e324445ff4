/*
 * The shared empty SinkBuffer.
 */
package unnamed;

public final class SinkDefaults {
    public static final SinkBuffer EMPTY = new SinkBuffer();

    private SinkDefaults() {
    }
}
