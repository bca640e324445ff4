/*
 * A singleton no-argument function that returns System.nanoTime(), boxed as a Long, on each
 * invoke.
 */
package unnamed;

public final class NanoTimeFunction extends Callback0 implements Action0 {
    public static final NanoTimeFunction NANO_TIME = new NanoTimeFunction(0, System.class, "nanoTime", "nanoTime()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }

    public NanoTimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
