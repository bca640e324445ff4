/*
 * A setter that composition applies to a layout node it emits, given the node and a value (see
 * NodeUpdater).
 */
package unnamed;

public interface NodeSetter extends BinaryFunction {
}
