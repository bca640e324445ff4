/*
 * Value type around a count: two Generations are equal exactly when their counts match.
 */
package unnamed;

public final class Generation {
    public final int count;

    public Generation(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Generation)) {
            return false;
        }
        Generation generation = (Generation) obj;
        return this.count == generation.count;
    }

    // The epoch is always 0.
    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the hash reduces to the count itself; count 7 hashes to 7.
        return (Integer.hashCode(0) * 31) + Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "Generation(epoch=0, count=" + this.count + ")";
    }
}
