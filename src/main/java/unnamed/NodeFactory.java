/*
 * What composition calls to create a layout node it inserts (LayoutNode.factory); constructor is
 * that factory under the name the reader's chrome reads it by.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<LayoutNode> {
    Function0<LayoutNode> constructor = LayoutNode.factory;
}
