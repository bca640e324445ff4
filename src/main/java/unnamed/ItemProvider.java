/*
 * What a lazy layout knows of its items: how many there are, each item and its key, the index of a
 * key, and the composable content of an item.
 */
package unnamed;

public interface ItemProvider {
    int getItemCount();

    Object getItem(int index);

    Object getItemKey(int index);

    void renderItem(int index, Object key, Composer composer, int changed);

    int getIndex(Object key);

    // The index of the item with the key (getIndex), under the name the content cache calls.
    default int indexOf(Object key) {
        return getIndex(key);
    }

    // The content type of the item at index; items without one give null.
    default Object contentTypeAt(int index) {
        return null;
    }
}
