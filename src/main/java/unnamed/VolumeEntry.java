/*
 * One volume of a Mac book's listing: its name, whether it is a folder, the indices of the
 * listing's entries (files) it holds and its size in bytes. Compared field by field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class VolumeEntry {
    public final String name;
    public final boolean isDirectory;
    public final List entryIndices;
    public final long sizeBytes;

    public VolumeEntry(String name, boolean isDirectory, List entryIndices, long sizeBytes) {
        this.name = name;
        this.isDirectory = isDirectory;
        this.entryIndices = entryIndices;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeEntry)) {
            return false;
        }
        VolumeEntry other = (VolumeEntry) obj;
        return this.name.equals(other.name) && this.isDirectory == other.isDirectory
                && this.entryIndices.equals(other.entryIndices) && this.sizeBytes == other.sizeBytes;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.isDirectory, this.entryIndices, this.sizeBytes);
    }

    @Override
    public final String toString() {
        return "Volume(name=" + this.name + ", isDirectory=" + this.isDirectory + ", entryIndices=" + this.entryIndices
                + ", size=" + this.sizeBytes + ")";
    }
}
