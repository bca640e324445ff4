/*
 * A value that a SemanticsListener watches for among the semantics values set; it is recognised by
 * identity, so it needs no members.
 */
package unnamed;

public interface TrackedKey {
}
