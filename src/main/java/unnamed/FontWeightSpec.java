/*
 * The weight of a font, from 1 to 1000 (400 normal, 700 bold); strong is the semi-bold weight the
 * screens use for emphasis.
 */
package unnamed;

public final class FontWeightSpec {
    public static final FontWeightSpec normal = new FontWeightSpec(400);
    public static final FontWeightSpec strong = new FontWeightSpec(600);

    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FontWeightSpec && ((FontWeightSpec) other).weight == this.weight;
    }

    @Override
    public final int hashCode() {
        return this.weight;
    }
}
