/*
 * A book the user asked to open from a file on this device, by its absolute path, with its title.
 */
package unnamed;

public final class EventWrapper implements ActivityEvent {
    public final String path;
    public final String title;

    public EventWrapper(String path, String title) {
        this.path = path;
        this.title = title;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
