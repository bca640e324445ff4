/*
 * A default that ProfileWrapper's kind 4 reads as it is made (nothing more of it is used there).
 */
package unnamed;

public final class SecondaryDefaults {
    public static final SecondaryDefaults DEFAULT = new SecondaryDefaults();

    private SecondaryDefaults() {
    }
}
