/*
 * A font family by its generic name, under the short name some code gives it: c is the monospaced
 * family.
 */
package unnamed;

public final class ep2 {
    public static final ep2 c = new ep2("monospace");

    public final String name;

    public ep2(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ep2 && ((ep2) other).name.equals(this.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
