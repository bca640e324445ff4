/*
 * Value object holding one page number. Equality and hash depend only on that number, and toString
 * renders it as AdoptRemote(page=N), for example AdoptRemote(page=3).
 */
package unnamed;

public final class AdoptRemotePage {
    public final int page;

    public AdoptRemotePage(final int page) {
        this.page = page;
    }

    @Override
    public boolean equals(final Object p0) {
        return (this == p0) || (p0 instanceof AdoptRemotePage && this.page == ((AdoptRemotePage) p0).page);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.page);
    }

    @Override
    public String toString() {
        final int page = this.page;
        final StringBuilder sb = new StringBuilder();
        sb.append("AdoptRemote(page=");
        sb.append(page);
        sb.append(")");
        return sb.toString();
    }
}
