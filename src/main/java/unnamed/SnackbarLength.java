/*
 * How long a snackbar shows: Short (4 s), Long (10 s), or Indefinite, until it is dismissed.
 */
package unnamed;

public enum SnackbarLength {
    Short(4000L), Long(10000L), Indefinite(java.lang.Long.MAX_VALUE);

    public final long millis;

    SnackbarLength(long millis) {
        this.millis = millis;
    }
}
