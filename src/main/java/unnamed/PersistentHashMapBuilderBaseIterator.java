/*
 * An iterator over a map being built (h): its path through the trie (e, the steps in use up to
 * f), whether it has a next entry (g) and the builder's change count it expects (k). c puts the
 * path back onto a key after the builder changed under it, so iteration goes on from that key.
 */
package unnamed;

public final class PersistentHashMapBuilderBaseIterator {
    public PersistentHashMapBuilder h;
    public boolean g;
    public TrieNodeBaseIterator[] e = new TrieNodeBaseIterator[] {new TrieNodeBaseIterator()};
    public int f;
    public int k;

    public final void c(int hash, Object node, Object key, int shift) {
        TrieNodeBaseIterator step = this.e[shift];
        step.e = new Object[] {key};
        step.g = 0;
        this.f = shift;
    }
}
