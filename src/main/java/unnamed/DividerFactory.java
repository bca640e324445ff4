/*
 * Dividers and a semantics test, under the name several files use. divider is a horizontal line
 * across the available width, thickness dp tall (1 dp by default), of the colour given (the
 * scheme's outline colour by default); the mask marks the arguments
 * left at their defaults (1 modifier, 2 thickness, 4 colour). isHidden tells whether a semantics
 * node is not shown: its layout node is not placed, or it is marked invisible to the user. render
 * lays the page picker's grid out at the width it is given. CUT, COPY, PASTE, SELECT_ALL and
 * AUTOFILL are the keys of the text menu's standard items.
 */
package unnamed;

public class DividerFactory {
    public static final Object CUT = new Object();
    public static final Object COPY = new Object();
    public static final Object PASTE = new Object();
    public static final Object SELECT_ALL = new Object();
    public static final Object AUTOFILL = new Object();

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        float height = (defaults & 2) != 0 ? 1.0f : thickness;
        long lineColor = (defaults & 4) != 0 ? ((ColorSet) composer.consume(ColorSetKey.current)).outlineColor : color;
        BoxLayout.box(ComposeExtras.background(FillModifiers.height(base.then(FillModifiers.fillMaxWidth), height), lineColor,
                null), composer, 0);
    }

    public static boolean isHidden(SemanticsNode node) {
        return node.isTransparent() || node.unmergedConfig.contains(SemanticsKeys.HIDDEN);
    }

    // The page picker's pages (LambdaHolder kind 1's grid) in a box that knows its width.
    public static void render(ImagePreviewLoader loader, PickerLoadedState loaded, ValueCallback callback, Composer composer,
            int changed) {
        PendingTask.content(FillModifiers.fillBoth, null, CharUtils.composableLambda(-1406839455,
                new LambdaHolder(loaded, loader, callback, (byte) 1), composer), composer, 3078);
    }

    // The default saver of rememberSaveable: a saved value is the value itself.
    public static final ValueMapper z = value -> value;
}
