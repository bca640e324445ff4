/*
 * Declares one callback that receives a VisitTarget together with a VisitEvent.
 */
package unnamed;

public interface ElementVisitor extends VisitorBase {
   void accept(LifecycleOwner target, LifecycleEvent event);
}
