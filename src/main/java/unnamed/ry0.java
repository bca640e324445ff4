/*
 * Where a nested lazy list is asked to compose items ahead of use (its prefetch scope): a is how
 * many items it wants, -1 for its default, and a(index) asks for the item at index, which is kept
 * in requests until the list composes it.
 */
package unnamed;

import java.util.ArrayList;

public final class ry0 {
    public int a = -1;
    public final ArrayList<Integer> requests = new ArrayList<>();

    public final void a(int index) {
        this.requests.add(index);
    }
}
