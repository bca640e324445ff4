/*
 * An immutable result that carries one error value. Two results are equal, and hash the same,
 * exactly when their error values are equal.
 */
package unnamed;

public final class FileKeptResult implements Outcome {
    public final OutcomeError error;

    /**
     * The error is stored as given. equals and hashCode call methods on it, so a null error would
     * make them throw.
     */
    public FileKeptResult(OutcomeError error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileKeptResult)) {
            return false;
        }
        FileKeptResult fileKeptResult = (FileKeptResult) obj;
        return this.error.equals(fileKeptResult.error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "FileKept(error=" + this.error + ")";
    }
}
