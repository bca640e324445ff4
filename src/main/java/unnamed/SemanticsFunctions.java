/*
 * Setters that semantics blocks call on their receiver, each storing one SemanticsKeys value:
 * heading marks a title, liveRegion asks that changes be announced (mode 0 politely), and the
 * others set the tag, text, description, selection, role, click action and disabled flag;
 * invisibleToUser hides a node from the user.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SemanticsFunctions {

    public static void heading(SemanticsScope scope) {
        scope.set(SemanticsKeys.Heading, Unit.INSTANCE);
    }

    public static void liveRegion(SemanticsScope scope, int mode) {
        scope.set(SemanticsKeys.LiveRegion, mode);
    }

    public static void setSelected(SemanticsScope scope, boolean selected) {
        scope.set(SemanticsKeys.Selected, selected);
    }

    public static void setText(SemanticsScope scope, String text) {
        scope.set(SemanticsKeys.Text, Collections.singletonList(new TextSpan(text)));
    }

    public static void setContentDescription(SemanticsScope scope, String description) {
        scope.set(SemanticsKeys.ContentDescription, Collections.singletonList(description));
    }

    public static void setRole(SemanticsScope scope, Object role) {
        scope.set(SemanticsKeys.Role, role);
    }

    public static void onClick(SemanticsScope scope, Function0 action) {
        scope.set(SemanticsKeys.OnClick, action);
    }

    public static void disabled(SemanticsScope scope) {
        scope.set(SemanticsKeys.Disabled, Unit.INSTANCE);
    }




    public static void invisibleToUser(SemanticsScope scope) {
        scope.set(SemanticsKeys.HIDDEN, Unit.INSTANCE);
    }
}
