/*
 * Orders values for sorting; kind tells what is compared. Kind 10 orders a folder's listing
 * (FileListEntry) by name; kind 16 orders the (source, translation) pairs of the translation
 * template by their source text.
 */
package unnamed;

import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class FileEntryComparator implements Comparator {
    public final byte kind;

    public FileEntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 10:
                return ((FileListEntry) a).name.compareTo(((FileListEntry) b).name);
            case 16:
                return ComparisonsKt.compareValues((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
            default:
                throw new UnsupportedOperationException("FileEntryComparator kind " + this.kind);
        }
    }
}
