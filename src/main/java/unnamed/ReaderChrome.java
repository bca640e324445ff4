/*
 * Composes reader chrome through one SuspendFunction2 whose invoke takes a composer and a
 * changed-flags value. Kind 0 builds the whole overlay, while kinds 1 and 2 forward their stored
 * values to an indicator or a toggle row. For kind 0, a column inset from the system bars holds
 * two rows. The top row has the close button, the title, optional shift icons, a volume button and
 * trailing items. The bottom row scrolls horizontally and has leading items, the binding toggle
 * and optional shift buttons. Each layout node follows the same order: start a reusable node,
 * create or reuse it, set its policy, local map, key hash and modifier, and later close it with
 * end(true).
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.Unit;

public final class ReaderChrome implements BinaryFunction {
   /**
    * Holds a BookLoader, an IndicatorState or a label string, depending on kind.
    */
   public final Object viewModel;
   public final boolean shiftEnabled;
   /**
    * Holds a close action, a modifier or an action, depending on kind.
    */
   public final Object callback;
   public final boolean hasShiftButtons;
   public final byte kind;

   /**
    * Each constructor fixes kind to match the types it stores, so the casts in invoke line up.
    */
   public ReaderChrome(Action0 callback, BookLoader viewModel, boolean shiftEnabled, boolean hasShiftButtons) {
      this.kind = (byte)0;
      this.callback = callback;
      this.viewModel = viewModel;
      this.shiftEnabled = shiftEnabled;
      this.hasShiftButtons = hasShiftButtons;
   }

   public ReaderChrome(boolean shiftEnabled, ComposeModifier modifier, boolean hasShiftButtons, IndicatorState indicatorState, int changedFlags) {
      this.kind = (byte)1;
      this.shiftEnabled = shiftEnabled;
      this.callback = modifier;
      this.hasShiftButtons = hasShiftButtons;
      this.viewModel = indicatorState;
   }

   public ReaderChrome(String viewModel, boolean shiftEnabled, boolean hasShiftButtons, Action0 onFirstPage, int changedFlags) {
      this.kind = (byte)2;
      this.viewModel = viewModel;
      this.shiftEnabled = shiftEnabled;
      this.hasShiftButtons = hasShiftButtons;
      this.callback = onFirstPage;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object callback = this.callback;
      Object viewModel = this.viewModel;

      switch (kind) {
      case 0: {
         Action0 onClose = (Action0) callback;
         BookLoader loader = (BookLoader) viewModel;
         Composer ui = (Composer) composer;
         int changed = (Integer) flags;
         VerticalBias buttonAlignment = UiDefaults.buttonRowAlignment;
         // shouldExecute receives bit 0 of changed and whether its low two bits differ from 2.
         // When it returns false, the whole group is skipped with skipToGroupEnd.
         if (ui.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Outer column holding the top bar and the bottom bar
            FillModifier fullWidth = FillModifiers.FILL_WIDTH;
            WeakHashMap insetsByView = InsetsHolder.byView;
            InsetsValue systemBars = InsetsAccess.current(ui).systemBars;
            ComposeModifier columnModifier = PaddingModifiers.padding(
                  InsetsModifiers.insetsPadding(fullWidth, new LimitedInsets(systemBars, 0x10 | 0xf)), 4.0F, 4.0F, 4.0F, 8.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(
                  new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 2)), UiDefaults.columnAlignment, ui, 6);
            int columnHash = Long.hashCode(ui.compoundKeyHash);
            LocalMap columnLocals = ui.currentLocalMap();
            ComposeModifier columnMaterialized = ModifierSupport.materialize(ui, columnModifier);
            ui.startReusableNode();
            boolean inserting = ui.inserting;
            kotlin.jvm.functions.Function0 constructor = NodeFactory.constructor;
            // While the composer is inserting, a new node is built from the shared constructor.
            // Otherwise the node from the previous pass is reused, and the setters below apply to
            // whichever node is current.
            if (inserting) {
               ui.createNode(constructor);
            } else {
               ui.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, ui, columnPolicy);
            NodeSetter setLocalMap = UiDefaults.setLocalMap;
            NodeUpdater.set(setLocalMap, ui, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = UiDefaults.setKeyHash;
            NodeUpdater.set(setKeyHash, ui, columnHashValue);
            NodeUpdater.markUpdated(ui);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdater.set(setModifier, ui, columnMaterialized);

            // Top bar: close button, title, page-shift icons and volume picker
            VerticalBias barAlignment = UiDefaults.barAlignment;
            Arrangement startArrangement = ChromeParts.startArrangement;
            RowPolicy topRowPolicy = RowPolicies.rowPolicy(startArrangement, barAlignment, ui, 48);
            int topRowHash = Long.hashCode(ui.compoundKeyHash);
            LocalMap topRowLocals = ui.currentLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            ComposeModifier topRowModifier = ModifierSupport.materialize(ui, base);
            ui.startReusableNode();
            if (ui.inserting) {
               ui.createNode(constructor);
            } else {
               ui.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, ui, topRowPolicy);
            NodeUpdater.set(setLocalMap, ui, topRowLocals);
            // Here the key hash goes through Outlines.setKeyHash, whereas the column set it
            // directly and then marked the node updated.
            Outlines.setKeyHash(topRowHash, ui, setKeyHash, ui);
            NodeUpdater.set(setModifier, ui, topRowModifier);
            ReaderUiKt.iconButton(onClose, SemanticsModifiers.testTag(base, "reader.chrome.close"), false, null, null,
                  ChromeParts.closeIcon, ui, 1572912, 60);
            String title = (String) loader.titleState.getValue();
            long titleColor = Palette.foreground;
            TextStyleSpec titleStyle = ((TypographySet) ui.consume(TypographyKeys.typography)).titleStyle;
            // The title text carries a WeightModifier of 1 and is the only weighted child in this
            // row.
            TextComposables.text(title, new WeightModifier(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                  titleStyle, ui, 0, 24960, 110584);
            boolean shiftEnabled = this.shiftEnabled;
            boolean hasShiftButtons = this.hasShiftButtons;
            Object empty = ComposerConstants.EMPTY;
            // The top bar shows shift icons only when shifting is enabled and there are no
            // separate shift buttons. The bottom row handles the case where both flags are true.
            if (shiftEnabled && !hasShiftButtons) {
               // Each branch opens a group with its own key, and the empty else branch still opens
               // and ends one, so the group structure stays consistent when the condition flips
               // between passes.
               ui.startGroup(1348621264);
               ComposeModifier shiftIconsTag = SemanticsModifiers.testTag(base, "reader.chrome.shiftIcons");
               RowPolicy shiftIconsPolicy = RowPolicies.rowPolicy(startArrangement, buttonAlignment, ui, 0);
               int shiftIconsHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap shiftIconsLocals = ui.currentLocalMap();
               ComposeModifier shiftIconsModifier = ModifierSupport.materialize(ui, shiftIconsTag);
               ui.startReusableNode();
               if (ui.inserting) {
                  ui.createNode(constructor);
               } else {
                  ui.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, ui, shiftIconsPolicy);
               NodeUpdater.set(setLocalMap, ui, shiftIconsLocals);
               Outlines.setKeyHash(shiftIconsHash, ui, setKeyHash, ui);
               NodeUpdater.set(setModifier, ui, shiftIconsModifier);
               // An action is rebuilt only when the loader changed or the slot still holds the
               // empty marker; otherwise the remembered action is reused. Each changed and
               // rememberedValue pair uses the next slot, so these calls must stay in this order.
               boolean firstChanged = ui.changed(loader);
               Object firstAction = ui.rememberedValue();
               if (firstChanged || firstAction == empty) {
                  firstAction = new ViewModelAction(loader, (byte) 4);
                  ui.updateRememberedValue(firstAction);
               }
               ReaderUiKt.shiftIcon(true, (Action0) firstAction, ui, 6);
               boolean secondChanged = ui.changed(loader);
               Object secondAction = ui.rememberedValue();
               if (secondChanged || secondAction == empty) {
                  secondAction = new ViewModelAction(loader, (byte) 5);
                  ui.updateRememberedValue(secondAction);
               }
               ReaderUiKt.shiftIcon(false, (Action0) secondAction, ui, 6);
               // end(true) closes the icon row node and end(false) closes the group opened above
               // it. Swapping them would break the nesting.
               ui.end(true);
               ui.end(false);
            } else {
               ui.startGroup(1348876890);
               ui.end(false);
            }
            ReaderNavigator navigator = loader.navigator();
            // The volume button appears only when a navigator exists and it has more than one
            // entry in spreads.
            if (navigator != null && navigator.spreads.size() > 1) {
               ui.startGroup(1348930086);
               boolean volumesChanged = ui.changed(loader);
               Object showVolumes = ui.rememberedValue();
               if (volumesChanged || showVolumes == empty) {
                  // The reference is bound to the loader's showVolumeSheet and is remembered the
                  // same way as the actions above.
                  ViewActionDispatcher reference = new ViewActionDispatcher(0, loader, BookLoader.class, "showVolumeSheet", "showVolumeSheet()V", 0, (byte) 18);
                  ui.updateRememberedValue(reference);
                  showVolumes = reference;
               }
               ReaderUiKt.iconButton((Action0) (Callback0) showVolumes, SemanticsModifiers.testTag(base, "reader.chrome.volumes"), false,
                     null, null, ChromeParts.volumesIcon, ui, 1572912, 60);
               ui.end(false);
            } else {
               ui.startGroup(1349195322);
               ui.end(false);
            }
            ReaderUiKt.topBarTrailing(loader, ui, 0);
            // Closes the top row node.
            ui.end(true);

            // Bottom bar: horizontally scrollable controls
            ComposeModifier bottomRowModifier = PaddingModifiers.paddingSymmetric(
                  ChromeComposables.horizontalScroll(fullWidth, ChromeComposables.rememberScroll(ui), false), 12.0F, 0.0F, 2);
            RowPolicy bottomRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 2)),
                  barAlignment, ui, 54);
            int bottomRowHash = Long.hashCode(ui.compoundKeyHash);
            LocalMap bottomRowLocals = ui.currentLocalMap();
            ComposeModifier bottomRowMaterialized = ModifierSupport.materialize(ui, bottomRowModifier);
            ui.startReusableNode();
            if (ui.inserting) {
               ui.createNode(constructor);
            } else {
               ui.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, ui, bottomRowPolicy);
            NodeUpdater.set(setLocalMap, ui, bottomRowLocals);
            Outlines.setKeyHash(bottomRowHash, ui, setKeyHash, ui);
            NodeUpdater.set(setModifier, ui, bottomRowMaterialized);
            ReaderUiKt.bottomBarLeading(loader, ui, 0);
            Object[] formatArgs = new Object[0];
            // The label is formatted from a localized string with no arguments and is passed,
            // together with the loader, into the icon content lambda below.
            String bindingLabel = LocalizedStrings.current()
                  .format("\u7db4\u3058\u65b9\u5411\u3092\u5207\u308a\u66ff\u3048\u307e\u3059", ArrayUtils.listOf(formatArgs));
            boolean bindingChanged = ui.changed(loader);
            Object toggleBinding = ui.rememberedValue();
            if (bindingChanged || toggleBinding == empty) {
               ViewActionDispatcher reference = new ViewActionDispatcher(0, loader, BookLoader.class, "toggleBinding", "toggleBinding()V", 0, (byte) 19);
               ui.updateRememberedValue(reference);
               toggleBinding = reference;
            }
            ReaderUiKt.iconButton((Action0) (Callback0) toggleBinding, SemanticsModifiers.testTag(base, "reader.chrome.binding"), false,
                  null, null, LambdaSupport.rememberLambda(-677442541, new LambdaDispatcher(loader, bindingLabel, (byte) 29), ui),
                  ui, 1572912, 60);
            // Shift buttons appear in the bottom row only when shifting is enabled and separate
            // buttons are requested.
            if (shiftEnabled && hasShiftButtons) {
               ui.startGroup(2095357261);
               ComposeModifier shiftButtonsTag = SemanticsModifiers.testTag(base, "reader.chrome.shiftButtons");
               RowPolicy shiftButtonsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 2)),
                     buttonAlignment, ui, 6);
               int shiftButtonsHash = Long.hashCode(ui.compoundKeyHash);
               LocalMap shiftButtonsLocals = ui.currentLocalMap();
               ComposeModifier shiftButtonsModifier = ModifierSupport.materialize(ui, shiftButtonsTag);
               ui.startReusableNode();
               if (ui.inserting) {
                  ui.createNode(constructor);
               } else {
                  ui.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, ui, shiftButtonsPolicy);
               NodeUpdater.set(setLocalMap, ui, shiftButtonsLocals);
               Outlines.setKeyHash(shiftButtonsHash, ui, setKeyHash, ui);
               NodeUpdater.set(setModifier, ui, shiftButtonsModifier);
               boolean firstButtonChanged = ui.changed(loader);
               Object firstButtonAction = ui.rememberedValue();
               if (firstButtonChanged || firstButtonAction == empty) {
                  firstButtonAction = new ViewModelAction(loader, (byte) 6);
                  ui.updateRememberedValue(firstButtonAction);
               }
               ReaderUiKt.shiftButton(true, (Action0) firstButtonAction, ui, 6);
               boolean secondButtonChanged = ui.changed(loader);
               Object secondButtonAction = ui.rememberedValue();
               if (secondButtonChanged || secondButtonAction == empty) {
                  secondButtonAction = new ViewModelAction(loader, (byte) 7);
                  ui.updateRememberedValue(secondButtonAction);
               }
               ReaderUiKt.shiftButton(false, (Action0) secondButtonAction, ui, 6);
               ui.end(true);
               ui.end(false);
            } else {
               ui.startGroup(2095668625);
               ui.end(false);
            }
            // The first end closes the bottom row node and the second closes the outer column
            // opened at the start.
            ui.end(true);
            ui.end(true);
         } else {
            ui.skipToGroupEnd();
         }
         return result;
      }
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
      default: {
         String label = (String) viewModel;
         Action0 action = (Action0) callback;
         Composer ui = (Composer) composer;
         int updatedFlags = ChangedFlags.update(49);
         ReaderSheetContent.volumeButton(label, this.shiftEnabled, this.hasShiftButtons, action, ui);
         return result;
      }
      }
   }
}
