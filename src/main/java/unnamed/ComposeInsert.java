/*
 * A function of no arguments as the UI passes its click, dismiss and dispose actions; the
 * actions themselves implement Action0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposeInsert extends Function0<Object> {
}
