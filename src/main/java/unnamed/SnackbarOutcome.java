/*
 * How a snackbar went away: dismissed (timed out, replaced or swiped away) or its action tapped.
 */
package unnamed;

public enum SnackbarOutcome {
    Dismissed, ActionPerformed
}
