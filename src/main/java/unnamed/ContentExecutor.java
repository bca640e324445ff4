/*
 * Shows content for a sink while execute runs (ContentHost): execute is a suspend function in the
 * form Java calls it, ending when its caller is cancelled or another execution replaces it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContentExecutor {
    Object execute(ContentSink sink, Continuation continuation);
}
