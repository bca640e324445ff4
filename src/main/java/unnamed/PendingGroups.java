/*
 * The groups pending to be matched, in order (a holds KeyInfo entries).
 */
package unnamed;

import java.util.ArrayList;

public final class PendingGroups {
    public final ArrayList a;

    public PendingGroups(ArrayList a) {
        this.a = a;
    }
}
