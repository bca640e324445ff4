/*
 * Values read once from the runtime for the system-property helpers: value is the number of
 * processors available to the process.
 */
package unnamed;

public final class SystemPropertyConstants {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private SystemPropertyConstants() {
    }
}
