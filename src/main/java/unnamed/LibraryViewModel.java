/*
 * What a library screen shows over the transport its books are shared through
 * (UiHelpers.libraryScreen).
 */
package unnamed;

public interface LibraryViewModel {
    void content(ShareTransport bookSource, Composer composer, int changed);
}
