/*
 * Exposes the constant NONE, zero, and creates a FontOptionCode during class initialization.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        new FontOptionCode(0);
    }
}
