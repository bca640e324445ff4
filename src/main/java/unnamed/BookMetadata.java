/*
 * A book's descriptive fields as read from its XML metadata: title, series, number, writer,
 * summary and the manga flag text, each null when absent. Immutable; copyWith$default makes a copy
 * that keeps a field wherever its bit is set in the mask (bit 0 title up to bit 5 manga).
 */
package unnamed;

import java.util.Objects;

public final class BookMetadata {
    public final String title;
    public final String series;
    public final String number;
    public final String writer;
    public final String summary;
    public final String manga;

    public BookMetadata(String title, String series, String number, String writer, String summary, String manga) {
        this.title = title;
        this.series = series;
        this.number = number;
        this.writer = writer;
        this.summary = summary;
        this.manga = manga;
    }

    public static BookMetadata copyWith$default(BookMetadata book, String title, String series, String number,
            String writer, String summary, String manga, int mask) {
        return new BookMetadata((mask & 1) != 0 ? book.title : title, (mask & 2) != 0 ? book.series : series,
                (mask & 4) != 0 ? book.number : number, (mask & 8) != 0 ? book.writer : writer,
                (mask & 16) != 0 ? book.summary : summary, (mask & 32) != 0 ? book.manga : manga);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookMetadata)) {
            return false;
        }
        BookMetadata other = (BookMetadata) obj;
        return Objects.equals(title, other.title) && Objects.equals(series, other.series)
                && Objects.equals(number, other.number) && Objects.equals(writer, other.writer)
                && Objects.equals(summary, other.summary) && Objects.equals(manga, other.manga);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, series, number, writer, summary, manga);
    }

    @Override
    public String toString() {
        return "BookMetadata(title=" + title + ", series=" + series + ", number=" + number + ", writer=" + writer
                + ", summary=" + summary + ", manga=" + manga + ")";
    }
}
