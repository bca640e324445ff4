/*
 * The sizes of interactive controls, which the buttons look up (they take their size from
 * InteractiveSize).
 */
package unnamed;

public final class InteractionTokens {
}
