/*
 * Where a position lies against a range: before it, on it or after it.
 */
package unnamed;

public enum RangePosition {
    BEFORE,
    ON,
    AFTER
}
