/*
 * One spread of the reader: the page or pages shown on the screen together. A SingleSegment shows
 * one page, a RangeSegment two facing pages, a PartSegment one half of a wide page shown in two
 * halves. Spreads compare by value, so a spread of a rebuilt SegmentList matches the old one.
 */
package unnamed;

import java.util.List;

public abstract class Spread {

    // The lowest page index the spread shows.
    public abstract int firstPage();

    // The page indices the spread shows, in ascending order.
    public abstract List pageIndices();
}
