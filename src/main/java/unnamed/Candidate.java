/*
 * A ruler: a named line that a layout may set while placing its children, so that content
 * further in can align to it. A placement scope gives its value (PlacementScope.valueFor), or NaN
 * where no layout has set it.
 */
package unnamed;

public class Candidate {
    public final String name;

    public Candidate(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Ruler(" + this.name + ")";
    }
}
