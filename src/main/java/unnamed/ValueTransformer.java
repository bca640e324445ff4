/*
 * A ValueProvider that also maps an input object to a result.
 */
package unnamed;

public interface ValueTransformer extends ValueProvider {
   Object transform(Object input);
}
