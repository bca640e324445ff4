/*
 * Contract for a named, keyed item with a label, a timestamp and a suspending resolve step.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Keyed2 {
    String getLabel();

    String getKey();

    String getName();

    Object resolve(Continuation continuation);

    Long getTimestamp();
}
