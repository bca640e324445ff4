/*
 * One volume of a book's listing from the paired Mac: its name, whether it is a folder, the
 * indices of the listing's entries it holds, and its size in bytes.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class VolumeEntry {
    public final String name;
    public final boolean isDirectory;
    public final List entryIndices;
    public final long size;

    public VolumeEntry(String name, boolean isDirectory, List entryIndices, long size) {
        this.name = name;
        this.isDirectory = isDirectory;
        this.entryIndices = entryIndices;
        this.size = size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeEntry)) {
            return false;
        }
        VolumeEntry other = (VolumeEntry) obj;
        return name.equals(other.name) && isDirectory == other.isDirectory && entryIndices.equals(other.entryIndices)
                && size == other.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, isDirectory, entryIndices, size);
    }

    @Override
    public String toString() {
        return "VolumeEntry(name=" + name + ", isDirectory=" + isDirectory + ", entryIndices=" + entryIndices + ", size="
                + size + ")";
    }
}
