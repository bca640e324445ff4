/*
 * A LoadState that holds a listing and a content state.
 */
package unnamed;

public final class LoadedState implements LoadState {

    public final Listing listing;
    public final ContentState content;

    public LoadedState(Listing listing, ContentState content) {
        this.listing = listing;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof LoadedState) {
            LoadedState other = (LoadedState) obj;
            // listing is compared with equals but content by reference, so two states are equal
            // only when they share the same content object.
            return this.listing.equals(other.listing) && this.content == other.content;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds content's hash to 31 times the listing's hash.
        return this.content.hashCode()
                + this.listing.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Loaded(listing=" + listing + ", content=" + content + ")";
    }
}
