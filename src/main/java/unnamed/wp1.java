/*
 * The entries iterator of a map being built, over its base iterator (f).
 */
package unnamed;

public final class wp1 {
    public Object f;
}
