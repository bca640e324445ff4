/*
 * The plan mode that replaces the saved copy named savedName. Compared by that name.
 */
package unnamed;

public final class ReplaceMode implements PlanMode {
    public final String savedName;

    public ReplaceMode(String savedName) {
        savedName.getClass();
        this.savedName = savedName;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReplaceMode && this.savedName.equals(((ReplaceMode) obj).savedName));
    }

    @Override
    public final int hashCode() {
        return this.savedName.hashCode();
    }

    @Override
    public final String toString() {
        return "Replace(savedName=" + this.savedName + ")";
    }
}
