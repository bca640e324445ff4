/*
 * A checked exception for a JSON field that is missing or has the wrong shape; its message names
 * the field, as "json: " followed by the key.
 */
package unnamed;

public final class JsonFieldException extends Exception {

    public JsonFieldException(String message) {
        super(message);
    }
}
