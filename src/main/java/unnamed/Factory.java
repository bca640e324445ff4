/*
 * Factory contract. createWithDefaults calls createWithOptions with a null extra callback, passing
 * the two ints, the map and the block unchanged; layout is another name for it.
 */
package unnamed;

import java.util.Map;

public interface Factory extends FactoryBase {

    CreatedResult createWithOptions(int i, int i1, Map map, ValueCallback extra, ValueCallback block);

    default CreatedResult createWithDefaults(int i, int i1, Map map, ValueCallback block) {
        return this.createWithOptions(i, i1, map, null, block);
    }

    default CreatedResult layout(int width, int height, Map alignmentLines, ValueCallback placement) {
        return this.createWithDefaults(width, height, alignmentLines, placement);
    }
}
