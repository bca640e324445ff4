/*
 * What DelayedNotify reports to: a pager's state, whose resolver (null until one is set) is told
 * the result of a wait, a Callback carrying a SizeRecord with the wait's duration in milliseconds.
 */
package unnamed

class PagerState {
    var resolver: ResultResolver? = null
}

fun interface ResultResolver {
    fun onResult(result: Callback)
}

class Callback(@JvmField val record: SizeRecord)

data class SizeRecord(val duration: Long)
