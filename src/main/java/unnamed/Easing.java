/*
 * An easing curve: b maps the fraction of time elapsed (0 to 1) to the fraction of the change
 * that is done by then.
 */
package unnamed;

public interface Easing {
    float b(float fraction);
}
