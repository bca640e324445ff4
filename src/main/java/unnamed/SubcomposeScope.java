/*
 * The measure scope of a layout that composes its content while it measures: subcompose composes
 * content for a slot id (again when the content changed) and returns the layout nodes it emitted,
 * ready to be measured.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public interface SubcomposeScope extends Factory {

    List subcompose(Object slotId, Function2 content);
}
