/*
 * A top app bar: one row at least 64 dp tall holding the navigation icon, the title, which takes
 * the remaining width, and the actions, which get a row scope. Expanded height, window insets and
 * colours only shape the drawing.
 */
package unnamed;

import kotlin.Unit;

public final class TopBarScaffold {

    public static void show(ComposableLambda title, Modifier modifier, ComposableLambda navigationIcon, ComposableLambda actions,
            float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Modifier bar = PaddingModifiers.padding(FillModifiers.heightIn(base.then(FillModifiers.fillMaxWidth), 64.0f, Float.NaN), 4.0f, 0.0f);
        RowPolicy policy = RowLayout.measurePolicy(Arrangement.START, VerticalBias.CENTER, composer, 0);
        BoxLayout.emit(composer, policy, bar, (c, ch) -> {
            Composer row = (Composer) c;
            if (navigationIcon != null) {
                navigationIcon.invoke(row, 0);
            }
            BoxLayout.emit(row, BoxPolicy.box(BiasPoint.TOP_START, false), PaddingModifiers.padding(Defaults2.defaultFill(), 12.0f, 0.0f),
                    (c2, ch2) -> title.invoke(c2, 0));
            if (actions != null) {
                actions.invoke(Defaults2.INSTANCE, row, 0);
            }
            return Unit.INSTANCE;
        });
    }

    private TopBarScaffold() {
    }
}
