/*
 * CompositionLocalProvider for the Java composables: content is composed with the given local
 * value (or values) provided to it and to everything it composes. Each recomposes on its own
 * through LambdaInvoker2 kinds 2 and 3.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1350970552);
        composer.runtime.startProvider(value);
        composer.startReplaceGroup(-1350970553);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endGroup();
        composer.runtime.endProvider();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker2(value, content, changed, (byte) 2);
        }
    }

    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1390796515);
        composer.runtime.startProviders(values);
        content.invoke(composer, (changed >> 3) & 14);
        composer.runtime.endProviders();
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker2(values, content, changed, (byte) 3);
        }
    }
}
