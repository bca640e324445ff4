/*
 * A mutable cell that a block and its caller share, as a captured Kotlin var is kept.
 */
package unnamed;

public final class ValueRef {
    public Object element;
}
