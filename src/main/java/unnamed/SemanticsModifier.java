/*
 * The kind of a modifier element whose node sets semantics (bit 8).
 */
package unnamed;

public interface SemanticsModifier {
}
