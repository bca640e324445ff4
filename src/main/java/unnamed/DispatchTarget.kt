/*
 * The scope of a press gesture that DelayedCall hands a press to: dispatch runs the gesture's
 * press callback (a PressCallback) in the scope with the position pressed.
 */
package unnamed

fun interface DispatchTarget {
    suspend fun dispatch(callback: PressCallback, position: FloatMath)
}

fun interface PressCallback {
    suspend fun onPress(scope: DispatchTarget, position: FloatMath)
}
