/*
 * What the reader screen shows: a book being opened (ReaderStateReading), the open book
 * (ReaderStateIdle), a failure to open it (ReaderStateError) or nothing (ReaderStateEmpty).
 */
package unnamed;

public interface ReaderState {
}
