/*
 * Where one file coming from the Mac is written while it arrives (file), the name it is kept under
 * and its size in bytes.
 */
package unnamed;

import java.io.File;

public final class StagingTarget {
    public final File file;
    public final String name;
    public final long size;

    public StagingTarget(File file, String name, long size) {
        this.file = file;
        this.name = name;
        this.size = size;
    }
}
