/*
 * Evaluates one of several curve formulas, chosen by kind, using coefficients from params: a is
 * the exponent, b the scale, c the offset, d the slope, e the threshold, and f and g extra
 * offsets. Kinds 0, 1, 4 and 5 delegate to HdrTransferFunctions. Kinds 2 and 3 are piecewise curves with a power
 * part and a linear part. Kind 6 and the default branch invert kinds 2 and 3.
 */
package unnamed;

public final class CurveEvaluator implements DoubleFunction {
    public final byte kind;
    public final TransferParameters params;

    public CurveEvaluator(TransferParameters params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double c(double x) {
        byte kind = this.kind;
        TransferParameters params = this.params;
        switch (kind) {
            case 0: {
                float[] table = HdrTransferFunctions.a;
                return HdrTransferFunctions.a(params, x);
            }
            case 1: {
                float[] table = HdrTransferFunctions.a;
                return HdrTransferFunctions.c(params, x);
            }
            case 2: {
                double scale = params.b;
                double offset = params.c;
                double slope = params.d;
                double threshold = params.e;
                double exponent = params.a;
                // Power branch from e up and linear below it. Example with a=2, b=1, c=0, d=0.5,
                // e=1: x=3 gives 9 and x=0.5 gives 0.25.
                return x >= threshold ? Math.pow((scale * x) + offset, exponent) : slope * x;
            }
            case 3: {
                double scale = params.b;
                double offset = params.c;
                double slope = params.d;
                double threshold = params.e;
                double powerOffset = params.f;
                double linearOffset = params.g;
                double exponent = params.a;
                // Same as kind 2, but f is added to the power branch and g to the linear branch.
                return x >= threshold ? Math.pow((scale * x) + offset, exponent) + powerOffset : (slope * x) + linearOffset;
            }
            case 4: {
                float[] table = HdrTransferFunctions.a;
                return HdrTransferFunctions.b(params, x);
            }
            case 5: {
                float[] table = HdrTransferFunctions.a;
                return HdrTransferFunctions.d(params, x);
            }
            case 6: {
                double scale = params.b;
                double offset = params.c;
                double slope = params.d;
                double threshold = params.e;
                double exponent = params.a;
                // Solves kind 2 for x. The switch point is d*e, which is the value the linear
                // piece of kind 2 reaches at x=e. With the example coefficients, 9 gives (3-0)/1=3
                // and 0.25 gives 0.25/0.5=0.5.
                return x >= threshold * slope ? (Math.pow(x, 1.0d / exponent) - offset) / scale : x / slope;
            }
            // Any kind other than 0 to 6 lands here. This branch inverts kind 3 by removing f or g
            // before undoing the power or the slope, and it still switches at d*e.
            default: {
                double scale = params.b;
                double offset = params.c;
                double slope = params.d;
                double threshold = params.e;
                double powerOffset = params.f;
                double linearOffset = params.g;
                double exponent = params.a;
                return x >= threshold * slope ? (Math.pow(x - powerOffset, 1.0d / exponent) - offset) / scale : (x - linearOffset) / slope;
            }
        }
    }
}
