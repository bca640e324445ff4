/*
 * indicator holds the place of an indicator of the reader's chrome: a box carrying the modifier,
 * composed again through ReaderChrome kind 1 with the same flags and state.
 */
package unnamed;

public final class IndicatorViews {
    private IndicatorViews() {
    }

    public static void indicator(boolean shiftEnabled, ComposeModifier modifier, boolean hasShiftButtons,
            IndicatorState state, Composer composer, int changed) {
        composer.startRestartGroup(-1795343260);
        BoxLayout.box(modifier, composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReaderChrome(shiftEnabled, modifier, hasShiftButtons, state, changed);
        }
    }
}
