/*
 * Composes one of three reader sheet sections, chosen by kind. Kind 0 gives a title row with a
 * hide action and a volume list. Kind 1 gives a heading, one option per FitMode and an optional
 * display menu. Any other kind gives a divider with previous and next volume buttons. Every branch
 * reads state from the BookLoader and builds callbacks around it. Each callback object is taken
 * from composer.rememberedValue() and replaced through composer.updateRememberedValue only when the composer.changed, g or d checks on
 * its inputs return true, or when the kept value is the ComposerConstants.a marker.
 */
package unnamed;

import kotlin.Pair;
import java.util.List;
import kotlin.Unit;

public final class ReaderSheetContent implements ComposableFunction3 {
   public final byte kind;
   /**
    * Every branch reads state from this model and captures it in its callbacks. Passing it to
    * composer.changed decides whether those callbacks are rebuilt.
    */
   public final BookLoader viewModel;

   public ReaderSheetContent(BookLoader viewModel, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte b = this.kind;
      Object unit = Unit.INSTANCE;
      // Results of composer.rememberedValue() are compared with this marker, and a match forces the callback
      // object to be created.
      Object empty = ComposerConstants.a;
      switch (b) {
         case 0: {
            ColumnReceiver column = (ColumnReceiver)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            column.getClass();
            // composer.shouldExecute receives bit 0 of changed and whether bits 0 and 4 together differ from
            // 16. For example, changed 16 gives 16 & 17 = 16 and passes false, while changed 17
            // passes true. When N returns false, only composer.skipToGroupEnd runs.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               FillModifier fillWidth = FillModifiers.fillHorizontal;
               ComposeModifier padded = LayoutModifiers.T(fillWidth, 16.0F, 0.0F, 2);
               VerticalBias bias = LayoutConstants.CENTER_VERTICALLY;
               RowPolicy rowMeasure = RowPolicies.rowPolicy(UiHelpers.i, bias, composer, 48);
               int hash = Long.hashCode(composer.T);
               CompositionLocalRef locals = composer.currentCompositionLocalMap();
               ComposeModifier modifier = ModifierUtils.materialize(composer, padded);
               ComposerHelper.INSTANCE.getClass();
               composer.startReusableNode();
               // composer.S chooses between k(AppColors.T) and j0(), and exactly one of them runs
               // before the updates below.
               if (composer.S) {
                  composer.createNode(AppColors.T);
               } else {
                  composer.useNode();
               }

               // The measure, locals and hash are written by their node setters before the empty
               // group, and the modifier after it.
               Tagged.updateIfChanged(LayoutConstants.setMeasurePolicy, composer, rowMeasure);
               Tagged.updateIfChanged(LayoutConstants.setLocalMap, composer, locals);
               Tagged.updateIfChanged(LayoutConstants.setKeyHash, composer, hash);
               Tagged.emitEmptyGroup(composer);
               Tagged.updateIfChanged(LayoutConstants.setModifier, composer, modifier);
               Object[] args = new Object[0];
               // Labels are resolved through StringResolver with an empty argument array, and
               // every label in this class follows the same pattern.
               String title = StringResolver.current().a("\u5dfb\u3092\u9078\u3076", EmptyArgs.listOf(args));
               TextStyle style = ((TypographySet)composer.consume(TypographyKey.a)).titleStyle;
               WeightModifier weight = new WeightModifier(1.0F, true);
               TextHelper.text(title, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068);
               BookLoader viewModel = this.viewModel;
               boolean changedModel = composer.changed(viewModel);
               Object hideSheet = composer.rememberedValue();
               // The hide action names BookLoader.hideVolumeSheet and its descriptor, and it is
               // rebuilt only when viewModel changes or nothing is kept.
               if (changedModel || hideSheet == empty) {
                  hideSheet = new ActionRunner(0, viewModel, BookLoader.class, "hideVolumeSheet", "hideVolumeSheet()V", 0, (byte)4);
                  composer.updateRememberedValue(hideSheet);
               }

               Action0 onHide = (Action0)(Callback0)hideSheet;
               ButtonWidget.textButton(onHide, null, false, null, null, null, ReaderUiKt.n, composer, 805306368, 510);
               composer.end(true);
               ReaderNavigator navigator = viewModel.navigator();
               // Stays null when there is no navigator or no current volume. That null then takes
               // part in the change check and reaches the volume items as it is.
               Integer volumeIndex = null;
               if (navigator != null) {
                  ChunkRange current = navigator.findSpreadForPage();
                  if (current != null) {
                     volumeIndex = current.index;
                  }
               }

               boolean changedIndex = composer.changed(viewModel);
               // The compound |= always runs the second composer.changed call, even when the first one
               // already returned true.
               changedIndex |= composer.changed(volumeIndex);
               Object onSelect = composer.rememberedValue();
               if (changedIndex || onSelect == empty) {
                  onSelect = volumeItems(viewModel, volumeIndex);
                  composer.updateRememberedValue(onSelect);
               }

               // fillWidth is passed unchanged here, while the row above used a padded copy of it.
               ButtonWidget.lazyList(6, 510, null, null, null, null, (ValueCallback)onSelect, composer, null, fillWidth, null, false);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         case 1: {
            ColumnReceiver column = (ColumnReceiver)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            column.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Object[] args = new Object[0];
               String heading = StringResolver.current().a("\u5927\u304d\u3055", EmptyArgs.listOf(args));
               TextStyle style = ((TypographySet)composer.consume(TypographyKey.a)).labelStyle;
               long color = ((ColorSet)composer.consume(ColorSetKey.a)).mutedContent;
               ModifierCompanion companion = ModifierCompanion.INSTANCE;
               ComposeModifier padded = LayoutModifiers.S(companion, 16.0F, 8.0F);
               Object headingSemantics = composer.rememberedValue();
               // The heading's semantics has no inputs, so it is created only when nothing is kept and is never
               // replaced afterwards.
               if (headingSemantics == empty) {
                  headingSemantics = new VolumeSpacer((byte)5);
                  composer.updateRememberedValue(headingSemantics);
               }

               ComposeModifier headingModifier = ClickableModifier.b(padded, false, (ValueCallback)headingSemantics);
               TextHelper.text(heading, headingModifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
               BookLoader viewModel = this.viewModel;
               // Read once before the loop; every option compares against this snapshot to set its
               // selected flag.
               FitMode currentMode = viewModel.fitMode();
               composer.startReplaceGroup(-355614814);
               // The four modes are listed in the fixed order fitScreen, fitWidth, fitHeight,
               // actualSize, each paired with its label, and the loop visits what
               // the array gives as a list.
               Pair[] options = new Pair[]{
                  new Pair(
                     FitMode.fitScreen, StringResolver.current().a("\u753b\u9762\u306b\u5408\u308f\u305b\u308b", EmptyArgs.listOf(new Object[0]))
                  ),
                  new Pair(
                     FitMode.fitWidth, StringResolver.current().a("\u5e45\u306b\u5408\u308f\u305b\u308b", EmptyArgs.listOf(new Object[0]))
                  ),
                  new Pair(
                     FitMode.fitHeight, StringResolver.current().a("\u9ad8\u3055\u306b\u5408\u308f\u305b\u308b", EmptyArgs.listOf(new Object[0]))
                  ),
                  new Pair(FitMode.actualSize, StringResolver.current().a("\u539f\u5bf8", EmptyArgs.listOf(new Object[0])))
               };

               for (Pair option : (List<Pair>)ArrayUtils.asList(options)) {
                  FitMode mode = (FitMode)option.getFirst();
                  String label = (String)option.getSecond();
                  // FitMode is an enum, since name and ordinal are used, so == matches equal
                  // modes. At most one option ends up selected, and none if currentMode is null.
                  boolean selected = mode == currentMode;
                  // The tag appends the enum name; for example, FitMode.fitWidth gives
                  // reader.chrome.displayMenu.fitWidth.
                  ComposeModifier tagged = TestTagModifier.l(
                     ModifierCompanion.INSTANCE, "reader.chrome.displayMenu." + mode.name()
                  );
                  // The selection semantics are rebuilt whenever selected flips, so the
                  // BooleanPropertySetter always holds the current flag.
                  boolean changedSelected = composer.changed(selected);
                  Object selectedSemantics = composer.rememberedValue();
                  if (changedSelected || selectedSemantics == empty) {
                     selectedSemantics = new BooleanPropertySetter((byte)1, selected);
                     composer.updateRememberedValue(selectedSemantics);
                  }

                  tagged = ClickableModifier.b(tagged, false, (ValueCallback)selectedSemantics);
                  ComposableLambda text = ComposableLambda.remember(-858293062, labelText(label), composer);
                  boolean changedModel = composer.changed(viewModel);
                  // The check includes the mode's ordinal, so each option keeps its own
                  // fit-mode action bound to its mode.
                  boolean changedMode = composer.changed(mode.ordinal()) | changedModel;
                  Object onClick = composer.rememberedValue();
                  if (changedMode || onClick == empty) {
                     onClick = fitModeAction(viewModel, mode);
                     composer.updateRememberedValue(onClick);
                  }

                  DropdownMenus.menuItem(
                     text,
                     (Action0)onClick,
                     tagged,
                     ComposableLambda.remember(-858293062, new ComposableContent((byte)2, selected), composer),
                     false,
                     null,
                     null,
                     composer,
                     3078,
                     496
                  );
               }

               composer.end(false);
               BookData menu = viewModel.displayMenu();
               // With no display menu, only composer.startReplaceGroup(1861641122) runs. Otherwise
               // composer.startReplaceGroup(1861641123) runs and the menu is shown with a hide action. Both paths
               // reach the composer.end(false) below.
               if (menu == null) {
                  composer.startReplaceGroup(1861641122);
               } else {
                  composer.startReplaceGroup(1861641123);
                  boolean changedModel = composer.changed(viewModel);
                  Object hideMenu = composer.rememberedValue();
                  if (changedModel || hideMenu == empty) {
                     // This action names BookLoader.hideDisplayMenu and its descriptor, and it is
                     // rebuilt only when viewModel changes or nothing is kept.
                     hideMenu = new ViewActionDispatcher(0, viewModel, BookLoader.class, "hideDisplayMenu", "hideDisplayMenu()V", 0, (byte)17);
                     composer.updateRememberedValue(hideMenu);
                  }

                  Action0 onHide = (Action0)(Callback0)hideMenu;
                  ReaderUiKt.n(menu, onHide, composer, 0);
               }

               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         default: {
            // Any kind other than 0 and 1 expects a RowReceiver rather than a ColumnReceiver.
            RowReceiver row = (RowReceiver)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            row.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               DividerFactory.divider(null, 0.0F, 0L, composer, 0, 7);
               Object[] args = new Object[0];
               String previousLabel = StringResolver.current().a("\u524d\u306e\u5dfb", EmptyArgs.listOf(args));
               BookLoader viewModel = this.viewModel;
               ReaderNavigator navigator = viewModel.navigator();
               boolean hasPrevious;
               if (navigator != null) {
                  ChunkRange current = navigator.findSpreadForPage();
                  // Previous is enabled only when the current index is above 0. For example, index
                  // 0 disables it and index 2 enables it.
                  if (current != null && current.index > 0) {
                     hasPrevious = true;
                  } else {
                     hasPrevious = false;
                  }
               } else {
                  hasPrevious = false;
               }

               boolean changedModel = composer.changed(viewModel);
               Object onPrevious = composer.rememberedValue();
               if (changedModel || onPrevious == empty) {
                  // The two buttons get volume steps of -1 and +1, each rebuilt
                  // only when viewModel changes.
                  onPrevious = volumeStep(viewModel, -1);
                  composer.updateRememberedValue(onPrevious);
               }

               // The boolean after the label is true for the previous button and false for the
               // next one.
               volumeButton(previousLabel, true, hasPrevious, (Action0)onPrevious, composer);
               args = new Object[0];
               String nextLabel = StringResolver.current().a("\u6b21\u306e\u5dfb", EmptyArgs.listOf(args));
               // navigator is read again rather than reused, so the next check sees what
               // viewModel.navigator() returns at this point.
               navigator = viewModel.navigator();
               boolean hasNext;
               if (navigator != null) {
                  ChunkRange current = navigator.findSpreadForPage();
                  // Next is enabled while index + 1 is below the volume count. With 3 volumes,
                  // index 1 gives 2 < 3 and is enabled, while index 2 gives 3 < 3 and is disabled.
                  if (current != null && current.index + 1 < navigator.spreads.size()) {
                     hasNext = true;
                  } else {
                     hasNext = false;
                  }
               } else {
                  hasNext = false;
               }

               boolean changedModelNext = composer.changed(viewModel);
               Object onNext = composer.rememberedValue();
               if (changedModelNext || onNext == empty) {
                  onNext = volumeStep(viewModel, 1);
                  composer.updateRememberedValue(onNext);
               }

               volumeButton(nextLabel, false, hasNext, (Action0)onNext, composer);
            } else {
               composer.skipToGroupEnd();
            }
         }
      }

      // Every branch returns the same shared Unit.INSTANCE value, so callers get no branch-specific
      // result.
      return unit;
   }

   // The volume list's items: one row per volume of the book, the current one (index) marked
   // selected; a tap shows that volume.
   static ValueCallback volumeItems(BookLoader viewModel, Integer currentIndex) {
      return scope -> {
         ReaderNavigator navigator = viewModel.navigator();
         List volumes = navigator != null ? navigator.spreads : java.util.Collections.emptyList();
         ((ListItems) scope).items(volumes.size(), index -> ((ChunkRange) volumes.get((Integer) index)).index, null,
               (item, index, c, flags) -> {
                  ChunkRange volume = (ChunkRange) volumes.get((Integer) index);
                  boolean selected = currentIndex != null && currentIndex == volume.index;
                  ComposeModifier row = PaddingModifiers.paddingSymmetric(SelectableModifiers.selectable(
                        FillModifiers.fillHorizontal, selected, new Role(0), () -> {
                           viewModel.showVolume(volume.index);
                           return kotlin.Unit.INSTANCE;
                        }), 16.0F, 12.0F);
                  TextHelper.text(volume.title, row, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, (Composer) c, 0,
                        0, 262138);
                  return kotlin.Unit.INSTANCE;
               });
         return kotlin.Unit.INSTANCE;
      };
   }

   // A menu item's label text.
   static BinaryFunction labelText(String label) {
      return (c, flags) -> {
         TextHelper.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 262142);
         return kotlin.Unit.INSTANCE;
      };
   }

   // Choosing a fit mode for the pages.
   static Action0 fitModeAction(BookLoader viewModel, FitMode mode) {
      return () -> {
         viewModel.getFitModeState().setValue(mode);
         return kotlin.Unit.INSTANCE;
      };
   }

   // Moving to the volume before (-1) or after (+1) the current one.
   static Action0 volumeStep(BookLoader viewModel, int step) {
      return () -> {
         ReaderNavigator navigator = viewModel.navigator();
         ChunkRange current = navigator != null ? navigator.findSpreadForPage() : null;
         if (current != null) {
            viewModel.showVolume(current.index + step);
         }
         return kotlin.Unit.INSTANCE;
      };
   }

   // The previous or next volume button: its label in a text button, enabled while there is such
   // a volume.
   static void volumeButton(String label, boolean previous, boolean enabled, Action0 onClick, Composer composer) {
      Buttons.textButton(onClick, null, enabled, null, null, null, (kotlin.jvm.functions.Function3) (scope, c, flags) -> {
         TextHelper.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 262142);
         return kotlin.Unit.INSTANCE;
      }, composer, 0, 2);
   }
}
