/*
 * BoxWithConstraints under the name the shelf screens call; the second argument, the alignment,
 * defaults to the top start corner when null.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PickerLayout {
    private PickerLayout() {
    }

    public static void layout(Modifier modifier, BiasPoint alignment, Function3 content, Composer composer, int changed) {
        BoxWithConstraints.layout(modifier, alignment, content, composer, changed);
    }
}
