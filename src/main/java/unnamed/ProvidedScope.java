/*
 * The composition locals provided where a piece of movable content was first composed, which it
 * keeps when it moves.
 */
package unnamed;

public final class ProvidedScope {
    public final CompositionLocalRef locals;

    public ProvidedScope(CompositionLocalRef locals) {
        this.locals = locals;
    }
}
