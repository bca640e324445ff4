package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable boolean holder whose string form is just its value.
 */
public final class BooleanState implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
