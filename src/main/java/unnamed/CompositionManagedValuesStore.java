/*
 * A store of values managed for one composition. g tells that it entered a composition and f that
 * it was disposed; a opens it for the composition, dropping what a previous one left.
 */
package unnamed;

import java.util.LinkedHashMap;

public class CompositionManagedValuesStore {
    public boolean f;
    public boolean g;
    public final LinkedHashMap values = new LinkedHashMap();

    public void a() {
        this.values.clear();
    }
}
