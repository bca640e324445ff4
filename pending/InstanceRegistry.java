/*
 * Holds two static tm0 instances, built once at class load from d4.l and e4.l.
 */
package unnamed;

public abstract class InstanceRegistry {
    public static final tm0 primaryInstance = new tm0(d4.l);
    public static final tm0 secondaryInstance = new tm0(e4.l);
}
