/*
 * Exposes System.currentTimeMillis as a shared zero-argument ActionLambda, carrying its owner,
 * name and JVM signature for the MethodReference base; invoke returns the boxed milliseconds.
 */
package unnamed;

public final class CurrentTimeMillis extends MethodReference implements ActionLambda {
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
