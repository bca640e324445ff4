/*
 * Maps visibility state to animation values. Kind 0 takes a PhaseSegment and returns an
 * AnimationDefaults spec. Any other kind takes a VisibilityPhase and returns a LongHolder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class VisibilityTransitionFunction extends Lambda implements ValueCallback {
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
            PhaseSegment segment = (PhaseSegment)arg;
            // All three branches return AnimationDefaults.c, and the enter and exit FadeSpec reads
            // never change the result.
            if (segment.a(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
               FadeSpec enter = state.t.a;
               return AnimationDefaults.c;
            } else if (segment.a(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
               FadeSpec exit = state.u.a;
               return AnimationDefaults.c;
            } else {
               return AnimationDefaults.c;
            }
         default:
            // Only ordinal 2 takes its value from the spec, through state.v.e. Any ordinal beyond
            // 2 calls Logger.r and returns null.
            switch (((VisibilityPhase)arg).ordinal()) {
               case 0:
                  FadeSpec enterSpec = state.t.a;
                  return new LongHolder(LongHolder.g);
               case 1:
                  FadeSpec visibleEnter = state.t.a;
                  FadeSpec visibleExit = state.u.a;
                  return new LongHolder(LongHolder.g);
               case 2:
                  FadeSpec exitSpec = state.u.a;
                  return new LongHolder(state.v.e);
               default:
                  Logger.r();
                  return null;
            }
      }
   }
}
