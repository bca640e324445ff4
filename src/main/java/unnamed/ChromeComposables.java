/*
 * Helpers of the reader's chrome: horizontalScroll adds a ScrollElement along the row (the chrome
 * scrolls from the start), rememberScroll keeps its ScrollPosition at the call site.
 */
package unnamed;

public final class ChromeComposables {
    private ChromeComposables() {
    }

    public static ComposeModifier horizontalScroll(Modifier modifier, ScrollPosition state, boolean reverse) {
        return modifier.then(new ScrollElement(state, false, true));
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        return ComposeExtras.rememberScroll(composer);
    }
}
