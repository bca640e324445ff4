/*
 * Builds two modifiers once, at class load. Each chains a layout step (LayoutElement), a ClickableModifier.b step and
 * a LayoutModifiers.T call. They differ in their byte tag (1 or 2), in which of the two float
 * arguments is 10, and in the last argument.
 */
package unnamed;

public abstract class DragDefaults {
   public static final ComposeModifier leadingFade;
   public static final ComposeModifier trailingFade;

   static {
      ComposeModifier tagged = LayoutElement.layout(ModifierCompanion.INSTANCE, new SwitchContent((byte)1));
      ComposeModifier withSemantics = ClickableModifier.b(tagged, true, new ByteTagHolder((byte)1));
      leadingFade = LayoutModifiers.T(withSemantics, 10.0F, 0.0F, 2);
      tagged = LayoutElement.layout(ModifierCompanion.INSTANCE, new SwitchContent((byte)2));
      withSemantics = ClickableModifier.b(tagged, true, new ByteTagHolder((byte)2));
      trailingFade = LayoutModifiers.T(withSemantics, 0.0F, 10.0F, 1);
   }
}
