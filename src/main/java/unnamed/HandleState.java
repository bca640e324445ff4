/*
 * Where a selection handle is drawn: the packed position of the handle, or the unspecified
 * position while it should not be shown.
 */
package unnamed;

public interface HandleState {
    long position();
}
