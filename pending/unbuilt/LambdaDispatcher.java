/*
 * Cases of LambdaDispatcher that no code builds (kinds 1, 6, 7, 8, 9, 21, 23, 27), and the
 * file-name check only kind 21 uses; they go back into its switch when a caller of them comes in.
 */
// from invoke, kind 1
                case 1: {
                    EntryFilter storage = (EntryFilter) firstArg;
                    EntryBox box = (EntryBox) secondArg;
                    // Unboxing fails on a null arg0, so both arguments must be present.
                    int key = (Integer) arg0;
                    Entry entry = (Entry) arg1;
                    // An entry whose key is already in storage.seen is dropped, so the box and its
                    // change signal only see unseen keys. For an unseen key the put happens before
                    // the emit, so a listener reacting to the signal finds the new entry.
                    if (!storage.seen.contains(entry.key)) {
                        box.put(key, entry);
                        box.changes.emit(unit);
                    }
                    return unit;
                }
// from invoke, kind 6
                case 6: {
                    UiModifier modifier = (UiModifier) firstArg;
                    Action1 onDispose = (Action1) secondArg;
                    Composer composer = (Composer) arg0;
                    UiSupport.withCallback(modifier, onDispose, composer, Flags.update(1));
                    return unit;
                }
// from invoke, kind 7
                case 7: {
                    ConversationViewer viewer = (ConversationViewer) firstArg;
                    Conversation conversation = (Conversation) secondArg;
                    Composer composer = (Composer) arg0;
                    viewer.content(conversation, composer, Flags.update(1));
                    return unit;
                }
// from invoke, kind 8
                case 8: {
                    PagePreviewContent pagePreviewContent = (PagePreviewContent) firstArg;
                    LibraryStore previewState = (LibraryStore) secondArg;
                    Composer composer = (Composer) arg0;
                    pagePreviewContent.content(previewState, composer, Flags.update(1));
                    return unit;
                }
// from invoke, kind 9
                case 9: {
                    ContentGroup contentGroup = (ContentGroup) firstArg;
                    Geometry geometry = (Geometry) secondArg;
                    Composer composer = (Composer) arg0;
                    contentGroup.content(geometry, composer, Flags.update(1));
                    return unit;
                }
// from invoke, kind 21
                case 21: {
                    DiskCache store = (DiskCache) firstArg;
                    ProgressSink progress = (ProgressSink) secondArg;
                    ResponseInfo body = (ResponseInfo) arg0;
                    ByteSource template = (ByteSource) arg1;
                    long contentLength = body.contentLength;
                    // The filename header may be absent, in which case a null name goes into the
                    // FileRequest. A present name must pass isPlainFileName, or the copy stops
                    // with ManifestException before the store is opened.
                    String fileName = (String) body.headers.get("x-raikiri-filename");
                    if (fileName != null && !isPlainFileName(fileName)) {
                        throw new ManifestException("filename");
                    }
                    // The opened resource must be an OutputStream. It is closed on the success
                    // path and passed to closeFinally on the failure path.
                    Closeable resource = (Closeable) store.open(new FileRequest(fileName, contentLength));
                    long bytesRead;
                    try {
                        OutputStream output = (OutputStream) resource;
                        byte[] chunk = new byte[65536];
                        bytesRead = 0L;
                        // Copies in chunks of up to 65536 bytes until template.length bytes have
                        // been counted, reporting the running total after each write. A negative
                        // read before then raises ManifestException. For example, a length of
                        // 100000 read in two full chunks reports 65536 and then 100000.
                        while (bytesRead < template.length) {
                            int n = template.read(chunk, 0, 65536);
                            if (n < 0) {
                                throw new ManifestException("length");
                            }
                            output.write(chunk, 0, n);
                            bytesRead += n;
                            progress.update(bytesRead);
                        }
                    } catch (Throwable t) {
                        // On any failure, the resource goes through closeFinally with the original
                        // throwable, and that throwable is rethrown.
                        try {
                            throw t;
                        } catch (Throwable t2) {
                            kotlin.io.CloseableKt.closeFinally(resource, t);
                            throw t2;
                        }
                    }
                    // Reached only when the loop finishes. The returned value is the total number
                    // of bytes written.
                    resource.close();
                    return Long.valueOf(bytesRead);
                }
// from invoke, kind 23
                case 23: {
                    LibraryViewModel viewModel = (LibraryViewModel) firstArg;
                    ShareTransport bookSource = (ShareTransport) secondArg;
                    Composer composer = (Composer) arg0;
                    UiHelpers.libraryScreen(viewModel, bookSource, composer, Flags.update(49));
                    return unit;
                }
// from invoke, kind 27
                case 27: {
                    PageItem pageItem = (PageItem) firstArg;
                    Action0 dispatch = (Action0) secondArg;
                    Composer composer = (Composer) arg0;
                    ReaderUtils.showPageItem(pageItem, dispatch, composer, Flags.update(1));
                    return unit;
                }
// isPlainFileName, used only by kind 21
    // A name that stays inside the folder it is opened in: no separators, no dot entries.
    private static boolean isPlainFileName(String name) {
        // For example, report.txt and a..b pass, because only the exact dot names are refused.
        // Empty, dir/x, a\b, ".", ".." and names containing a NUL character fail.
        return !name.isEmpty()
                && name.indexOf('/') < 0
                && name.indexOf('\\') < 0
                && name.indexOf('\0') < 0
                && !name.equals(".")
                && !name.equals("..");
    }
// from invoke, kind 16 (a reusable content host; it stays here while it can't compile: its
// inactive branch is the runtime's deactivateToEndGroup spelled out over the composer's slot
// reader, change recorder and invalidations, which the real runtime keeps to itself)
                case 16: {
                    ReusableHostState messagesState = (ReusableHostState) firstArg;
                    Lambda2 content = (Lambda2) secondArg;
                    Composer composer = (Composer) arg0;
                    int key5 = (Integer) arg1;
                    // Same flag test as the other composable cases, written inline.
                    final boolean line = composer.shouldExecute(key5 & 1, (key5 & 3) != 2);
                    if (line) {
                        // The active flag is read once and used both as the reusable group's key
                        // and for the change check, so both see the same value.
                        Boolean activeValue = (Boolean) messagesState.active.getValue();
                        boolean active = activeValue;
                        composer.startReusableGroup(activeValue);
                        boolean activeChanged = composer.changedFlag(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // Deactivation requires that no nodes have been emitted in this group
                            // yet; otherwise ComposeErrors.error is raised.
                            if (composer.nodeIndex != 0) {
                                ComposeErrors.error("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // While inserting, neither branch below runs, so nothing is skipped or
                            // deactivated.
                            if (!composer.inserting) {
                                // If the flag has not changed, the reader simply skips to the
                                // group's end.
                                if (!activeChanged) {
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    // On a change to inactive, pending changes are flushed first,
                                    // then DEACTIVATE is queued. Invalidations between the group's
                                    // start and end are dropped, and the reader skips past the
                                    // group. Flushing before the push keeps DEACTIVATE after any
                                    // earlier operations.
                                    GroupReader scanner = composer.reader;
                                    int groupStart = scanner.currentGroup;
                                    int groupEnd = scanner.currentEnd;
                                    ChangeRecorder recorder = composer.changeRecorder;
                                    recorder.flush(false);
                                    recorder.changeList.operations.push(ChangeOps.DEACTIVATE);
                                    ComposeUtils2.removeRange(composer.invalidations, groupStart, groupEnd);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Reuse mode ends once the reader is back at the parent that started it,
                        // so later siblings are not treated as reused.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        // Closes the reusable group opened above, on every path through the active
                        // and inactive branches.
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
