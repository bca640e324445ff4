/*
 * Ties a target address, a book, a save scope and an optional listing into one save request, which
 * is compared, hashed and printed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRequest {
    public final EndpointAddress mac;
    public final MacBook book;
    public final BookScope scope;
    public final Listing listing;

    public SaveRequest(EndpointAddress endpointAddress, MacBook book, BookScope scope, Listing listing) {
        // A null book fails here at getClass, so book is never null after construction.
        book.getClass();
        this.mac = endpointAddress;
        this.book = book;
        this.scope = scope;
        this.listing = listing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // mac and scope are compared with equals, so both must be non-null. book and listing are
        // compared through Intrinsics.areEqual instead.
        return (obj instanceof SaveRequest) && this.mac.equals(((SaveRequest) obj).mac) && Intrinsics.areEqual(this.book, ((SaveRequest) obj).book) && this.scope.equals(((SaveRequest) obj).scope) && Intrinsics.areEqual(this.listing, ((SaveRequest) obj).listing);
    }

    public final int hashCode() {
        int hash = (this.book.hashCode() + (this.mac.hashCode() * 31)) * 31;
        // A null listing hashes as 0.
        return (this.listing == null ? 0 : this.listing.hashCode()) + ((this.scope.hashCode() + hash) * 31);
    }

    public final String toString() {
        return "SaveRequest(mac=" + this.mac + ", book=" + this.book + ", scope=" + this.scope + ", listing=" + this.listing + ")";
    }
}
