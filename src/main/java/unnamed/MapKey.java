/*
 * A key of the runtime's shared ordered set of running recomposers (ViewerUtilsKt.removeKey).
 */
package unnamed;

public interface MapKey {
}
