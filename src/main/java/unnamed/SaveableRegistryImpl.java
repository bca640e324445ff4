/*
 * Registry of value providers keyed by string, combined with values restored at construction. a
 * registers a provider under a non-blank key, e builds a snapshot map, and f hands out restored
 * values one per call. e copies the restored lists unchanged, then calls every current provider
 * and checks each non-null value with the canBeSaved predicate before storing it. Both tables are
 * open-addressing maps read directly through their control-byte, key and value arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.MutableScatterMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import androidx.collection.ScatterMapKt;

public final class SaveableRegistryImpl implements SaveableRegistry {
    /**
     * Providers by key, each mapped to a list; created on the first registration.
     */
    public MutableScatterMap g;
    public final OneArgFunction e;
    /**
     * Restored values by key, each a list; null when the constructor got no entries.
     */
    public final MutableScatterMap f;

    public SaveableRegistryImpl(Map registered, OneArgFunction canBeSaved) {
        this.e = canBeSaved;
        MutableScatterMap tail;
        // A null or empty map leaves no restored table, so f returns null for every key.
        if (registered == null || registered.isEmpty()) {
            tail = null;
        }
        else {
            tail = new MutableScatterMap(registered.size());
            for (Map.Entry entry : (Set<Map.Entry>) registered.entrySet()) {
                tail.set(entry.getKey(), entry.getValue());
            }
        }

        this.f = tail;
    }

    @Override
    public final RegistryEntry a(String key, NoArgFunction provider) {
        int length = key.length();
        for (int index = 0; index < length; ++index) {
            // A key is accepted at its first character that fails CharsKt.isWhitespace; if every character passes,
            // including an empty key, the loop falls through to Preconditions.fail.
            if (!CharsKt.isWhitespace(key.charAt(index))) {
                MutableScatterMap providers = this.g;
                if (providers == null) {
                    long[] emptyGroup = ScatterMapKt.EmptyGroup;
                    providers = new MutableScatterMap();
                    this.g = providers;
                }

                // Several providers may share a key; they are appended in registration order.
                Object list = providers.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    providers.set(key, list);
                }

                ((List) list).add(provider);
                return new RegistryEntry(providers, key, provider);
            }
        }

        Preconditions.fail("Registered key is empty or blank");
        // Reached only if Preconditions.fail returns normally.
        return null;
    }

    @Override
    public final boolean d(Object value) {
        return (Boolean) this.e.f(value);
    }

    @Override
    public final Map e() {
        MutableScatterMap restored = this.f;
        if (restored == null && this.g == null) {
            // With neither table, the shared MapsKt.emptyMap() map is returned rather than a new one.
            return MapsKt.emptyMap();
        }
        int restoredSize = restored != null ? restored.getSize() : 0;
        MutableScatterMap providers = this.g;
        int providerSize = providers != null ? providers.getSize() : 0;
        // Sized for both tables; current providers are written after restored values, so a shared
        // key ends up with the provider's result.
        Map javaMap = new HashMap<>(restoredSize + providerSize);
        if (restored != null) {
            Object[] keysArray = restored.keys;
            Object[] valuesArray = restored.values;
            long[] metaData = restored.metadata;
            int last = metaData.length - 2;
            if (last >= 0) {
                int groupIndex = 0;
                // Scans each group of 8 control bytes; a byte below 0x80 marks an occupied slot.
                while (true) {
                    long bitmask = metaData[groupIndex];
                    // The left side equals the constant 0x8080808080808080 only when every control
                    // byte has its high bit set and bit 0 clear, so such groups are skipped whole.
                    if ((~bitmask << 7 & bitmask & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group except the last scans 8 slots; at groupIndex == last the
                        // shift term is 1, so it scans 7. With metaData of length 3, last is 1:
                        // group 0 scans 8 slots, group 1 scans 7.
                        int slotCount = 8 - (~(groupIndex - last) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((bitmask & 0xffL) < 128L) {
                                int slotIndex = (groupIndex << 3) + slot;
                                Object keyValue = keysArray[slotIndex];
                                List values = (List) valuesArray[slotIndex];
                                javaMap.put((String) keyValue, values);
                            }
                            bitmask >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (groupIndex == last) {
                        break;
                    }
                    groupIndex++;
                }
            }
        }
        MutableScatterMap currentProviders = this.g;
        if (currentProviders != null) {
            Object[] keysArray = currentProviders.keys;
            Object[] valuesArray = currentProviders.values;
            long[] metaData = currentProviders.metadata;
            int lastIndex = metaData.length - 2;
            if (lastIndex >= 0) {
                int groupIndex = 0;
                while (true) {
                    long mask = metaData[groupIndex];
                    if ((~mask << 7 & mask & 0x8080808080808080L) != -9187201950435737472L) {
                        int visibleCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                        for (int slot = 0; slot < visibleCount; slot++) {
                            if ((mask & 0xffL) < 128L) {
                                int slotIndex = (groupIndex << 3) + slot;
                                Object keyValue = keysArray[slotIndex];
                                List list = (List) valuesArray[slotIndex];
                                String key = (String) keyValue;
                                // With one provider, a null result leaves the key out; a non-null
                                // result that fails d throws IllegalStateException with pw1.j's
                                // message.
                                if (list.size() == 1) {
                                    Object value = ((NoArgFunction) list.get(0)).a();
                                    if (value != null) {
                                        if (!d(value)) {
                                            String message = Tagged.unsavableStateMessage(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        javaMap.put(key, CollectionsKt.arrayListOf(value));
                                    }
                                } else {
                                    // Several providers under one key are saved as a list of their values.
                                    int count = list.size();
                                    ArrayList result = new ArrayList<>(count);
                                    for (int k = 0; k < count; k++) {
                                        Object value = ((NoArgFunction) list.get(k)).a();
                                        if (value != null && !d(value)) {
                                            String message = Tagged.unsavableStateMessage(value);
                                            throw new IllegalStateException(message.toString());
                                        }
                                        // Null results are kept as null entries here, unlike the
                                        // single-provider case.
                                        result.add(value);
                                    }
                                    javaMap.put(key, result);
                                }
                            }
                            mask >>= 8;
                        }
                        if (visibleCount != 8) {
                            // The last group scans fewer than 8 slots, so the snapshot is complete
                            // here.
                            return javaMap;
                        }
                    }
                    if (groupIndex == lastIndex) {
                        return javaMap;
                    }
                    groupIndex++;
                }
            }
        }
        return javaMap;
    }

    @Override
    public final Object f(String i) {
        MutableScatterMap p = this.f;
        // Looks up the restored list for this key; an absent or empty list yields null.
        List empty_list_list = p != null ? (List) p.remove(i) : null;
        Object t;
        if (empty_list_list != null && !empty_list_list.isEmpty()) {
            // When more values remain, the rest are written back under the key, so restored [a, b,
            // c] returns a now and leaves [b, c] for the next call.
            if (empty_list_list.size() > 1 && p != null) {
                List sublist = empty_list_list.subList(1, empty_list_list.size());

                int idx = p.findInsertIndex(i);
                // A negative slot index is complemented into the slot to write.
                if (idx < 0) {
                    idx = ~idx;
                }

                p.values[idx] = sublist;
                p.keys[idx] = i;
            }

            // A list holding only one value is returned without anything being written back.
            t = empty_list_list.get(0);
        } else {
            t = null;
        }

        return t;
    }
}
