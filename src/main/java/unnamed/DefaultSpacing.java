/*
 * Holds one LocalKey shared by all users, built from a SpacingSpec and flag 1.
 */
package unnamed;

/**
 * Holds a {@link LocalKey} built around a default {@link SpacingSpec}.
 */
public abstract class DefaultSpacing {

    public static final LocalKey defaultSpec;

    static {
        defaultSpec = new LocalKey(new DefaultValueProvider((byte) 13), (byte) 1);
    }
}
