/*
 * A back handler as BackHandlerRegistry registers it: a is its back-pressed callback (a ComposedBackHandlerCallback), b its
 * handler of back events (an BackEventHandler); the registry uses the one that fits its dispatcher.
 */
package unnamed;

public final class ActionEvent {
    public final Object a;
    public final Object b;

    public ActionEvent(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
