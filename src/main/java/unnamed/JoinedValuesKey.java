/*
 * A key joined from two values: equal to another when both halves are equal.
 */
package unnamed;

import java.util.Objects;

public final class JoinedValuesKey {
    public final Object left;
    public final Object right;

    public JoinedValuesKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object obj) {
        // The halves compare in order and may be null, so (a, null) equals another (a, null) but
        // (a, b) does not equal (b, a).
        return obj instanceof JoinedValuesKey && Objects.equals(this.left, ((JoinedValuesKey) obj).left) && Objects.equals(this.right, ((JoinedValuesKey) obj).right);
    }

    @Override
    public int hashCode() {
        // A null half hashes as 0: halves hashing 1 and 2 give 1 * 31 + 2 = 33, and swapping them
        // gives 63.
        return Objects.hashCode(this.left) * 31 + Objects.hashCode(this.right);
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ')';
    }
}
