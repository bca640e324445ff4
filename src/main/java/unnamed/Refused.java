/*
 * Value holding a refusal message, equal to another Refused exactly when the two messages are
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Refused implements PersistableGrantOutcome {
    public final String message;

    public Refused(String str) {
        // Rejects a null message with NullPointerException.
        str.getClass();
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Refused) && Intrinsics.areEqual(this.message, ((Refused) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringUtils.surround("Refused(message=", this.message, ")");
    }
}
