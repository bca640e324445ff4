/*
 * Files by name, of which SuspendTask2 kind 12 reads the text of the first, in its order, that
 * stands in a given folder.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedFileList {
    public final ArrayList items;

    public NamedFileList(ArrayList items) {
        this.items = items;
    }
}
