/*
 * A request to bring a rectangle into view: ref gives the rectangle (null once the content is
 * gone), and completion resumes the caller once the rectangle is in view.
 */
package unnamed;

import java.util.function.Supplier;
import kotlin.coroutines.Continuation;

public final class Requester {
    public final Supplier<FloatRect> ref;
    public final Completion completion;

    public Requester(Supplier<FloatRect> ref, Continuation continuation) {
        this.ref = ref;
        this.completion = new Completion(continuation);
    }

    /**
     * The caller waiting for the request; resume hands it the result.
     */
    public static final class Completion {
        public final Continuation continuation;

        public Completion(Continuation continuation) {
            this.continuation = continuation;
        }

        public final void resume(Object value) {
            this.continuation.resumeWith(value);
        }
    }
}
