/*
 * The dispatcher of back presses that an activity owns.
 */
package unnamed;

public interface mi1 {
}
