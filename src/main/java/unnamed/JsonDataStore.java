/*
 * The store of values kept for paired Macs. Its reads and writes run one at a time under mutex:
 * withLock takes the lock, runs the action and releases the lock however the action ends,
 * suspending while another caller holds it. CollectContinuation keeps withLock's state while it
 * waits for the lock. The values are the pairing tokens by Mac id, kept in Save/pairings.json
 * (fileStore); getValue, saveValue, removeValue and keys read and change them. The suspending
 * saveValue saves a (Mac id, token) pair under the lock, its state kept in ResumeContinuation3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonDataStore {
    public final Mutex mutex = MutexKt.Mutex(false);

    public final Object withLock(Action0 action, Continuation continuation) {
        CollectContinuation frame;
        if (continuation instanceof CollectContinuation && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(this, continuation);
        }
        Mutex lock;
        if (frame.label == 0) {
            ResultChecks.throwOnFailure(frame.value);
            lock = this.mutex;
            frame.action = action;
            frame.collector = lock;
            frame.label = 1;
            if (lock.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        } else {
            ResultChecks.throwOnFailure(frame.value);
            action = frame.action;
            lock = frame.collector;
        }
        try {
            return action.invoke();
        } finally {
            lock.unlock(null);
        }
    }

    public FileBackedValue fileStore;

    public JsonDataStore() {
    }

    public JsonDataStore(ProgressFileStorage storage) {
        this.fileStore = new FileBackedValue(storage, "Save/pairings.json", Collections.emptyMap(),
                (ValueCallback) json -> decodeTokens((JsonObject) json), (ValueCallback) map -> encodeTokens((Map) map));
    }

    // {"tokens": {"<mac id>": "<token>", ...}}; entries that are not strings are skipped.
    private static Map decodeTokens(JsonObject json) {
        JsonObject tokens = JavaProxyThrowable.asObjectOrNull((JsonElement) json.get("tokens"));
        LinkedHashMap result = new LinkedHashMap();
        if (tokens != null) {
            for (Map.Entry entry : tokens.entrySet()) {
                String token = JavaProxyThrowable.asStringOrNull((JsonElement) entry.getValue());
                if (token != null) {
                    result.put(entry.getKey(), token);
                }
            }
        }
        return result;
    }

    private static Map encodeTokens(Map map) {
        TreeMap tokens = new TreeMap();
        for (Object key : map.keySet()) {
            tokens.put(key, JsonValues.string((String) map.get(key)));
        }
        return Collections.singletonMap("tokens", new JsonObject(tokens));
    }

    public final String getValue(String key) {
        return (String) ((Map) this.fileStore.get()).get(key);
    }

    public final void saveValue(String key, String value) {
        this.fileStore.update((ValueCallback) map -> {
            LinkedHashMap result = new LinkedHashMap((Map) map);
            result.put(key, value);
            return result;
        });
    }

    public final Object saveValue(kotlin.Pair entry, Continuation continuation) {
        ResumeContinuation3 frame;
        if (continuation instanceof ResumeContinuation3 && (((ResumeContinuation3) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (ResumeContinuation3) continuation;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeContinuation3(this, continuation);
        }
        ResultChecks.throwOnFailure(frame.result);
        if (frame.resultFlags == 0) {
            frame.resultFlags = 1;
            Action0 save = () -> {
                saveValue((String) entry.getFirst(), (String) entry.getSecond());
                return Unit.INSTANCE;
            };
            if (withLock(save, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }

    public final void removeValue(String key) {
        this.fileStore.update((ValueCallback) map -> {
            if (!((Map) map).containsKey(key)) {
                return map;
            }
            LinkedHashMap result = new LinkedHashMap((Map) map);
            result.remove(key);
            return result;
        });
    }

    public final Set keys() {
        return ((Map) this.fileStore.get()).keySet();
    }
}
