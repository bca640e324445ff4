/*
 * Display text for a failure, which formats the wrapped AbortException in the given dialect.
 */
package unnamed;

public final class ErrorResult implements DisplayText {
    public final AbortException error;

    public ErrorResult(AbortException abortException) {
        this.error = abortException;
    }

    @Override
    public final String format(Dialect dialect) {
        // A null dialect fails here before the call is delegated.
        dialect.getClass();
        return this.error.format(dialect);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash follow the wrapped error alone, so the error must be non-null.
        return (obj instanceof ErrorResult) && this.error.equals(((ErrorResult) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
