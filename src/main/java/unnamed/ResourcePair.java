/*
 * Holds a ze1 named save together with an BundledJob value, with no behaviour of its own.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ResourcePair {
    public final ze1 save;
    public final Job value;

    public ResourcePair(ze1 save, Job value) {
        this.save = save;
        this.value = value;
    }
}
