/*
 * A laid-out set of items as a state holds it; m is the value it reports to its readers.
 */
package unnamed;

public class LaidOutItemSet {
    public Object m;
}
