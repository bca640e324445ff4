/*
 * What a NodeHandle resolves to when it is not attached: NONE, no value.
 */
package unnamed;

public final class NodeResults {
    public static final Object NONE = new Object();

    private NodeResults() {
    }
}
