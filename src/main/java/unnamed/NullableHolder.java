/*
 * A value that may be null kept together with its payload; compared by both.
 */
package unnamed;

import java.util.Objects;

public final class NullableHolder {
    public final Object value;
    public final Object payload;

    public NullableHolder(Object value, Object payload) {
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NullableHolder && Objects.equals(((NullableHolder) obj).value, this.value)
                && Objects.equals(((NullableHolder) obj).payload, this.payload));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value) * 31 + Objects.hashCode(this.payload);
    }
}
