/*
 * Two values that go together, such as a short label and its longer description, or a reading
 * mode and its label.
 */
package unnamed;

import java.util.Objects;

public final class MessagePair {
    public final Object first;
    public final Object second;

    public MessagePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof MessagePair && Objects.equals(((MessagePair) obj).first, this.first)
                && Objects.equals(((MessagePair) obj).second, this.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.first) * 31 + Objects.hashCode(this.second);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
