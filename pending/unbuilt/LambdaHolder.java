/*
 * Cases of LambdaHolder that no code builds (kinds 0, 1); they go back into its `when` when a caller of them comes in (kind 0, the picker page, hands its loaded state to
 * the grid of kind 1, which DividerFactory.render stood for).
 */
// from invoke, kind 0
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
                    flags |= !composer.f(scope) ? 2 : dirtyFlag;
                }
                // The second argument is false only when bits 1, 2 and 16 read exactly 18. Flags
                // 18 gives 18 & 19 = 18, which is false. Flags 20 gives 16 and flags 19 gives 19,
                // both true. When N returns false, the else branch calls Q and nothing inside is
                // built.
                if (composer.N(flags & 1, (flags & 19) != 18)) {
                    // The outer box fills both axes, is weighted within scope, and uses a
                    // TOP_START box policy for whichever state body follows.
                    ComposeModifier modifier = LayoutScopes.weighted(FillModifiers.fillBoth, scope);
                    BoxPolicy measurePolicy = ZoomHelper.boxPolicy(LayoutConstants.topStart, false);
                    // The hash and locals are read before Z, as in every box in this file. The
                    // four writes then follow in the fixed order: ROUND_15 policy, ROUND_14
                    // locals, ROUND_16 hash, ROUND_13 modifier. The inner boxes repeat this order,
                    // so keep it when adding fields.
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalRef locals = composer.l();
                    ComposeModifier materialized = LayoutHelper.materialize(composer, modifier);
                    ComposerHelper.INSTANCE.getClass();
                    composer.Z();
                    // Every box makes the same S test to choose between k with the palette and j0.
                    // Both paths then continue into the same keyed updates.
                    if (composer.S) {
                        composer.k(palette);
                    } else {
                        composer.j0();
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
                        composer.W(1887233347);
                        // The loading column is centered by the PickerLayout alignment, tagged
                        // picker.opening, and built from a CardStyle of 12 with MIDDLE_BIAS as its
                        // content key.
                        ComposeModifier openingModifier = TestTagModifier.testTag(layout.align(modifierCompanion, alignment), "picker.opening");
                        ColumnPolicy chipList = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, true, null), contentKey, composer, 54);
                        int hashCode1 = Long.hashCode(composer.T);
                        CompositionLocalRef innerLocals = composer.l();
                        ComposeModifier contentModifier = LayoutHelper.materialize(composer, openingModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(palette);
                        } else {
                            composer.j0();
                        }
                        Tagged.updateIfChanged(keyMeasure, composer, chipList);
                        Tagged.updateIfChanged(keyLocals, composer, innerLocals);
                        ComposerRestartHelper.setCompositeHash(hashCode1, composer, keyHash, composer);
                        Tagged.updateIfChanged(keyModifier, composer, contentModifier);
                        // No inputs are compared, so the ScrollStateLambda is created only on the
                        // pass where K returns the sentinel, and the same object is reused
                        // afterwards.
                        Object remembered = composer.K();
                        if (remembered == sentinel) {
                            remembered = new ScrollStateLambda((byte) 15);
                            composer.g0(remembered);
                        }
                        // The progress indicator gets a clickable modifier around the remembered
                        // lambda, with every other argument left at its zero default.
                        ProgressIndicatorHelper.show(ClickableModifier.withProperties(modifierCompanion, (ValueCallback) remembered), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                        Object[] args = new Object[0];
                        // The loading text is formatted with an empty argument list and drawn in
                        // the current ColorSet content color.
                        TextHelper.text(StringResolver.current().format("ページを読み込み中", EmptyArgs.toList(args)), null, ((ColorSet) composer.j(ColorSetKey.INSTANCE)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // p(true) pairs with the inner Z and p(false) with W(1887233347). The
                        // outer p(true) after the if-chain pairs with the outer Z.
                        composer.p(true);
                        composer.p(false);
                    } else if (state instanceof PickerFailedState) {
                        composer.W(1887751202);
                        // The failed column is centered, padded by 24, held to a minimum height of
                        // 360 and tagged picker.failed. Its CardStyle is 8, against 12 for the
                        // loading column.
                        ComposeModifier failedModifier = TestTagModifier.testTag(FillModifiers.minHeight(LayoutScopes.padding(layout.align(modifierCompanion, alignment), 24.0f), 360.0f), "picker.failed");
                        ColumnPolicy chipList = ColumnLayout.measurePolicy(new SpacedArrangement(8.0f, true, null), contentKey, composer, 54);
                        int hashCode1 = Long.hashCode(composer.T);
                        CompositionLocalRef innerLocals = composer.l();
                        ComposeModifier contentModifier = LayoutHelper.materialize(composer, failedModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(palette);
                        } else {
                            composer.j0();
                        }
                        Tagged.updateIfChanged(keyMeasure, composer, chipList);
                        Tagged.updateIfChanged(keyLocals, composer, innerLocals);
                        ComposerRestartHelper.setCompositeHash(hashCode1, composer, keyHash, composer);
                        Tagged.updateIfChanged(keyModifier, composer, contentModifier);
                        // The icon's content is the current value of ColorSchemeHolder.state,
                        // drawn at a fillMaxSize of 36 in the content color.
                        IconImage value = (IconImage) ColorSchemeHolder.state.getValue();
                        LocalKey colorKey = ColorSetKey.INSTANCE;
                        long contentColor = ((ColorSet) composer.j(colorKey)).textColor;
                        ContentBox.show(value, null, FillModifiers.size(modifierCompanion, 36.0f), contentColor, composer, 432, 0);
                        Object[] args = new Object[0];
                        // The generic failure message is always shown. A second line carrying the
                        // state's own message follows only when there is one.
                        String message = StringResolver.current().format("この本のページを開けません", EmptyArgs.toList(args));
                        LocalKey typographyKey = TypographyKey.INSTANCE;
                        TextStyleSpec bodyStyle = ((TypographySet) composer.j(typographyKey)).bodyStyle;
                        TextHelper.text(message, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130046);
                        PickerFailedState failed = (PickerFailedState) state;
                        // The detail line appears only for a non-empty message. The empty case
                        // still opens and closes its own W(-489183040) group, so both paths leave
                        // matching calls.
                        if (failed.message.length() > 0) {
                            composer.W(-489344209);
                            String errorText = failed.message;
                            TextStyleSpec captionStyle = ((TypographySet) composer.j(typographyKey)).captionStyle;
                            ColorSet colorSet = (ColorSet) composer.j(colorKey);
                            TextHelper.text(errorText, null, colorSet.textColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 130042);
                            composer.p(false);
                        } else {
                            composer.W(-489183040);
                            composer.p(false);
                        }
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Any PickerState other than the three handled closes its empty group,
                        // calls Logger.unreachable and returns null instead of zy2.a. It skips the
                        // outer p(true).
                        if (!(state instanceof PickerLoadedState)) {
                            composer.W(60877802);
                            composer.p(false);
                            Logger.unreachable();
                            return null;
                        }
                        composer.W(60922986);
                        // The loaded state is handed on with the loader and callback captured by
                        // this holder, and the branch emits nothing else.
                        DividerFactory.render(loader, (PickerLoadedState) state, callback, composer, 0);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
// from invoke, kind 1
            case 1: {
                PickerLoadedState loaded = (PickerLoadedState) first;
                ImagePreviewLoader loader = (ImagePreviewLoader) second;
                ValueCallback callback = (ValueCallback) third;
                ConstraintsScope boxScope = (ConstraintsScope) receiver;
                Composer composer = (Composer) composerRaw;
                int flags = ((Integer) changedRaw).intValue();
                boxScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.f(boxScope) ? 2 : dirtyFlag;
                }
                // The ternary with no yields the same boolean as the plain comparison in case 0;
                // the flag rules are identical.
                if (composer.N(flags & 1, (flags & 19) != 18 ? true : no)) {
                    // Columns of at least 108 wide; if cells would exceed 140, allow more columns of up to 152
                    float availableWidth = boxScope.c() - 32.0f;
                    float widthWithSpacing = availableWidth + 12.0f;
                    // Math.max keeps at least one column. For example, c() = 100 gives floor(80 /
                    // 108) = 0, which is raised to 1.
                    int columns = Math.max(1, (int) (float) Math.floor(widthWithSpacing / 108.0f));
                    // Continuing the example: 168 > 140, so the count becomes max(1, ceil(180 /
                    // 152)) = 2. For c() = 400, floor(380 / 108) = 3 and the cells are (368 - 24)
                    // / 3 ≈ 114.7, so 3 stays.
                    int gridColumns = (availableWidth - (((float) (columns - 1)) * 12.0f)) / ((float) columns) > 140.0f ? Math.max(columns, (int) (float) Math.ceil(widthWithSpacing / 152.0f)) : columns;
                    GridColumns cellCount = new GridColumns(108, gridColumns);
                    PaddingSet gridPadding = new PaddingSet(16.0f, 16.0f, 16.0f, 16.0f);
                    SpacedArrangement verticalSpacing = new SpacedArrangement(12.0f, true, null);
                    SpacedArrangement horizontalSpacing = new SpacedArrangement(12.0f, true, null);
                    ComposeModifier gridModifier = TestTagModifier.testTag(FillModifiers.fillBoth, "picker.grid");
                    // The | operator does not short-circuit, so h and f are evaluated for all
                    // three captures on every pass. Any true result rebuilds the ActionJob.
                    boolean invalid = composer.h(loaded) | composer.f(loader) | composer.f(callback);
                    Object remembered = composer.K();
                    if (invalid || remembered == sentinel) {
                        remembered = new ActionJob(loaded, loader, callback, (byte) 7);
                        composer.g0(remembered);
                    }
                    // The grid gets the computed cell count, padding of 16 on every side, the two
                    // CardStyle values as spacing, and the remembered ActionJob as its content
                    // callback.
                    CharUtils.LazyGrid(cellCount, gridModifier, null, gridPadding, horizontalSpacing, verticalSpacing, null, false, null, (ValueCallback) remembered, composer, 1772592, 916);
                } else {
                    composer.Q();
                }
                return unit;
            }
