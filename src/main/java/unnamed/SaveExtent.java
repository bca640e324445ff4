/*
 * How much of a book a finished save from the Mac holds: all of it, or part of its volumes. Stored
 * by name.
 */
package unnamed;

public enum SaveExtent {
    full,
    partial
}
