/*
 * Holds two static tm0 instances, built once at class load from d4.l.
 */
package unnamed;

public abstract class InstanceRegistry {
    public static final LocalKey primaryInstance = new LocalKey(d4.l);
    public static final LocalKey secondaryInstance = new LocalKey(d4.l);
}
