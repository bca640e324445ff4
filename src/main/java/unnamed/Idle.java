/*
 * The load state of the volume picker while a book's listing is being loaded.
 */
package unnamed;

public final class Idle implements LoadState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
