/*
 * Something that supplies a value on request.
 */
package unnamed;

public interface ValueSource {
    Object supply();
}
