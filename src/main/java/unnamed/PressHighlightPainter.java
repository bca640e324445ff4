/*
 * Draws a translucent overlay over content, chosen by interaction flags: a stronger one while
 * pressed, a fainter one while focused or hovered, and none otherwise.
 */
package unnamed;

public final class PressHighlightPainter extends ModifierNodeBase implements DrawModifierNode {
    public boolean isPressed;
    public boolean isFocused;
    public boolean isHovered;
    public final Interaction2 owner;

    public PressHighlightPainter(Interaction2 interactionSource) {
        this.owner = interactionSource;
    }

    @Override
    public final void onAttach() {
        BuildersKt.launch(getCoroutineScope(), null, null, new HighlightInteractionJob(this, null, (byte) 2), 3);
    }

    @Override
    public final void U(ContentDrawScope contentDrawScope) {
        // Content is drawn first, so the overlay lands on top of it.
        contentDrawScope.a();
        DrawHelpers drawContext = contentDrawScope.e;
        // Pressed takes precedence over focus and hover: it uses 0.3 instead of 0.1 and returns
        // before the fainter branch.
        if (this.isPressed) {
            DrawHelpers.drawRect(contentDrawScope, PackedColors.b(0.3f, PackedColors.b), 0L, drawContext.size(), 0.0f, 122);
            return;
        }
        if (!this.isFocused && !this.isHovered) {
            return;
        }
        DrawHelpers.drawRect(contentDrawScope, PackedColors.b(0.1f, PackedColors.b), 0L, drawContext.size(), 0.0f, 122);
    }
}
