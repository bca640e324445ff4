/*
 * Base for measure policies that support none of the intrinsic-size queries. The four queries
 * all throw IllegalStateException carrying the message given at
 * construction, and subclasses cannot change this because every override is final.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements Measurable {

    public final String message;

    public UnsupportedMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int minIntrinsicWidth(FactoryBase dataLayerJNIStreaming, List list, int i) {
        // message.toString() throws NullPointerException if the policy was built with null.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(FactoryBase dataLayerJNIStreaming, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicHeight(FactoryBase dataLayerJNIStreaming, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(FactoryBase dataLayerJNIStreaming, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
