/*
 * Produces a value on demand, chosen by kind. Kind 0 builds a boxed colour from a transition's two
 * colours. Every other kind groups the items of an PendingGroups list into a MutableScatterMap, keyed by each
 * entry's integer key. Entries that share a key end up together in one MutableObjectList, and the
 * result is wrapped in a MultiValueMap.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import java.util.ArrayList;
import androidx.collection.internal.ContainerHelpersKt;

public final class ValueFactory implements Action0 {
    public final byte kind;
    public final Object source;

    public ValueFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                StartEndColorPair position = ((ColorTransitionSource) source).j;
                // Packs the position's a and b, together with StandardEasings.b.b(0.0f), through CacheKeyAndColorHelpers.lerpColor into one
                // long.
                long packed = CacheKeyAndColorHelpers.lerpColor(position.a, position.b, StandardEasings.b.b(0.0f));
                return new ColorValue(packed);
            default:
                ArrayList items = ((PendingGroups) source).a;
                int size = items.size();
                MutableScatterMap groups = new MutableScatterMap(size);
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    Object item = items.get(i);
                    KeyInfo entry = (KeyInfo) item;
                    int key = entry.a;
                    Object extra = entry.b;
                    // An entry with no extra object is keyed by its bare Integer. Otherwise the
                    // key is a JoinedValuesKey built from both the key and the extra.
                    Object groupKey = key;
                    if (extra != null) {
                        groupKey = new JoinedValuesKey(key, entry.b);
                    }
                    // f gives a slot index, or a negative value when the key is absent.
                    int slot = groups.findInsertIndex(groupKey);
                    boolean absent = slot < 0;
                    Object existing = absent ? null : groups.values[slot];
                    // A second item under the same key replaces the slot's content with a new he1
                    // fed the earlier and the new item. Later items are fed to that he1, so a slot
                    // holds a bare item only while it is alone. For example, items A, B and C with
                    // key 5 end as one he1 fed A, B, then C.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList group = (MutableObjectList) existing;
                            group.add(item);
                            item = group;
                        } else {
                            Object[] emptyArray = ContainerHelpersKt.EMPTY_OBJECTS;
                            MutableObjectList newGroup = new MutableObjectList(2);
                            newGroup.add(existing);
                            newGroup.add(item);
                            item = newGroup;
                        }
                    }
                    if (absent) {
                        // A negative slot is the bitwise complement of the insert position, so
                        // ~slot recovers it; for example, -3 gives 2. Key and value then go into
                        // arrays b and c at that position.
                        int insertAt = ~slot;
                        groups.keys[insertAt] = groupKey;
                        groups.values[insertAt] = item;
                    } else {
                        groups.values[slot] = item;
                    }
                }
                return new MultiValueMap(groups);
        }
    }
}
