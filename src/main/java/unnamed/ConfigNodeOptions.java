/*
 * The options value a ConfigNodeBase configuration carries; it declares no members of its own.
 */
package unnamed;

public interface ConfigNodeOptions {
}
