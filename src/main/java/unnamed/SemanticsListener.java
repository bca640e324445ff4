/*
 * Told of each semantics value that is set: onChange gets the key and the new value.
 */
package unnamed;

public interface SemanticsListener {

    void onChange(SemanticsKey key, Object value);
}
