/*
 * A continuation resumed through a dispatcher (DispatchedTask runs its resumption): i is the continuation it
 * resumes, k the thread context element (or count of them) to put in force meanwhile.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class DispatchedContinuationBase {
    public Continuation i;
    public Object k;
}
