/*
 * A modifier node that draws: U draws it, with the content it decorates drawn by the scope's a().
 */
package unnamed;

public interface DrawModifierNode extends DrawNode {
    void U(ContentDrawScope scope);
}
