/*
 * Immutable value describing a file or folder by id, name, directory flag, optional size and
 * optional modification time, compared and hashed over all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FileNode {
    public final String id;
    public final boolean isDirectory;
    public final Long modifiedAtEpochMillis;
    public final String name;
    public final Long size;

    public FileNode(String id, String name, boolean isDirectory, Long size, Long modifiedAtEpochMillis) {
        // getClass on id and name throws NullPointerException for null, so both are required,
        // while size and modifiedAtEpochMillis may be null.
        id.getClass();
        name.getClass();
        this.id = id;
        this.name = name;
        this.isDirectory = isDirectory;
        this.size = size;
        this.modifiedAtEpochMillis = modifiedAtEpochMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileNode)) {
            return false;
        }
        FileNode fileNode = (FileNode) obj;
        // Fields are compared by value through Intrinsics.areEqual, so two separate instances holding the same
        // data are equal.
        return Intrinsics.areEqual(this.id, fileNode.id) && Intrinsics.areEqual(this.name, fileNode.name) && this.isDirectory == fileNode.isDirectory && Intrinsics.areEqual(this.size, fileNode.size) && Intrinsics.areEqual(this.modifiedAtEpochMillis, fileNode.modifiedAtEpochMillis);
    }

    @Override
    public final int hashCode() {
        // The hash folds id, name and isDirectory with multiplier 31 through ToStringUtils.addStringHash and BooleanHashStep.a, then
        // adds size and the time the same way, each null counting as 0.
        int m = BooleanHashStep.a(ToStringUtils.addStringHash(this.id.hashCode() * 31, 31, this.name), 31, this.isDirectory);
        Long size = this.size;
        int h = (m + (size == null ? 0 : size.hashCode())) * 31;
        Long l = this.modifiedAtEpochMillis;
        return h + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder p = ToStringUtils.newBuilder("FileNode(id=", this.id, ", name=", this.name, ", isDirectory=");
        p.append(this.isDirectory);
        p.append(", size=");
        p.append(this.size);
        p.append(", modifiedAtEpochMillis=");
        p.append(this.modifiedAtEpochMillis);
        p.append(")");
        return p.toString();
    }

    // Describes a local file by its path, name, directory flag, length and modification time.
    public static FileNode of(java.io.File file) {
        return new FileNode(file.getPath(), file.getName(), file.isDirectory(), file.length(), file.lastModified());
    }
}
