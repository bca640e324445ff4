/*
 * Holds a MutatePriority named save together with an BundledJob value, with no behaviour of its own.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ResourcePair {
    public final MutatePriority save;
    public final Job value;

    public ResourcePair(MutatePriority save, Job value) {
        this.save = save;
        this.value = value;
    }
}
