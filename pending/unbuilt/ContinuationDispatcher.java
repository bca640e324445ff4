/*
 * Cases of ContinuationDispatcher that no code builds (kinds 1, 2, 6, 7, 13, 14, 15, 16, 20, 22,
 * 26, 27, 28); they go back into its switch when a caller of them comes in.
 */
// from invoke, kind 26
                case 26:
                    PairingCallback pairingCallback = (PairingCallback) this.first;
                    ScreenListener screenListener = (ScreenListener) this.second;
                    ((DisposableEffectScope) obj).getClass();
                    return new DisposeHandle(pairingCallback, screenListener, (byte) 11);
// from invoke, kind 27
                case 27:
                    AppContainer appContainer2 = (AppContainer) this.first;
                    MutableState actionHandler = (MutableState) this.second;
                    ResultPayload payload = (ResultPayload) obj;
                    payload.getClass();
                    // The flag is cleared before the result event is published to the container's
                    // events.
                    actionHandler.setValue(Boolean.FALSE);
                    appContainer2.events.updateState(null, new ResultEvent(payload));
                    return Unit.INSTANCE;
// from invoke, kind 22
                case 22:
                    BuildersKt.launch((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new SuspendBlock((SpanTarget) this.second, (TextSpan) obj, null, (byte) 16), 1);
                    return Unit.INSTANCE;
// from invoke, kind 6
                case 6:
                    PageImageLoader pageImageLoader = (PageImageLoader) this.first;
                    PendingLoad pendingLoad = (PendingLoad) this.second;
                    LoadedPage2 loadedPage2 = (LoadedPage2) obj;
                    loadedPage2.getClass();
                    LruCache lruCache = pageImageLoader.cache;
                    String str = pendingLoad.key;
                    long j3 = lruCache.maxSize;
                    LinkedHashMap cacheEntries = (LinkedHashMap) lruCache.entries;
                    // The entry size comes from the cache's sizer, and a negative size is clamped
                    // to 0 so it can never lower currentSize.
                    long longValue = ((Number) ((ByteSizer) lruCache.sizer).invoke(loadedPage2)).longValue();
                    if (longValue < 0) {
                        longValue = 0;
                    }
                    // Any earlier entry under the same key is removed and its size subtracted
                    // first, so replacing a page never counts it twice.
                    CacheEntry previous = (CacheEntry) cacheEntries.remove(str);
                    if (previous != null) {
                        lruCache.currentSize -= previous.size;
                    }
                    // A page larger than maxSize is not stored at all, and because the old entry
                    // is already gone, the key ends up absent.
                    if (longValue <= j3) {
                        cacheEntries.put(str, new CacheEntry(loadedPage2, longValue));
                        lruCache.currentSize += longValue;
                        // Eviction starts at the front of the map's iteration order and never
                        // reaches the new entry at the end. Once only that entry remains,
                        // currentSize equals its size, which fits. With max 100, entries of 40 and
                        // 50 and a new 30, the total of 120 drops to 80 after the first removal.
                        Iterator it2 = cacheEntries.entrySet().iterator();
                        // Evict the oldest entries until the cache fits its limit again.
                        while (lruCache.currentSize > j3 && it2.hasNext()) {
                            Object next = it2.next();
                            next.getClass();
                            Map.Entry entry = (Map.Entry) next;
                            lruCache.currentSize -= ((CacheEntry) entry.getValue()).size;
                            it2.remove();
                        }
                        // The pinned keys are then passed to the cache's touch from last to first,
                        // by walking the reversed list's delegate backwards.
                        Iterator reversed = new ReversedList(pageImageLoader.pinnedKeys).iterator();
                        while (true) {
                            ListIterator delegate = (ListIterator) ((ReversedIterator) reversed).delegate;
                            if (!delegate.hasPrevious()) {
                                break;
                            }
                            lruCache.touch((String) delegate.previous());
                        }
                        // Once the page is stored, every prefetched page with the same page index
                        // is removed from the prefetch map.
                        int i5 = pendingLoad.pageIndex;
                        LinkedHashMap linkedHashMap = pageImageLoader.prefetched;
                        if (!linkedHashMap.isEmpty()) {
                            Iterator prefetchedIterator = linkedHashMap.entrySet().iterator();
                            while (prefetchedIterator.hasNext()) {
                                Map.Entry prefetchedEntry = (Map.Entry) prefetchedIterator.next();
                                prefetchedEntry.getClass();
                                if (((LoadedPage2) prefetchedEntry.getValue()).pageIndex == i5) {
                                    prefetchedIterator.remove();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
// from invoke, kind 7
                case 7:
                    PageImageLoader pageImageLoader2 = (PageImageLoader) this.first;
                    PrefetchLoad prefetchLoad = (PrefetchLoad) this.second;
                    LoadedPage2 loadedPage22 = (LoadedPage2) obj;
                    loadedPage22.getClass();
                    LruCache lruCache2 = pageImageLoader2.cache;
                    // A prefetched page is kept only while the cache holds no entry for this
                    // book's page key.
                    String pageKey = CacheKeys.pageKey(prefetchLoad.pageIndex, pageImageLoader2.bookId);
                    if (!((LinkedHashMap) lruCache2.entries).containsKey(pageKey)) {
                        String str2 = prefetchLoad.key;
                        LinkedHashMap linkedHashMap2 = pageImageLoader2.prefetched;
                        // Removing before putting moves an existing key to the end of the
                        // insertion order, so trimming from the first key drops the oldest. With
                        // keys a and b held, adding c removes a, which leaves at most two entries.
                        linkedHashMap2.remove(str2);
                        linkedHashMap2.put(str2, loadedPage22);
                        while (linkedHashMap2.size() > 2) {
                            Set keySet = linkedHashMap2.keySet();
                            keySet.getClass();
                            linkedHashMap2.remove(kotlin.collections.CollectionsKt.first((Iterable) keySet));
                        }
                    }
                    return Unit.INSTANCE;
// from invoke, kind 1
                case 1: {
                    ZoomNode zoomNode = (ZoomNode) this.first;
                    AnimatedValue animatedValue = (AnimatedValue) this.second;
                    LayerScope layerScope = (LayerScope) obj;
                    float extraHeight = ((FloatState) zoomNode.state.extraHeight).getFloat();
                    // The height is the float stored in the low 32 bits of the packed size.
                    float height = Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL));
                    // Scaling is skipped when either value is NaN or the height is 0, because the
                    // origin divides by the height.
                    if (!Float.isNaN(extraHeight) && !Float.isNaN(height) && height != 0.0F) {
                        float progress = ((Number) animatedValue.getValue()).floatValue();
                        layerScope.setScaleX(ScaleMath.scaleX(layerScope, progress));
                        layerScope.setScaleY(ScaleMath.scaleY(layerScope, progress));
                        // The origin's y is (extra + height) / height, so a height of 100 with
                        // extra 20 gives 1.2, a point 20% of the height below the bottom edge.
                        layerScope.setTransformOrigin(TransformOrigins.of(0.5F, (extraHeight + height) / height));
                    }
                    return Unit.INSTANCE;
                }
// from invoke, kind 28
                case 28:
                    DeviceViewModel deviceViewModel = (DeviceViewModel) this.first;
                    BookEntry bookEntry = (BookEntry) this.second;
                    Integer num = (Integer) obj;
                    // Pending work is cancelled first, and the generation read afterwards is the
                    // one passed to the new download.
                    deviceViewModel.cancelPending();
                    int i6 = deviceViewModel.generation;
                    String str5 = bookEntry.key;
                    BookSource bookSource = deviceViewModel.resolveSource(bookEntry);
                    // Without a resolved source nothing else happens. Otherwise any running
                    // download for the id is cancelled, a kind 14 message is sent, the state is
                    // set to queued, and a new download starts with the current clock time.
                    if (bookSource != null) {
                        deviceViewModel.cancelDownload(str5);
                        deviceViewModel.eventSink.invoke(new BookMessage(str5, (byte) 14));
                        deviceViewModel.downloadState(str5).setValue(QueuedState.INSTANCE);
                        deviceViewModel.startDownload(str5, i6, deviceViewModel.clock.now(), new DownloadTask(deviceViewModel, num, bookSource, null, (byte) 4));
                    }
                    return Unit.INSTANCE;
// from invoke, kind 15
                case 15: {
                    ComposeRunner runner = (ComposeRunner) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) obj;
                    // Holding the runner's lock keeps closeCause and the ShutDown state consistent
                    // with each other.
                    synchronized (runner.stateLock) {
                        // With a cause, a non-cancellation error is added to it as suppressed and
                        // a CancellationException is dropped. Without a cause, closeCause becomes
                        // null whatever error arrives.
                        if (cause != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    kotlin.ExceptionsKt.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        runner.closeCause = cause;
                        runner.state.updateState(null, RunnerState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
// from invoke, kind 16
                case 16:
                    PageCache pageCache = (PageCache) this.first;
                    PageRequest pageRequest = (PageRequest) this.second;
                    Throwable th = (Throwable) obj;
                    synchronized (pageCache.lock) {
                        // The request is removed only if the map still holds this same object, so
                        // a newer request for the same page is kept.
                        if (pageCache.requests.get(pageRequest.page) == pageRequest) {
                            pageCache.requests.remove(Integer.valueOf(pageRequest.page));
                        }
                        // i2 marks whether the queue runs again. Success sets it, and so do the
                        // three listed page errors, which also record the page as failed.
                        // Cancellation changes nothing, and any other error only sets hasFailure
                        // when the request was required.
                        if (th != null) {
                            if (!(th instanceof CancellationException)) {
                                if ((th instanceof PageUnavailableException) || (th instanceof PageFormatException) || (th instanceof ManifestException)) {
                                    pageCache.failedPages.add(pageRequest.page);
                                    i2 = 1;
                                } else if (pageRequest.required) {
                                    pageCache.hasFailure = true;
                                }
                            }
                        } else {
                            i2 = 1;
                        }
                    }
                    // processQueue runs only after the lock has been released.
                    if (i2 != 0) {
                        pageCache.processQueue();
                    }
                    return Unit.INSTANCE;
// from invoke, kind 13
                case 13: {
                    Window window = (Window) this.first;
                    View view = (View) this.second;
                    ((DisposableEffectScope) obj).getClass();
                    return new DisposeHandle(window, view, (byte) 8);
                }
// from invoke, kind 2
                case 2:
                    PendingJob pendingJob = (PendingJob) this.first;
                    PlaceholderHolder placeholderHolder = (PlaceholderHolder) this.second;
                    // Each call appends one entry that pairs the received value with the captured
                    // holder.
                    pendingJob.entries.add(new PlaceholderEntry(obj, placeholderHolder));
                    return Unit.INSTANCE;
// from invoke, kind 20
                case 20:
                    TransformTracker tracker = (TransformTracker) this.first;
                    TransformMapping transformMapping = (TransformMapping) this.second;
                    // The recorded change pairs the captured earlier mapping with the mapping just
                    // received.
                    tracker.current.setValue(new TransformChange(transformMapping, (TransformMapping) obj));
                    return Unit.INSTANCE;
// from invoke, kind 14
                case 14:
                    ValueSink valueSink = (ValueSink) this.first;
                    MutableScatterSet orderedSet = (MutableScatterSet) this.second;
                    valueSink.accept(obj);
                    // The value always reaches the sink, while the set is optional and receives it
                    // only when present.
                    if (orderedSet != null) {
                        orderedSet.add(obj);
                    }
                    return Unit.INSTANCE;
