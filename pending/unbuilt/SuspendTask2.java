/*
 * Cases of SuspendTask2 that no code builds (kinds 0, 7, 12, 18, 23, 24, 27); they go back
 * into its switches when a caller of them comes in.
 */
// from invoke, kind 0
            case 0: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
// from invoke, kind 7
            case 7: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
// from invoke, kind 12
            case 12: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
// from invoke, kind 18
            case 18: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
// from invoke, kind 23
            case 23: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
// from invoke, kind 24
            case 24: {
                CoroutineScope cont = (CoroutineScope) scope;
                ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
                return username;
            }
// from invoke, kind 27
            case 27: {
                CoroutineScope cont = (CoroutineScope) scope;
                return ((SuspendTask2)m(((Continuation) continuation), cont)).o(username);
            }
// from m, kind 0
            case 0: {
                return new SuspendTask2(((MutableState)this.receiver), ((MutableState)captured), continuation, (byte) 0);
            }
// from m, kind 7
            case 7: {
                return new SuspendTask2(((PageContext)this.receiver), ((PageAction)captured), continuation, (byte) 7);
            }
// from m, kind 12
            case 12: {
                return new SuspendTask2(((SortOrder)this.receiver), ((File)captured), continuation, (byte) 12);
            }
// from m, kind 18
            case 18: {
                return new SuspendTask2(((ResultWrapper)this.receiver), ((ArchiveEntry)captured), continuation, (byte) 18);
            }
// from m, kind 23
            case 23: {
                return new SuspendTask2(((DataHub)this.receiver), ((String)captured), continuation, (byte) 23);
            }
// from m, kind 24
            case 24: {
                return new SuspendTask2(((DataHub)this.receiver), ((TransferJob)captured), continuation, (byte) 24);
            }
// from m, kind 27
            case 27: {
                return new SuspendTask2(((ProgressOutbox)this.receiver), ((String)captured), continuation, (byte) 27);
            }
// from o, kind 0
                // The captured handler's value gets a() only while the receiver's value is a
                // LoadingState; otherwise nothing happens.
                case 0: {
                    if((((PageState)((MutableState)this.receiver).getValue()))instanceof LoadingState) {
                        ((bj0)((MutableState)this.captured).getValue()).a();
                    }

                    return zy2.a;
                }
// from o, kind 7
                // Returns whatever remove gives for the captured action's path.
                case 7: {
                    return ((PageContext)this.receiver).remove(((PageAction)this.captured).path);
                }
// from o, kind 12
                // Keeps the sort manager's items whose fileName is a regular file under the
                // captured directory. It sorts them with the ScrollStateLambda comparator, takes
                // the first, and reads its text. With no such item the result is null.
                case 12: {
                    SortOrder sortManager = (SortOrder)this.receiver;
                    Collection names = (ArrayList)sortManager.items;
                    java.io.File resources = (java.io.File)this.captured;
                    List resourcesNonDir = new ArrayList();

                    for(Object item: names) {
                        String restoreGuard = ((NamedFile)item).fileName;
                        if(new java.io.File(resources, restoreGuard).isFile()) {
                            resourcesNonDir.add(item);
                        }
                    }

                    // Because of firstOrNull, an empty filtered list gives null here rather than
                    // an exception.
                    NamedFile guards = (NamedFile)CollectionJoiner.firstOrNull(SearchTextUtils.sortByKeys(resourcesNonDir, new ScrollStateLambda((byte) 29)));
                    return guards == null ? suffixes : CharUtils.readText(new java.io.File(resources, guards.fileName));
                }
// from o, kind 18
                // Reads the captured entry through the index held by the receiver.
                case 18: {
                    return ((ArchiveIndex)((ResultWrapper)this.receiver).index).readEntry(((ArchiveEntry)this.captured));
                }
// from o, kind 23
                // Updates the primary registry with a KeyedRequest for the captured id while
                // holding the tertiary monitor, and returns zy2.a.
                case 23: {
                    DataHub tm = (DataHub)this.receiver;
                    Object mutex = tm.tertiary;
                    String id = (String)this.captured;
                    synchronized(mutex) {
                        ((RequestRegistry)tm.primary).update(new KeyedRequest(id, ((byte)11)));
                    }

                    return zy2.a;
                }
// from o, kind 24
                // Removes the captured job from the hub and returns zy2.a.
                case 24: {
                    ((DataHub)this.receiver).removeJob(((TransferJob)this.captured));
                    return zy2.a;
                }
// from o, kind 27
                // Returns the file name for an absolute path whose parent directory is the store's
                // directory; every other case gives null.
                case 27: {
                    ProgressOutbox pm = (ProgressOutbox)this.receiver;
                    String path = (String)this.captured;
                    String fileName = null;
                    // A relative path never matches, so for example "x.bin" gives null.
                    if(path.startsWith("/")) {
                        try {
                            java.io.File p = (java.io.File)pm.store.get();
                            if(p != null) {
                                java.io.File file2 = new java.io.File(path);
                                java.io.File parent = file2.getParentFile();
                                // Both sides are made canonical, so "." parts and symbolic links
                                // cannot hide a match or a mismatch. If the store directory is
                                // /data/out, then /data/out/x.bin gives "x.bin" and
                                // /data/other/x.bin gives null.
                                if(parent != null && ReaderUiKt.areEqual(parent.getCanonicalFile(), p.getCanonicalFile())) {
                                    String name = file2.getName();
                                    name.getClass();
                                    // An empty name gives null. Any exception, including an
                                    // IOException from getCanonicalFile, is swallowed and also
                                    // gives null.
                                    if(name.length() > 0) {
                                        fileName = name;
                                    }
                                }
                            }
                        }
                        catch(Exception ignored) {
                        }
                    }

                    return fileName;
                }
