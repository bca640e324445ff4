/*
 * Slots saved from a removed part of a composition, kept so that content moving back can take them
 * up again.
 */
package unnamed;

import java.util.ArrayList;

public final class SavedTable {
    public final ArrayList slots = new ArrayList();
}
