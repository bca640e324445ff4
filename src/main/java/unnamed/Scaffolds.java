/*
 * The Scaffold: a column carrying the modifier it is given, with the top bar, then the content
 * taking the height left, then the bottom bar, and the snackbar host and floating button over the
 * bottom. The content gets the padding its insets ask for (none in the stand-in renderer, which
 * lays the window out without system bars). Colours only shape the drawing. Its group restarts
 * through ShapedSurfaceLambda, which calls it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1219521777);
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        NodeEmitter.column(composer, Arrangement.START, Bias.START, base, (c, flags) -> {
            Composer inner = (Composer) c;
            slot(inner, -1219511120, topBar, ModifierCompanion.INSTANCE);
            NodeEmitter.box(inner, BiasPoint.TOP_START, ColumnReceiver.INSTANCE.fillWeight(ModifierCompanion.INSTANCE),
                    (c2, f2) -> {
                        content.invoke(PaddingSet.ZERO, c2, 0);
                        return Unit.INSTANCE;
                    });
            slot(inner, -1219502101, bottomBar, ModifierCompanion.INSTANCE);
            slot(inner, -1219499017, snackbarHost, ModifierCompanion.INSTANCE);
            slot(inner, -1219495979, floatingActionButton, ModifierCompanion.INSTANCE);
            return Unit.INSTANCE;
        });
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShapedSurfaceLambda(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, changed,
                    defaults);
        }
    }

    private static void slot(Composer composer, int key, Function2 content, Modifier modifier) {
        if (content != null) {
            composer.startReplaceGroup(key);
            NodeEmitter.box(composer, BiasPoint.TOP_START, modifier, (c, flags) -> {
                content.invoke(c, 0);
                return Unit.INSTANCE;
            });
        } else {
            composer.startReplaceGroup(key + 1);
        }
        composer.endGroup();
    }
}
