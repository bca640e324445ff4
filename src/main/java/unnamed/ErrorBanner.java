/*
 * A composable banner. drawContent either keeps the caller's values or fills in the default alpha,
 * scale, surface shape and container colour, then renders a padded surface whose semantics carry a
 * string-resource label and whose body is a BannerBody. It also registers a ThunkRenderer with the
 * restart scope so the composer can call drawContent again with the same arguments.
 */
package unnamed;

public final class ErrorBanner {
    public static final ErrorBanner INSTANCE = new ErrorBanner();
    public static final float CONTENT_HEIGHT = 56.0f;
    public static final float CONTENT_OFFSET = 125.0f;
    public static final float CONTENT_WIDTH = 640.0f;

    public final void drawContent(ComposeModifier modifier, float alpha, float scale, Shape colorScheme, long contentColor, Composer composer, int flags) {
        // The group opened here is closed by endRestartGroup on every path, since both branches
        // fall through to it.
        composer.startGroup(-1364277227);
        int normalizedFlags = flags | 0x25b6;
        Shape shape;
        ComposeModifier resolvedModifier;
        // When the composer says the work can be skipped, the else branch skips the group and
        // keeps the incoming modifier and shape.
        if (composer.shouldExecute(normalizedFlags & 1, (normalizedFlags & 0x2493) != 9362)) {
            composer.startDefaults();
            // With the low flag bit set and defaults still valid, the caller's values are kept and
            // no defaults are read.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                shape = colorScheme;
            } else {
                // Fall back to the default parameter values.
                alpha = ResourceUtils.DEFAULT_ALPHA;
                scale = ResourceUtils.DEFAULT_SCALE;
                RoundedShape defaultShape = ((ShapeScheme) composer.consume(ShapeLocals.SHAPES)).surfaceShape;
                contentColor = ColorSetKey.resolve(ResourceUtils.CONTAINER_COLOR, composer);
                ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
                shape = defaultShape;
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            String str = TextSelectionUtils.getStringResource(2131296276, composer);
            TextStyleSpec unusedStyle = TextStyleSpec.DEFAULT;
            ComposeModifier paddedModifier = LayoutScopes.paddingSymmetric(resolvedModifier, 0.0f, 22.0f, 1);
            // The label is kept in a composer slot and rebuilt only when the string changes or the
            // slot is empty, so recompositions reuse one LabelSemantics.
            boolean changed = composer.changed(str);
            Object label = composer.rememberedValue();
            if (changed || label == ComposerConstants.EMPTY) {
                label = new LabelSemantics(str, (byte) 1);
                composer.updateRememberedValue(label);
            }
            BannerIndicator.surface(SemanticsModifiers.withSemantics(paddedModifier, false, (ValueCallback) label), shape, contentColor, 0L, 0.0f, 0.0f,
                    CharUtils.composableLambda(-1039573072, new BannerBody(alpha, scale), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            shape = colorScheme;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay captures the resolved values and the original flags, so a restart redraws
            // with what this pass used.
            endRestartGroup.block = new ThunkRenderer(this, resolvedModifier, alpha, scale, shape, contentColor, flags);
        }
    }
}
