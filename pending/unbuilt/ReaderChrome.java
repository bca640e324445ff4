/*
 * Cases of ReaderChrome that no code builds (kind 1, with its constructor); they go back into its `when` when a caller of them comes in.
 */
// from ReaderChrome, the kind 1 constructor
   public ReaderChrome(boolean shiftEnabled, ComposeModifier modifier, boolean hasShiftButtons, IndicatorState indicatorState, int changedFlags) {
      this.kind = (byte)1;
      this.shiftEnabled = shiftEnabled;
      this.callback = modifier;
      this.hasShiftButtons = hasShiftButtons;
      this.viewModel = indicatorState;
   }
// from invoke, kind 1
      case 1: {
         ComposeModifier modifier = (ComposeModifier) callback;
         IndicatorState indicatorState = (IndicatorState) viewModel;
         Composer ui = (Composer) composer;
         // Cases 1 and 2 rebuild the changed flags with ChangedFlags.update and pass their stored
         // fields on unchanged.
         int updatedFlags = ChangedFlags.update(49);
         IndicatorViews.indicator(this.shiftEnabled, modifier, this.hasShiftButtons, indicatorState, ui, updatedFlags);
         return result;
      }
