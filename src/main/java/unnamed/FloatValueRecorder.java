/*
 * Records float values per key in the owner's e42 table, which is created on first use and keeps
 * keys, floats and a state byte in three parallel arrays of equal length. b and p pass straight
 * through to the owner.
 */
package unnamed;

import java.util.Arrays;

public final class FloatValueRecorder implements ComposeDensity {
    public final ModifierNodeData owner;
    public boolean active;
    public long sizeBits;
    public long positionBits;

    public FloatValueRecorder(ModifierNodeData owner) {
        this.owner = owner;
        this.sizeBits = 9223372034707292159L;
        this.positionBits = 0L;
    }

    /**
     * A new key is appended with state 3. A known key with a different value gets the new value
     * and state 1. A known key with an equal value has state 2 turned into 0, and any other state
     * stays as it is.
     */
    public final void putFloatValue(Candidate key, float f) {
        NodeTracker values = this.owner.u;
        if (values == null) {
            values = new NodeTracker();
            this.owner.u = values;
        }
        int index = kotlin.collections.ArraysKt.indexOf(values.b, key);
        if (index < 0) {
            int i = values.a;
            Candidate[] keys = values.b;
            // grow all three parallel arrays together
            if (i == keys.length) {
                // All three arrays are doubled together so that index i stays valid in each of
                // them.
                int i2 = i * 2;
                values.b = Arrays.copyOf(keys, i2);
                values.c = Arrays.copyOf(values.c, i2);
                values.d = Arrays.copyOf(values.d, i2);
            }
            values.b[i] = key;
            byte[] states = values.d;
            states[i] = 3;
            float[] floats = values.c;
            floats[i] = f;
            values.a++;
            return;
        }
        float[] existing = values.c;
        if (existing[index] == f) {
            byte[] existingStates = values.d;
            if (existingStates[index] == 2) {
                existingStates[index] = 0;
                return;
            }
            return;
        }
        existing[index] = f;
        values.d[index] = 1;
    }

    @Override
    public final float b() {
        return this.owner.b();
    }

    @Override
    public final float p() {
        return this.owner.p();
    }
}
