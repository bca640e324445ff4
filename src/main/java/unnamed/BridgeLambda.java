/*
 * Routes one single-argument callback to one of many unrelated operations, chosen by the variant
 * byte fixed at construction and applied to the receiver kept by the FunctionReference base. Most
 * branches are JSON codecs. Some turn raw response bytes into lists or records and fail on the
 * first malformed field. Others decode stored objects leniently, skipping bad entries, and their
 * paired encoders write the same keys back as key-sorted objects wrapped in a single-key map. The
 * remaining branches are UI and lifecycle handlers that update view-model state, launch coroutines
 * on a receiver's scope, or start and stop a task pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


/**
 * One class serves many callbacks by switching on variant. The receiver type each branch casts to
 * must match the variant the creator chose, or invoke fails with ClassCastException at its first
 * cast.
 */
public final class BridgeLambda extends Callback0 implements ValueCallback {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own case, and any other value
     * falls through to the save-name parser.
     */
    public final byte variant;

    /**
     * The first six arguments go unchanged to FunctionReference, which supplies the receiver every
     * branch reads. b only picks the branch and is never changed afterwards.
     */
    public BridgeLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // A true argument starts every task. False stops the pool: if a job exists, each
                // stored task and the last task are relaunched first, and then the table is
                // emptied.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TaskPool taskPool = (TaskPool) this.receiver;
                androidx.collection.MutableScatterSet slotTable = taskPool.entries;
                if (booleanValue) {
                    taskPool.startAll();
                } else {
                    // Per-task coroutines are launched only while a job is present. With no job,
                    // the table is still cleared and finishStop still runs below.
                    if (taskPool.job != null) {
                        Object[] tasks = slotTable.elements;
                        long[] controlBytes = slotTable.metadata;
                        // Control bytes are packed eight to a long. length is the index of the
                        // last long the loop visits, so a control array shorter than two longs is
                        // never scanned.
                        int length = controlBytes.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            // Walk the control bytes eight slots at a time and launch every occupied slot.
                            while (true) {
                                long j = controlBytes[i];
                                // A group whose masked test equals the constant is skipped whole,
                                // without looking at its slots. Any other group has its bytes
                                // checked one at a time below.
                                if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group gets eight slots except the last, which gets
                                    // seven. For i below length, ~(i - length) is non-negative,
                                    // the unsigned shift gives 0, and i2 is 8. At i == length, ~0
                                    // is -1, the shift gives 1, and i2 is 7.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // The low byte of j is this slot's control byte. A value
                                        // below 128 marks an occupied slot, whose task sits in
                                        // data at index i * 8 + i3; for example, group 2, slot 3
                                        // is index 19.
                                        if ((255 & j) < 128) {
                                            InputSource task = (InputSource) tasks[(i << 3) + i3];
                                            // Each occupied task gets its own coroutine in the
                                            // pool's scope, built as CoroutineInvoker variant 0.
                                            // The loop does not wait for these coroutines to run.
                                            BuildersKt.launch(taskPool.getScope(), null, null, new CoroutineInvoker(taskPool, task, null, (byte) 0), 3);
                                        }
                                        // Shifting right by eight moves the next slot's control
                                        // byte into the low position for the next pass.
                                        j >>= 8;
                                    }
                                    // Only the last group is partial, so finishing a seven-slot
                                    // group ends the scan.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                // Skipped groups and full groups both advance here until the last
                                // index has been visited.
                                if (i != length) {
                                    i++;
                                } else {
                                    break;
                                }
                            }
                        }
                        // lastTask is launched separately, as CoroutineInvoker variant 1 rather
                        // than 0, and only when it is set.
                        InputSource task2 = taskPool.lastTask;
                        if (task2 != null) {
                            BuildersKt.launch(taskPool.getScope(), null, null, new CoroutineInvoker(taskPool, task2, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after all launches have been queued. Each coroutine was
                    // already given its own task reference, so emptying the table does not take
                    // tasks away from them.
                    slotTable.clear();
                    taskPool.lastTask = null;
                    // finishStop runs last, after both the table and lastTask are reset, and it
                    // runs whether or not a job existed.
                    taskPool.finishStop();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Resolver storeKey = (Resolver) obj;
                // getClass() throws NullPointerException on a null reference, so it acts as the
                // null check on storeKey before storeFor is called. The same idiom guards
                // arguments and receivers in the branches below.
                storeKey.getClass();
                return ((BookDataSource) this.receiver).storeFor(storeKey);
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                this.receiver.getClass();
                // The unit is joined with a no-break space so it never wraps apart from the
                // number. For example, 64 becomes 64, a no-break space, then GB.
                return intValue + "\u00a0GB";
            }
            case 3: {
                int intValue2 = ((Number) obj).intValue();
                this.receiver.getClass();
                // Builds a key by appending the number as decimal text. For example, 3 yields
                // settings.copyLimit.3.
                return "settings.copyLimit." + intValue2;
            }
            case 4: {
                PageCache pageCache = (PageCache) obj;
                pageCache.getClass();
                // openedBooks is a CopyOnWriteArrayList, so removeIf swaps in a new backing array
                // in one step, and any reader already iterating keeps the old snapshot.
                CopyOnWriteArrayList copyOnWriteArrayList = ((BookRepository) this.receiver).openedBooks;
                // The predicate wraps an ActionAdapter built around pageCache with variant 15.
                // removeIf drops every opened book that this predicate matches.
                ActionAdapter actionAdapter = new ActionAdapter(pageCache, (byte) 15);
                copyOnWriteArrayList.removeIf(new PredicateAdapter(actionAdapter, (byte) 0));
                return Unit.INSTANCE;
            }
            // Forwards the Throwable unchanged to cancelWith on the receiver, then returns Unit.
            case 5: {
                ((CancellableBase) this.receiver).cancelWith((Throwable) obj);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                str.getClass();
                AccessKeyViewModel accessKeyViewModel = (AccessKeyViewModel) this.receiver;
                accessKeyViewModel.getClass();
                // The input is stored and any earlier error is cleared on every call, even when
                // the new text equals the old one.
                accessKeyViewModel.input.setValue(str);
                accessKeyViewModel.error.setValue(null);
                return Unit.INSTANCE;
            }
            case 7: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                ((JsonFields) this.receiver).getClass();
                // The whole body must be an object. addresses must be an array, and a missing or
                // non-array value is reported through throwJsonError with the field name.
                JsonElement addressesElement = (JsonElement) JsonFields.parseObject(bytes).get("addresses");
                JsonArray requireValue = addressesElement instanceof JsonArray ? (JsonArray) addressesElement : null;
                if (requireValue == null) {
                    JsonFields.throwMissing("addresses");
                    throw null;
                }
                // Every element must be a JSON string. A number, object or null aborts the whole
                // parse with BadResponseException, so an input such as a string followed by 1
                // yields no list at all.
                ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(requireValue, 10));
                for (JsonElement jsonElement : requireValue) {
                    JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                    String asStringOrNull = (jsonPrimitive != null && jsonPrimitive.isString()) ? jsonPrimitive.getContent() : null;
                    if (asStringOrNull == null) {
                        throw new BadResponseException("json: addresses");
                    }
                    arrayList.add(asStringOrNull);
                }
                return arrayList;
            }
            case 8: {
                byte[] bytes2 = (byte[]) obj;
                bytes2.getClass();
                ((JsonFields) this.receiver).getClass();
                // The body must be a top-level array. Any element that is not an object is
                // reported as a book error, and one bad element fails the whole list.
                JsonArray parseArray = JsonFields.parseArray(bytes2);
                ArrayList arrayList2 = new ArrayList(ListUtils.collectionSizeOrDefault(parseArray, 10));
                Iterator it = parseArray.iterator();
                while (it.hasNext()) {
                    JsonElement jsonElement2 = (JsonElement) it.next();
                    JsonObject requireObject = jsonElement2 instanceof JsonObject ? (JsonObject) jsonElement2 : null;
                    if (requireObject == null) {
                        JsonFields.throwMissing("book");
                        throw null;
                    }
                    // id, title, isDirectory and modifiedAt are required and read through the
                    // JsonFields getters. supportsFolderSave alone is optional.
                    String string = JsonFields.getString(requireObject, "id");
                    String string2 = JsonFields.getString(requireObject, "title");
                    boolean z = JsonFields.getBoolean(requireObject, "isDirectory");
                    long j2 = JsonFields.getLong(requireObject, "modifiedAt");
                    JsonElement jsonElement3 = (JsonElement) requireObject.get("supportsFolderSave");
                    JsonPrimitive jsonPrimitive2 = jsonElement3 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement3 : null;
                    // supportsFolderSave becomes null when it is missing, is not a primitive, or
                    // is a quoted string, so a quoted true is not read as a boolean. Otherwise
                    // booleanOrNull decides the value.
                    Boolean parseBoolean = (jsonPrimitive2 == null || jsonPrimitive2.isString()) ? null : JsonValues.booleanOrNull(jsonPrimitive2);
                    arrayList2.add(new RemoteEntry(string, string2, z, j2, parseBoolean));
                }
                return arrayList2;
            }
            case 9: {
                byte[] bytes3 = (byte[]) obj;
                bytes3.getClass();
                ((JsonFields) this.receiver).getClass();
                // volumes starts as the shared empty list and is replaced only when a volumes
                // array exists. The same empty list also stands in for missing entries.
                List volumes = EmptyList.INSTANCE;
                JsonObject parseObject2 = JsonFields.parseObject(bytes3);
                JsonElement jsonElement4 = (JsonElement) parseObject2.get("entries");
                JsonArray jsonArray = jsonElement4 instanceof JsonArray ? (JsonArray) jsonElement4 : null;
                List list;
                // entries is optional. When it is present, every element must be an object with
                // index, path and size, or the parse fails with an entry error.
                if (jsonArray != null) {
                    ArrayList fileEntries = new ArrayList(ListUtils.collectionSizeOrDefault(jsonArray, 10));
                    for (JsonElement entryElement : jsonArray) {
                        JsonObject entryObject = entryElement instanceof JsonObject ? (JsonObject) entryElement : null;
                        if (entryObject == null) {
                            JsonFields.throwMissing("entry");
                            throw null;
                        }
                        int index = JsonFields.getInt(entryObject, "index");
                        String path = JsonFields.getString(entryObject, "path");
                        long size = JsonFields.getSize(entryObject);
                        fileEntries.add(new FileEntry(index, size, path));
                    }
                    list = fileEntries;
                } else {
                    list = volumes;
                }
                JsonElement jsonElement5 = (JsonElement) parseObject2.get("volumes");
                JsonArray jsonArray2 = jsonElement5 instanceof JsonArray ? (JsonArray) jsonElement5 : null;
                // volumes is optional too. Each volume must be an object carrying name,
                // isDirectory, entryIndices and size, or the parse fails with a volume error.
                if (jsonArray2 != null) {
                    ArrayList volumeEntries = new ArrayList(ListUtils.collectionSizeOrDefault(jsonArray2, 10));
                    volumes = volumeEntries;
                    for (JsonElement volumeElement : jsonArray2) {
                        JsonObject volumeObject = volumeElement instanceof JsonObject ? (JsonObject) volumeElement : null;
                        if (volumeObject == null) {
                            JsonFields.throwMissing("volume");
                            throw null;
                        }
                        String name = JsonFields.getString(volumeObject, "name");
                        boolean isDirectory = JsonFields.getBoolean(volumeObject, "isDirectory");
                        // entryIndices is read per volume as a list of ints, presumably pointing
                        // into the entries list by index.
                        List entryIndices = JsonFields.getIntList(volumeObject, "entryIndices");
                        long size = JsonFields.getSize(volumeObject);
                        volumeEntries.add(new VolumeEntry(name, isDirectory, entryIndices, size));
                    }
                }
                String string3 = JsonFields.getString(parseObject2, "bookKey");
                String string4 = JsonFields.getString(parseObject2, "title");
                String string5 = JsonFields.getString(parseObject2, "listingID");
                // commonEntryIndices, bookKey, title and listingID are required at the top level;
                // a missing one fails through the JsonFields getters.
                List intList = JsonFields.getIntList(parseObject2, "commonEntryIndices");
                JsonElement jsonElement6 = (JsonElement) parseObject2.get("totalSize");
                JsonPrimitive jsonPrimitive3 = jsonElement6 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement6 : null;
                // A missing or malformed total size falls back to the sum of the entry sizes.
                Long parseLong = null;
                // Only a non-string primitive is tried. A quoted number skips toLong entirely, and
                // a value that toLong rejects is treated as missing.
                if (jsonPrimitive3 != null && !jsonPrimitive3.isString()) {
                    try {
                        parseLong = JsonValues.toLong(jsonPrimitive3);
                    } catch (SerializationException ignored) {
                        parseLong = null;
                    }
                }
                long totalSize;
                if (parseLong != null) {
                    totalSize = parseLong;
                } else {
                    // Sums the parsed entry sizes. For example, entries of 100 and 250 bytes with
                    // no usable totalSize give 350. With no entries array the list is empty and
                    // the total is 0.
                    Iterator iterator = list.iterator();
                    totalSize = 0L;
                    while (iterator.hasNext()) {
                        totalSize += ((FileEntry) iterator.next()).size;
                    }
                }
                return new Listing(string3, string4, string5, list, volumes, intList, totalSize);
            }
            case 10: {
                byte[] bytes4 = (byte[]) obj;
                bytes4.getClass();
                ((JsonFields) this.receiver).getClass();
                JsonObject parseObject3 = JsonFields.parseObject(bytes4);
                JsonElement jsonElement7 = (JsonElement) parseObject3.get("volumes");
                JsonArray jsonArray3 = jsonElement7 instanceof JsonArray ? (JsonArray) jsonElement7 : null;
                // Unlike entries in the listing branch, volumes are required here, and a missing
                // or non-array value fails the parse.
                if (jsonArray3 == null) {
                    JsonFields.throwMissing("volumes");
                    throw null;
                }
                ArrayList arrayList4 = new ArrayList(ListUtils.collectionSizeOrDefault(jsonArray3, 10));
                Iterator it2 = jsonArray3.iterator();
                while (it2.hasNext()) {
                    JsonElement jsonElement8 = (JsonElement) it2.next();
                    JsonObject requireObject2 = jsonElement8 instanceof JsonObject ? (JsonObject) jsonElement8 : null;
                    if (requireObject2 == null) {
                        JsonFields.throwMissing("volume");
                        throw null;
                    }
                    int index = JsonFields.getInt(requireObject2, "index");
                    String volumeTitle = JsonFields.getString(requireObject2, "title");
                    int start = JsonFields.getInt(requireObject2, "start");
                    int count = JsonFields.getInt(requireObject2, "count");
                    // The constructor takes index, start, count and then the title, which is not
                    // the order in which the fields are read.
                    arrayList4.add(new ChunkDescriptor(index, start, count, volumeTitle));
                }
                String bookKey = JsonFields.getString(parseObject3, "bookKey");
                String title = JsonFields.getString(parseObject3, "title");
                int pageCount = JsonFields.getInt(parseObject3, "pageCount");
                JsonElement bindingElement = (JsonElement) parseObject3.get("preferredBinding");
                JsonPrimitive bindingPrimitive = bindingElement instanceof JsonPrimitive ? (JsonPrimitive) bindingElement : null;
                // preferredBinding is passed on as null when it is absent or not a string, and a
                // null or unknown name gives no binding.
                String bindingName = (bindingPrimitive != null && bindingPrimitive.isString()) ? bindingPrimitive.getContent() : null;
                PageBinding binding = PageBinding.fromValue(bindingName);
                boolean isReflowable = JsonFields.getBoolean(parseObject3, "isReflowable");
                JsonElement completeElement = (JsonElement) parseObject3.get("isComplete");
                JsonPrimitive completePrimitive = completeElement instanceof JsonPrimitive ? (JsonPrimitive) completeElement : null;
                // isComplete defaults to true when the field is missing, is a quoted string, or is
                // not a readable boolean. Only an explicit false turns it off.
                Boolean isComplete = (completePrimitive == null || completePrimitive.isString()) ? null : JsonValues.booleanOrNull(completePrimitive);
                return new CacheSnapshot(bookKey, title, pageCount, arrayList4, binding, isReflowable, isComplete != null ? isComplete.booleanValue() : true);
            }
            case 11: {
                byte[] bytes5 = (byte[]) obj;
                bytes5.getClass();
                ((JsonFields) this.receiver).getClass();
                JsonObject parseObject4 = JsonFields.parseObject(bytes5);
                String bookKey = JsonFields.getString(parseObject4, "bookKey");
                int currentPage = JsonFields.getInt(parseObject4, "currentPage");
                int totalPageCount = JsonFields.getInt(parseObject4, "totalPageCount");
                long lastOpened = JsonFields.getLong(parseObject4, "lastOpened");
                // The constructor order is currentPage, totalPageCount, lastOpened, bookKey.
                // bookKey is read first but passed last.
                return new CacheKey2(currentPage, totalPageCount, lastOpened, bookKey);
            }
            case 12: {
                byte[] bytes6 = (byte[]) obj;
                bytes6.getClass();
                ((JsonFields) this.receiver).getClass();
                // Each shelf must be an object with string id and name fields. One bad element
                // fails the whole list.
                JsonArray parseArray2 = JsonFields.parseArray(bytes6);
                ArrayList arrayList5 = new ArrayList(ListUtils.collectionSizeOrDefault(parseArray2, 10));
                Iterator it3 = parseArray2.iterator();
                while (it3.hasNext()) {
                    JsonElement jsonElement9 = (JsonElement) it3.next();
                    JsonObject requireObject3 = jsonElement9 instanceof JsonObject ? (JsonObject) jsonElement9 : null;
                    if (requireObject3 == null) {
                        JsonFields.throwMissing("shelf");
                        throw null;
                    }
                    String string6 = JsonFields.getString(requireObject3, "id");
                    String string7 = JsonFields.getString(requireObject3, "name");
                    arrayList5.add(new ShelfEntry(string6, string7));
                }
                return arrayList5;
            }
            case 13: {
                Object awaitResult = ((FlowSource) this.receiver).awaitResult((Continuation) obj);
                // awaitResult either finishes or returns the COROUTINE_SUSPENDED marker. The
                // marker must be passed back unchanged so the caller suspends. A finished result
                // is replaced by Unit.
                return awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitResult : Unit.INSTANCE;
            }
            case 14: {
                String str2 = (String) obj;
                str2.getClass();
                ServerPortEditor serverPortEditor = (ServerPortEditor) this.receiver;
                serverPortEditor.getClass();
                // The state is rebuilt and applyPortChange is called only when the host text
                // differs, so sending the same text again does nothing.
                if (!str2.equals(serverPortEditor.getUiState().host)) {
                    serverPortEditor.setUiState(MacPairingState.copy(serverPortEditor.getUiState(), null, null, null, str2, null, null, false, null, 247));
                    serverPortEditor.applyPortChange();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String str3 = (String) obj;
                str3.getClass();
                ServerPortEditor serverPortEditor2 = (ServerPortEditor) this.receiver;
                serverPortEditor2.getClass();
                // Same pattern as the host handler but for the port field: the state changes and
                // applyPortChange runs only when the text differs.
                if (!str3.equals(serverPortEditor2.getUiState().port)) {
                    serverPortEditor2.setUiState(MacPairingState.copy(serverPortEditor2.getUiState(), null, null, null, null, str3, null, false, null, 239));
                    serverPortEditor2.applyPortChange();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                String str4 = (String) obj;
                str4.getClass();
                ServerPortEditor serverPortEditor3 = (ServerPortEditor) this.receiver;
                serverPortEditor3.getClass();
                // Keep only the digits, at most six of them.
                StringBuilder sb = new StringBuilder();
                for (int i4 = 0; i4 < str4.length(); i4++) {
                    char charAt = str4.charAt(i4);
                    // ':' is the character right after '9', so the test accepts exactly the ten
                    // ASCII digits and drops every other character.
                    if ('0' <= charAt && charAt < ':') {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                // Example: the input 12-34 5678 filters to 12345678 and is cut to 123456. Shorter
                // input, such as 123, is kept whole.
                String substring = sb2.substring(0, sb2.length() < 6 ? sb2.length() : 6);
                // The cleaned code is compared, not the raw text. Typing a letter therefore leaves
                // the state untouched and does not trigger saveBook.
                if (!substring.equals(serverPortEditor3.getUiState().pairingCode)) {
                    serverPortEditor3.setUiState(MacPairingState.copy(serverPortEditor3.getUiState(), null, null, null, null, null, substring, false, null, 223));
                    // isComplete is checked on the state just set, so saveBook runs as soon as the
                    // edit that completes the form arrives.
                    if (serverPortEditor3.getUiState().isComplete()) {
                        serverPortEditor3.saveBook();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                String str5 = (String) obj;
                str5.getClass();
                RemoteViewModel remoteViewModel = (RemoteViewModel) this.receiver;
                remoteViewModel.getClass();
                // Shelf selection applies only while the UI state is a shelf list. In any other
                // state the call returns Unit without changes.
                RemoteUiState remoteUiState = (RemoteUiState) remoteViewModel.uiState.getValue();
                ShelfListState shelfListState = remoteUiState instanceof ShelfListState ? (ShelfListState) remoteUiState : null;
                if (shelfListState != null) {
                    List list2 = remoteViewModel.items;
                    // With an empty item list, the condition fails and nothing happens.
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it4 = list2.iterator();
                        // Only act on a shelf that is in the current list.
                        do {
                            // The do-while falls through to the code below only on a match. When
                            // the iterator runs out, the handler returns at once.
                            if (!it4.hasNext()) {
                                return Unit.INSTANCE;
                            }
                        } while (!((ShelfEntry) it4.next()).id.equals(str5));
                        ShelfRepository shelfRepository = remoteViewModel.source;
                        shelfRepository.getClass();
                        // When a cached user exists, a copy carrying the chosen shelf id replaces
                        // it. A DecodeBlock variant 24 coroutine is then launched on the
                        // repository's logger scope with the same id, even if the shelf is already
                        // shown.
                        EndpointAddress endpointAddress = shelfRepository.cachedUser;
                        shelfRepository.cachedUser = endpointAddress != null ? endpointAddress.withLastShelfId(str5) : null;
                        shelfRepository.rememberShelf(str5);
                        // Reloading happens only when the chosen shelf differs from the one shown.
                        // Choosing the current shelf still records it above.
                        if (!str5.equals(shelfListState.currentFolder)) {
                            // invalidate is called before the folder changes, and its value is
                            // handed to the new ListLoader. Items are cleared, loading is set and
                            // progress jobs are cancelled before the new job is launched and
                            // stored in loadJob.
                            long invalidate = remoteViewModel.invalidate();
                            remoteViewModel.currentFolder = str5;
                            remoteViewModel.updateItems(str5, EmptyList.INSTANCE);
                            remoteViewModel.setLoading(true);
                            ScopeLock.cancelAll(remoteViewModel.progress);
                            remoteViewModel.loadJob = BuildersKt.launch(remoteViewModel.scope, null, null, new ListLoader(remoteViewModel, invalidate, null, (byte) 2), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String str6 = (String) obj;
                str6.getClass();
                JobHolder syncBridge = (JobHolder) this.receiver;
                syncBridge.getClass();
                // engine is cast from the bridge's context. The work runs as a DecodeBlock variant
                // 25 coroutine on its scope, and this handler returns without waiting for it.
                SyncEngine syncEngine = (SyncEngine) syncBridge.host.syncEngine;
                syncEngine.cancel(str6);
                return Unit.INSTANCE;
            }
            case 19: {
                String str7 = (String) obj;
                str7.getClass();
                PairingCallback pairingCallback = (PairingCallback) this.receiver;
                pairingCallback.getClass();
                // Stores the Mac's name, drops the reader's book, and only then shows the
                // MacShelf screen.
                pairingCallback.selectedShelf.setValue(str7);
                pairingCallback.restoreShelf();
                pairingCallback.screen.setValue(Screen.MacShelf);
                return Unit.INSTANCE;
            }
            case 20: {
                JsonObject jsonObject = (JsonObject) obj;
                jsonObject.getClass();
                ((MacJsonCodec) this.receiver).getClass();
                List list3 = EmptyList.INSTANCE;
                // seenIds tracks the ids already accepted, so that only the first valid entry for
                // each id is kept.
                HashSet seenIds = new HashSet();
                JsonElement macsElement = (JsonElement) jsonObject.get("macs");
                JsonArray macsArray = macsElement instanceof JsonArray ? (JsonArray) macsElement : null;
                // A missing or non-array macs field yields the empty list. Entries that fail any
                // check are skipped silently, never reported.
                if (macsArray != null) {
                    ArrayList macs = new ArrayList();
                    for (JsonElement macElement : macsArray) {
                        JsonObject macObject = JavaProxyThrowable.asObjectOrNull(macElement);
                        EndpointAddress mac = null;
                        if (macObject != null) {
                            String id = JavaProxyThrowable.asStringOrNull((JsonElement) macObject.get("id"));
                            // Required fields are a non-empty id, a name string (which may be
                            // empty), a non-empty host, a port from 1 to 65535, and a non-empty
                            // fingerprint.
                            if (id != null && id.length() > 0) {
                                String name = JavaProxyThrowable.asStringOrNull((JsonElement) macObject.get("name"));
                                if (name != null) {
                                    String host = JavaProxyThrowable.asStringOrNull((JsonElement) macObject.get("host"));
                                    if (host != null && host.length() > 0) {
                                        Integer portValue = JavaProxyThrowable.asIntOrNull((JsonElement) macObject.get("port"));
                                        if (portValue != null && 1 <= portValue.intValue() && portValue.intValue() < 65536) {
                                            int port = portValue;
                                            String fingerprint = JavaProxyThrowable.asStringOrNull((JsonElement) macObject.get("fingerprint"));
                                            // seenIds.add runs only after every other check
                                            // passes, so an invalid entry does not reserve its id.
                                            // For id a, an invalid entry followed by a valid one
                                            // keeps the valid one, while two valid entries keep
                                            // the first.
                                            if (fingerprint != null && fingerprint.length() > 0 && seenIds.add(id)) {
                                                JsonElement addressesElement = (JsonElement) macObject.get("addresses");
                                                JsonArray addressesArray = addressesElement instanceof JsonArray ? (JsonArray) addressesElement : null;
                                                List addresses;
                                                // addresses is optional and lenient: non-string
                                                // items are dropped instead of failing the entry, so
                                                // a string followed by 5 keeps just the string.
                                                if (addressesArray != null) {
                                                    ArrayList addressList = new ArrayList();
                                                    for (JsonElement addressElement : addressesArray) {
                                                        JsonPrimitive addressPrimitive = addressElement instanceof JsonPrimitive ? (JsonPrimitive) addressElement : null;
                                                        String address = (addressPrimitive != null && addressPrimitive.isString()) ? addressPrimitive.getContent() : null;
                                                        if (address != null) {
                                                            addressList.add(address);
                                                        }
                                                    }
                                                    addresses = addressList;
                                                } else {
                                                    addresses = list3;
                                                }
                                                JsonElement serverIdElement = (JsonElement) macObject.get("serverID");
                                                JsonPrimitive serverIdPrimitive = serverIdElement instanceof JsonPrimitive ? (JsonPrimitive) serverIdElement : null;
                                                // serverID and lastShelfId are optional and become
                                                // null unless they are JSON strings.
                                                String serverId = (serverIdPrimitive != null && serverIdPrimitive.isString()) ? serverIdPrimitive.getContent() : null;
                                                JsonElement lastShelfElement = (JsonElement) macObject.get("lastShelfId");
                                                JsonPrimitive lastShelfPrimitive = lastShelfElement instanceof JsonPrimitive ? (JsonPrimitive) lastShelfElement : null;
                                                String lastShelfId = (lastShelfPrimitive != null && lastShelfPrimitive.isString()) ? lastShelfPrimitive.getContent() : null;
                                                mac = new EndpointAddress(id, name, host, port, fingerprint, addresses, serverId, lastShelfId, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (mac != null) {
                            macs.add(mac);
                        }
                    }
                    list3 = macs;
                }
                return list3;
            }
            case 21: {
                Iterable iterable = (List) obj;
                iterable.getClass();
                MacJsonCodec macJsonCodec2 = (MacJsonCodec) this.receiver;
                macJsonCodec2.getClass();
                ArrayList arrayList6 = new ArrayList(ListUtils.collectionSizeOrDefault(iterable, 10));
                Iterator it5 = iterable.iterator();
                while (it5.hasNext()) {
                    EndpointAddress endpointAddress2 = (EndpointAddress) it5.next();
                    // Fields are collected in a LinkedHashMap and then copied into a TreeMap, so
                    // keys come out in sorted order whatever the put order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("id", JsonValues.string(endpointAddress2.id));
                    linkedHashMap.put("name", JsonValues.string(endpointAddress2.name));
                    linkedHashMap.put("host", JsonValues.string(endpointAddress2.host));
                    linkedHashMap.put("port", JsonValues.number(endpointAddress2.port));
                    linkedHashMap.put("fingerprint", JsonValues.string(endpointAddress2.fingerprint));
                    Iterable iterable2 = endpointAddress2.addresses;
                    ArrayList arrayList7 = new ArrayList(ListUtils.collectionSizeOrDefault(iterable2, 10));
                    Iterator it6 = iterable2.iterator();
                    while (it6.hasNext()) {
                        arrayList7.add(JsonValues.string((String) it6.next()));
                    }
                    linkedHashMap.put("addresses", new JsonArray(arrayList7));
                    // serverID and lastShelfId are left out when null, and the decoder reads a
                    // missing key back as null.
                    String str8 = endpointAddress2.serverId;
                    if (str8 != null) {
                        linkedHashMap.put("serverID", JsonValues.string(str8));
                    }
                    String str9 = endpointAddress2.lastShelfId;
                    if (str9 != null) {
                        linkedHashMap.put("lastShelfId", JsonValues.string(str9));
                    }
                    arrayList6.add(new JsonObject(new TreeMap(linkedHashMap)));
                }
                // The list is wrapped under the single key macs, the same key the decoder reads.
                Map mapOf = Collections.singletonMap("macs", new JsonArray(arrayList6));
                mapOf.getClass();
                return mapOf;
            }
            case 22: {
                String str10 = (String) obj;
                str10.getClass();
                AppContainer appContainer = (AppContainer) this.receiver;
                appContainer.getClass();
                PairedMacRepository pairedMacRepository = appContainer.permissionStore;
                // All three removals run under the repository's monitor. Other code synchronizing
                // on the same object never sees the id forgotten by the dispatcher but still
                // present in macsState or in the saved set.
                synchronized (pairedMacRepository) {
                    ((ActionAdapter) pairedMacRepository.dispatcher).forget(str10);
                    ((HashSet) pairedMacRepository.macsState).remove(str10);
                    Set set = pairedMacRepository.getUris();
                    // The saved set is rewritten only when it holds the id, which skips a save
                    // that would change nothing. The new set is the old one minus that id.
                    if (set.contains(str10)) {
                        pairedMacRepository.saveUris(SetUtils.minus(set, str10));
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                JsonObject jsonObject2 = (JsonObject) obj;
                jsonObject2.getClass();
                ((PlanCodec) this.receiver).getClass();
                // hashSet2 holds the ids of accepted jobs. A later job with an id already seen is
                // dropped.
                HashSet hashSet2 = new HashSet();
                JsonElement jsonElement10 = (JsonElement) jsonObject2.get("jobs");
                JsonArray jsonArray4 = jsonElement10 instanceof JsonArray ? (JsonArray) jsonElement10 : null;
                List list4;
                // A missing jobs array yields the empty list. Each element either becomes a
                // complete TransferJob or is skipped.
                if (jsonArray4 != null) {
                    ArrayList arrayList8 = new ArrayList();
                    list4 = arrayList8;
                    for (JsonElement jobElement : jsonArray4) {
                        JsonObject asObjectOrNull = JavaProxyThrowable.asObjectOrNull(jobElement);
                        TransferJob transferJob = null;
                        if (asObjectOrNull != null) {
                            // id, macID, fingerprint and macBookKey are required through stringOf,
                            // and title through asStringOrNull. serverID and listingID may be
                            // null.
                            String stringOf = PlanCodec.stringOf((JsonElement) asObjectOrNull.get("id"));
                            if (stringOf != null) {
                                String stringOf2 = PlanCodec.stringOf((JsonElement) asObjectOrNull.get("macID"));
                                if (stringOf2 != null) {
                                    String asStringOrNull2 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull.get("serverID"));
                                    String stringOf3 = PlanCodec.stringOf((JsonElement) asObjectOrNull.get("fingerprint"));
                                    if (stringOf3 != null) {
                                        String stringOf4 = PlanCodec.stringOf((JsonElement) asObjectOrNull.get("macBookKey"));
                                        if (stringOf4 != null) {
                                            String asStringOrNull3 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull.get("title"));
                                            if (asStringOrNull3 != null) {
                                                String asStringOrNull4 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull.get("listingID"));
                                                JsonObject asObjectOrNull2 = JavaProxyThrowable.asObjectOrNull((JsonElement) asObjectOrNull.get("plan"));
                                                SavePlan savePlan = null;
                                                // A plan needs a transfers array, a recognized kind,
                                                // every transfer readable, a valid mode, a baseName
                                                // and a coverage. Failing any of these leaves
                                                // savePlan null and drops the job.
                                                if (asObjectOrNull2 != null) {
                                                    JsonElement jsonElement11 = (JsonElement) asObjectOrNull2.get("transfers");
                                                    JsonArray jsonArray5 = jsonElement11 instanceof JsonArray ? (JsonArray) jsonElement11 : null;
                                                    if (jsonArray5 != null) {
                                                        SaveKind saveKindOf = PlanCodec.saveKindOf((JsonElement) asObjectOrNull2.get("kind"));
                                                        if (saveKindOf != null) {
                                                            ArrayList arrayList9 = new ArrayList(ListUtils.collectionSizeOrDefault(jsonArray5, 10));
                                                            // One unreadable transfer invalidates the whole plan.
                                                            boolean transfersValid = true;
                                                            for (JsonElement transferElement : jsonArray5) {
                                                                JsonObject asObjectOrNull3 = JavaProxyThrowable.asObjectOrNull(transferElement);
                                                                SaveEntry saveEntry = null;
                                                                if (asObjectOrNull3 != null) {
                                                                    // A transfer needs an int index and a string path.
                                                                    // size is optional and stays null when absent.
                                                                    Integer asIntOrNull = JavaProxyThrowable.asIntOrNull((JsonElement) asObjectOrNull3.get("index"));
                                                                    if (asIntOrNull != null) {
                                                                        int intValue3 = asIntOrNull.intValue();
                                                                        String asStringOrNull5 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull3.get("path"));
                                                                        if (asStringOrNull5 != null) {
                                                                            saveEntry = new SaveEntry(intValue3, asStringOrNull5, JavaProxyThrowable.asLongOrNull((JsonElement) asObjectOrNull3.get("size")));
                                                                        }
                                                                    }
                                                                }
                                                                // Example: with three transfers where the second
                                                                // lacks a path, the loop stops at the second,
                                                                // transfersValid is false, savePlan stays null, and
                                                                // the job is skipped.
                                                                if (saveEntry == null) {
                                                                    transfersValid = false;
                                                                    break;
                                                                }
                                                                arrayList9.add(saveEntry);
                                                            }
                                                            if (transfersValid) {
                                                                PlanMode mergeChange = null;
                                                                JsonObject asObjectOrNull4 = JavaProxyThrowable.asObjectOrNull((JsonElement) asObjectOrNull2.get("mode"));
                                                                if (asObjectOrNull4 != null) {
                                                                    JsonElement jsonElement12 = (JsonElement) asObjectOrNull4.get("type");
                                                                    JsonPrimitive jsonPrimitive4 = jsonElement12 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement12 : null;
                                                                    String content = (jsonPrimitive4 != null && jsonPrimitive4.isString()) ? jsonPrimitive4.getContent() : null;
                                                                    if (content != null) {
                                                                        // create needs nothing more. merge needs savedName
                                                                        // and reads its remove and keep lists. replace needs
                                                                        // savedName. An unknown type or a missing savedName
                                                                        // leaves the mode null, which drops the job.
                                                                        if (content.equals("create")) {
                                                                            mergeChange = CreateMode.INSTANCE;
                                                                        } else if (content.equals("merge")) {
                                                                            String stringOf5 = PlanCodec.stringOf((JsonElement) asObjectOrNull4.get("savedName"));
                                                                            if (stringOf5 != null) {
                                                                                mergeChange = new MergeChange(stringOf5, PlanCodec.stringListOf((JsonElement) asObjectOrNull4.get("remove")), PlanCodec.stringListOf((JsonElement) asObjectOrNull4.get("keep")));
                                                                            }
                                                                        } else if (content.equals("replace")) {
                                                                            String stringOf6 = PlanCodec.stringOf((JsonElement) asObjectOrNull4.get("savedName"));
                                                                            if (stringOf6 != null) {
                                                                                mergeChange = new ReplaceMode(stringOf6);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                if (mergeChange != null) {
                                                                    String asStringOrNull6 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull2.get("baseName"));
                                                                    if (asStringOrNull6 != null) {
                                                                        // savedPaths is read through stringListOf.
                                                                        // transferBytes defaults to 0 and pagesMatchMac to
                                                                        // true when they are missing.
                                                                        List stringListOf = PlanCodec.stringListOf((JsonElement) asObjectOrNull2.get("savedPaths"));
                                                                        Coverage coverageOf = PlanCodec.coverageOf(JavaProxyThrowable.asObjectOrNull((JsonElement) asObjectOrNull2.get("coverage")));
                                                                        if (coverageOf != null) {
                                                                            Long asLongOrNull = JavaProxyThrowable.asLongOrNull((JsonElement) asObjectOrNull2.get("transferBytes"));
                                                                            long longValue = asLongOrNull != null ? asLongOrNull.longValue() : 0L;
                                                                            Boolean asBooleanOrNull = JavaProxyThrowable.asBooleanOrNull((JsonElement) asObjectOrNull2.get("pagesMatchMac"));
                                                                            savePlan = new SavePlan(saveKindOf, arrayList9, mergeChange, asStringOrNull6, stringListOf, coverageOf, longValue, asBooleanOrNull != null ? asBooleanOrNull.booleanValue() : true);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                if (savePlan != null) {
                                                    JsonElement jsonElement13 = (JsonElement) asObjectOrNull.get("state");
                                                    JsonObject jsonObject3 = jsonElement13 instanceof JsonObject ? (JsonObject) jsonElement13 : null;
                                                    CommitSpec commitSpec2 = null;
                                                    if (jsonObject3 != null) {
                                                        JsonElement jsonElement14 = (JsonElement) jsonObject3.get("type");
                                                        JsonPrimitive jsonPrimitive5 = jsonElement14 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement14 : null;
                                                        String content2 = (jsonPrimitive5 != null && jsonPrimitive5.isString()) ? jsonPrimitive5.getContent() : null;
                                                        // A transferring state maps to the shared instance.
                                                        // committing needs a targetName and reads the
                                                        // optional stagedSize and stagedModifiedAtMillis.
                                                        // Any other type drops the job.
                                                        if (ReaderUiKt.areEqual(content2, "transferring")) {
                                                            commitSpec2 = TransferringState.INSTANCE;
                                                        } else if (ReaderUiKt.areEqual(content2, "committing")) {
                                                            String stringOf7 = PlanCodec.stringOf((JsonElement) jsonObject3.get("targetName"));
                                                            if (stringOf7 != null) {
                                                                JsonElement stagedSizeElement = (JsonElement) jsonObject3.get("stagedSize");
                                                                JsonPrimitive stagedSizePrimitive = stagedSizeElement instanceof JsonPrimitive ? (JsonPrimitive) stagedSizeElement : null;
                                                                Long stagedSize = null;
                                                                // As elsewhere, quoted numbers and values that
                                                                // toLong rejects become null here instead of failing
                                                                // the job.
                                                                if (stagedSizePrimitive != null && !stagedSizePrimitive.isString()) {
                                                                    try {
                                                                        stagedSize = JsonValues.toLong(stagedSizePrimitive);
                                                                    } catch (SerializationException ignored) {
                                                                        stagedSize = null;
                                                                    }
                                                                }
                                                                JsonElement stagedModifiedElement = (JsonElement) jsonObject3.get("stagedModifiedAtMillis");
                                                                JsonPrimitive stagedModifiedPrimitive = stagedModifiedElement instanceof JsonPrimitive ? (JsonPrimitive) stagedModifiedElement : null;
                                                                Long stagedModifiedAtMillis = null;
                                                                if (stagedModifiedPrimitive != null && !stagedModifiedPrimitive.isString()) {
                                                                    try {
                                                                        stagedModifiedAtMillis = JsonValues.toLong(stagedModifiedPrimitive);
                                                                    } catch (SerializationException ignored) {
                                                                        stagedModifiedAtMillis = null;
                                                                    }
                                                                }
                                                                commitSpec2 = new StagedCommit(stagedSize, stagedModifiedAtMillis, stringOf7);
                                                            }
                                                        }
                                                    }
                                                    if (commitSpec2 != null) {
                                                        JsonElement jsonElement15 = (JsonElement) asObjectOrNull.get("createdAt");
                                                        JsonPrimitive jsonPrimitive6 = jsonElement15 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement15 : null;
                                                        Long asLongOrNull4 = null;
                                                        // createdAt is optional, and a missing, quoted or
                                                        // unreadable value becomes 0.
                                                        if (jsonPrimitive6 != null && !jsonPrimitive6.isString()) {
                                                            try {
                                                                asLongOrNull4 = JsonValues.toLong(jsonPrimitive6);
                                                            } catch (SerializationException ignored) {
                                                                asLongOrNull4 = null;
                                                            }
                                                        }
                                                        transferJob = new TransferJob(stringOf, stringOf2, asStringOrNull2, stringOf3, stringOf4, asStringOrNull3, asStringOrNull4, savePlan, commitSpec2, asLongOrNull4 != null ? asLongOrNull4.longValue() : 0L);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The id is added to the seen set only for a fully valid job. The first
                        // valid job with an id wins, and later duplicates are dropped.
                        if (transferJob == null || !hashSet2.add(transferJob.id)) {
                            transferJob = null;
                        }
                        if (transferJob != null) {
                            arrayList8.add(transferJob);
                        }
                    }
                } else {
                    list4 = EmptyList.INSTANCE;
                }
                return list4;
            }
            case 24: {
                List<TransferJob> list5 = (List) obj;
                list5.getClass();
                PlanCodec planCodec2 = (PlanCodec) this.receiver;
                planCodec2.getClass();
                // Writes each job with the keys the decoder reads, every object key-sorted through
                // a TreeMap, and wraps the list under the single key jobs.
                ArrayList arrayList10 = new ArrayList(ListUtils.collectionSizeOrDefault(list5, 10));
                for (TransferJob transferJob2 : list5) {
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    linkedHashMap2.put("id", JsonValues.string(transferJob2.id));
                    linkedHashMap2.put("macID", JsonValues.string(transferJob2.macId));
                    String str11 = transferJob2.serverId;
                    if (str11 != null) {
                        linkedHashMap2.put("serverID", JsonValues.string(str11));
                    }
                    linkedHashMap2.put("fingerprint", JsonValues.string(transferJob2.fingerprint));
                    linkedHashMap2.put("macBookKey", JsonValues.string(transferJob2.macBookKey));
                    linkedHashMap2.put("title", JsonValues.string(transferJob2.title));
                    String str12 = transferJob2.listingId;
                    if (str12 != null) {
                        linkedHashMap2.put("listingID", JsonValues.string(str12));
                    }
                    SavePlan savePlan2 = transferJob2.plan;
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                    // kind is written by its enum name, and saveKindOf must accept that name for
                    // the job to decode again.
                    linkedHashMap3.put("kind", JsonValues.string(savePlan2.kind.name()));
                    Iterable<SaveEntry> iterable3 = savePlan2.transfers;
                    ArrayList arrayList11 = new ArrayList(ListUtils.collectionSizeOrDefault(iterable3, 10));
                    for (SaveEntry saveEntry2 : iterable3) {
                        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                        linkedHashMap4.put("index", JsonValues.number(saveEntry2.index));
                        linkedHashMap4.put("path", JsonValues.string(saveEntry2.path));
                        Number number = saveEntry2.size;
                        if (number != null) {
                            // size is written only when present, matching the decoder's treatment
                            // of size as optional.
                            linkedHashMap4.put("size", JsonValues.number(number.longValue()));
                        }
                        arrayList11.add(new JsonObject(new TreeMap(linkedHashMap4)));
                    }
                    linkedHashMap3.put("transfers", new JsonArray(arrayList11));
                    PlanMode planMode2 = savePlan2.mode;
                    LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                    // The mode's type strings mirror the decoder. merge also writes the remove and
                    // keep lists, and replace writes only savedName.
                    if (planMode2.equals(CreateMode.INSTANCE)) {
                        linkedHashMap5.put("type", JsonValues.string("create"));
                    } else if (planMode2 instanceof ReplaceMode) {
                        linkedHashMap5.put("type", JsonValues.string("replace"));
                        linkedHashMap5.put("savedName", JsonValues.string(((ReplaceMode) planMode2).savedName));
                    } else {
                        if (!(planMode2 instanceof MergeChange)) {
                            // A mode outside the three known types calls Logger.fail, and the
                            // whole call returns null, discarding the jobs encoded so far.
                            Logger.fail();
                            return null;
                        }
                        linkedHashMap5.put("type", JsonValues.string("merge"));
                        MergeChange mergeChange2 = (MergeChange) planMode2;
                        linkedHashMap5.put("savedName", JsonValues.string(mergeChange2.savedName));
                        linkedHashMap5.put("remove", PlanCodec.encodeStrings(mergeChange2.remove));
                        linkedHashMap5.put("keep", PlanCodec.encodeStrings(mergeChange2.keep));
                    }
                    linkedHashMap3.put("mode", new JsonObject(new TreeMap(linkedHashMap5)));
                    linkedHashMap3.put("baseName", JsonValues.string(savePlan2.baseName));
                    linkedHashMap3.put("savedPaths", PlanCodec.encodeStrings(savePlan2.savedPaths));
                    linkedHashMap3.put("coverage", PlanCodec.encodeCoverage(savePlan2.coverage));
                    linkedHashMap3.put("transferBytes", JsonValues.number(savePlan2.transferBytes));
                    // pagesMatchMac is written only when false. The decoder treats a missing value
                    // as true, so the flag survives a round trip.
                    if (!savePlan2.pagesMatchMac) {
                        linkedHashMap3.put("pagesMatchMac", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(Boolean.FALSE));
                    }
                    linkedHashMap2.put("plan", new JsonObject(new TreeMap(linkedHashMap3)));
                    CommitSpec commitSpec3 = transferJob2.state;
                    LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                    if (commitSpec3.equals(TransferringState.INSTANCE)) {
                        linkedHashMap6.put("type", JsonValues.string("transferring"));
                    } else {
                        if (!(commitSpec3 instanceof StagedCommit)) {
                            // A state other than transferring or a StagedCommit likewise calls
                            // Logger.fail and returns null for the whole list.
                            Logger.fail();
                            return null;
                        }
                        linkedHashMap6.put("type", JsonValues.string("committing"));
                        StagedCommit stagedCommit = (StagedCommit) commitSpec3;
                        linkedHashMap6.put("targetName", JsonValues.string(stagedCommit.targetName));
                        Number number2 = stagedCommit.stagedSize;
                        if (number2 != null) {
                            linkedHashMap6.put("stagedSize", JsonValues.number(number2.longValue()));
                        }
                        Number number3 = stagedCommit.stagedModifiedAtMillis;
                        if (number3 != null) {
                            linkedHashMap6.put("stagedModifiedAtMillis", JsonValues.number(number3.longValue()));
                        }
                    }
                    linkedHashMap2.put("state", new JsonObject(new TreeMap(linkedHashMap6)));
                    // createdAt is always written, even when it is 0.
                    linkedHashMap2.put("createdAt", JsonValues.number(transferJob2.createdAt));
                    arrayList10.add(new JsonObject(new TreeMap(linkedHashMap2)));
                }
                Map mapOf2 = Collections.singletonMap("jobs", new JsonArray(arrayList10));
                mapOf2.getClass();
                return mapOf2;
            }
            case 25: {
                JsonObject jsonObject4 = (JsonObject) obj;
                jsonObject4.getClass();
                ((PlanCodec) this.receiver).getClass();
                JsonElement recordsElement = (JsonElement) jsonObject4.get("records");
                JsonArray recordsArray = recordsElement instanceof JsonArray ? (JsonArray) recordsElement : null;
                // A missing records array yields the empty list. A record is kept only when id,
                // macID, macBookKey, title, kind, savedName and coverage all parse, while serverID
                // is optional.
                if (recordsArray != null) {
                    ArrayList records = new ArrayList();
                    for (JsonElement recordElement : recordsArray) {
                        JsonObject recordObject = JavaProxyThrowable.asObjectOrNull(recordElement);
                        SavedBookRecord savedBookRecord = null;
                        if (recordObject != null) {
                            String id = PlanCodec.stringOf((JsonElement) recordObject.get("id"));
                            if (id != null) {
                                String macId = PlanCodec.stringOf((JsonElement) recordObject.get("macID"));
                                if (macId != null) {
                                    String serverId = JavaProxyThrowable.asStringOrNull((JsonElement) recordObject.get("serverID"));
                                    String macBookKey = PlanCodec.stringOf((JsonElement) recordObject.get("macBookKey"));
                                    String title;
                                    SaveKind kind;
                                    String savedName;
                                    Coverage coverage;
                                    if (macBookKey != null && (title = JavaProxyThrowable.asStringOrNull((JsonElement) recordObject.get("title"))) != null
                                            && (kind = PlanCodec.saveKindOf((JsonElement) recordObject.get("kind"))) != null
                                            && (savedName = PlanCodec.stringOf((JsonElement) recordObject.get("savedName"))) != null
                                            && (coverage = PlanCodec.coverageOf(JavaProxyThrowable.asObjectOrNull((JsonElement) recordObject.get("coverage")))) != null) {
                                        List savedPaths = PlanCodec.stringListOf((JsonElement) recordObject.get("savedPaths"));
                                        Long savedAt = JavaProxyThrowable.asLongOrNull((JsonElement) recordObject.get("savedAt"));
                                        // savedAt defaults to 0 and pagesMatchMac to true when
                                        // they are missing or unreadable.
                                        long savedAtMillis = savedAt != null ? savedAt.longValue() : 0L;
                                        Boolean pagesMatchMac = JavaProxyThrowable.asBooleanOrNull((JsonElement) recordObject.get("pagesMatchMac"));
                                        savedBookRecord = new SavedBookRecord(id, macId, serverId, macBookKey, title, kind, savedName, coverage, savedPaths, savedAtMillis, pagesMatchMac != null ? pagesMatchMac.booleanValue() : true);
                                    }
                                }
                            }
                        }
                        // Unlike jobs and outcomes, records are not filtered by id, so two records
                        // with the same id are both kept.
                        if (savedBookRecord != null) {
                            records.add(savedBookRecord);
                        }
                    }
                    return records;
                }
                return EmptyList.INSTANCE;
            }
            case 26: {
                Iterable iterable4 = (List) obj;
                iterable4.getClass();
                PlanCodec planCodec4 = (PlanCodec) this.receiver;
                planCodec4.getClass();
                // Writes records with the decoder's keys, each sorted through a TreeMap, under the
                // single key records. serverID is omitted when null, and pagesMatchMac is written
                // only when false.
                ArrayList arrayList12 = new ArrayList(ListUtils.collectionSizeOrDefault(iterable4, 10));
                Iterator it9 = iterable4.iterator();
                while (it9.hasNext()) {
                    SavedBookRecord savedBookRecord = (SavedBookRecord) it9.next();
                    LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                    linkedHashMap7.put("id", JsonValues.string(savedBookRecord.id));
                    linkedHashMap7.put("macID", JsonValues.string(savedBookRecord.macId));
                    String str13 = savedBookRecord.serverId;
                    if (str13 != null) {
                        linkedHashMap7.put("serverID", JsonValues.string(str13));
                    }
                    linkedHashMap7.put("macBookKey", JsonValues.string(savedBookRecord.macBookKey));
                    linkedHashMap7.put("title", JsonValues.string(savedBookRecord.title));
                    linkedHashMap7.put("kind", JsonValues.string(savedBookRecord.kind.name()));
                    linkedHashMap7.put("savedName", JsonValues.string(savedBookRecord.savedName));
                    linkedHashMap7.put("coverage", PlanCodec.encodeCoverage(savedBookRecord.coverage));
                    linkedHashMap7.put("savedPaths", PlanCodec.encodeStrings(savedBookRecord.savedPaths));
                    // savedAt is always written as a number, even when it is 0.
                    linkedHashMap7.put("savedAt", JsonValues.number(savedBookRecord.savedAtMillis));
                    if (!savedBookRecord.pagesMatchMac) {
                        linkedHashMap7.put("pagesMatchMac", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(Boolean.FALSE));
                    }
                    arrayList12.add(new JsonObject(new TreeMap(linkedHashMap7)));
                }
                Map mapOf3 = Collections.singletonMap("records", new JsonArray(arrayList12));
                mapOf3.getClass();
                return mapOf3;
            }
            case 27: {
                JsonObject jsonObject5 = (JsonObject) obj;
                jsonObject5.getClass();
                PlanCodec planCodec5 = (PlanCodec) this.receiver;
                planCodec5.getClass();
                // hashSet3 holds the ids of accepted outcomes, so each id appears at most once in
                // the result.
                HashSet hashSet3 = new HashSet();
                JsonElement jsonElement16 = (JsonElement) jsonObject5.get("outcomes");
                JsonArray jsonArray6 = jsonElement16 instanceof JsonArray ? (JsonArray) jsonElement16 : null;
                if (jsonArray6 != null) {
                    ArrayList arrayList13 = new ArrayList();
                    for (JsonElement outcomeElement : jsonArray6) {
                        JsonObject asObjectOrNull5 = JavaProxyThrowable.asObjectOrNull(outcomeElement);
                        ErrorPolicy errorPolicy = null;
                        if (asObjectOrNull5 != null) {
                            String asStringOrNull7 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull5.get("saved"));
                            // saved accepts only full or partial. Any other value, or a missing
                            // one, leaves savedKind null.
                            SaveExtent savedKind = ReaderUiKt.areEqual(asStringOrNull7, "full") ? SaveExtent.full : ReaderUiKt.areEqual(asStringOrNull7, "partial") ? SaveExtent.partial : null;
                            JsonObject asObjectOrNull6 = JavaProxyThrowable.asObjectOrNull((JsonElement) asObjectOrNull5.get("error"));
                            OutcomeError outcomeError = null;
                            if (asObjectOrNull6 != null) {
                                JsonElement jsonElement17 = (JsonElement) asObjectOrNull6.get("type");
                                JsonPrimitive jsonPrimitive7 = jsonElement17 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement17 : null;
                                String content3 = (jsonPrimitive7 != null && jsonPrimitive7.isString()) ? jsonPrimitive7.getContent() : null;
                                if (content3 != null) {
                                    // Each error type maps to a fixed instance, except
                                    // insufficientSpace, which also reads requiredBytes and
                                    // availableBytes, each 0 when missing, quoted or unreadable.
                                    // An unknown type leaves the error null.
                                    switch (content3) {
                                        case "insufficientSpace": {
                                            JsonElement requiredElement = (JsonElement) asObjectOrNull6.get("requiredBytes");
                                            JsonPrimitive requiredPrimitive = requiredElement instanceof JsonPrimitive ? (JsonPrimitive) requiredElement : null;
                                            Long requiredBytes = null;
                                            if (requiredPrimitive != null && !requiredPrimitive.isString()) {
                                                try {
                                                    requiredBytes = JsonValues.toLong(requiredPrimitive);
                                                } catch (SerializationException ignored) {
                                                    requiredBytes = null;
                                                }
                                            }
                                            long j3 = requiredBytes != null ? requiredBytes.longValue() : 0L;
                                            JsonElement jsonElement18 = (JsonElement) asObjectOrNull6.get("availableBytes");
                                            JsonPrimitive jsonPrimitive8 = jsonElement18 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement18 : null;
                                            Long parseLong2 = null;
                                            if (jsonPrimitive8 != null && !jsonPrimitive8.isString()) {
                                                try {
                                                    parseLong2 = JsonValues.toLong(jsonPrimitive8);
                                                } catch (SerializationException ignored) {
                                                    parseLong2 = null;
                                                }
                                            }
                                            outcomeError = new FileSizeInfo(j3, parseLong2 != null ? parseLong2.longValue() : 0L);
                                            break;
                                        }
                                        case "alreadySaving":
                                            outcomeError = AlreadySaving.INSTANCE;
                                            break;
                                        case "macUnreachable":
                                            outcomeError = MacUnreachable.INSTANCE;
                                            break;
                                        case "verificationFailed":
                                            outcomeError = VerificationFailed.INSTANCE;
                                            break;
                                        case "nothingToSave":
                                            outcomeError = NothingToSave.INSTANCE;
                                            break;
                                        case "shelfUnavailable":
                                            outcomeError = ShelfUnavailable.INSTANCE;
                                            break;
                                        case "cancelled":
                                            outcomeError = Cancelled.INSTANCE;
                                            break;
                                        case "invalidNames":
                                            outcomeError = InvalidNames.INSTANCE;
                                            break;
                                        case "transferFailed":
                                            outcomeError = TransferFailed.INSTANCE;
                                            break;
                                        case "listingChanged":
                                            outcomeError = ListingChanged.INSTANCE;
                                            break;
                                        default:
                                            outcomeError = null;
                                            break;
                                    }
                                }
                            }
                            // An outcome needs a saved kind, an error, or both. With neither, it
                            // is skipped.
                            if (savedKind != null || outcomeError != null) {
                                JsonElement jsonElement19 = (JsonElement) asObjectOrNull5.get("id");
                                JsonPrimitive jsonPrimitive9 = jsonElement19 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement19 : null;
                                String str14 = (jsonPrimitive9 != null && jsonPrimitive9.isString()) ? jsonPrimitive9.getContent() : null;
                                // An empty id counts as missing, so an outcome whose id is the
                                // empty string is dropped.
                                if (str14 == null || str14.length() <= 0) {
                                    str14 = null;
                                }
                                String asStringOrNull8;
                                String asStringOrNull9;
                                String asStringOrNull10;
                                // macID, macBookKey and title must be strings, while savedName is
                                // optional.
                                if (str14 != null && (asStringOrNull8 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull5.get("macID"))) != null
                                        && (asStringOrNull9 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull5.get("macBookKey"))) != null
                                        && (asStringOrNull10 = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull5.get("title"))) != null) {
                                    String savedName = JavaProxyThrowable.asStringOrNull((JsonElement) asObjectOrNull5.get("savedName"));
                                    // When both saved and error are present, the saved kind wins
                                    // and the error is dropped. For example, saved full with error
                                    // cancelled stores only full.
                                    errorPolicy = new ErrorPolicy(str14, asStringOrNull8, asStringOrNull9, asStringOrNull10, savedName, savedKind, savedKind == null ? outcomeError : null);
                                }
                            }
                        }
                        // Duplicates are checked only after the outcome is fully built, so the
                        // first valid outcome for each id is kept.
                        if (errorPolicy == null || !hashSet3.add(errorPolicy.id)) {
                            errorPolicy = null;
                        }
                        if (errorPolicy != null) {
                            arrayList13.add(errorPolicy);
                        }
                    }
                    return arrayList13;
                }
                return EmptyList.INSTANCE;
            }
            case 28: {
                Iterable iterable5 = (List) obj;
                iterable5.getClass();
                PlanCodec planCodec6 = (PlanCodec) this.receiver;
                planCodec6.getClass();
                ArrayList arrayList14 = new ArrayList(ListUtils.collectionSizeOrDefault(iterable5, 10));
                Iterator it11 = iterable5.iterator();
                while (it11.hasNext()) {
                    ErrorPolicy errorPolicy2 = (ErrorPolicy) it11.next();
                    LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                    linkedHashMap8.put("id", JsonValues.string(errorPolicy2.id));
                    linkedHashMap8.put("macID", JsonValues.string(errorPolicy2.macId));
                    linkedHashMap8.put("macBookKey", JsonValues.string(errorPolicy2.macBookKey));
                    linkedHashMap8.put("title", JsonValues.string(errorPolicy2.title));
                    String str15 = errorPolicy2.savedName;
                    if (str15 != null) {
                        linkedHashMap8.put("savedName", JsonValues.string(str15));
                    }
                    SaveExtent savedKind2 = errorPolicy2.saved;
                    if (savedKind2 != null) {
                        // The constants are named full and partial, so name() yields exactly the
                        // strings the decoder accepts.
                        linkedHashMap8.put("saved", JsonValues.string(savedKind2.name()));
                    }
                    OutcomeError outcomeError = errorPolicy2.error;
                    if (outcomeError != null) {
                        LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                        // Each known error is written as its type string. FileSizeInfo is matched
                        // by type rather than by instance, and all the others are shared instances
                        // compared with equals.
                        if (outcomeError.equals(AlreadySaving.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("alreadySaving"));
                        } else if (outcomeError.equals(NothingToSave.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("nothingToSave"));
                        } else if (outcomeError.equals(InvalidNames.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("invalidNames"));
                        } else if (outcomeError instanceof FileSizeInfo) {
                            linkedHashMap9.put("type", JsonValues.string("insufficientSpace"));
                        } else if (outcomeError.equals(ListingChanged.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("listingChanged"));
                        } else if (outcomeError.equals(TransferFailed.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("transferFailed"));
                        } else if (outcomeError.equals(MacUnreachable.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("macUnreachable"));
                        } else if (outcomeError.equals(VerificationFailed.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("verificationFailed"));
                        } else if (outcomeError.equals(Cancelled.INSTANCE)) {
                            linkedHashMap9.put("type", JsonValues.string("cancelled"));
                        } else {
                            if (!outcomeError.equals(ShelfUnavailable.INSTANCE)) {
                                // An error outside the known set calls Logger.fail, and the whole
                                // call returns null.
                                Logger.fail();
                                return null;
                            }
                            linkedHashMap9.put("type", JsonValues.string("shelfUnavailable"));
                        }
                        // insufficientSpace also carries both byte counts, so they survive a round
                        // trip through the decoder.
                        if (outcomeError instanceof FileSizeInfo) {
                            FileSizeInfo fileSizeInfo = (FileSizeInfo) outcomeError;
                            linkedHashMap9.put("requiredBytes", JsonValues.number(fileSizeInfo.requiredBytes));
                            linkedHashMap9.put("availableBytes", JsonValues.number(fileSizeInfo.availableBytes));
                        }
                        linkedHashMap8.put("error", new JsonObject(new TreeMap(linkedHashMap9)));
                    }
                    arrayList14.add(new JsonObject(new TreeMap(linkedHashMap8)));
                }
                // The list is wrapped under the single key outcomes, which the decoder reads.
                Map mapOf4 = Collections.singletonMap("outcomes", new JsonArray(arrayList14));
                mapOf4.getClass();
                return mapOf4;
            }
            default: {
                String str16 = (String) obj;
                str16.getClass();
                ((FileNames) this.receiver).getClass();
                // Any variant without its own case treats obj as a string and returns whatever
                // SaveNameParser.parse produces. The receiver is only null-checked.
                return FileNames.localName(str16);
            }
        }
    }
}
