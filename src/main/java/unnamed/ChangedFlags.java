/*
 * The changed flags of a composable called again by its restart block, under the name some
 * restart blocks use (Flags.update).
 */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return Flags.update(flags);
    }
}
