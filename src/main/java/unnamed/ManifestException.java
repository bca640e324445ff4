/*
 * A book manifest or a transfer from the paired Mac that breaks its format: field names the part
 * that was wrong (a page count over the limit, a bad file name, a body shorter than announced).
 */
package unnamed;

public final class ManifestException extends RuntimeException {
    public final String field;

    public ManifestException(String field) {
        super("Malformed manifest: " + field);
        this.field = field;
    }
}
