/*
 * CompositionLocalProvider for the Java composables: content is composed with the given local
 * value (or values) provided to it and to everything it composes.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1350970552);
        composer.runtime.startProvider(value);
        composer.startReplaceGroup(-1350970553);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endGroup();
        composer.runtime.endProvider();
        composer.endGroup();
    }

    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1390796515);
        composer.runtime.startProviders(values);
        composer.startReplaceGroup(-1390796516);
        content.invoke(composer, (changed >> 3) & 14);
        composer.endGroup();
        composer.runtime.endProviders();
        composer.endGroup();
    }
}
