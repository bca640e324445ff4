/*
 * One step of an iterator's path through a map's trie: the node's buffer (e) and the index in it
 * the path is at (g).
 */
package unnamed;

public final class TrieNodeBaseIterator {
    public Object[] e = new Object[0];
    public int g;
}
