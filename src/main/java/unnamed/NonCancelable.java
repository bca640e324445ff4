/*
 * Supplies a default b() that returns false for every implementer.
 */
package unnamed;

public interface NonCancelable extends VectorizedAnimationSpec {
    @Override
    default boolean b() {
        return false;
    }
}
