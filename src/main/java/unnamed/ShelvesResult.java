/*
 * What loading a paired Mac's shelves gave: the shelves (Connected), a pairing the Mac no longer
 * accepts (SessionExpired), or a Mac that could not be reached (MacUnreachable).
 */
package unnamed;

public interface ShelvesResult {
}
