/*
 * What a modifier node is made for and reports to (the registrar of a selectable text, the owner of
 * a traversable node); nodes keep it and compare it by identity.
 */
package unnamed;

public interface NodeOwner {
}
