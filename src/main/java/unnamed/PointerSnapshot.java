/*
 * What is kept of a pointer that is down between two input events: the uptime, its position on
 * the screen (packed x and y floats) and that it is down.
 */
package unnamed;

public final class PointerSnapshot {
    public final long uptime;
    public final long position;
    public final boolean down;

    public PointerSnapshot(long uptime, long position, boolean down) {
        this.uptime = uptime;
        this.position = position;
        this.down = down;
    }
}
