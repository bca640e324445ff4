/*
 * Holds two static tm0 instances, built once at class load from NullLocalDefault.l.
 */
package unnamed;

public abstract class InstanceRegistry {
    public static final LocalKey primaryInstance = new LocalKey(NullLocalDefault.l);
    public static final LocalKey secondaryInstance = new LocalKey(NullLocalDefault.l);
}
