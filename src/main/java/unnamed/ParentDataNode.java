/*
 * A modifier node that leaves data for the parent layout to read while it measures (a weight in a
 * row, for example). modifyParentData gets the data the inner modifiers left, or null, and returns
 * the data with its own part added; the outermost node's answer is the child's parent data.
 */
package unnamed;

public interface ParentDataNode {

    Object modifyParentData(FactoryBase density, Object parentData);
}
