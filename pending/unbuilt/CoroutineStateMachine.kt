/*
 * Cases of CoroutineStateMachine that no code builds (kinds 1, 5, 8 and the else branch; kind 8 only
 * from ViewActionDispatcher kind 23, itself unbuilt); they go back into its `when` when a caller of them
 * comes in.
 */
// from invoke, kind 1
            1 -> {
                val holder = firstArg as RegistrationHolder
                val key = secondArg as RegistrationKey
                val registry = holder.registry
                synchronized(registry.lock) {
                    val removed = registry.entriesByKey.remove(key)
                    // For example, order [a, b, c, d] with removed [c, a] becomes [c, a, b, d]; a
                    // missing or empty removal leaves order unchanged.
                    if (removed != null && !removed.isEmpty()) {
                        // Removed entries move to the front of the order
                        registry.order = removed.toList() + registry.order.filter { !removed.contains(it) }
                    }
                }
                val tracker = holder.tracker
                synchronized(tracker.lock) {
                    tracker.entriesByKey.remove(key)
                }
                // refresh is called only after the tracker lock is released.
                tracker.refresh()
            }
// from invoke, kind 5
            5 -> {
                val owner = firstArg as MapLoader
                val loader = owner.loader
                val map = try {
                    val key = loader.keySource.current() ?: return
                    loader.resolver.resolve(key, secondArg as List<*>)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return
                }
                // Writing only on change avoids redundant state updates.
                if (map != owner.state.value) {
                    owner.state.value = map
                }
            }
// from invoke, kind 8
            8 -> {
                val loader = secondArg as ShelfStateHolder
                try {
                    try {
                        // Any failure in prepare other than cancellation is ignored, and loading
                        // proceeds.
                        loader.source.prepare()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                    }
                    loader.result.value = loader.load()
                } finally {
                    // Reset even when load throws, so loading never stays true after this block.
                    loader.loading.value = false
                }
            }
// from invoke, else (kinds 0, 4, 6, 11 and up)
            else -> {
                (firstArg as Job).join()
                (secondArg as FollowUpTask).run()
            }
