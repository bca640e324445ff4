/*
 * One file that arrived from the Mac: where it was written while it came (file), the index of its
 * plan entry, the name the Mac sent it under (percent-encoded, when it sent one) and its size in
 * bytes.
 */
package unnamed;

import java.io.File;

public final class BlockResult {
    public final File file;
    public final int index;
    public final String encodedName;
    public final long size;

    public BlockResult(File file, int index, String encodedName, long size) {
        this.file = file;
        this.index = index;
        this.encodedName = encodedName;
        this.size = size;
    }
}
