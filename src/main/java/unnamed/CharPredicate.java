/*
 * A test on page indices (kind 17): test tells whether a page is in the set it was built with,
 * such as the set of wide pages.
 */
package unnamed;

import java.util.Set;

public final class CharPredicate {
    public final Set set;
    public final byte kind;

    public CharPredicate(Set set, byte kind) {
        this.set = set;
        this.kind = kind;
    }

    public final Boolean test(int page) {
        return this.set.contains(page);
    }
}
