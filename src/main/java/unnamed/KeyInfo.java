/*
 * The key of one group as a pending list of groups records it: a is the group's int key, b its
 * object key or null.
 */
package unnamed;

public final class KeyInfo {
    public final int a;
    public final Object b;

    public KeyInfo(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
