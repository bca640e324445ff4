/*
 * A table of composition groups and their slots. Each group takes five ints of groups: key,
 * flags, parent, size and the index of its first slot in slots; a group's slots run up to the
 * first slot of the next group. anchorIndex gives the group an anchor marks, groupAddress and
 * dataAddress where a group or a slot is stored, and slotIndex and dataIndex the first slot of a
 * stored group (the slot count for the address past the last group).
 */
package unnamed;

public final class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;

    public int anchorIndex(LookupKey anchor) {
        return anchor.location;
    }

    public int groupAddress(int index) {
        return index;
    }

    public int dataAddress(int index) {
        return index;
    }

    public int slotIndex(int[] groups, int address) {
        return dataIndex(groups, address);
    }

    public int dataIndex(int[] groups, int address) {
        if (address >= this.groupsSize) {
            return this.slotsSize;
        }
        return groups[address * 5 + 4];
    }
}
