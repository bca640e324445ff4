/*
 * The name some code gives the receiver of semantics blocks; it adds nothing to SemanticsScope.
 */
package unnamed;

public interface SemanticsPropertyReceiver extends SemanticsScope {
}
