/*
 * An interaction (press, hover, focus and the like) that an interaction source emits to those
 * who draw or react to it.
 */
package unnamed;

public interface Interaction {
}
