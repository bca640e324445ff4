/*
 * The weight of a font, from 1 to 1000.
 */
package unnamed;

public final class WeightValue {
    public final int weight;

    public WeightValue(int weight) {
        this.weight = weight;
    }
}
