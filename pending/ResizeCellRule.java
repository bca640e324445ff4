/*
 * Singleton dk1 rule built with 0, 0 and 3; its action passes writer.t and an s2 in mode 12, built
 * from listener and writer, to writer.m.
 */
package unnamed;

public final class ResizeCellRule extends dk1 {
    public static final ResizeCellRule INSTANCE = new ResizeCellRule(0, 0, 3);

    public ResizeCellRule(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void a(ek0 args, le applier, rj2 writer, u12 listener, ek1 scope) {
        writer.m(writer.t, new s2(listener, writer, (byte) 12));
    }
}
