/*
 * Declares one callback that receives a VisitTarget together with a VisitEvent.
 */
package unnamed;

public interface ElementVisitor extends VisitorBase {
   void accept(VisitTarget target, VisitEvent event);
}
