/*
 * Source information of a composition: collectFor lists its groups from the one with the given key
 * on (all of them for a null key), keys lists the keys it knows. collect lists the groups a reader
 * passes from where it is to the end.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupSource {
    public final List<GroupRef> groups;

    public GroupSource(List<GroupRef> groups) {
        this.groups = groups;
    }

    public final List<GroupRef> collectFor(Integer key) {
        int start = 0;
        if (key != null) {
            while (start < this.groups.size() && !key.equals(this.groups.get(start).key)) {
                start++;
            }
        }
        return new ArrayList<>(this.groups.subList(Math.min(start, this.groups.size()), this.groups.size()));
    }

    public final List keys() {
        ArrayList keys = new ArrayList();
        for (GroupRef group : this.groups) {
            if (group.key != null) {
                keys.add(group.key);
            }
        }
        return keys;
    }

    public static List<GroupRef> collect(SlotWriter reader, Object unused, int from, Object unused2) {
        ArrayList<GroupRef> groups = new ArrayList<>();
        for (int i = Math.max(0, from); i < reader.keys.size(); i++) {
            groups.add(new GroupRef(i, null, reader.keys.get(i)));
        }
        return groups;
    }
}
