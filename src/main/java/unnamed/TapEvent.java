/*
 * Input event recording a tap's uptime in milliseconds, where equality, hashing and toString use
 * only that uptime.
 */
package unnamed;

public final class TapEvent implements InputEvent {
    public final long uptimeMillis;

    public TapEvent(long uptimeMillis) {
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public String toString() {
        return "Tap(uptimeMillis=" + this.uptimeMillis + ")";
    }

    @Override
    public int hashCode() {
        // Two taps at the same uptime are equal and hash alike.
        return Long.hashCode(this.uptimeMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TapEvent))
            return false;
        TapEvent other = (TapEvent) obj;
        if (this.uptimeMillis != other.uptimeMillis)
            return false;
        return true;
    }
}
