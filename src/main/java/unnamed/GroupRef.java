/*
 * One group of a composition as source information lists it: its index, the data it carries and
 * its key, or null when it has none.
 */
package unnamed;

public final class GroupRef {
    public final int index;
    public final Object data;
    public final Integer key;

    public GroupRef(int index, Object data, Integer key) {
        this.index = index;
        this.data = data;
        this.key = key;
    }
}
