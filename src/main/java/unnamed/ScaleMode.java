/*
 * Where content that enters and exits stands: before it has entered (PreEnter), shown (Visible),
 * or after it has exited (PostExit).
 */
package unnamed;

public enum ScaleMode {
    PreEnter,
    Visible,
    PostExit
}
