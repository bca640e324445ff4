/*
 * One two-argument function class for several small lambdas, chosen by the kind byte. Kinds 13,
 * 14 and 15 are the alignment functions of wrap-content modifiers: given the packed free space
 * (width high, height low) and the layout direction, they return the packed offset (x high, y
 * low) at which the content sits, by a horizontal Bias (13), a VerticalBias (14) or a BiasPoint
 * (15) held in value. Kind 4 is composable content over the settings: a spinner tagged
 * settings.template.progress while the translation template is being exported, nothing otherwise.
 * Kind 7 is the label of a ShelfSortMode's item in the sort menu.
 */
package unnamed;

public final class ShelfSortItemLambda implements BinaryFunction {
    public final Object value;
    public final byte kind;

    public ShelfSortItemLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 13: {
                long space = (Long) first;
                int x = ((Bias) this.value).align(0, (int) (space >> 32), (LayoutDirection) second);
                return (long) x << 32;
            }
            case 14: {
                long space = (Long) first;
                return (long) ((VerticalBias) this.value).align(0, (int) space) & 0xffffffffL;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.startReplaceGroup(-1820447196);
                    if (((Boolean) ((SettingsState) this.value).templateBusy.getValue()).booleanValue()) {
                        Modifier sized = FillModifiers.size(ModifierCompanion.INSTANCE, 24.0f);
                        ProgressIndicators.circular(ResourceUtils.testTag(sized, "settings.template.progress"), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = this.value == ShelfSortMode.title ? "タイトル順" : "最近読んだ順";
                    TextHelper.text(StringResolver.get().resolve(label, java.util.Collections.emptyList()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15:
                return ((BiasPoint) this.value).align(0L, (Long) first, (LayoutDirection) second);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
