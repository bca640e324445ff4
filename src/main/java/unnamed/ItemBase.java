/*
 * One node of a vector image's tree: a group (ItemGroup) or a path (VectorPathItem).
 */
package unnamed;

public abstract class ItemBase {
}
