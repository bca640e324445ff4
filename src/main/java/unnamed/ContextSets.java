/*
 * What a context element does as a set of itself (KeyedModifier): get gives the element for its
 * own key and null for any other, minusKey gives nothing (null) for its own key and the element for
 * any other, and plus joins it with another set (Combined).
 */
package unnamed;

public final class ContextSets {
    private ContextSets() {
    }

    public static ContextSet get(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static ContextElement minusKey(ContextElement element, ContextKey key) {
        return element.getKey() == key ? null : element;
    }

    public static ContextSet plus(ContextSet set, ContextSet other) {
        return other == null ? set : new Combined(set, other);
    }

    /**
     * Two sets joined, the elements of the second winning over those of the first with the same key.
     */
    public static final class Combined implements ContextSet {
        public final ContextSet first;
        public final ContextSet second;

        public Combined(ContextSet first, ContextSet second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public ContextSet find(ContextKey key) {
            ContextSet found = this.second.find(key);
            return found != null ? found : this.first.find(key);
        }

        @Override
        public ContextSet combine(ContextSet context) {
            return plus(this, context);
        }

        @Override
        public ContextSet takeKey(ContextKey key) {
            ContextSet first = this.first.takeKey(key);
            ContextSet second = this.second.takeKey(key);
            return first == null ? second : plus(first, second);
        }

        @Override
        public Object foldIn(SuspendFunction2 operation, Object initial) {
            return this.second.foldIn(operation, this.first.foldIn(operation, initial));
        }
    }
}
