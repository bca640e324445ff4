/*
 * Something a dismiss request goes to: P is the callback run when it is dismissed, or null.
 */
package unnamed;

public final class DismissRequestTarget {
    public NoArgFunction P;
}
