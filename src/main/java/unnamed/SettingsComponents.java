/*
 * SemanticsFunctions under the name some code uses: addDivider marks a heading, addSection asks
 * that changes be announced in the given mode, and addPreference sets the description. keys are
 * the semantics keys behind the scope's delegated properties, at the index the code reads them by
 * (5 is the traversal group).
 */
package unnamed;

public final class SettingsComponents extends SemanticsFunctions {
    public static final SemanticsKey[] keys = {SemanticsKeys.StateDescription, SemanticsKeys.ProgressBarRangeInfo,
            SemanticsKeys.PaneTitle, SemanticsKeys.LiveRegion, SemanticsKeys.Focused, SemanticsKeys.IsTraversalGroup};

    public static void addDivider(SemanticsScope scope) {
        heading(scope);
    }

    public static void addSection(SemanticsScope scope, int mode) {
        liveRegion(scope, mode);
    }

    public static void addPreference(SemanticsScope scope, String description) {
        setContentDescription(scope, description);
    }
}
