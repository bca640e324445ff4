/*
 * A node of a tree whose content TreeUtils.treeContent shows.
 */
package unnamed;

public interface TreeNode {
}
