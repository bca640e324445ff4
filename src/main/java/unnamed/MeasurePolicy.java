/*
 * How a layout node measures and places its children. measure gets the node's measure scope, its
 * children as Remeasurers and the packed constraints; it measures the children and returns the
 * node's size with a block that places them. The intrinsic queries give the smallest or largest
 * size the layout wants along one axis for a size on the other; by default they are those of the
 * largest child, as for children stacked on one another.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {

    CreatedResult measure(Factory scope, List measurables, long constraints);

    default int minIntrinsicWidth(FactoryBase scope, List measurables, int height) {
        int size = 0;
        for (Object child : measurables) {
            size = Math.max(size, ((Remeasurer) child).minIntrinsicWidth(height));
        }
        return size;
    }

    default int minIntrinsicHeight(FactoryBase scope, List measurables, int width) {
        int size = 0;
        for (Object child : measurables) {
            size = Math.max(size, ((Remeasurer) child).minIntrinsicHeight(width));
        }
        return size;
    }

    default int maxIntrinsicWidth(FactoryBase scope, List measurables, int height) {
        int size = 0;
        for (Object child : measurables) {
            size = Math.max(size, ((Remeasurer) child).maxIntrinsicWidth(height));
        }
        return size;
    }

    default int maxIntrinsicHeight(FactoryBase scope, List measurables, int width) {
        int size = 0;
        for (Object child : measurables) {
            size = Math.max(size, ((Remeasurer) child).maxIntrinsicHeight(width));
        }
        return size;
    }
}
