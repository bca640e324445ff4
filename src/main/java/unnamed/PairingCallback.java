/*
 * The app's navigation: the screen shown, the name of the paired Mac whose shelves MacShelf shows,
 * the screen the reader was opened from (Home or MacShelf) and the Mac book and volume open in the
 * reader. Each is a snapshot state, so the screens recompose when it changes. navigate opens the
 * reader, restoreShelf leaves the reader's book, and goBack returns to Home.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class PairingCallback {
    // The screens' listeners, each taken out when its screen leaves (DisposeHandle kind 11).
    public final java.util.List<ScreenListener> listeners = new java.util.ArrayList<>();

    public final LazyState screen;
    public final LazyState selectedShelf;
    public final LazyState previousScreen;
    public final LazyState book;
    public final LazyState volume;

    public PairingCallback(Screen screen) {
        this(screen, null, Screen.Home, null, null);
    }

    public PairingCallback(Screen screen, String selectedShelf, Screen previousScreen, String book, Integer volume) {
        this.screen = new LazyState(screen, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedShelf = new LazyState(selectedShelf, SnapshotStateKt.structuralEqualityPolicy());
        this.previousScreen = new LazyState(previousScreen, SnapshotStateKt.structuralEqualityPolicy());
        this.book = new LazyState(book, SnapshotStateKt.structuralEqualityPolicy());
        this.volume = new LazyState(volume, SnapshotStateKt.structuralEqualityPolicy());
    }

    // The screen shown now.
    public Screen getMode() {
        return (Screen) this.screen.getValue();
    }

    // Opens the reader on a volume of a Mac book (both null for a book of this device); it
    // remembers whether it was opened from a Mac's shelves.
    public void navigate(String book, Integer volume) {
        this.previousScreen.setValue(getMode() == Screen.MacShelf ? Screen.MacShelf : Screen.Home);
        this.book.setValue(book);
        this.volume.setValue(volume);
        this.screen.setValue(Screen.Reader);
    }

    // Drops the reader's book and volume, ahead of showing the Mac's shelves again.
    public void restoreShelf() {
        this.book.setValue(null);
        this.volume.setValue(null);
        this.previousScreen.setValue(Screen.Home);
    }

    public void goBack() {
        restoreShelf();
        this.screen.setValue(Screen.Home);
    }
}
