/*
 * An Interval under the name the beyond-bounds focus search gives the item ranges it asks a list
 * to keep composed.
 */
package unnamed;

public final class IndexInterval extends Interval {

    public IndexInterval(int start, int end) {
        super(start, end);
    }
}
