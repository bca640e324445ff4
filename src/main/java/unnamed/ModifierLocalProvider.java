/*
 * The kind of a modifier element whose node provides modifier locals (bit 32).
 */
package unnamed;

public interface ModifierLocalProvider {
}
