/*
 * How a popup window behaves (its properties: focus, dismissal); the renderer stand-in lays popups
 * out in place, so they only travel with the popup's parameters.
 */
package unnamed;

public final class PopupOptions {
}
