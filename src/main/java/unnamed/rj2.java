/*
 * A reader over the groups of a composition: t is the group it is at, a moves it by a number of
 * groups, c gives the group an anchor marks, and keys holds each group's key (null for none).
 */
package unnamed;

import java.util.ArrayList;

public final class rj2 {
    public int t;
    public final ArrayList<Integer> keys = new ArrayList<>();

    public final void a(int amount) {
        this.t += amount;
    }

    public final int c(LookupKey anchor) {
        return anchor.location;
    }
}
