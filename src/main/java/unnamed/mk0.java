/*
 * The groups pending to be matched, in order (a holds lu0 entries).
 */
package unnamed;

import java.util.ArrayList;

public final class mk0 {
    public final ArrayList a;

    public mk0(ArrayList a) {
        this.a = a;
    }
}
