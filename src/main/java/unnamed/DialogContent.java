/*
 * The content of a dialog, composed for the value it shows (LambdaInvoker2 kind 11 composes it again).
 */
package unnamed;

public interface DialogContent {
    void content(Object value, Composer composer, int changed);
}
