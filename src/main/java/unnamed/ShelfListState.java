/*
 * The paired Mac's shelves with the books of the one selected (currentFolder, also read as
 * selectedId and selectedName; the shelves also as entries).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ShelfListState implements RemoteUiState {
    public final String currentFolder;
    public final String selectedId;
    public final String selectedName;
    public final List shelves;
    public final List entries;
    public final List books;

    public ShelfListState(String currentFolder, List shelves, List books) {
        this.currentFolder = currentFolder;
        // selectedId and selectedName are the same reference as currentFolder, not values of their
        // own, so all three always read the same folder.
        this.selectedId = currentFolder;
        this.selectedName = currentFolder;
        this.shelves = shelves;
        // entries is the same list object as shelves.
        this.entries = shelves;
        this.books = books;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only currentFolder (null allowed on either side), shelves and books; the
        // aliased fields follow from these. A null shelves or books in this state throws
        // NullPointerException.
        return this == obj || (obj instanceof ShelfListState && Objects.equals(currentFolder, ((ShelfListState) obj).currentFolder)
                && shelves.equals(((ShelfListState) obj).shelves) && books.equals(((ShelfListState) obj).books));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal states hash alike.
        return Objects.hash(currentFolder, shelves, books);
    }

    @Override
    public String toString() {
        // The text begins with ShelfList, not the class name.
        return "ShelfList(currentFolder=" + currentFolder + ", shelves=" + shelves + ", books=" + books + ")";
    }
}
