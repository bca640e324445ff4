/*
 * The transfer functions of the high dynamic range colour spaces, over the parameters in TransferParameters: a and
 * b are the HLG curve's encoding and decoding, c and d the PQ (SMPTE ST 2084) curve's. Negative
 * values are mirrored. a (the field) is the D50 white point in XYZ that colour spaces adapt to.
 */
package unnamed;

public final class HdrTransferFunctions {
    public static final float[] a = UiHelpers.ILLUMINANT_D50_XYZ;

    private HdrTransferFunctions() {
    }

    public static double a(TransferParameters params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double value = (x * sign) / (params.f + 1.0);
        double r = 1.0 / params.a;
        double g = 1.0 / params.b;
        double ca = 1.0 / params.c;
        return sign * (value <= 1.0 ? r * Math.pow(value, g) : ca * Math.log(value - params.d) + params.e);
    }

    public static double b(TransferParameters params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double value = x * sign;
        double scaled = value * params.a;
        return (params.f + 1.0) * sign * (scaled <= 1.0 ? Math.pow(scaled, params.b) : Math.exp((value - params.e) * params.c) + params.d);
    }

    public static double c(TransferParameters params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double value = x * sign;
        double power = Math.pow(value, 1.0 / params.f);
        double numerator = Math.max(-params.a + params.d * power, 0.0);
        return sign * Math.pow(numerator / (params.b - params.e * power), 1.0 / params.c);
    }

    public static double d(TransferParameters params, double x) {
        double sign = x < 0 ? -1.0 : 1.0;
        double value = x * sign;
        double power = Math.pow(value, params.c);
        double numerator = Math.max(params.a + params.b * power, 0.0);
        return sign * Math.pow(numerator / (params.d + params.e * power), params.f);
    }
}
