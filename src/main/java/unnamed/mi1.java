/*
 * The activity's back-pressed dispatcher: b is the dispatcher of back events its callbacks are
 * registered with.
 */
package unnamed;

public final class mi1 {
    public final ug events = new ug();

    public final ug b() {
        return this.events;
    }
}
