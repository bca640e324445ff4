/*
 * How a shelf orders its books: by title, or most recently opened first. The sort menu offers
 * ENTRIES in this order and tags each item shelf.sort.<name>; the chosen mode's name is what the
 * preferences keep.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShelfSortMode {
    title,
    recent;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
