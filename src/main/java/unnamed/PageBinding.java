/*
 * The binding side of a book, which sets the direction pages turn. fromValue reads the stored
 * name back, giving null for anything else.
 */
package unnamed;

public enum PageBinding {
    rightToLeft,
    leftToRight;

    public static PageBinding fromValue(String value) {
        for (PageBinding binding : values()) {
            if (binding.name().equals(value)) {
                return binding;
            }
        }
        return null;
    }
}
