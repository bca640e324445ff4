/*
 * Maps visibility state to animation values. Kind 0 takes a PhaseSegment and returns an
 * AnimationDefaults spec. Any other kind takes a ScaleMode and returns a LongHolder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class VisibilityTransitionFunction extends Lambda<Object> implements ValueCallback {
   public final byte kind;
   public final VisibilitySpec state;

   public VisibilityTransitionFunction(VisibilitySpec spec, byte b) {
      super(1);
      this.kind = b;
      this.state = spec;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      VisibilitySpec state = this.state;
      switch (kind) {
         case 0:
            AnimationState.Segment segment = (AnimationState.Segment)arg;
            // All three branches return AnimationDefaults.c, and the enter and exit FadeTransition reads
            // never change the result.
            if (segment.a(ScaleMode.PreEnter, ScaleMode.Visible)) {
               FadeTransition enter = state.t.a;
               return AnimationDefaults.c;
            } else if (segment.a(ScaleMode.Visible, ScaleMode.PostExit)) {
               FadeTransition exit = state.u.a;
               return AnimationDefaults.c;
            } else {
               return AnimationDefaults.c;
            }
         default:
            // Only ordinal 2 takes its value from the spec, through state.v.e. Any ordinal beyond
            // 2 calls Logger.r and returns null.
            switch (((ScaleMode)arg).ordinal()) {
               case 0:
                  FadeTransition enterSpec = state.t.a;
                  return new FloatMath(TransformOrigin.Center);
               case 1:
                  FadeTransition visibleEnter = state.t.a;
                  FadeTransition visibleExit = state.u.a;
                  return new FloatMath(TransformOrigin.Center);
               case 2:
                  FadeTransition exitSpec = state.u.a;
                  return new FloatMath(state.v.e);
               default:
                  Logger.r();
                  return null;
            }
      }
   }
}
