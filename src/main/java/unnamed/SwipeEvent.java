/*
 * Input event recording a swipe's uptime in milliseconds, where equality, hashing and toString use
 * only that uptime.
 */
package unnamed;

public final class SwipeEvent implements InputEvent {
    public final long uptimeMillis;

    public SwipeEvent(long uptimeMillis) {
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public String toString() {
        return "Swipe(uptimeMillis=" + this.uptimeMillis + ")";
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.uptimeMillis);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof SwipeEvent && ((SwipeEvent) obj).uptimeMillis == this.uptimeMillis;
    }
}
