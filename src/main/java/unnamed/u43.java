/*
 * The window metrics calculation the app uses, with the density taken from each context's
 * resources.
 */
package unnamed;

public final class u43 {
    public static final w43 b = new w43(context -> DensityAndFlowHelpers.e((android.content.Context) context));

    private u43() {
    }
}
