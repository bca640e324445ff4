/*
 * Members of SearchTextUtils that nothing calls (BorderContainer, TextDecorationBox: the text-field
 * decoration); they go back into the class when a caller of them comes in. The first commit holds
 * no field that sets Home's search text (DeviceViewModel.queryState, DispatchFunction2 kind 5), and
 * its text fields are drawn by the renderer's stand-in (LayoutHelper.OutlinedTextField); these need
 * some thirty names of the bundled Compose material text field that no file holds (InteractionFlow,
 * FieldColors, OutlineShape, Length, MotionTokens, DecorationFrames, ...).
 */
// from class SearchTextUtils
    /**
     * Draws an outlined box whose border and fill follow the enabled and focus state, with colors
     * picked as disabled first, then focused, then unfocused. When enabled, border color and
     * thickness animate with the fast effects and fast spatial specs. When disabled, they snap to
     * the target through updatedState. The fill color always animates.
     */
    @Composable
    fun BorderContainer(
        enabled: Boolean,
        interactionSource: InteractionFlow,
        modifier: UiModifier = BaseModifier,
        colors: FieldColors,
        shape: OutlineShape,
        focusedBorderThickness: Length = Length(2.0f),
        unfocusedBorderThickness: Length = Length(1.0f)
    ) {
        val focused = InteractionStates.focusState(interactionSource).value
        val indicatorColor = if (!enabled) {
            colors.disabledIndicatorColor
        } else if (focused) {
            colors.focusedIndicatorColor
        } else {
            colors.unfocusedIndicatorColor
        }
        val effectsSpec = MotionTokens.spec(MotionKey.FastEffects)
        val animatedColor = if (enabled) {
            ColorAnimations.animatedColor(indicatorColor, effectsSpec)
        } else {
            StateHelpers.updatedState(indicatorColor)
        }
        val spatialSpec = MotionTokens.spec(MotionKey.FastSpatial)
        val animatedThickness = if (enabled) {
            LengthAnimations.animatedLength(
                if (focused) focusedBorderThickness else unfocusedBorderThickness,
                spatialSpec
            )
        } else {
            StateHelpers.updatedState(unfocusedBorderThickness)
        }
        val borderStroke = StateHelpers.updatedState(
            OutlineStroke(animatedThickness.value, SolidPaint(animatedColor.value))
        )
        val containerColor = ColorAnimations.animatedColor(
            if (!enabled) {
                colors.disabledContainerColor
            } else if (focused) {
                colors.focusedContainerColor
            } else {
                colors.unfocusedContainerColor
            },
            MotionTokens.spec(MotionKey.FastEffects)
        )
        val stroke = borderStroke.value
        val bordered = modifier.then(OutlineElement(stroke.width, stroke.paint, shape))
        // The bound reference reads containerColor.value each time it is invoked, not once here.
        Frames.EmptyFrame(
            DrawModifiers.containerBackground(
                bordered,
                ShapeFill(shape, ColorSource(containerColor::value), 3)
            )
        )
    }

    @Composable
    fun TextDecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: PlainTransformation,
        interactionSource: InteractionFlow,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        colors: FieldColors,
        contentPadding: ContentPadding = Padding(16.0f, 16.0f, 16.0f, 16.0f),
        container: @Composable () -> Unit
    ) {
        val transformed = remember(value, visualTransformation) {
            TransformedValue(StyledText(value), OffsetMap.IDENTITY)
        }
        val transformedText = transformed.text.plain
        val decoratedLabel: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            @Composable { label() }
        }
        DecorationFrames.Decoration(
            transformedText,
            innerTextField,
            FieldLayout(),
            decoratedLabel,
            placeholder,
            leadingIcon,
            singleLine,
            enabled,
            interactionSource,
            contentPadding,
            colors,
            container
        )
    }
