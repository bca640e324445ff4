/*
 * An entry some code keeps in a view's tag list while it is interested in the view.
 */
package unnamed;

public final class ViewTag {
    public final Object value;

    public ViewTag(Object value) {
        this.value = value;
    }
}
