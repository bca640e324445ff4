/*
 * Ties one value's lifetime to state events. On the event with ordinal 1 it builds a value from
 * tapPosition through the factory and stores it in holder.pattern; on ordinal 4 it releases that
 * value, if any, and clears the field. All other events are ignored.
 */
package unnamed;

public final class StateListener implements ElementVisitor {
    public final Object tapPosition;
    public final RegexWrapper holder;
    public final ValueMapper factory;

    public StateListener(Object positionSource, RegexWrapper regexWrapper, ValueMapper factory) {
        this.tapPosition = positionSource;
        this.holder = regexWrapper;
        this.factory = factory;
    }

    @Override
    public final void accept(LifecycleOwner source, LifecycleEvent state) {
        int iOrdinal = state.ordinal();
        if (iOrdinal == 1) {
            this.holder.pattern = this.factory.map(this.tapPosition);
        } else if (iOrdinal == 4) {
            Releasable expression = (Releasable) this.holder.pattern;
            if (expression != null) {
                expression.release();
            }
            this.holder.pattern = null;
        }
    }
}
