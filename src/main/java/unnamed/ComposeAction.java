/*
 * Packages a composable call with its arguments so it can be re-run later as a two-argument
 * function, with arg as the Composer. The constructor used sets kind. Kind 0 calls a
 * ComposableLambda with second, the Boolean in sixth, third, fourth and fifth. Kind 1 calls
 * UiHelpers.shelfScreen with a RemoteViewModel, its callbacks and its modifier. In both cases
 * changed must be an Integer, since it is cast before the call.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeAction implements BinaryFunction {
   public final byte kind;
   public final Object first;
   public final Object second;
   /**
    * Holds the Boolean for kind 0 and the UiModifier for kind 1.
    */
   public final Object sixth;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final int flags;

   /**
    * Builds a kind 0 action for a ComposableLambda with its five arguments and change flags.
    */
   public ComposeAction(final ComposableLambda first, final Object second, final Boolean sixth, final Object third, final Object fourth, final Object fifth, final int flags) {
      super();
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object arg, Object changed) {
      byte currentKind = this.kind;
      Unit unit = Unit.INSTANCE;
      int currentFlags = this.flags;
      Object extra = this.sixth;
      Object target = this.first;
      Object result;
      switch (currentKind) {
         case 0: {
            ComposableLambda lambda = (ComposableLambda)target;
            Boolean enabled = (Boolean)extra;
            Composer composer = (Composer)arg;
            ((Integer)changed).intValue();
            // Here 1 is ORed into the result of Flags.updateChanged.
            lambda.invoke(this.second, enabled, this.third, this.fourth, this.fifth, composer, Flags.updateChanged(currentFlags) | 1);
            result = unit;
            break;
         }
         default: {
            RemoteViewModel viewModel = (RemoteViewModel)target;
            ComposeInsert firstAction = (ComposeInsert)this.second;
            ValueCallback callback = (ValueCallback)this.third;
            Callback2 handler = (Callback2)this.fourth;
            ComposeInsert lastAction = (ComposeInsert)this.fifth;
            UiModifier modifier = (UiModifier)extra;
            Composer composer = (Composer)arg;
            ((Integer)changed).intValue();
            // Here 1 is ORed into flags before Flags.updateChanged, the reverse of the order in
            // kind 0.
            UiHelpers.shelfScreen(viewModel, firstAction, callback, handler, lastAction, modifier, composer, Flags.updateChanged(currentFlags | 1));
            result = unit;
         }
      }

      return result;
   }

   /**
    * Builds a kind 1 action for UiHelpers.shelfScreen with a view model, its callbacks, its
    * modifier and change flags.
    */
   public ComposeAction(final RemoteViewModel first, final ComposeInsert second, final ValueCallback third, final Callback2 fourth, final ComposeInsert fifth, final UiModifier sixth, final int flags) {
      super();
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.flags = flags;
   }
}
