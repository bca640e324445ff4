/*
 * How window metrics are computed: b gives the density of a context, for the metrics that report
 * sizes in dp.
 */
package unnamed;

public final class w43 {
    public final ValueCallback b;

    public w43(ValueCallback b) {
        this.b = b;
    }
}
