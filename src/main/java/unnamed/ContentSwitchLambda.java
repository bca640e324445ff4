/*
 * Composable wrapper that fades and scales its content depending on whether startValue equals
 * endValue, and lays the content out in a single node with semantics. Each remembered value
 * follows the same pattern: read the next slot with K, and when an input changed or the slot is
 * EMPTY, build a new value and store it with g0. The alpha and scale animations are driven by
 * effects keyed on the equality flag, so they restart when that flag flips. Slot reads follow a
 * fixed order, so steps must not be reordered or made conditional.
 */
package unnamed;

import kotlin.Unit;

public final class ContentSwitchLambda implements ComposableFunction3 {
    public final SwitchValue startValue;
    public final SwitchValue endValue;
    public final SwitchSpec spec;
    public final String tag;

    public ContentSwitchLambda(SwitchValue startValue, SwitchValue endValue, SwitchSpec spec, String tag) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.spec = spec;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BinaryFunction content = (BinaryFunction) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // If the caller supplied no change state for content, it is computed here: 4 means
        // changed, 2 means unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changedInstance(content) ? 4 : 2;
        }
        // The second argument is false only when the flags masked with 19 equal 18, that is bits 2
        // and 16 set and bit 1 clear. Otherwise the body must run; when skipped, Q is called
        // instead.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            SwitchValue endValue = this.endValue;
            SwitchValue startValue = this.startValue;
            boolean zAreEqual = ReaderUiKt.areEqual(startValue, endValue);
            MotionSpec effectsSpec = MotionSpec.of(MotionToken.FastEffects, composer);
            boolean zChanged = composer.changed(startValue);
            SwitchSpec spec = this.spec;
            boolean zChanged2 = zChanged | composer.changedInstance(spec);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (zChanged2 || objRememberedValue == empty) {
                // Rebuilt when startValue or spec changes, so the fade effect below always
                // receives the current action.
                objRememberedValue = new ValueChangeAction(startValue, spec, (byte) 10);
                composer.updateRememberedValue(objRememberedValue);
            }
            NoArgFunction action = (NoArgFunction) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Alpha starts at 0 when the values are equal and at 1 otherwise. Scale below
                // starts at 0.8 and 1 in the same cases.
                objRememberedValue2 = Animatables.create(zAreEqual ? 0.0f : 1.0f);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ItemFilter alpha = (ItemFilter) objRememberedValue2;
            Boolean bool = zAreEqual;
            boolean zChangedInstance = composer.changedInstance(alpha) | composer.changed(zAreEqual) | composer.changedInstance(effectsSpec) | composer.changed(action);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == empty) {
                FadeEffect fadeEffect = new FadeEffect(alpha, zAreEqual, effectsSpec, action, null);
                composer.updateRememberedValue(fadeEffect);
                objRememberedValue3 = fadeEffect;
            }
            // Keyed by the equality flag, so a change of that flag restarts the fade toward its
            // new target.
            Keys.launchEffect((BinaryFunction) objRememberedValue3, composer, bool);
            AnimatedState alphaState = alpha.state;
            MotionSpec spatialSpec = MotionSpec.of(MotionToken.FastSpatial, composer);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = Animatables.create(zAreEqual ? 0.8f : 1.0f);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ItemFilter scale = (ItemFilter) objRememberedValue4;
            Boolean bool2 = zAreEqual;
            boolean zChangedInstance2 = composer.changedInstance(scale) | composer.changed(zAreEqual) | composer.changedInstance(spatialSpec);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue5 == empty) {
                objRememberedValue5 = new ScaleEffect(scale, zAreEqual, spatialSpec, null);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Keys.launchEffect((BinaryFunction) objRememberedValue5, composer, bool2);
            AnimatedState scaleState = scale.state;
            // Scale feeds both the x and y slots and alpha feeds the third.
            float fFloatValue = ((Number) scaleState.current.getValue()).floatValue();
            float fFloatValue2 = ((Number) scaleState.current.getValue()).floatValue();
            float fFloatValue3 = ((Number) alphaState.current.getValue()).floatValue();
            ComposeModifier composeModifierK = LayoutScopes.graphicsLayer(ModifierCompanion.INSTANCE, fFloatValue, fFloatValue2, fFloatValue3, 0.0f, null, 131064);
            boolean zChanged3 = composer.changed(zAreEqual) | composer.changed(startValue);
            String str = this.tag;
            boolean zChanged4 = zChanged3 | composer.changed(str);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue6 == empty) {
                // Rebuilt when the equality flag, startValue or tag changes, so semantics always
                // describe the current state.
                objRememberedValue6 = new SwitchSemantics(zAreEqual, str, startValue, (byte) 2);
                composer.updateRememberedValue(objRememberedValue6);
            }
            ComposeModifier composeModifierB = SemanticsModifiers.semantics(composeModifierK, false, (OneArgFunction) objRememberedValue6);
            BoxPolicy measurePolicy = ZoomHelper.boxPolicy(LayoutConstants.TOP_START, false);
            int keyHash = ComposerHashes.compositeKeyHash(composer);
            CompositionLocalRef compositionLocalRefL = composer.currentCompositionLocalMap();
            ComposeModifier composeModifierW = ModifierUtils.materialize(composer, composeModifierB);
            AppColors.NODE_CONSTRUCTOR.getClass();
            composer.startReusableNode();
            // While inserting, a new node is created with the node constructor; otherwise the
            // existing node is reused.
            if (composer.S) {
                composer.createNode(AppColors.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, compositionLocalRefL);
            NodeUpdater composeSlotKey = LayoutConstants.SET_KEY_HASH;
            // The key hash is written only when inserting or when the stored value differs.
            if (composer.S || !ReaderUiKt.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringUtils.updateCompositeKeyHash(keyHash, composer, keyHash, composeSlotKey);
            }
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, composeModifierW);
            // Passes down only the content's change bits (mask 14), then closes the node that was
            // opened above.
            content.e(composer, iIntValue & 14);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
