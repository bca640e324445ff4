/*
 * Wraps caller content in a composed node that carries a label read from a string resource. It
 * lays out one node through the composer's node protocol, remembers a TooltipPosition provider and
 * a TooltipState, and hands them with the content to Tooltips.box. When the composer allows
 * skipping it only calls Q. In every case it then registers a SingleArgLambda so the same content
 * and mask can be composed again.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShelfHeaderSection {
    public static final EasingAnimationSpec animationSpec = EffectUtils.tween(300, StandardEasings.a, 2);

    public static final void content(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1033612924);
        // Skipping is offered when bit 0 is clear and bits 0x13 of changed equal exactly 18; for
        // changed 18 the second argument is false.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String label = TextSelectionUtils.getStringResource(2131296276, composer);
            ComposeModifier modifier = BoxScopeImpl.instance.align(EmptyModifierHolder.a, LayoutConstants.CENTER);
            BoxPolicy measurePolicy = ZoomHelper.boxPolicy(LayoutConstants.TOP_START, false);
            int compositeKeyHash = ComposerHashes.compositeKeyHash(composer);
            CompositionLocalRef localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ModifierUtils.materialize(composer, modifier);
            AppColors.NODE_CONSTRUCTOR.getClass();
            composer.startReusableNode();
            // The node is created through k(AppColors.NODE_CONSTRUCTOR) only while S is set; otherwise j0 is called.
            // The E calls that follow store the measure policy, local map and modifier on the
            // node.
            if (composer.S) {
                composer.createNode(AppColors.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, localMap);
            NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
            // The composite key hash is written only when S is set or the stored value differs, so
            // an unchanged hash is not rewritten.
            if (composer.S || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                StringUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            float tooltipSpacing = Tooltips.SPACING;
            Tooltips tooltipDefaults = Tooltips.DEFAULTS;
            // The density read from LocalCompositionLocals.h converts 4.0 to whole pixels. A new
            // TooltipPosition is built only when that pixel count changes or the slot still holds
            // the empty sentinel ComposerConstants.EMPTY.
            int spacingPx = ((Density2) composer.consume(LocalCompositionLocals.h)).roundToPx(4.0F);
            boolean spacingChanged = composer.changed(spacingPx);
            Object cachedProvider = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (spacingChanged || cachedProvider == empty) {
                cachedProvider = new TooltipPosition(spacingPx);
                composer.updateRememberedValue(cachedProvider);
            }
            TooltipPosition positionProvider = (TooltipPosition) cachedProvider;
            ComposableLambda tooltip = CharUtils.composableLambda(2059851063, new TooltipText(label, (byte) 0), composer);
            Mutex sharedState = Tooltips.GLOBAL_MUTEX;
            // The state slot is keyed by false and by sharedState, so a new TooltipState is stored only
            // when either key check reports a change or the slot is still empty.
            boolean stateChanged = composer.changed(false) | composer.changed(sharedState);
            Object cachedState = composer.rememberedValue();
            if (stateChanged || cachedState == empty) {
                cachedState = new TooltipState(sharedState);
                composer.updateRememberedValue(cachedState);
            }
            Tooltips.box(positionProvider, tooltip, (TooltipState) cachedState, null, false, content, composer, 100663344);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // r() may return null, and then nothing is registered; otherwise the scope gets an s3
        // carrying the content and the original mask (SingleArgLambda kind 3).
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SingleArgLambda(content, changed, (byte) 3);
        }
    }
}
