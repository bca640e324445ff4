/*
 * Where a position lies against a range: before it, on it or after it.
 */
package unnamed;

public enum n60 {
    BEFORE,
    ON,
    AFTER
}
