/*
 * View hosting a swappable composable held in observable state. setContent stores the composable
 * and builds the composition when the view is able to, and content draws whatever is stored, or
 * nothing when it is null.
 */
package unnamed;

import jp.watrix.raikiri.MainActivity;

public final class ComposeContentView extends BaseContentView {
    public final LazyState contentState = ComposeUiUtilKt.mutableState(null);
    public boolean shouldCreateComposition;

    public ComposeContentView(MainActivity activity) {
        super(activity);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void content(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // Adds 4 or 2 depending on whether composer.changedInstance reports this view changed. Example: i = 0
        // with a changed view gives flags 4, and (4 & 3) != 2 holds.
        int flags = (composer.changedInstance(this) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BinaryFunction value = (BinaryFunction) this.contentState.getValue();
            if (value == null) {
                // The null and non-null cases pass different keys to W, and both then reach
                // p(false).
                composer.startReplaceGroup(-1238823553);
            } else {
                composer.startReplaceGroup(98585282);
                value.e(composer, 0);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Sets the scope's block to a RestartLambda built from this view and the same incoming
            // flags.
            scope.block = new RestartLambda(this, i, (byte) 5);
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(BinaryFunction content) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(content);
        // Builds the composition now only when the view is attached or a view context exists.
        // Otherwise the flag set above is left for getShouldCreateCompositionOnAttachedToWindow to
        // report.
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
