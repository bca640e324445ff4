/*
 * derivedStateOf under the name some composables call: CompositionCaches.wrap.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static State derivedStateOf(Function0 calculation) {
        return CompositionCaches.wrap(calculation::invoke);
    }
}
