/*
 * Emits one of three box-based layouts around the captured content, chosen by kind, and always
 * honours the composer's flag check before doing any work. Kinds 0 and default create or reuse a
 * layout node with a top-start box policy and a padded modifier. Kind 0 provides the style's color
 * as a local to the content; default wraps the content in the trailing style. Kind 1 emits no node
 * of its own and only applies the leading style to the content.
 */
package unnamed;

// Lays out content inside a padded box; kind selects the variant.
public final class BoxContentLambda implements BinaryFunction {
    public final byte kind;
    public final OutputStyle style;
    public final Lambda2 content;

    public BoxContentLambda(OutputStyle style, Lambda2 content, byte kind) {
        this.kind = kind;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The node factory used when the composer is inserting a new layout node.
        kotlin.jvm.functions.Function0 nodeFactory = AppColors.CONSTRUCTOR;
        switch (kind) {
            case 0: {
                Composer composer0 = (Composer) arg1;
                int realFlags0 = ((Number) arg2).intValue();
                // Runs only when shouldExecute gets bit 0 of the flag word and true for any
                // low-two-bit value other than 2; otherwise the group is skipped.
                boolean flag0 = (realFlags0 & 3) != 2;
                if (composer0.shouldExecute(realFlags0 & 1, flag0)) {
                    UiModifier modifier = PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                    MeasurePolicy measurable = BoxMeasurePolicy.create(LayoutConstants.TOP_START, false);
                    // The composite key hash and the current locals are captured before startNode,
                    // so they describe this call site.
                    int key = ComposerHashes.compositeKeyHash(composer0);
                    CompositionLocalRef localChain = composer0.currentLocals();
                    UiModifier merged = ModifierUtils.materialize(composer0, modifier);
                    // Nodes must be started before createNode or useNode. Inserting builds a fresh
                    // node from the factory, and recomposition reuses the existing one.
                    composer0.startNode();
                    if (composer0.inserting) {
                        composer0.createNode(nodeFactory);
                    } else {
                        composer0.useNode();
                    }
                    // The measure policy and locals are set before the key and modifier, and the
                    // content runs only after all four are applied to the node.
                    ComposerUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer0, measurable);
                    ComposerUtils.set(LayoutConstants.SET_LOCALS, composer0, localChain);
                    // The key is reapplied when inserting or when the remembered value no longer
                    // matches, so an unchanged key costs no write.
                    if (composer0.inserting || !ReaderUiKt.sameKey(composer0.rememberedValue(), key)) {
                        StringUtils.updateCompositeKeyHash(key, composer0, key, LayoutConstants.SET_KEY);
                    }
                    ComposerUtils.set(LayoutConstants.SET_MODIFIER, composer0, merged);
                    // The style's color is provided as a local around the content, so descendants
                    // read it from CompositionLocals.contentColor.
                    LocalProviders.provide(CompositionLocals.contentColor.provides(new ColorValue(style.color)), content, composer0, 8);
                    // end(true) closes the node started above; it must pair with startNode.
                    composer0.end(true);
                } else {
                    composer0.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer) arg1;
                int realFlags1 = ((Number) arg2).intValue();
                boolean flag1 = (realFlags1 & 3) != 2;
                if (composer1.shouldExecute(realFlags1 & 1, flag1)) {
                    // Applies the leading style around the content with the fixed flag value 48.
                    OutputStyle.styled(style.leading, OutputStyle.LEADING_STYLE, content, composer1, 48);
                } else {
                    composer1.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int realFlags = ((Number) arg2).intValue();
                boolean flag = (realFlags & 3) != 2;
                if (composer.shouldExecute(realFlags & 1, flag)) {
                    UiModifier modifier = PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    MeasurePolicy measurable = BoxMeasurePolicy.create(LayoutConstants.TOP_START, false);
                    int key = ComposerHashes.compositeKeyHash(composer);
                    CompositionLocalRef localChain = composer.currentLocals();
                    UiModifier merged = ModifierUtils.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurable);
                    ComposerUtils.set(LayoutConstants.SET_LOCALS, composer, localChain);
                    if (composer.inserting || !ReaderUiKt.sameKey(composer.rememberedValue(), key)) {
                        StringUtils.updateCompositeKeyHash(key, composer, key, LayoutConstants.SET_KEY);
                    }
                    ComposerUtils.set(LayoutConstants.SET_MODIFIER, composer, merged);
                    // Same node setup as kind 0, but with different padding arguments, and the
                    // content is wrapped in the trailing style instead of a color local.
                    OutputStyle.styled(style.trailing, OutputStyle.TRAILING_STYLE, content, composer, 48);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
