/*
 * Makers of the snapshot-backed states the code creates by value: stateOf gives the app's
 * LazyState with structural equality (mutableState typed by its value), MutableFloatValue the
 * runtime's float state.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.structuralEqualityPolicy

fun stateOf(value: Any?): MutableState<Any?> = LazyState(value, structuralEqualityPolicy<Any?>()) as MutableState<Any?>

fun MutableFloatValue(value: Float): MutableFloatState = mutableFloatStateOf(value)

@Suppress("UNCHECKED_CAST")
fun <T> mutableState(value: T): MutableState<T> = LazyState(value, structuralEqualityPolicy<Any?>()) as MutableState<T>
