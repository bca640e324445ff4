/*
 * Composables under the name some screens call: content is BoxWithConstraints, a box whose content
 * is composed with the room the box is given.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PendingTask {
    private PendingTask() {
    }

    public static void content(Modifier modifier, BiasPoint alignment, Function3 content, Composer composer, int changed) {
        BoxWithConstraints.layout(modifier, alignment, content, composer, changed);
    }
}
