/*
 * Turns one value into another, such as a saved form back into the object it was saved from.
 */
package unnamed;

public interface ValueMapper {
    Object map(Object value);
}
