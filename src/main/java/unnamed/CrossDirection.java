/*
 * How the two handles of a selection lie: the start after the end (CROSSED), in order
 * (NOT_CROSSED), or at one place (COLLAPSED).
 */
package unnamed;

public enum CrossDirection {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
