/*
 * The load state of the volume picker when a book's listing could not be loaded.
 */
package unnamed;

public final class NoState implements LoadState {
    public static final NoState INSTANCE = new NoState();

    private NoState() {
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
