/*
 * The subscriptions of snapshot flows (ProfileWrapper.runWithSubscriptions): while a flow's block
 * runs, readObserverFor(channel) records each state it reads for that channel, between
 * beginWatch(channel), which forgets what the channel watched before, and endWatch. When a snapshot
 * that changes a watched state is applied, the channel that watches it is sent Unit. A
 * SingleChannelManager serves one channel (value, the one state read, or extraValues, all of them
 * once more than one was read); a second channel moves the subscriptions into a
 * MultiChannelManager, one ChannelEntry per state and channel, which rebuild indexes.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel

abstract class ChannelManager {
    private val applyHandle = Snapshot.registerApplyObserver { changed, _ -> changed(changed) }

    abstract fun readObserverFor(channel: Channel<*>): ValueCallback

    abstract fun beginWatch(channel: Channel<*>)

    abstract fun endWatch()

    protected abstract fun changed(states: Set<Any>)

    fun dispose() = applyHandle.dispose()
}

class SingleChannelManager : ChannelManager() {
    @JvmField
    var channel: Channel<Any?>? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var extraValues: MutableScatterSet<Any?>? = null

    private var workingValue: Any? = null
    private var workingValues: MutableScatterSet<Any?>? = null

    @Synchronized
    override fun readObserverFor(channel: Channel<*>): ValueCallback = ValueCallback { read ->
        synchronized(this) {
            val first = workingValue
            if (first == null) {
                workingValue = read
            } else if (read !== first) {
                val all = workingValues ?: MutableScatterSet<Any?>().also { it.add(first); workingValues = it }
                all.add(read)
            }
        }
        UnitValue.INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun beginWatch(channel: Channel<*>) {
        this.channel = channel as Channel<Any?>
        workingValue = null
        workingValues = null
    }

    @Synchronized
    override fun endWatch() {
        value = workingValue
        extraValues = workingValues
    }

    @Synchronized
    fun clear() {
        channel = null
        value = null
        extraValues = null
        dispose()
    }

    @Synchronized
    override fun changed(states: Set<Any>) {
        val target = channel ?: return
        val watched = extraValues
        if (if (watched == null) value != null && value in states else states.any { it in watched }) {
            target.trySend(UnitValue.INSTANCE)
        }
    }
}

class ChannelEntry(@JvmField val value: Any?, @JvmField val channel: Channel<*>)

class MultiChannelManager : ChannelManager() {
    @JvmField
    val entries = ArrayList<ChannelEntry>()

    private var byState = HashMap<Any?, MutableSet<Channel<*>>>()

    @Synchronized
    fun rebuild() {
        val index = HashMap<Any?, MutableSet<Channel<*>>>()
        for (entry in entries) index.getOrPut(entry.value) { LinkedHashSet() }.add(entry.channel)
        byState = index
    }

    @Synchronized
    override fun readObserverFor(channel: Channel<*>): ValueCallback = ValueCallback { read ->
        synchronized(this) { entries.add(ChannelEntry(read, channel)) }
        UnitValue.INSTANCE
    }

    @Synchronized
    override fun beginWatch(channel: Channel<*>) {
        entries.removeAll { it.channel === channel }
    }

    @Synchronized
    override fun endWatch() = rebuild()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun changed(states: Set<Any>) {
        val notify = LinkedHashSet<Channel<*>>()
        for (state in states) byState[state]?.let { notify.addAll(it) }
        for (channel in notify) (channel as Channel<Any?>).trySend(UnitValue.INSTANCE)
    }
}
