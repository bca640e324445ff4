/*
 * The item ranges that searches beyond a lazy list's visible items ask it to keep composed; the
 * list composes the items of every range still held.
 */
package unnamed;

import java.util.ArrayList;

public final class RingBuffer {
    public final ArrayList intervals = new ArrayList();

    public int start() {
        int start = Integer.MAX_VALUE;
        for (int i = 0; i < this.intervals.size(); i++) {
            start = Math.min(start, ((Interval) this.intervals.get(i)).start);
        }
        return start;
    }

    public int end() {
        int end = Integer.MIN_VALUE;
        for (int i = 0; i < this.intervals.size(); i++) {
            end = Math.max(end, ((Interval) this.intervals.get(i)).end);
        }
        return end;
    }
}
