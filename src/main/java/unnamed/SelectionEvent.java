/*
 * A choice made in a menu: the value chosen.
 */
package unnamed;

public final class SelectionEvent {
    public final Object value;

    public SelectionEvent(Object value) {
        this.value = value;
    }
}
