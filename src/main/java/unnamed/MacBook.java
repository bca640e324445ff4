/*
 * An immutable value for a book from a Mac source: an id, a book key, directory and folder-save
 * flags, and a title. As an ActivityEvent it reports that title. toString, hashCode and equals all
 * cover the same five fields, so instances with equal values act as the same key in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MacBook implements ActivityEvent {
    public final String macId;
    public final String bookKey;
    public final boolean isDirectory;
    public final boolean supportsFolderSave;
    public final String title;

    public MacBook(String macId, String bookKey, boolean isDirectory, boolean supportsFolderSave, String title) {
        this.macId = macId;
        this.bookKey = bookKey;
        this.isDirectory = isDirectory;
        this.supportsFolderSave = supportsFolderSave;
        this.title = title;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("MacBook(").append("macId=").append(this.macId).append(", ").append("bookKey=").append(this.bookKey).append(", ").append("isDirectory=").append(this.isDirectory).append(", ").append("supportsFolderSave=").append(this.supportsFolderSave).append(", ").append("title=").append(this.title);
        return builder.append(")").toString();
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declared order with multiplier 31. Every String field is
        // dereferenced here, so all of them must be non-null for hashing to work, even though
        // equals compares macId through areEqual.
        return (((((((this.macId.hashCode() * 31) + this.bookKey.hashCode()) * 31) + Boolean.hashCode(this.isDirectory)) * 31) + Boolean.hashCode(this.supportsFolderSave)) * 31) + this.title.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MacBook)) {
            return false;
        }
        MacBook macBook = (MacBook) object;
        // The String fields other than macId are compared with equals, so a null bookKey or title
        // on this side throws instead of comparing.
        return Intrinsics.areEqual(this.macId, macBook.macId) && this.bookKey.equals(macBook.bookKey) && this.isDirectory == macBook.isDirectory && this.supportsFolderSave == macBook.supportsFolderSave && this.title.equals(macBook.title);
    }
}
