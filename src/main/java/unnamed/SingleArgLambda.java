/*
 * Adapts one composable lambda (ComposableLambda) to the two-argument callback shape. kind chooses
 * which composable receives it: panel, a provider call on DefaultProvider, provided content, or the
 * shelf header (PanelLayouts holds the first and the third).
 * Only kind 1 reads the flag word and may skip; the others always forward with a fixed
 * Flags.update value.
 */
package unnamed;

public final class SingleArgLambda implements BinaryFunction {

    public final byte kind;
    public final ComposableLambda owner;

    /**
     * The int parameter is ignored; only owner and kind are stored.
     */
    public SingleArgLambda(ComposableLambda owner, int never, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public SingleArgLambda(ComposableLambda owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object unit = UnitValue.INSTANCE;
        ComposableLambda owner = this.owner;
        Composer composer = (Composer) arg0;
        switch (kind) {
            case 0:
                // arg1 is ignored here and in kinds 2 and default; the flags passed on are fixed.
                int realFlag2 = Flags.update(439);
                PanelLayouts.panel(owner, composer, realFlag2);
                return unit;
            case 1:
                int realFlags1 = ((Number) arg1).intValue();
                boolean flag1 = (realFlags1 & 3) != 2;
                if (composer.shouldExecute(realFlags1 & 1, flag1)) {
                    // The body is called with DefaultProvider as its receiver and a constant flag
                    // of 6.
                    int realFlag1_ = 6;
                    owner.call(DefaultProvider.INSTANCE, composer, realFlag1_);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                int realFlag = Flags.update(7);
                PanelLayouts.providedContent(owner, composer, realFlag);
                return unit;
            default:
                int realFlag3 = Flags.update(55);
                ShelfHeaderSection.content(owner, composer, realFlag3);
                return unit;
        }
    }
}
