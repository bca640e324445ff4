/*
 * Value type for a start and end index pair that is validated on construction and compared field
 * by field.
 */
package unnamed;

public class Interval {

    public final int start;

    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // The checks run after the fields are set; start 0 with end 0 is an empty but valid
        // interval, while start 3 with end 2 goes to Preconditions.fail.
        if (start < 0) {
            Preconditions.fail("negative start index");
        }
        if (end < start) {
            Preconditions.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Gives start times 31 plus end, so (1,2) hashes to 33 and (2,3) to 65.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return ComposerRestartHelper.concat(this.start, this.end, "Interval(start=", ", end=", ")");
    }
}
