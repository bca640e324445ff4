/*
 * The dropdown menus under the name some screens use (see MenuWidgets).
 */
package unnamed;

public final class IconButton extends MenuWidgets {

    private IconButton() {
    }
}
