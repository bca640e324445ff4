/*
 * Cases of LambdaHolder that no code builds (kinds 1, 5); they go back into its `when` when a caller of them comes in (kind 5 also needs MainActivity.getAppContainer()).
 */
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
// from invoke, kind 5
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
                    flags |= composer.h(onAction) ? 4 : dirtyFlagAlt;
                }
                if (composer.N(flags & 1, (flags & 19) != 18)) {
                    // Nothing is shown while errorState holds null. Only an empty W(-612175762)
                    // group is emitted.
                    PairingResult value = (PairingResult) viewModel.errorState.getValue();
                    if (value == null) {
                        composer.W(-612175762);
                        composer.p(false);
                    } else {
                        composer.W(-612175761);
                        AppContainer container = activity.getAppContainer();
                        // True when bit 4 is set and bits 2 and 8 are clear. Flags 4 gives true;
                        // flags 6 or 12 give false. This forces a rebuild whenever the action was
                        // reported.
                        boolean flagMatches = (flags & 14) == 4;
                        boolean changedCallback = composer.f(callback) | flagMatches;
                        Object remembered = composer.K();
                        if (changedCallback || remembered == sentinel) {
                            remembered = new DiscoveredMacLambda(onAction, callback, (byte) 25);
                            composer.g0(remembered);
                        }
                        // The changed mask moves the action's bits into the third argument's
                        // position. Flags 4 gives (4 << 6) & 896 = 256, then | 8 = 264; flags 2
                        // gives 128 | 8 = 136.
                        LayoutHelper.ErrorBanner(container, value, onAction, (Action0) remembered, composer, (flags << 6) & 896 | 8);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
