/*
 * Outcome of a save from the Mac: The book changed on the Mac since its listing was read.
 */
package unnamed;

public final class ListingChanged implements OutcomeError {
    public static final ListingChanged INSTANCE = new ListingChanged();

    private ListingChanged() {
    }

    @Override
    public String toString() {
        return "ListingChanged";
    }
}
