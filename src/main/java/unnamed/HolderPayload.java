/*
 * The empty payload of a NullableHolder: it carries nothing, so every instance is equal.
 */
package unnamed;

public final class HolderPayload {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof HolderPayload;
    }

    @Override
    public final int hashCode() {
        return HolderPayload.class.hashCode();
    }
}
