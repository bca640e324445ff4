/*
 * An argument that a callback accepts only to ignore it: the callback does its work, if any,
 * without reading anything from it.
 */
package unnamed;

public final class IgnoredInput {
    public static final IgnoredInput INSTANCE = new IgnoredInput();

    private IgnoredInput() {
    }
}
