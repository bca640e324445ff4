/*
 * How the reader lays out pages: one at a time, two side by side, wide pages split in halves, or
 * one continuous vertical scroll. fromValue reads the stored name back, giving null for anything
 * else.
 */
package unnamed;

public enum ReadingMode {
    single,
    spread,
    splitWide,
    continuousScroll;

    public static ReadingMode fromValue(String value) {
        for (ReadingMode mode : values()) {
            if (mode.name().equals(value)) {
                return mode;
            }
        }
        return null;
    }
}
