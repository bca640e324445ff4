/*
 * How a page is scaled into the view: whole page on screen, to the width, to the height, or at
 * its own size. fromValue reads the stored name back, giving null for anything else.
 */
package unnamed;

public enum FitMode {
    fitScreen,
    fitWidth,
    fitHeight,
    actualSize;

    public static FitMode fromValue(String value) {
        for (FitMode mode : values()) {
            if (mode.name().equals(value)) {
                return mode;
            }
        }
        return null;
    }
}
