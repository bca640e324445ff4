/*
 * Holds an animation coroutine's locals across suspensions: eight generic slots, a scope, a
 * progress value and several layout and motion references. AnimationRunner.run reads them back
 * after each resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeCoroutineContinuation extends ContinuationBase {
    public Object fourth;
    public CoroutineScope scope;
    public Object third;
    public Object first;
    public Object second;
    public Object value;
    public int state;
    public boolean enabled;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object fifth;
    public float progress;
    public ItemFilter animation;
    public AnimationStateData motion;
    public OffsetEntry layout;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return AnimationRunner.run(null, null, null, null, null, null, null, this);
    }

    public ComposeCoroutineContinuation(Continuation continuation) {
        super(continuation);
    }
}
