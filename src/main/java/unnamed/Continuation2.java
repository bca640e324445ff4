/*
 * ContinuationBase under the name some frames use.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Continuation2 extends ContinuationBase {

    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
