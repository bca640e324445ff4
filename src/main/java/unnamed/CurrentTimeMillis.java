/*
 * Exposes System.currentTimeMillis as a shared zero-argument Action0, carrying its owner,
 * name and JVM signature for the Callback0 base; invoke returns the boxed milliseconds.
 */
package unnamed;

public final class CurrentTimeMillis extends Callback0 implements Action0 {
    public static final CurrentTimeMillis INSTANCE;

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
