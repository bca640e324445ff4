/*
 * A flow collector whose variant picks what each emitted value does; every branch casts payload
 * and value to its own expected types, so a mismatch throws at emit time. Kind 5 passes the non-null
 * values on to another collector, kind 8 reports a ScrollProgress to a callback; the other kinds
 * wait in pending/unbuilt.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateUpdateAction(
    private val payload: Any?,
    private val variant: Byte
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (this.variant.toInt()) {
            5 -> {
                val downstream = this.payload as FlowCollector<Any?>
                if (value != null) {
                    downstream.emit(value)
                }
            }
            8 -> {
                val progress = value as ScrollProgress
                // The callback receives the fraction and whether phase is 0.
                val callback = this.payload as (Float, Boolean) -> Any?
                callback(progress.fraction, progress.phase == 0)
            }
            // The other kinds wait in pending/unbuilt.
            else -> throw IllegalStateException("StateUpdateAction kind $variant")
        }
    }
}
