/*
 * Wraps a given Set as a KeySetProvider, keeping the same reference.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements KeySetProvider {
    public final Set items;

    public SetHolder(Set set) {
        this.items = set;
    }
}
