/*
 * One mutation run under a mutator mutex (EventQueue): its priority a and the job b that a newer
 * mutation cancels.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class Mutator {
    public final MutatePriority a;
    public final Job b;

    public Mutator(MutatePriority a, Job b) {
        this.a = a;
        this.b = b;
    }
}
