/*
 * How saving a book from a Mac ended when an OutcomeError got in the way: refused outright, or the
 * file kept (FileKeptResult). Each outcome is its own class carrying the error.
 */
package unnamed;

public interface Outcome {
}
