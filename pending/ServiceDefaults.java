/*
 * Holds one shared static value, built once at class initialization by oy1.u.
 */
package unnamed;

public abstract class ServiceDefaults implements e33 {
    public static final io1 sharedValue = oy1.u(new cs1(0));
}
