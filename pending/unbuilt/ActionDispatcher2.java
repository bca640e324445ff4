/*
 * Cases of ActionDispatcher2 that no code builds (modes 4, 6, 9, 14, 15, 18); they go back into its switch when a caller
 * of them comes in.
 */
// from invoke, kind 18
            case 18: {
                DeviceViewModel device = (DeviceViewModel) this.primary;
                BookEntry entry = (BookEntry) this.secondary;
                ((ActionHandler) this.tertiary).setValue(null);
                ServiceContainer services = device.services;
                PageContext session = device.currentSession;
                // The handler is cleared first. The rest runs only when a session exists and
                // shouldSkip(entry) returns true.
                if (session != null && device.shouldSkip(entry)) {
                    LibraryStore store = new LibraryStore(
                            session, services.client, services.storage, services.clock);
                    // ul.i is given a mode 8 CoroutineTask on the io scope and returns a p40. That
                    // p40 is handed to a mode 7 CoroutineTask passed to ul.M on the device scope,
                    // so the second task holds the first task's handle.
                    p40 def = ul.i(services.ioScope, null, null,
                            new CoroutineTask(device, store, entry, null, (byte) 8), 3);
                    ul.M(device.scope, null, null,
                            new CoroutineTask(def, device, entry, null, (byte) 7), 3);
                }
                return zy2.a;
            }
// from invoke, kind 4
            case 4: {
                BookLoader loader = (BookLoader) this.primary;
                MeasureContext measureContext = (MeasureContext) this.secondary;
                Density2 density = (Density2) this.tertiary;
                // Returns null while busyFlow holds true, or when the layout has no visible items.
                if (!((Boolean) loader.busyFlow.getValue())) {
                    VisibleLayout layout = measureContext.getLayout();
                    double scale = loader.getTheme().scale;
                    float contentOffset = LayoutScopes.contentOffset(density, measureContext, loader);
                    Iterable<?> items = layout.visibleItems;
                    // Each visible item is copied into an ItemSpan of index, offset and size, so
                    // the sorting below does not touch the layout.
                    ArrayList<ItemSpan> spans = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                    for (Object item : items) {
                        VisibleItem visible = (VisibleItem) item;
                        spans.add(new ItemSpan(visible.index, visible.offset, visible.size));
                    }
                    int viewportStart = layout.viewportStartOffset;
                    int viewportSize = layout.viewportEndOffset - viewportStart;
                    // Example: scale 2, viewportStart 0, viewportEndOffset 1000 and contentOffset
                    // 0 give (1 - 0.5) * 1000 / 2 = 250. With scale 1 the threshold is just
                    // viewportStart - contentOffset.
                    if (!spans.isEmpty()) {
                        // non-finite scales and scales below 1 count as 1
                        double threshold = (1.0 - 1.0 / (!(Math.abs(scale) <= Double.MAX_VALUE) || !(scale >= 1.0) ? 1.0 : scale))
                                * viewportSize / 2.0 + viewportStart - contentOffset;
                        // Spans are walked in the order produced by SortLambda mode 7. The first
                        // span whose end, offset + size, lies beyond the threshold wins; an end
                        // exactly on the threshold does not count.
                        Iterator<?> sorted = CollectionJoiner.sortedWith(spans, new SortLambda((byte)7)).iterator();
                        ItemSpan target = null;
                        while (sorted.hasNext()) {
                            ItemSpan candidate = (ItemSpan) sorted.next();
                            if (candidate.offset + candidate.size > threshold) {
                                target = candidate;
                                break;
                            }
                        }
                        if (target == null) {
                            // fall back to the span with the highest index
                            Iterator<ItemSpan> all = spans.iterator();
                            if (!all.hasNext()) {
                                qe.t();
                                return null;
                            }
                            ItemSpan best = all.next();
                            // The strict comparison keeps the earliest span among spans with equal
                            // indices.
                            if (all.hasNext()) {
                                int bestIndex = best.index;
                                do {
                                    ItemSpan next = all.next();
                                    int nextIndex = next.index;
                                    if (bestIndex < nextIndex) {
                                        best = next;
                                        bestIndex = nextIndex;
                                    }
                                } while (all.hasNext());
                            }
                            target = best;
                        }
                        // The returned Integer is the item index of the span, not its position in
                        // the list.
                        return target.index;
                    }
                }
                return null;
            }

// from invoke, kind 6
            case 6: {
                LazyValue lazyValue = (LazyValue) primary;
                MeasureContext measureContext = (MeasureContext) secondary;
                ItemScope itemScope = (ItemScope) tertiary;
                // lazyValue and the sortState are read on every call, so each call builds a new
                // LazyItemProvider from the current values.
                ItemSlots itemSlots = (ItemSlots) lazyValue.getValue();
                SortOrder sortOrder = new SortOrder((IntRange) measureContext.context.sortState.getValue(), itemSlots);
                return new LazyItemProvider(measureContext, itemSlots, itemScope, sortOrder);
            }

// from invoke, kind 9
            case 9: {
                RemoteViewModel viewModel = (RemoteViewModel) this.primary;
                bj0 navigate = (bj0) this.secondary;
                ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                // Order matters: the flag is set false, the view model is invalidated,
                // selectedName is emitted to settings, and only then does navigate.a() run.
                viewModel.invalidate();
                viewModel.settings.emit(viewModel.selectedName);
                navigate.a();
                return zy2.a;
            }

// from invoke, kind 14
            case 14: {
                // Modes 14 and 15 each run a ContinuationDispatcher through outbox.execute, with
                // byte 18 for the ProgressSource variant and 19 for the CacheKey2 variant, and
                // return its result cast to a map.
                ProgressOutbox outbox = (ProgressOutbox) this.primary;
                String loc = (String) this.secondary;
                ProgressSource state2 = (ProgressSource) this.tertiary;
                return (Map<String, CacheKey2>)
                        outbox.outbox.execute(new ContinuationDispatcher(loc, state2, (byte)18));
            }

// from invoke, kind 15
            case 15: {
                ProgressOutbox outbox2 = (ProgressOutbox) this.primary;
                String loc2 = (String) this.secondary;
                CacheKey2 item = (CacheKey2) this.tertiary;
                return (Map<String, CacheKey2>)
                        outbox2.outbox.execute(new ContinuationDispatcher(loc2, item, (byte)19));
            }

