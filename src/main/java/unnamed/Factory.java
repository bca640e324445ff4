/*
 * Factory contract. createWithDefaults calls createWithOptions with a null extra callback, passing
 * the two ints, the map and the block unchanged.
 */
package unnamed;

import java.util.Map;

public interface Factory extends FactoryBase {

    CreatedResult createWithOptions(int i, int i1, Map map, ValueCallback extra, ValueCallback block);

    default CreatedResult createWithDefaults(int i, int i1, Map map, ValueCallback block) {
        return this.createWithOptions(i, i1, map, null, block);
    }
}
