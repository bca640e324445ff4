/*
 * What kind of control a node is, as its semantics say: value 0 a button, 1 a checkbox, 2 a switch,
 * 3 a radio button, 4 a tab, 5 an image and 6 a drop-down list. Two roles are equal when their
 * values are.
 */
package unnamed;

public final class Role {
    private static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};

    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Role && ((Role) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value >= 0 && this.value < NAMES.length ? NAMES[this.value] : "Unknown";
    }
}
