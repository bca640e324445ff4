/*
 * Renders one of eight UI bodies chosen by switchId. Each body reads its three captured values
 * from first, second and third, and takes its receiver, composer and changed flags from invoke's
 * arguments. The bodies cover the page picker's loading, failed and loaded states, the picker's
 * adaptive grid, the Mac pairing form, the access-key buttons, the shelf overflow menu, an error
 * banner, the shelf top-bar actions and the sort-mode menu. Every branch follows the same order:
 * cast the captures, null-check the receiver, emit content only when N returns true and otherwise
 * call Q, and cache each callback by comparing K's result to the EMPTY sentinel before storing a
 * new one with g0. Every path returns Unit.INSTANCE except the unreachable-state paths, which return null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

import jp.watrix.raikiri.MainActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Holds a branch selector and three untyped captures, all final, so one instance always runs the
 * same branch on every invoke. The captures are only cast inside invoke, so a holder whose
 * switchId does not fit the types it was given fails with ClassCastException when it is invoked,
 * not when it is built.
 */
public final class LambdaHolder implements ComposableFunction3 {
    /**
     * Selects the branch in invoke. Values 0 to 6 pick their own case, and any other value,
     * including negatives, falls through to the sort-menu default branch.
     */
    public final byte switchId;
    /**
     * Captured values by branch. Case 0 takes PickerState, ImagePreviewLoader, ValueCallback; case
     * 1 PickerLoadedState, ImagePreviewLoader, ValueCallback; case 2 MacPairingState,
     * ServerPortEditor, MutableState; case 3 AccessKeyViewModel, Action0, CatalogLocalizer; case
     * 4 ShelfListState (may be null), RemoteViewModel, Action0; case 5 BookOpenViewModel,
     * MainActivity, PairingCallback; case 6 and default ShelfSortMode, then Action0 or
     * MutableState, then ValueCallback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameters arrive as first, third, second, but are stored by role. Case 6 and the default
     * branch read the mode from first, the callback from third and the action or handler from
     * second. Callers must follow this order, not the one used by the Object constructor.
     */
    public LambdaHolder(ShelfSortMode firstValue, ValueCallback thirdValue, Object secondValue, byte switchId) {
        this.switchId = switchId;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }

    @Override
    public final Object invoke(Object receiver, Object composerRaw, Object changedRaw) {
        byte id = this.switchId;
        Function0 palette = AppColors.factory;
        // OR-ed into flags when f reports the receiver; 2 is used otherwise. After that step at
        // least one of bits 2 and 4 is always set.
        int dirtyFlag = 4;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Compared with every value K returns. On a match a fresh callback object is built and
        // passed to g0. On a later pass the stored object is reused unless its inputs were
        // reported as changed.
        Object sentinel = ComposerConstants.EMPTY;
        Object unit = Unit.INSTANCE;
        boolean no = false;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        int dirtyFlagAlt = 2;
        switch (id) {
            case 0: {
                PickerState state = (PickerState) first;
                ImagePreviewLoader loader = (ImagePreviewLoader) second;
                ValueCallback callback = (ValueCallback) third;
                ColumnReceiver scope = (ColumnReceiver) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                Bias contentKey = LayoutConstants.centerHorizontally;
                BiasPoint alignment = LayoutConstants.center;
                // Throws NullPointerException for a null receiver before any composer call is
                // made.
                scope.getClass();
                // Runs only when the caller left bits 2 and 4 clear. For example, flags 0 becomes
                // 4 if f(scope) is true, or 2 if it is false. A caller-supplied 2 or 4 is kept as
                // is.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : dirtyFlag;
                }
                // The second argument is false only when bits 1, 2 and 16 read exactly 18. Flags
                // 18 gives 18 & 19 = 18, which is false. Flags 20 gives 16 and flags 19 gives 19,
                // both true. When N returns false, the else branch calls Q and nothing inside is
                // built.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The outer box fills both axes, is weighted within scope, and uses a
                    // TOP_START box policy for whichever state body follows.
                    ComposeModifier modifier = LayoutScopes.weighted(FillModifiers.fillBoth, scope);
                    BoxPolicy measurePolicy = ZoomHelper.boxPolicy(LayoutConstants.topStart, false);
                    // The hash and locals are read before Z, as in every box in this file. The
                    // four writes then follow in the fixed order: ROUND_15 policy, ROUND_14
                    // locals, ROUND_16 hash, ROUND_13 modifier. The inner boxes repeat this order,
                    // so keep it when adding fields.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalRef locals = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = LayoutHelper.materialize(composer, modifier);
                    ComposerHelper.INSTANCE.getClass();
                    composer.startReusableNode();
                    // Every box makes the same S test to choose between k with the palette and j0.
                    // Both paths then continue into the same keyed updates.
                    if (composer.S) {
                        composer.createNode(palette);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater keyMeasure = NodeUpdater.SET_MEASURE_POLICY;
                    Tagged.updateIfChanged(keyMeasure, composer, measurePolicy);
                    NodeUpdater keyLocals = NodeUpdater.SET_LOCALS;
                    Tagged.updateIfChanged(keyLocals, composer, locals);
                    Integer integer = Integer.valueOf(hashCode);
                    NodeUpdater keyHash = NodeUpdater.SET_KEY_HASH;
                    Tagged.updateIfChanged(keyHash, composer, integer);
                    Tagged.emitEmptyGroup(composer);
                    NodeUpdater keyModifier = NodeUpdater.SET_MODIFIER;
                    Tagged.updateIfChanged(keyModifier, composer, materialized);
                    // Loading is matched by equality with the PickerLoadingState singleton, while
                    // failure and success are matched by type. Any other PickerState reaches the
                    // unreachable path at the end of the chain.
                    boolean z1 = ReaderUiKt.areEqual(state, PickerLoadingState.INSTANCE);
                    BoxScopeImpl layout = BoxScopeImpl.instance;
                    if (z1) {
                        composer.startReplaceGroup(1887233347);
                        // The loading column is centered by the PickerLayout alignment, tagged
                        // picker.opening, and built from a CardStyle of 12 with MIDDLE_BIAS as its
                        // content key.
                        ComposeModifier openingModifier = TestTagModifier.testTag(layout.align(modifierCompanion, alignment), "picker.opening");
                        ColumnPolicy chipList = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, true, null), contentKey, composer, 54);
                        int hashCode1 = Long.hashCode(composer.T);
                        CompositionLocalRef innerLocals = composer.currentCompositionLocalMap();
                        ComposeModifier contentModifier = LayoutHelper.materialize(composer, openingModifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(palette);
                        } else {
                            composer.useNode();
                        }
                        Tagged.updateIfChanged(keyMeasure, composer, chipList);
                        Tagged.updateIfChanged(keyLocals, composer, innerLocals);
                        ComposerRestartHelper.setCompositeHash(hashCode1, composer, keyHash, composer);
                        Tagged.updateIfChanged(keyModifier, composer, contentModifier);
                        // No inputs are compared, so the ScrollStateLambda is created only on the
                        // pass where K returns the sentinel, and the same object is reused
                        // afterwards.
                        Object remembered = composer.rememberedValue();
                        if (remembered == sentinel) {
                            remembered = new ScrollStateLambda((byte) 15);
                            composer.updateRememberedValue(remembered);
                        }
                        // The progress indicator gets a clickable modifier around the remembered
                        // lambda, with every other argument left at its zero default.
                        ProgressIndicatorHelper.show(ClickableModifier.withProperties(modifierCompanion, (ValueCallback) remembered), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                        Object[] args = new Object[0];
                        // The loading text is formatted with an empty argument list and drawn in
                        // the current ColorSet content color.
                        TextHelper.text(StringResolver.current().format("ページを読み込み中", EmptyArgs.toList(args)), null, ((ColorSet) composer.consume(ColorSetKey.INSTANCE)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // p(true) pairs with the inner Z and p(false) with W(1887233347). The
                        // outer p(true) after the if-chain pairs with the outer Z.
                        composer.end(true);
                        composer.end(false);
                    } else if (state instanceof PickerFailedState) {
                        composer.startReplaceGroup(1887751202);
                        // The failed column is centered, padded by 24, held to a minimum height of
                        // 360 and tagged picker.failed. Its CardStyle is 8, against 12 for the
                        // loading column.
                        ComposeModifier failedModifier = TestTagModifier.testTag(FillModifiers.minHeight(LayoutScopes.padding(layout.align(modifierCompanion, alignment), 24.0f), 360.0f), "picker.failed");
                        ColumnPolicy chipList = ColumnLayout.measurePolicy(new SpacedArrangement(8.0f, true, null), contentKey, composer, 54);
                        int hashCode1 = Long.hashCode(composer.T);
                        CompositionLocalRef innerLocals = composer.currentCompositionLocalMap();
                        ComposeModifier contentModifier = LayoutHelper.materialize(composer, failedModifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(palette);
                        } else {
                            composer.useNode();
                        }
                        Tagged.updateIfChanged(keyMeasure, composer, chipList);
                        Tagged.updateIfChanged(keyLocals, composer, innerLocals);
                        ComposerRestartHelper.setCompositeHash(hashCode1, composer, keyHash, composer);
                        Tagged.updateIfChanged(keyModifier, composer, contentModifier);
                        // The icon's content is the current value of ColorSchemeHolder.state,
                        // drawn at a fillMaxSize of 36 in the content color.
                        IconImage value = (IconImage) ColorSchemeHolder.state.getValue();
                        LocalKey colorKey = ColorSetKey.INSTANCE;
                        long contentColor = ((ColorSet) composer.consume(colorKey)).textColor;
                        ContentBox.show(value, null, FillModifiers.size(modifierCompanion, 36.0f), contentColor, composer, 432, 0);
                        Object[] args = new Object[0];
                        // The generic failure message is always shown. A second line carrying the
                        // state's own message follows only when there is one.
                        String message = StringResolver.current().format("この本のページを開けません", EmptyArgs.toList(args));
                        LocalKey typographyKey = TypographyKey.INSTANCE;
                        TextStyleSpec bodyStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                        TextHelper.text(message, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130046);
                        PickerFailedState failed = (PickerFailedState) state;
                        // The detail line appears only for a non-empty message. The empty case
                        // still opens and closes its own W(-489183040) group, so both paths leave
                        // matching calls.
                        if (failed.message.length() > 0) {
                            composer.startReplaceGroup(-489344209);
                            String errorText = failed.message;
                            TextStyleSpec captionStyle = ((TypographySet) composer.consume(typographyKey)).captionStyle;
                            ColorSet colorSet = (ColorSet) composer.consume(colorKey);
                            TextHelper.text(errorText, null, colorSet.textColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 130042);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-489183040);
                            composer.end(false);
                        }
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // Any PickerState other than the three handled closes its empty group,
                        // calls Logger.unreachable and returns null instead of Unit.INSTANCE. It skips the
                        // outer p(true).
                        if (!(state instanceof PickerLoadedState)) {
                            composer.startReplaceGroup(60877802);
                            composer.end(false);
                            Logger.unreachable();
                            return null;
                        }
                        composer.startReplaceGroup(60922986);
                        // The loaded state is handed on with the loader and callback captured by
                        // this holder, and the branch emits nothing else.
                        DividerFactory.render(loader, (PickerLoadedState) state, callback, composer, 0);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PickerLoadedState loaded = (PickerLoadedState) first;
                ImagePreviewLoader loader = (ImagePreviewLoader) second;
                ValueCallback callback = (ValueCallback) third;
                ConstraintsScope boxScope = (ConstraintsScope) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(boxScope) ? 2 : dirtyFlag;
                }
                // The ternary with no yields the same boolean as the plain comparison in case 0;
                // the flag rules are identical.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18 ? true : no)) {
                    // Columns of at least 108 wide; if cells would exceed 140, allow more columns of up to 152
                    float availableWidth = boxScope.maxWidth() - 32.0f;
                    float widthWithSpacing = availableWidth + 12.0f;
                    // Math.max keeps at least one column. For example, c() = 100 gives floor(80 /
                    // 120) = 0, which is raised to 1.
                    int columns = Math.max(1, (int) (float) Math.floor(widthWithSpacing / (108.0f + 12.0f)));
                    // For c() = 200, floor(180 / 120) = 1 and its cell 168 > 140, so the count
                    // becomes max(1, ceil(180 / 152)) = 2. For c() = 400, floor(380 / 120) = 3 and the cells are (368 - 24)
                    // / 3 ≈ 114.7, so 3 stays.
                    int gridColumns = (availableWidth - (((float) (columns - 1)) * 12.0f)) / ((float) columns) > 140.0f ? Math.max(columns, (int) (float) Math.ceil(widthWithSpacing / 152.0f)) : columns;
                    GridColumns cellCount = new GridColumns(108, gridColumns);
                    PaddingSet gridPadding = new PaddingSet(16.0f, 16.0f, 16.0f, 16.0f);
                    SpacedArrangement verticalSpacing = new SpacedArrangement(12.0f, true, null);
                    SpacedArrangement horizontalSpacing = new SpacedArrangement(12.0f, true, null);
                    ComposeModifier gridModifier = TestTagModifier.testTag(FillModifiers.fillBoth, "picker.grid");
                    // The | operator does not short-circuit, so h and f are evaluated for all
                    // three captures on every pass. Any true result rebuilds the ActionJob.
                    boolean invalid = composer.changedInstance(loaded) | composer.changed(loader) | composer.changed(callback);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == sentinel) {
                        remembered = new ActionJob(loaded, loader, callback, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    // The grid gets the computed cell count, padding of 16 on every side, the two
                    // CardStyle values as spacing, and the remembered ActionJob as its content
                    // callback.
                    CharUtils.LazyGrid(cellCount, gridModifier, null, gridPadding, horizontalSpacing, verticalSpacing, null, false, null, (ValueCallback) remembered, composer, 1772592, 916);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MacPairingState pairing = (MacPairingState) first;
                ServerPortEditor editor = (ServerPortEditor) second;
                MutableState handler = (MutableState) third;
                PaddingSet scope = (PaddingSet) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : dirtyFlag;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The form modifier is weighted within scope, constrained, filled on both axes
                    // and aligned with the remembered alignment. It is then materialized into the
                    // outer box below.
                    ComposeModifier modifier = BoxAlignment.applyAlignment(LayoutScopes.constrain(ComposeUtils2.wrapScope(LayoutScopes.weighted(ModifierCompanion.INSTANCE, scope), scope)).then(FillModifiers.fillBoth), BoxAlignment.rememberAlignment(composer), true);
                    ColumnPolicy chipList = ColumnLayout.measurePolicy(Arrangement.START, LayoutConstants.START, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalRef locals = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = LayoutHelper.materialize(composer, modifier);
                    ComposerHelper.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.S) {
                        composer.createNode(palette);
                    } else {
                        composer.useNode();
                    }
                    Tagged.updateIfChanged(NodeUpdater.SET_MEASURE_POLICY, composer, chipList);
                    Tagged.updateIfChanged(NodeUpdater.SET_LOCALS, composer, locals);
                    Integer integer = Integer.valueOf(hashCode);
                    Tagged.updateIfChanged(NodeUpdater.SET_KEY_HASH, composer, integer);
                    Tagged.emitEmptyGroup(composer);
                    Tagged.updateIfChanged(NodeUpdater.SET_MODIFIER, composer, materialized);
                    // The paired section appears only when the list is non-empty. Otherwise an
                    // empty W(-339091753) group is opened and closed, keeping both paths balanced.
                    if (!pairing.paired.isEmpty()) {
                        composer.startReplaceGroup(-339301251);
                        Object[] args = new Object[0];
                        ReaderUiKt.HintLabel(StringResolver.current().format("ペアリング済みの Mac", EmptyArgs.toList(args)), "maclink.pairing.section.paired", composer, 48);
                        // Each paired address gets a DiscoveredMacLambda capturing that address
                        // and the handler. It is rebuilt only when f(address) is true or nothing
                        // was stored yet.
                        for (EndpointAddress address : (List<EndpointAddress>) pairing.paired) {
                            boolean changedAddress = composer.changed(address);
                            Object remembered = composer.rememberedValue();
                            if (changedAddress || remembered == sentinel) {
                                remembered = new DiscoveredMacLambda(address, handler, (byte) 22);
                                composer.updateRememberedValue(remembered);
                            }
                            ReaderUiKt.PairedDeviceItem(address, (Action0) remembered, composer, 0);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-339091753);
                        composer.end(false);
                    }
                    Object[] args2 = new Object[0];
                    // The found section header is always shown, whatever the discovery result.
                    ReaderUiKt.HintLabel(StringResolver.current().format("見つかった Mac", EmptyArgs.toList(args2)), "maclink.pairing.section.found", composer, 48);
                    MacDiscoveryResult discovery = pairing.discovery;
                    // The discovery result is matched against three singletons by equality and
                    // then against Found by type. Searching shows an indicator; not-found and
                    // network-error each show a title and a hint.
                    if (ReaderUiKt.areEqual(discovery, DiscoverySearching.INSTANCE)) {
                        composer.startReplaceGroup(-1396404231);
                        ReaderUiKt.SearchingIndicator(0, composer);
                        composer.end(false);
                    } else if (ReaderUiKt.areEqual(discovery, DiscoveryNotFound.INSTANCE)) {
                        composer.startReplaceGroup(-1396402105);
                        Object[] args3 = new Object[0];
                        String title = StringResolver.current().format("Mac が見つかりません", EmptyArgs.toList(args3));
                        Object[] args4 = new Object[0];
                        ReaderUiKt.PairingHintText(title, StringResolver.current().format("Mac 側で確かめてください:\n・Raikiri Viewer が起動しているか\n・設定（⌘,）の「端末と共有」が ON か\n・この端末と同じ Wi-Fi に繋がっているか\n\n見つからないままでも、下の欄に Mac のアドレスを打てばペアリングできます。", EmptyArgs.toList(args4)), composer, 0);
                        composer.end(false);
                    } else if (ReaderUiKt.areEqual(discovery, DiscoveryNetworkError.INSTANCE)) {
                        composer.startReplaceGroup(-1396391536);
                        Object[] args5 = new Object[0];
                        String title = StringResolver.current().format("このネットワークを調べられません", EmptyArgs.toList(args5));
                        Object[] args6 = new Object[0];
                        ReaderUiKt.PairingHintText(title, StringResolver.current().format("同じネットワークの Mac を自動で探せません。下の欄に Mac のアドレスを打てばペアリングできます。VPN（Tailscale の出口ノード等）を使っていると、同じ Wi-Fi でも探せないことがあります。", EmptyArgs.toList(args6)), composer, 0);
                        composer.end(false);
                    } else {
                        // Any other discovery result closes its empty group, calls
                        // Logger.unreachable and returns null. The footer, the fields and the
                        // submit button are then never emitted.
                        if (!(discovery instanceof Found)) {
                            composer.startReplaceGroup(-1396406013);
                            composer.end(false);
                            Logger.unreachable();
                            return null;
                        }
                        composer.startReplaceGroup(-344424744);
                        // Rows are produced by an indexed loop over the ArrayList. Each row is
                        // marked selected when areEqual(pairing.selected, mac.name) holds.
                        ArrayList macs = ((Found) discovery).macs;
                        int size = macs.size();
                        int index = 0;
                        while (index < size) {
                            Object item = macs.get(index);
                            index++;
                            DiscoveredMac mac = (DiscoveredMac) item;
                            boolean selectedMatch = ReaderUiKt.areEqual(pairing.selected, mac.name);
                            // Non-short-circuit again: both f calls run every time. The row's
                            // DiscoveredMacLambda captures the editor and the mac.
                            boolean changedAny = composer.changed(editor) | composer.changed(mac);
                            Object remembered = composer.rememberedValue();
                            if (changedAny || remembered == sentinel) {
                                remembered = new DiscoveredMacLambda(editor, mac, (byte) 23);
                                composer.updateRememberedValue(remembered);
                            }
                            ReaderUiKt.PairingFoundText(mac, selectedMatch, (Action0) remembered, composer, 0);
                        }
                        composer.end(false);
                    }
                    Object[] args7 = new Object[0];
                    ReaderUiKt.TitleText(StringResolver.current().format("Mac 版 Raikiri Viewer の設定「端末と共有」を ON にしてください。", EmptyArgs.toList(args7)), "maclink.pairing.found.footer", composer, 48);
                    Object[] args8 = new Object[0];
                    ReaderUiKt.HintLabel(StringResolver.current().format("アドレスを手入力（VPN・Tailscale 越しはこちら）", EmptyArgs.toList(args8)), "maclink.pairing.section.address", composer, 48);
                    // Host, port and code are read from pairing, but edits go to the editor
                    // through a BridgeLambda. Its strings give the bound method's name and JVM
                    // descriptor. Each lambda is rebuilt only when f(editor) is true, because it
                    // captures the editor, not pairing.
                    String host = pairing.host;
                    boolean changedHost = composer.changed(editor);
                    Object remembered = composer.rememberedValue();
                    if (changedHost || remembered == sentinel) {
                        remembered = new BridgeLambda(1, editor, ServerPortEditor.class, "setHost", "setHost(Ljava/lang/String;)V", 0, (byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback0 setHostCallback = (Callback0) remembered;
                    FieldSpec spec = new FieldSpec(5, 6, 112);
                    FillModifier fillHorizontal = FillModifiers.fillHorizontal;
                    // The host field is tagged maclink.pairing.host, padded 16 horizontally and 4
                    // vertically, and takes its FIELD_COLORS argument from LayoutScopes.
                    ComposeModifier hostModifier = TestTagModifier.testTag(LayoutScopes.paddingSymmetric(fillHorizontal, 16.0f, 4.0f), "maclink.pairing.host");
                    LayoutHelper.OutlinedTextField(host, (ValueCallback) setHostCallback, hostModifier, false, null, LayoutScopes.FIELD_COLORS, null, null, null, spec, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224696);
                    String port = pairing.port;
                    boolean changedPort = composer.changed(editor);
                    Object remembered1 = composer.rememberedValue();
                    if (changedPort || remembered1 == sentinel) {
                        remembered1 = new BridgeLambda(1, editor, ServerPortEditor.class, "setPortText", "setPortText(Ljava/lang/String;)V", 0, (byte) 15);
                        composer.updateRememberedValue(remembered1);
                    }
                    Callback0 setPortCallback = (Callback0) remembered1;
                    FieldSpec portSpec = new FieldSpec(3, 6, 115);
                    ComposeModifier portModifier = TestTagModifier.testTag(LayoutScopes.paddingSymmetric(fillHorizontal, 16.0f, 4.0f), "maclink.pairing.port");
                    // The port field mirrors the host field but uses the FIELD_KEYBOARD argument
                    // and its own FieldSpec.
                    LayoutHelper.OutlinedTextField(port, (ValueCallback) setPortCallback, portModifier, false, null, LayoutScopes.FIELD_KEYBOARD, null, null, null, portSpec, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224696);
                    Object[] args9 = new Object[0];
                    ReaderUiKt.HintLabel(StringResolver.current().format("ペアリングコード", EmptyArgs.toList(args9)), "maclink.pairing.section.code", composer, 48);
                    String code = pairing.code;
                    boolean changedCode = composer.changed(editor);
                    Object remembered2 = composer.rememberedValue();
                    if (changedCode || remembered2 == sentinel) {
                        remembered2 = new BridgeLambda(1, editor, ServerPortEditor.class, "setCode", "setCode(Ljava/lang/String;)V", 0, (byte) 16);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback0 setCodeCallback = (Callback0) remembered2;
                    LocalKey typographyKey = TypographyKey.INSTANCE;
                    // The code field's text style is derived from the current typography value
                    // with GenericFontFamily.c. The host and port fields pass null in that slot.
                    TextStyleSpec inputStyle = TextStyleSpec.copy(((TypographySet) composer.consume(typographyKey)).titleStyle, 0L, 0L, null, GenericFontFamily.c, 0L, 0L, null, 16777183);
                    FieldSpec codeSpec = new FieldSpec(3, 7, 115);
                    boolean changedEditor = composer.changed(editor);
                    Object remembered3 = composer.rememberedValue();
                    if (changedEditor || remembered3 == sentinel) {
                        // The remembered MacAddressLambda is wrapped in a ModifierLambda and
                        // passed to the code field in the slot where host and port pass null. It
                        // is rebuilt when f(editor) is true.
                        remembered3 = new MacAddressLambda(editor, (byte) 7);
                        composer.updateRememberedValue(remembered3);
                    }
                    ValueCallback macCallback = (ValueCallback) remembered3;
                    ModifierLambda modifierLambda = new ModifierLambda(macCallback, 62);
                    ComposeModifier codeModifier = TestTagModifier.testTag(LayoutScopes.paddingSymmetric(fillHorizontal, 16.0f, 4.0f), "maclink.pairing.code");
                    LayoutHelper.OutlinedTextField(code, (ValueCallback) setCodeCallback, codeModifier, false, inputStyle, LayoutScopes.FIELD_SHAPE, null, null, null, codeSpec, modifierLambda, true, 0, 0, null, null, composer, 1572864, 12779520, 8159128);
                    Object[] args10 = new Object[0];
                    ReaderUiKt.TitleText(StringResolver.current().format("6桁を入れると、そのまま接続します。", EmptyArgs.toList(args10)), "maclink.pairing.code.footer", composer, 48);
                    DisplayText messageText = pairing.message;
                    // The status message is optional. A null message opens and closes an empty
                    // W(-335739476) group so that both paths stay balanced.
                    if (messageText == null) {
                        composer.startReplaceGroup(-335739476);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-335739475);
                        String messageString = DisplayText.resolve(messageText);
                        TextStyleSpec messageStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                        long secondaryColor = ((ColorSet) composer.consume(ColorSetKey.INSTANCE)).secondaryColor;
                        ComposeModifier messageModifier = LayoutScopes.paddingSymmetric(fillHorizontal, 16.0f, 8.0f);
                        Object remembered4 = composer.rememberedValue();
                        // The TaskDispatcher is created once with no inputs compared. The
                        // clickable is passed false, and the text uses the secondary color and the
                        // typography k style.
                        if (remembered4 == sentinel) {
                            remembered4 = new TaskDispatcher((byte) 10);
                            composer.updateRememberedValue(remembered4);
                        }
                        TextHelper.text(messageString, TestTagModifier.testTag(ClickableModifier.clickableWithEnabled(messageModifier, false, (ValueCallback) remembered4), "maclink.pairing.message"), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131064);
                        composer.end(false);
                    }
                    boolean changedPair = composer.changed(editor);
                    Object remembered5 = composer.rememberedValue();
                    if (changedPair || remembered5 == sentinel) {
                        // The pair action is bound by name to the editor's pair method with no
                        // arguments, and is rebuilt only when f(editor) is true.
                        remembered5 = new ViewActionDispatcher(0, editor, ServerPortEditor.class, "pair", "pair()V", 0, (byte) 9);
                        composer.updateRememberedValue(remembered5);
                    }
                    Callback0 pairCallback = (Callback0) remembered5;
                    // The submit button is enabled only while pairing.canSubmit() is true. Its
                    // label lambda captures pairing, so it sees the current state on each pass.
                    boolean canSubmit = pairing.canSubmit();
                    ComposeModifier submitModifier = TestTagModifier.testTag(FillModifiers.wrapContentHeight(LayoutScopes.paddingSymmetric(fillHorizontal, 16.0f, 16.0f), 48.0f, 2), "maclink.pairing.submit");
                    CoroutineUtils.SubmitButton((Action0) pairCallback, submitModifier, canSubmit, null, null, null, null, null, CharUtils.rememberComposableLambda(-830925445, new PairingSubmitLambda(pairing, (byte) 3), composer), composer, 805306416, 504);
                    // A 24-high spacer ends the form before p(true) pairs with the outer Z.
                    ComposeUtils.emptyLayout(composer, FillModifiers.height(modifierCompanion, 24.0f));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                AccessKeyViewModel accessKey = (AccessKeyViewModel) first;
                Action0 onCancel = (Action0) second;
                CatalogLocalizer localizer = (CatalogLocalizer) third;
                DefaultProvider provider = (DefaultProvider) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                // No receiver bit is computed in this branch. The test uses mask 17 against 16, so
                // flags 16 gives false and any other combination of bits 1 and 16 gives true.
                provider.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Cancel is disabled while the access key is active, so it cannot run during
                    // activation.
                    boolean cancelEnabled = !accessKey.isActive();
                    CoroutineUtils.ActionButton(onCancel, TestTagModifier.testTag(FillModifiers.wrapContentHeight(ModifierCompanion.INSTANCE, 48.0f, 2), "access.key.cancel"), cancelEnabled, null, null, null, CharUtils.rememberComposableLambda(-920831834, new AccessKeyLambda(localizer, (byte) 4), composer), composer, 805306416, 504);
                    // The activate callback is bound to the view model's activate method and
                    // rebuilt when h(accessKey) is true.
                    boolean changedAccessKey = composer.changedInstance(accessKey);
                    Object remembered = composer.rememberedValue();
                    if (changedAccessKey || remembered == sentinel) {
                        remembered = new ViewActionDispatcher(0, accessKey, AccessKeyViewModel.class, "activate", "activate()V", 0, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback0 activateCallback = (Callback0) remembered;
                    // Activate is enabled only when the key is not active and the input is not
                    // blank. The input's value is cast to String, so a non-String value throws
                    // ClassCastException.
                    boolean activateEnabled = (!accessKey.isActive() && !StringUtils.isBlank((String) accessKey.input.getValue())) ? true : no;
                    ComposeModifier activateModifier = TestTagModifier.testTag(FillModifiers.wrapContentHeight(ModifierCompanion.INSTANCE, 48.0f, 2), "access.key.activate");
                    CoroutineUtils.ActionButton((Action0) activateCallback, activateModifier, activateEnabled, null, null, null, CharUtils.rememberComposableLambda(-432897521, new AccessKeyLambda(localizer, (byte) 6), composer), composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ShelfListState listState = (ShelfListState) first;
                RemoteViewModel viewModel = (RemoteViewModel) second;
                Action0 onSelect = (Action0) third;
                Defaults2 defaults = (Defaults2) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                defaults.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : no)) {
                    // A null listState falls back to CollectionsKt.emptyList() for the shelves and to null for the
                    // selected name, so the menu is still drawn.
                    List shelves = listState != null ? listState.shelves : null;
                    if (shelves == null) {
                        shelves = CollectionsKt.emptyList();
                    }
                    String selectedName = listState != null ? listState.selectedName : null;
                    boolean changedViewModel = composer.changed(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changedViewModel || remembered == sentinel) {
                        // The selection callback is bound to the view model's selectShelf method
                        // taking a String, and is rebuilt when f(viewModel) is true.
                        remembered = new BridgeLambda(1, viewModel, RemoteViewModel.class, "selectShelf", "selectShelf(Ljava/lang/String;)V", 0, (byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    UiHelpers.OverflowMenu(shelves, selectedName, (ValueCallback) ((Callback0) remembered), onSelect, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BookOpenViewModel viewModel = (BookOpenViewModel) first;
                MainActivity activity = (MainActivity) second;
                PairingCallback callback = (PairingCallback) third;
                Action0 onAction = (Action0) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                int activityCode = MainActivity.stability;
                onAction.getClass();
                if ((flags & 6) == 0) {
                    // Unlike cases 0 to 2, h is used and the bit is 4 when it reports the action
                    // and 2 otherwise. The branch test then follows the same 19-against-18 rule.
                    flags |= composer.changedInstance(onAction) ? 4 : dirtyFlagAlt;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Nothing is shown while errorState holds null. Only an empty W(-612175762)
                    // group is emitted.
                    PairingResult value = (PairingResult) viewModel.errorState.getValue();
                    if (value == null) {
                        composer.startReplaceGroup(-612175762);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-612175761);
                        AppContainer container = activity.getAppContainer();
                        // True when bit 4 is set and bits 2 and 8 are clear. Flags 4 gives true;
                        // flags 6 or 12 give false. This forces a rebuild whenever the action was
                        // reported.
                        boolean flagMatches = (flags & 14) == 4;
                        boolean changedCallback = composer.changed(callback) | flagMatches;
                        Object remembered = composer.rememberedValue();
                        if (changedCallback || remembered == sentinel) {
                            remembered = new DiscoveredMacLambda(onAction, callback, (byte) 25);
                            composer.updateRememberedValue(remembered);
                        }
                        // The changed mask moves the action's bits into the third argument's
                        // position. Flags 4 gives (4 << 6) & 896 = 256, then | 8 = 264; flags 2
                        // gives 128 | 8 = 136.
                        LayoutHelper.ErrorBanner(container, value, onAction, (Action0) remembered, composer, (flags << 6) & 896 | 8);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ShelfSortMode mode = (ShelfSortMode) first;
                ValueCallback callback = (ValueCallback) third;
                Action0 onSettings = (Action0) second;
                Defaults2 defaults = (Defaults2) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                defaults.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The sort menu gets the mode and callback. The settings button after it is
                    // tagged shelf.topbar.settings and fires onSettings.
                    ComposeUtils.SortMenu(mode, callback, composer, 0);
                    Buttons.iconButton(onSettings, TestTagModifier.testTag(ModifierCompanion.INSTANCE, "shelf.topbar.settings"), false, null, null, ComposeUtils2.SETTINGS_ICON, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ShelfSortMode mode = (ShelfSortMode) first;
                ValueCallback callback = (ValueCallback) third;
                MutableState handler = (MutableState) second;
                ColumnReceiver columnReceiver = (ColumnReceiver) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                columnReceiver.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // One menu item is emitted per entry of ShelfSortMode.ENTRIES, in the order
                    // the EnumIterator yields them.
                    kotlin.enums.EnumEntries entries = ShelfSortMode.ENTRIES;
                    entries.getClass();
                    java.util.Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        ShelfSortMode entry = (ShelfSortMode) iterator.next();
                        // Enum constants are compared by identity, so a null mode leaves every
                        // item unselected.
                        boolean selected = entry == mode;
                        String label = entry.name();
                        label.getClass();
                        // Each item's tag is shelf.sort. followed by the constant's name(). An
                        // entry named X is tagged shelf.sort.X, so renaming a constant changes its
                        // tag.
                        ComposeModifier tagged = TestTagModifier.testTag(ModifierCompanion.INSTANCE, "shelf.sort.".concat(label));
                        boolean changedSelected = composer.changed(selected);
                        Object remembered = composer.rememberedValue();
                        if (changedSelected || remembered == sentinel) {
                            // The BooleanPropertySetter captures only selected and is rebuilt when
                            // g(selected) is true. The clickable around it is passed false.
                            remembered = new BooleanPropertySetter((byte) 2, selected);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeModifier clickableModifier = ClickableModifier.clickableWithEnabled(tagged, false, (ValueCallback) remembered);
                        ComposableLambda labelContent = CharUtils.rememberComposableLambda(1536873547, new ShelfSortItemLambda(entry, (byte) 7), composer);
                        // The item action captures the callback, the entry and the handler. It is
                        // rebuilt when the callback is reported by f or the entry's ordinal is
                        // reported by d.
                        boolean changedAll = composer.changed(callback) | composer.changed(entry.ordinal());
                        Object remembered1 = composer.rememberedValue();
                        if (changedAll || remembered1 == sentinel) {
                            remembered1 = new ActionDispatcher2(callback, entry, handler, (byte) 21);
                            composer.updateRememberedValue(remembered1);
                        }
                        // The selected flag also drives the ComposableContent passed alongside the
                        // label, so the item's indicator follows the current mode.
                        DropdownMenus.menuItem(labelContent, (Action0) remembered1, clickableModifier, CharUtils.rememberComposableLambda(97401768, new ComposableContent((byte) 6, selected), composer), false, null, null, composer, 3078, 496);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Arguments are taken in plain first, second, third order. Contrast this with the
     * ShelfSortMode constructor, which takes the third value before the second.
     */
    public LambdaHolder(Object firstValue, Object secondValue, Object thirdValue, byte switchId) {
        this.switchId = switchId;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }
}
