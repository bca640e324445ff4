/*
 * The values an animation moves, as a fixed number of floats: newEmpty makes a vector of the same
 * size with all zeros, and get and set read and write one value by index.
 */
package unnamed;

public final class AnimationVector {
    public final float[] values;

    public AnimationVector(int size) {
        this.values = new float[size];
    }

    public final AnimationVector newEmpty() {
        return new AnimationVector(this.values.length);
    }

    public final int size() {
        return this.values.length;
    }

    public final float get(int index) {
        return this.values[index];
    }

    public final void set(float value, int index) {
        this.values[index] = value;
    }
}
