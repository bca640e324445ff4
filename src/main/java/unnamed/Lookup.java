/*
 * An animation spec: the description of how a value moves (a tween, a spring, keyframes...). resolve
 * turns it, through the converter of the animated type, into the spec over vectors of floats that
 * actually computes the values frame by frame.
 */
package unnamed;

public interface Lookup {
    VectorizedAnimationSpec resolve(ResolveKey converter);
}
