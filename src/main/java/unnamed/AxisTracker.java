/*
 * Tracks the positions of a pointer along one axis over time and estimates its velocity. The last
 * 20 samples are kept; the estimate fits a quadratic by least squares to the samples of the last
 * 100 ms, stopping at a gap of more than 40 ms, and takes its slope at the newest sample. Fewer
 * than three usable samples give 0.
 */
package unnamed;

public final class AxisTracker {
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MILLIS = 100L;
    private static final long ASSUME_STOPPED_MILLIS = 40L;

    private final float[] values = new float[HISTORY_SIZE];
    private final long[] times = new long[HISTORY_SIZE];
    private int count;
    private int index;

    // Records the position value at time (milliseconds).
    public void add(float value, long time) {
        index = (index + 1) % HISTORY_SIZE;
        values[index] = value;
        times[index] = time;
        if (count < HISTORY_SIZE) {
            count++;
        }
    }

    // The velocity in units per second, clamped to -maximum..maximum; NaN or no movement give 0.
    public float velocityWithin(float maximum) {
        if (!(maximum > 0.0f)) {
            throw new IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + maximum);
        }
        float velocity = velocity();
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        return velocity > 0.0f ? Math.min(velocity, maximum) : Math.max(velocity, -maximum);
    }

    // The velocity in units per second, 0 when fewer than three recent samples are there.
    public float velocity() {
        if (count == 0) {
            return 0.0f;
        }
        float[] y = new float[HISTORY_SIZE];
        float[] x = new float[HISTORY_SIZE];
        int i = index;
        long newest = times[i];
        long previous = newest;
        int n = 0;
        while (n < count) {
            long age = newest - times[i];
            long delta = Math.abs(times[i] - previous);
            previous = times[i];
            if (age > HORIZON_MILLIS || delta > ASSUME_STOPPED_MILLIS) {
                break;
            }
            y[n] = values[i];
            x[n] = -age;
            i = (i == 0 ? HISTORY_SIZE : i) - 1;
            n++;
        }
        if (n < 3) {
            return 0.0f;
        }
        float[] coefficients = fitQuadratic(x, y, n);
        return coefficients == null ? 0.0f : coefficients[1] * 1000.0f;
    }

    // Least-squares fit of y = b0 + b1 x + b2 x^2 through QR decomposition (Gram-Schmidt); null
    // when the samples are linearly dependent.
    private static float[] fitQuadratic(float[] x, float[] y, int m) {
        int n = 3;
        float[][] a = new float[n][m];
        for (int h = 0; h < m; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][m];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            System.arraycopy(a[j], 0, q[j], 0, m);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], m);
                for (int h = 0; h < m; h++) {
                    q[j][h] -= dot * q[i][h];
                }
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], m));
            if (norm < 0.000001f) {
                return null;
            }
            float inverse = 1.0f / norm;
            for (int h = 0; h < m; h++) {
                q[j][h] *= inverse;
            }
            for (int i = 0; i < n; i++) {
                r[j][i] = i < j ? 0.0f : dot(q[j], a[i], m);
            }
        }
        float[] b = new float[n];
        for (int i = n - 1; i >= 0; i--) {
            float dot = dot(q[i], y, m);
            for (int j = n - 1; j > i; j--) {
                dot -= r[i][j] * b[j];
            }
            b[i] = dot / r[i][i];
        }
        return b;
    }

    private static float dot(float[] u, float[] v, int m) {
        float sum = 0.0f;
        for (int h = 0; h < m; h++) {
            sum += u[h] * v[h];
        }
        return sum;
    }
}
