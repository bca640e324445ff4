/*
 * Told when the system clock ticks or the time, time zone or date changes.
 */
package unnamed;

public interface TimeChangeListener {
    void onTimeChanged();
}
