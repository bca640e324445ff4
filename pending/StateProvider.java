/*
 * Declares one method that supplies a ProvidedState on request.
 */
package unnamed;

public interface StateProvider {
   ProvidedState provide();
}
