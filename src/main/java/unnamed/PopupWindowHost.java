/*
 * The platform window a popup shows its content in: update hands it the popup's latest parameters,
 * the dismiss request, the properties, the test tag and the layout direction. The renderer stand-in
 * lays popups out in place (MenuWidgets), so no such window is made.
 */
package unnamed;

public interface PopupWindowHost {
    void update(Action0 onDismissRequest, PopupOptions options, String testTag, LayoutDirection direction);
}
