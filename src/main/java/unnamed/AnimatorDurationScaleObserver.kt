/*
 * Builds suspending blocks that run inside a CoroutineScope receiver. acquireResource opens a holder's
 * resource and publishes it. resolveThenRun resolves a list and hands it on. The two mutator
 * blocks run work under a shared priority slot. animatorDurationScaleUpdates streams a system
 * setting. Both mutator blocks follow the same order: install this mutator in the slot, cancel the
 * job of any mutator it displaced, run the block between the lock's lock() and unlock(), then
 * clear the slot only if it still holds this mutator. Every lock release sits in a finally, so a
 * throwing step never skips it.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

// Opens the holder's resource and publishes it, unless the holder got closed meanwhile.
internal fun acquireResource(holder: DocumentSource, request: DeferredHolder): suspend CoroutineScope.() -> PageSource = {
    val resource = try {
        holder.e()
    } catch (t: Throwable) {
        // If opening throws, the pending request is cleared only when it is still this one, so a
        // newer request stays in place, and the original error is rethrown.
        val lock = holder.i
        lock.lock()
        try {
            if (holder.l === request) {
                holder.l = null
            }
        } finally {
            lock.unlock(null)
        }
        throw t
    }
    try {
        val lock = holder.i
        lock.lock()
        try {
            if (holder.l === request) {
                holder.l = null
            }
            // If the holder was closed while opening, the new resource is closed with close errors
            // ignored, and the exception from b() is thrown instead of publishing.
            if (holder.k) {
                try {
                    resource.close()
                } catch (ignored: Throwable) {
                }
                throw holder.b()
            }
            holder.j = resource
        } finally {
            lock.unlock(null)
        }
        resource
    } finally {
        // This check runs again after the lock is released, so holder.a() runs whenever k is set,
        // including after the throw above.
        if (holder.k) {
            holder.a()
        }
    }
}

/**
 * The cast means a result from ResolveItemsHelper.r that is not a list fails with ClassCastException before Scopes.runScoped
 * runs.
 */
internal fun resolveThenRun(key: String, source: ResolveSource, target: ItemListResolver, config: ResolveRequest): suspend CoroutineScope.() -> Any? = {
    val list = ResolveItemsHelper.r(target, config, source) as List<*>
    Scopes.runScoped(ResolvedItemsLoader(list, key, target, config, null))
}

internal fun <R> mutatorBlock(priority: MutatePriority, mutex: EventQueue, block: suspend () -> R): suspend CoroutineScope.() -> R = {
    val job = coroutineContext[Job]!!
    val mutator = Mutator(priority, job)
    val current = mutex.a
    while (true) {
        val previous = current.get()
        // A newcomer is rejected only when its a is strictly lower. For example, with previous.a =
        // 2, a newcomer with a = 1 throws, while one with a = 2 takes over.
        if (previous != null && mutator.a < previous.a) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // The swap is retried against a fresh read, so two concurrent callers cannot both install
        // over the same previous value.
        if (current.compareAndSet(previous, mutator)) {
            if (previous != null) {
                previous.b.cancel(null)
            }
            break
        }
    }
    val lock = mutex.b
    lock.lock()
    try {
        try {
            block()
        } finally {
            // Clear the mutator unless another one has already replaced it.
            val ref = mutex.a
            // This loop spins only while the swap fails and the slot still holds this mutator.
            // Once another mutator owns the slot, it is left alone.
            while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
            }
        }
    } finally {
        lock.unlock(null)
    }
}

internal fun <R> guardedMutatorBlock(priority: MutatePriority, guard: EventQueue, block: suspend () -> R): suspend CoroutineScope.() -> R = {
    val job = coroutineContext[Job]!!
    val mutator = Mutator(priority, job)
    guard.a(mutator)
    val lock = guard.b
    lock.lock()
    try {
        try {
            block()
        } finally {
            // Clear the mutator unless another one has already replaced it.
            val ref = guard.a
            while (!ref.compareAndSet(mutator, null) && ref.get() === mutator) {
            }
        }
    } finally {
        lock.unlock(null)
    }
}

// Emits the current animator duration scale each time the observer signals a change.
internal fun animatorDurationScaleUpdates(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<*>,
    context: Context,
): suspend FlowCollector<Float>.() -> Unit = {
    resolver.registerContentObserver(
        uri,
        /* notifyForDescendants = */ false,
        observer,
    )
    try {
        // Each element received from changes triggers one fresh read, and the element's value
        // itself is unused.
        for (change in changes) {
            // The read goes through context.contentResolver rather than resolver, and falls back
            // to 1.0 when the setting is absent.
            val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            emit(scale)
        }
    } finally {
        // Unregistering here means cancelling the collector also removes the observer.
        resolver.unregisterContentObserver(observer)
    }
}

/**
 * The blocks above as one suspend function object, chosen by kind: the three-value form (kind 0)
 * opens a holder's resource, kind 2 runs a mutator block and any other kind a guarded one, with
 * first the priority, second the mutex and third the block.
 */
class AnimatorDurationScaleObserver<R>(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> R {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?) : this(first, second, null, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): R = when (kind.toInt()) {
        0 -> acquireResource(first as DocumentSource, second as DeferredHolder).invoke(scope) as R
        2 -> mutatorBlock(first as MutatePriority, second as EventQueue, third as suspend () -> R).invoke(scope)
        else -> guardedMutatorBlock(first as MutatePriority, second as EventQueue, third as suspend () -> R).invoke(scope)
    }
}
