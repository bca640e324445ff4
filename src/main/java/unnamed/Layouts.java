/*
 * The Box composable under the name some screens call: box is NodeEmitter.box with the children at
 * the top start.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Layouts {
    private Layouts() {
    }

    public static void box(Modifier modifier, Function2 content, Composer composer, int changed) {
        NodeEmitter.box(composer, BiasPoint.TOP_START, modifier, content);
    }
}
