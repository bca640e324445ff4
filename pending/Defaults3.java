/*
 * Holds a shared DEFAULT built with 0. createDefault builds a new DefaultValues on every call.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultValues DEFAULT = new DefaultValues(0);

    public static final DefaultValues createDefault() {
        return new DefaultValues();
    }
}
