/*
 * Offers one shared DefaultProvider instance of Defaults2 through INSTANCE.
 */
package unnamed;

public final class DefaultProvider implements Defaults2 {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

}
