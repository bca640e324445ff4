package unnamed;

public final class LambdaInvoker2 implements qj0 {
    public final byte kind;
    public final Object owner;
    public final int changedFlags;
    public final Object payload;

    public LambdaInvoker2(Object owner, int changedFlags, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.changedFlags = changedFlags;
        this.payload = payload;
    }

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

                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    ReaderNavigator pageState = bookLoader.getPageState();
                    int currentPage = pageState != null ? pageState.currentPage : 0;
                    float coerceValue = CoroutineUtils.coerceIn(currentPage, 0.0f, (float) changedFlags);
                    RangeBounds sliderRange = new RangeBounds(0.0f, (float) changedFlags);
                    int i2 = changedFlags - 1;

                    ComposeModifier sliderModifier = TestTagModifier.testTag(FillModifiers.fillHorizontal, "reader.chrome.slider");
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

            case 8:
                LazyItemProvider itemProvider = (LazyItemProvider) owner;
                Composer composer9 = (Composer) firstParam;
                ((Integer) secondParam).intValue();

                itemProvider.renderItem(changedFlags, payload, composer9, Flags.updateChangedFlags(1));
                return VoidResult.INSTANCE;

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
