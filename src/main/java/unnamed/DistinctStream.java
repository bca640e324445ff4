/*
 * A flow that passes on the values of upstream, leaving out each value equal to the one before it
 * (kotlinx's distinctUntilChanged).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class DistinctStream implements Flow {
    public final Flow upstream;
    private final Flow distinct;

    public DistinctStream(Flow upstream) {
        this.upstream = upstream;
        this.distinct = FlowKt.distinctUntilChanged(upstream);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.distinct.collect(collector, continuation);
    }
}
