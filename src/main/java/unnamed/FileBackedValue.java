/*
 * Keeps one value persisted as a JSON object in the file that store.fileFor gives for key. The
 * value is loaded lazily: decoder turns the parsed object into a value, and encoder turns a value
 * back into a map for writing. Until a load succeeds, updates queue in pendingUpdates and are
 * replayed onto the loaded value. A failed write leaves dirty set, so the next get, isSaved or
 * update retries the save first.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;

public final class FileBackedValue<T> {
    public final ProgressFileStorage store;
    public final String key;
    public final Object defaultValue;
    public final ValueCallback decoder;
    public final ValueCallback encoder;
    public boolean loaded;
    public Object value;
    public boolean dirty;
    public final ArrayList pendingUpdates;

    public FileBackedValue(ProgressFileStorage store, String key, Object obj, ValueCallback valueCallback, ValueCallback valueCallback2) {
        this.store = store;
        this.key = key;
        this.defaultValue = obj;
        this.decoder = valueCallback;
        this.encoder = valueCallback2;
        this.value = obj;
        this.pendingUpdates = new ArrayList();
    }

    /**
     * Each call retries a pending load or save first. While the file stays unreadable, the queued
     * updates are replayed on the default without storing the result; with default 0 and queued +1
     * and +2, every call returns 3.
     */
    public final T get() {
        if (!this.loaded) {
            load();
        } else if (this.dirty) {
            save();
        }
        if (this.loaded) {
            return (T) this.value;
        }
        // Not loaded: apply the queued updates to the default value
        ArrayList updates = this.pendingUpdates;
        int size = updates.size();
        Object next = this.defaultValue;
        for (int i = 0; i < size; i++) {
            next = ((ValueCallback) updates.get(i)).invoke(next);
        }
        return (T) next;
    }

    /**
     * True only after a successful load whose latest save, if any, reached the file.
     */
    public final boolean isSaved() {
        if (!this.loaded) {
            load();
        } else if (this.dirty) {
            save();
        }
        return this.loaded && !this.dirty;
    }

    /**
     * With the value loaded, the update is kept in memory even if saving fails, and the file is
     * written only when the value changed or an earlier save is still pending. Without a loaded
     * value, the update is queued and get tries loading once more.
     */
    public final Object update(ValueCallback update) {
        if (!this.loaded) {
            load();
        }
        if (!this.loaded) {
            this.pendingUpdates.add(update);
            return get();
        }
        Object updated = update.invoke(this.value);
        if (!Intrinsics.areEqual(updated, this.value) || this.dirty) {
            this.value = updated;
            save();
        }
        return this.value;
    }

    public final void load() {
        MissingFileState missingFileState = MissingFileState.INSTANCE;
        EmptyFileState emptyFileState = EmptyFileState.INSTANCE;
        ProgressFileStorage store = this.store;
        UnreadableFileState unreadableFileState = UnreadableFileState.INSTANCE;
        String str = this.key;
        File file = store.fileFor(str);
        Object state = null;
        byte[] bytes = null;
        // A read failure counts as unreadable unless the file surely does not exist, since
        // Files.notExists also returns false when existence cannot be determined. Unreadable
        // leaves loaded false so a later call retries.
        try {
            bytes = CharUtils.readBytes(file);
        } catch (IOException unused) {
            state = !Files.notExists(file.toPath(), LinkOption.NOFOLLOW_LINKS) ? unreadableFileState : missingFileState;
        } catch (SecurityException unused) {
            state = unreadableFileState;
        }
        if (state == null) {
            JsonElement jsonElement = null;
            try {
                jsonElement = JsonParser.DEFAULT.parse(ByteCodec.decodeToString(bytes));
            } catch (Exception unused) {
            }
            JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (jsonObject != null) {
                state = new JsonHolder(jsonObject);
            } else {
                // Move the unparsable file aside under a timestamped name
                File corruptFile = store.fileFor(str);
                String timestamp = ProgressFileStorage.TIMESTAMP_FORMAT.format(Instant.ofEpochMilli(((Number) store.clock.invoke()).longValue()));
                int i = 0;
                while (i < 100) {
                    String suffix = i == 0 ? "" : StringHelper.appendInt("-", i + 1);
                    File target = new File(corruptFile.getParentFile(), corruptFile.getName() + ".corrupt-" + timestamp + suffix);
                    if (!Files.exists(target.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                        try {
                            Files.move(corruptFile.toPath(), target.toPath());
                            break;
                        } catch (FileAlreadyExistsException unused) {
                        } catch (IOException unused) {
                            break;
                        }
                    }
                    i++;
                }
                state = emptyFileState;
            }
        }
        Object loadedValue;
        if (Intrinsics.areEqual(state, missingFileState) || Intrinsics.areEqual(state, emptyFileState)) {
            loadedValue = this.defaultValue;
        } else if (state instanceof JsonHolder) {
            loadedValue = this.decoder.invoke(((JsonHolder) state).json);
        } else {
            if (!Intrinsics.areEqual(state, unreadableFileState)) {
                Logger.noBranchMatched();
            }
            return;
        }
        // Queued updates are replayed in order onto the loaded value and cleared. A save runs only
        // if they changed it, so a missing file with no updates is never created here.
        this.loaded = true;
        ArrayList updates = this.pendingUpdates;
        int size = updates.size();
        Object current = loadedValue;
        for (int i2 = 0; i2 < size; i2++) {
            current = ((ValueCallback) updates.get(i2)).invoke(current);
        }
        this.value = current;
        if (!updates.isEmpty()) {
            updates.clear();
            if (!Intrinsics.areEqual(this.value, loadedValue)) {
                save();
            }
        }
    }

    public final void save() {
        // Adds a "version" entry of 1, replacing any the encoder produced, to a copy so the
        // encoder's map is not changed. The TreeMap sorts keys so the written text is stable for
        // equal content.
        Map map = (Map) this.encoder.invoke(this.value);
        JsonPrimitive version = JsonValues.number(1);
        if (map.isEmpty()) {
            map = Collections.singletonMap("version", version);
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put("version", version);
            map = linkedHashMap;
        }
        JsonObject jsonObject = new JsonObject(new TreeMap(map));
        ProgressFileStorage store = this.store;
        String str = this.key;
        File file = store.fileFor(str);
        boolean writable = ((Boolean) store.canWrite.invoke(str)).booleanValue();
        boolean z = false;
        // Nothing is written when canWrite refuses the key or the file has no parent, and dirty
        // then stays true.
        if (writable) {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(file.getName());
                sb.append(".tmp-");
                long nextLong = kotlin.random.Random.Default.nextLong();
                CharUtils.checkRadix(16);
                sb.append(Long.toString(nextLong, 16));
                // Write to a temporary sibling, then atomically replace the target
                File tempFile = new File(parentFile, sb.toString());
                try {
                    parentFile.mkdirs();
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    try {
                        ByteBuffer byteBuffer = ByteBuffer.wrap(ByteCodec.encodeToBytes(jsonObject.toString()));
                        while (byteBuffer.hasRemaining()) {
                            fileOutputStream.getChannel().write(byteBuffer);
                        }
                        fileOutputStream.getChannel().force(true);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                    Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
                    z = true;
                } catch (IOException e) {
                    tempFile.delete();
                } catch (SecurityException e) {
                    tempFile.delete();
                }
            }
        }
        this.dirty = !z;
    }

    // update for Kotlin callers, whose lambda sees the value's type.
    public final T update(kotlin.jvm.functions.Function1<? super T, ? extends T> update) {
        return (T) update((ValueCallback) value -> update.invoke((T) value));
    }

    // Replaces the value and writes it, as update does.
    public final void save(T newValue) {
        update((ValueCallback) value -> newValue);
    }

    public final T run() {
        return get();
    }

    public final Object execute(ValueCallback update) {
        return update(update);
    }

    public final T read() {
        return get();
    }

    // For a list value: adds entry at its end.
    public final void append(Object entry) {
        update((ValueCallback) list -> {
            java.util.ArrayList result = new java.util.ArrayList((java.util.Collection) list);
            result.add(entry);
            return result;
        });
    }
}
