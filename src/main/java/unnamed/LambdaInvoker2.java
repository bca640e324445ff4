/*
 * A single BinaryFunction that plays many composable lambdas. kind chooses the branch, owner and
 * payload carry the captured values, and changedFlags carries a captured int. invoke receives the
 * Composer and an int of change flags. Most branches call a composable function again with that
 * composer and flags passed through Flags.updateChangedFlags, usually with bit 1 set. Kinds 0 and
 * 7 instead ask the composer whether to run the group or skip it.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LambdaInvoker2 implements BinaryFunction {
    /**
     * Fixed per instance. The first constructor always sets 10; the others take the value from the
     * caller.
     */
    public final byte kind;
    public final Object owner;
    /**
     * Kind 0 reads this as the slider's upper bound, kinds 6 to 8 pass it as the first argument of
     * renderItem, and the other kinds merge it into the flags they pass on.
     */
    public final int changedFlags;
    public final Object payload;

    /**
     * Always builds kind 10, which draws treeContent with node and modifier.
     */
    public LambdaInvoker2(MeasurePolicy node, ComposeModifier modifier, int changedFlags) {
        kind = 10;
        ComposableLambda lambda = SharedLambdas.lambda;
        this.owner = node;
        this.payload = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Used where owner is a LazyItemProvider. payload goes to renderItem as its second argument.
     */
    public LambdaInvoker2(LazyItemProvider scrollSpec, int changedFlags, Object payload, int extraFlags, byte kind) {
        this.kind = kind;
        this.owner = scrollSpec;
        this.changedFlags = changedFlags;
        this.payload = payload;
    }

    public LambdaInvoker2(Object owner, int changedFlags, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.changedFlags = changedFlags;
        this.payload = payload;
    }

    /**
     * Same as the constructor above, with the int and payload arguments in the other order.
     */
    public LambdaInvoker2(Object owner, Object payload, int changedFlags, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        switch (kind) {
            case 0:
                BookLoader bookLoader = (BookLoader) owner;
                Interaction2 colors = (Interaction2) payload;
                Composer composer = (Composer) firstParam;
                int intValue = (Integer) secondParam;

                // shouldExecute receives bit 0 of the flags and whether bits 0 and 1 differ from
                // 2. When it declines, the group is skipped and left as it was.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    ReaderNavigator pageState = bookLoader.getPageState();
                    // Without a page state the slider sits at 0. The page is clamped to the range
                    // 0 to changedFlags, so page 12 with changedFlags 10 shows 10.
                    int currentPage = pageState != null ? pageState.currentPage : 0;
                    float coerceValue = CoroutineUtils.coerceIn(currentPage, 0.0f, (float) changedFlags);
                    RangeBounds sliderRange = new RangeBounds(0.0f, (float) changedFlags);
                    // For changedFlags 10 this gives 9, which is passed right after the colors.
                    int i2 = changedFlags - 1;

                    ComposeModifier sliderModifier = TestTagModifier.testTag(FillModifiers.fillHorizontal, "reader.chrome.slider");
                    // The change callback is remembered. It is rebuilt only when bookLoader has
                    // changed or no slot is stored yet, so recompositions reuse one
                    // SliderValueChange.
                    boolean changedInvalidate = composer.changed(bookLoader);
                    Object nextSlot = composer.rememberedValue();

                    if (changedInvalidate || nextSlot == ComposerConstants.EMPTY) {
                        nextSlot = new SliderValueChange(bookLoader, (byte) 1);
                        composer.updateRememberedValue(nextSlot);
                    }

                    SliderComposables.slider(coerceValue, (ValueFunction) nextSlot, sliderModifier, true, null, colors, i2,
                            CharUtils.composableLambda(-1942701722, new PairingSubmitLambda(colors, (byte) 6), composer),
                            UiHelpers.springBouncy, sliderRange, composer, 907542912);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;

            case 1:
                ComposableLambda lambda = (ComposableLambda) owner;
                Composer composer2 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                // Unlike the other branches, bit 1 is set after the flags are updated rather than
                // before.
                lambda.invoke(payload, composer2, Flags.updateChangedFlags(changedFlags) | 1);
                return VoidResult.INSTANCE;

            case 2:
                ProvidedValue seeker = (ProvidedValue) owner;
                SuspendFunction2 fn = (SuspendFunction2) payload;
                Composer composer3 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                LocalProviders.provide(seeker, fn, composer3, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;

            case 3:
                ProvidedValue[] holders = (ProvidedValue[]) owner;
                SuspendFunction2 composable = (SuspendFunction2) payload;
                Composer composer4 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                LocalProviders.provide(holders, composable, composer4, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;

            case 4:
                BookLoader bookLoader2 = (BookLoader) owner;
                Action0 action = (Action0) payload;
                Composer composer5 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                LayoutScopes.bookContent(bookLoader2, action, composer5, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;

            case 5:
                ColorRole color = (ColorRole) owner;
                ComposeModifier modifier = (ComposeModifier) payload;
                Composer composer6 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                ShapeKt.colorContent(color, modifier, composer6, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;

            case 6:
                LazyItemProvider boxSpec = (LazyItemProvider) owner;
                Composer composer7 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                // Renders item changedFlags with payload, using flags built from 1 alone. Kind 8
                // does the same.
                boxSpec.renderItem(changedFlags, payload, composer7, Flags.updateChangedFlags(1));
                return VoidResult.INSTANCE;

            case 7:
                LazyItemProvider scrollSpec = (LazyItemProvider) owner;
                Composer composer8 = (Composer) firstParam;
                int intValue2 = (Integer) secondParam;

                // Checks like kind 0, and renders with flags 0 when the group runs.
                if (composer8.shouldExecute(1 & intValue2, (intValue2 & 3) != 2)) {
                    scrollSpec.renderItem(changedFlags, payload, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;

            case 8:
                LazyItemProvider itemProvider = (LazyItemProvider) owner;
                Composer composer9 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                itemProvider.renderItem(changedFlags, payload, composer9, Flags.updateChangedFlags(1));
                return VoidResult.INSTANCE;

            case 9:
                ShapeSize shape = (ShapeSize) owner;
                ColorRole colorSpec = (ColorRole) payload;
                Composer composer10 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                ShapeKt.shapeContent(shape, colorSpec, composer10, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;

            case 10:
                MeasurePolicy node = (MeasurePolicy) owner;
                ComposeModifier modifier2 = (ComposeModifier) payload;
                ComposableLambda lambda2 = SharedLambdas.lambda;
                Composer composer11 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                TreeUtils.treeContent(node, modifier2, composer11, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;

            case 11:
                ComposableLambda dialogContent = (ComposableLambda) owner;
                Composer composer12 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                dialogContent.invoke(payload, composer12, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;

            // Covers kind 12 and any other value not listed above.
            default:
                ColumnReceiver columnReceiver = (ColumnReceiver) owner;
                StateLoader stateLoader = (StateLoader) payload;
                Composer composer13 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                UiHelpers.VolumeListScreen(columnReceiver, stateLoader, composer13, Flags.updateChangedFlags(changedFlags | 1));
                return VoidResult.INSTANCE;
        }
    }
}
