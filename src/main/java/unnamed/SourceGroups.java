/*
 * The groups source information lists for a place in a composition, with the keys it knows.
 */
package unnamed;

import java.util.List;

public final class SourceGroups {
    public final List groups;
    public final List keys;

    public SourceGroups(List groups, List keys) {
        this.groups = groups;
        this.keys = keys;
    }
}
