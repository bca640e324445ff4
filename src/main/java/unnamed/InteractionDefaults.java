/*
 * The interactive control sizes in use (InteractionTokens).
 */
package unnamed;

public final class InteractionDefaults {
    public static final InteractionTokens tokens = new InteractionTokens();

    private InteractionDefaults() {
    }
}
