/*
 * Declares one callback that receives a LifecycleOwner together with a LifecycleEvent.
 */
package unnamed;

public interface ElementVisitor extends VisitorBase {
   void accept(LifecycleOwner target, LifecycleEvent event);
}
