/*
 * Statics of the packed colour type. The generated equals and hashCode of colour holders read
 * defaultValue and leave it unused.
 */
package unnamed;

public final class ColorTokens {
    public static final int defaultValue = 0;

    private ColorTokens() {
    }
}
