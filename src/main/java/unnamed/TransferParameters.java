/*
 * The parameters of a colour space's transfer function (CurveEvaluator): a the exponent, b the
 * scale, c the offset, d the slope, e the threshold, f and g extra offsets. For the HLG and PQ
 * curves (HdrTransferFunctions) they hold those curves' constants in the same slots.
 */
package unnamed;

public final class TransferParameters {
    public final double a;
    public final double b;
    public final double c;
    public final double d;
    public final double e;
    public final double f;
    public final double g;

    public TransferParameters(double a, double b, double c, double d, double e, double f, double g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
