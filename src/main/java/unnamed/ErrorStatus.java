/*
 * Why a link could not be opened: no activity on the device handles it.
 */
package unnamed;

public enum ErrorStatus {
    ACTIVITY_MISSING
}
