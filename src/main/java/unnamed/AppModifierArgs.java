/*
 * Gives the value an interaction modifier reads when it is applied (its key).
 */
package unnamed;

public interface AppModifierArgs {
    Object get();
}
