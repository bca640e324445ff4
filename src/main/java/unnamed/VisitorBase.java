/*
 * Marker of the objects that observe a lifecycle; ElementVisitor is the kind that is told each
 * lifecycle event.
 */
package unnamed;

public interface VisitorBase {
}
