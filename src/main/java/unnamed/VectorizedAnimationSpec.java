/*
 * An animation spec over vectors of values; b() tells whether it runs without end.
 */
package unnamed;

public interface VectorizedAnimationSpec {
    boolean b();
}
