/*
 * Static holder for a mutable cachedFlag and for a LocalKey built once at class load from
 * DefaultValueProvider kind 17.
 */
package unnamed;

public abstract class Locals {
    public static Boolean cachedFlag;
    public static final LocalKey localDefaults;

    static {
        LocalKey localKey = new LocalKey(new DefaultValueProvider((byte) 17), (byte) 1);
        localDefaults = localKey;
    }
}
