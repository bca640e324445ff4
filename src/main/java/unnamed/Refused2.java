/*
 * An Outcome holding a required OutcomeError. Equality and hash depend only on that error, and
 * toString labels it Refused.
 */
package unnamed;

public final class Refused2 implements Outcome {
    public final OutcomeError error;

    public Refused2(OutcomeError outcomeError) {
        // The getClass call makes a null error fail here with a NullPointerException.
        outcomeError.getClass();
        this.error = outcomeError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Refused2) {
            return ReaderUiKt.areEqual(this.error, ((Refused2) obj).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(error=" + this.error + ')';
    }
}
