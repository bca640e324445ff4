/*
 * A modifier node that draws: U draws it, with the content it decorates drawn by the scope's a().
 */
package unnamed;

public interface fa0 extends DrawNode {
    void U(dw0 scope);
}
