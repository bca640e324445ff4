/*
 * A callback of a tap gesture: invoke gets the boxed FloatMath position of the press or the tap.
 */
package unnamed;

public interface GestureHandler extends ValueCallback {
}
