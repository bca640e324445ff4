/*
 * What committing a save from the Mac gave: the name the book was saved under on the shelf and the
 * paths saved there.
 */
package unnamed;

import java.util.List;

public final class CommitResult {
    public final String savedName;
    public final List savedPaths;

    public CommitResult(String savedName, List savedPaths) {
        this.savedName = savedName;
        this.savedPaths = savedPaths;
    }

    @Override
    public String toString() {
        return "CommitResult(savedName=" + savedName + ", savedPaths=" + savedPaths + ")";
    }
}
