/*
 * Serves lazily composed items. The count and keys come from the interval list, and items are read
 * first from a cached window, falling back to the intervals. renderItem composes a single slot
 * inside a restart group and registers a callback that replays the same call. Equality and hashing
 * depend only on the interval list, so two providers with the same intervals compare equal even
 * when their caches differ.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class LazyItemProvider implements ItemProvider {
    public final MeasureContext slots;
    public final ItemSlots intervals;
    public final ItemScope itemScope;
    public final SortOrder cache;
    public LazyItemProvider(MeasureContext slots, ItemSlots intervals, ItemScope itemScope, SortOrder cache) {
        this.slots = slots;
        this.intervals = intervals;
        this.itemScope = itemScope;
        this.cache = cache;
    }
    @Override
    public final int getItemCount() {
        return intervals.summary().size;
    }
    @Override
    public final Object getItem(int index) {
        Object[] items = (Object[]) cache.items;
        int startIndex = cache.startIndex;
        // This maps the absolute index into the cached window. With startIndex 10, index 12 reads
        // items[2], while index 5 gives -5 and falls outside the window.
        int n = index - startIndex;
        final boolean inWindow = n >= 0 && n < items.length;
        Object slot;
        if (inWindow) {
            slot = items[n];
        }
        else {
            slot = null;
        }
        // A null stored inside the window also triggers the fallback, not only an index outside
        // it.
        if (slot == null) {
            slot = intervals.fallbackItem(index);
        }
        return slot;
    }
    @Override
    public final Object getItemKey(int index) {
        return intervals.keyAt(index);
    }
    @Override
    public final void renderItem(int index, Object key, Composer composer, int slotTableChanges) {
        composer.restart(-462424778);
        // Change bits: 4/2 for the index, 32/16 for the key, 256/128 for this provider.
        int dirty = (composer.changed(index) ? 4 : 2) | slotTableChanges | (composer.changedValue(key) ? 32 : 16) | (composer.changedRef(this) ? 256 : 128);
        // With 0x93 masking the pairs, 146 (2|16|128) means index, key and provider all report
        // unchanged. Any change makes the second argument true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The shifts swap the first two change pairs for renderSlot's argument order. The key
            // bits 32/16 move down to 4/2, and the index bits 4/2 move up to 32/16.
            SlotRenderer.renderSlot(key, index, slots.state,
                    CharUtils.composableLambda(-824725566, new ItemContentLambda(this, index, (byte) 1), composer), composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // When the group can restart, a restart block is attached that calls renderItem
            // again with the same index, key and change bits.
            scopeUpdate.block = (c, force) -> {
                renderItem(index, key, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(slotTableChanges | 1));
                return Unit.INSTANCE;
            };
        }
    }
    @Override
    public final int getIndex(Object object) {
        return cache.indexOf(object);
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LazyItemProvider)) {
            return false;
        }
        ItemSlots intervals = ((LazyItemProvider) object).intervals;
        return ReaderUiKt.areEqual(this.intervals, intervals);
    }
    @Override
    public final int hashCode() {
        return intervals.hashCode();
    }
}
