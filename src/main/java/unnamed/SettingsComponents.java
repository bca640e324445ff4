/*
 * SemanticsFunctions under the name some code uses: addDivider marks a heading, addSection asks
 * that changes be announced in the given mode, and addPreference sets the description.
 */
package unnamed;

public final class SettingsComponents extends SemanticsFunctions {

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
