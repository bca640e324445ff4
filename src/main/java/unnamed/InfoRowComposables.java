/*
 * The two-text composables of the pairing and settings screens under the short name that
 * ComposeAction2 replays them by: o draws title and tag (or detail) in the form variant picks, as
 * LogActionInvoker does for the same variants.
 */
package unnamed;

public final class InfoRowComposables {
    private InfoRowComposables() {
    }

    public static void o(String first, String second, Composer composer, int changed, int variant) {
        new LogActionInvoker(first, second, changed, (byte) variant).invoke(composer, changed);
    }
}
