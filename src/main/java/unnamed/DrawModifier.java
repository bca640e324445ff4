/*
 * The kind of a modifier element whose node draws (bit 4).
 */
package unnamed;

public interface DrawModifier {
}
