/*
 * A key that nodes answer about by identity: layouts report a position for it, and nodes record
 * per candidate what they touched.
 */
package unnamed;

public final class Candidate {
    public final String name;

    public Candidate(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Candidate(" + this.name + ')';
    }
}
