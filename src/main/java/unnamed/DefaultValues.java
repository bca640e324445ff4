/*
 * The default of DefaultHolder's local: factory gives no value (null) where nothing provides one.
 */
package unnamed;

public final class DefaultValues {
    public static final Action0 factory = () -> null;

    private DefaultValues() {
    }
}
