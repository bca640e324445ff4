/*
 * Runs one of several composable bodies chosen by variant, with visible switching each body's
 * content. Cases 0, 1, 2, 5 and 6 read the changed flags from the second argument and skip to the
 * group end when the composer allows it. Cases 3, 4 and default ignore that argument and pass
 * updated flags to their child composable.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements BinaryFunction {
    public final byte variant;
    public final boolean visible;

    public ComposableContent(byte b, boolean z) {
        this.variant = b;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs unless the composer allows skipping, which needs the low two flag
                // bits to equal 2 and the lowest bit clear.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Both branches open a replace group with a distinct key, so the single
                    // endGroup below closes either one and the group structure stays balanced.
                    if (this.visible) {
                        composer.startReplaceGroup(543756040);
                        ReaderUiKt.ProgressSpinner(0, composer);
                    } else {
                        composer.startReplaceGroup(-323423293);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Emits a box layout node of size 24 aligned top-start. A new node is created
                    // while inserting and the existing one reused otherwise. Measure policy, local
                    // map, composite key hash and modifier are then set on it in that order.
                    ComposeModifier sizeModifier = FillModifiers.size(ModifierCompanion.INSTANCE, 24.0F);
                    MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(SampleStorageHelper.TOP_START, false);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap localMap = composer2.currentLocalMap();
                    ComposeModifier materialized = ModifierUtils.materialize(composer2, sizeModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(AppColors.NODE_FACTORY);
                    } else {
                        composer2.useNode();
                    }
                    Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
                    Tagged.set(LayoutConstants.setLocalMap, composer2, localMap);
                    Tagged.set(LayoutConstants.setKeyHash, composer2, Integer.valueOf(keyHash));
                    Tagged.applyKeyHash(composer2);
                    Tagged.set(LayoutConstants.SET_MODIFIER, composer2, materialized);
                    if (this.visible) {
                        composer2.startReplaceGroup(-274340147);
                        IconView.icon((ColorScheme) ThemeHolder.CHECK_ICON.getValue(), null, null, 0L, composer2, 48, 12);
                    } else {
                        composer2.startReplaceGroup(85437126);
                    }
                    // The first endGroup closes the replace group of the icon choice, and the
                    // second closes the reusable node.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon is always composed; visible sets the value passed to withScaleX to
                    // 1, otherwise 0.
                    IconView.icon((ColorScheme) ThemeHolder.CHECK_ICON.getValue(), null, ReaderUiKt.withScaleX(FillModifiers.size(ModifierCompanion.INSTANCE, 24.0F), this.visible ? 1.0F : 0.0F), 0L, composer3, 48, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                ComposeUtils.LoadingIndicator(this.visible, (Composer) obj, Flags.updateChangedFlags(1));
                return unit;
            case 4:
                ComposeUtils.LoadingIndicator(this.visible, (Composer) obj, Flags.updateChangedFlags(1));
                return unit;
            case 5: {
                Composer composer4 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Cases 5 and 6 share this body and pass 0 as the child's changed flags.
                    ComposeUtils.LoadingIndicator(this.visible, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer5 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer5.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ComposeUtils.LoadingIndicator(this.visible, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            default:
                ComposeUtils.LoadingIndicator(this.visible, (Composer) obj, Flags.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * The int argument is not stored.
     */
    public ComposableContent(boolean z, int i, byte b) {
        this.variant = b;
        this.visible = z;
    }
}
