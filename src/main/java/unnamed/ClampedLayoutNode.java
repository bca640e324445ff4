/*
 * Layout node that limits a child's height to a pixel range derived from text metrics of a
 * resolved style, and clamps the child's intrinsic width and height to the same range. A0 or onAttach
 * resolves the style against the current density and sets dirty. measure and the intrinsic queries
 * recompute minPx and maxPx through computeBounds only while dirty, then clear it. onDetach drops the
 * resolved style and the font result, so measuring before the style is resolved again throws.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ClampedLayoutNode extends ModifierNodeBase implements ModifierNode, LayoutModifierNode, IntrinsicsNode {
   public TextStyleSpec style;
   public byte minMode;
   public int maxMode;
   /**
    * Set whenever the style, density or fonts may have changed; bounds are rebuilt on the next
    * measure or intrinsic query only while this is true.
    */
   public boolean dirty;
   /**
    * Minimum height in pixels from computeBounds; in measure, -1 makes the bound come from
    * ConstraintsUtils.minHeight(constraints) unchanged.
    */
   public int minPx;
   public int maxPx;
   public TextStyleSpec resolvedStyle;
   /**
    * Result of the font resolver request made in onAttach; R schedules a new MeasureAction only while
    * this is non-null.
    */
   public State cachedResult;

   @Override
   public final void A0() {
      this.resolvedStyle = TextStyleSpec.resolve(this.style, ComposeUtils.requireLayoutNode(this).getDensity());
      this.dirty = true;
      NodeInvalidations.invalidateMeasure(this);
   }

   @Override
   public final boolean canReceiveUpdates() {
      return false;
   }

   @Override
   public final int measureIntrinsicWidth(ModifierNodeData node, Remeasurer measurable, int size) {
      this.ensureBoundsValid(node);
      // Equal bounds fix the answer, so the child is not queried. Otherwise, with minPx 40, maxPx
      // 120 and a child answer of 200, the result is 120.
      if (this.minPx == this.maxPx) {
         return this.minPx;
      } else {
         int intrinsic = measurable.maxIntrinsicWidth(size);
         int min = this.minPx;
         int max = this.maxPx;
         if (intrinsic < min) {
            intrinsic = min;
         }

         if (intrinsic > max) {
            intrinsic = max;
         }

         return intrinsic;
      }
   }

   @Override
   public final void onAttach() {
      FontFamilyResolver fontResolver = (FontFamilyResolver) CompositionLocalRef.currentValueOf(this, LocalCompositionLocals.DensityKey);
      this.resolvedStyle = TextStyleSpec.resolve(this.style, ComposeUtils.requireLayoutNode(this).getDensity());
      Object fontFamily = this.getResolvedStyle().fontFamily;
      FontWeightSpec fontWeight = this.getResolvedStyle().fontWeight;
      // Unset weight, style and synthesis fall back to NORMAL, 0 and 65535 before the resolver
      // call.
      FontWeightSpec weight;
      if (fontWeight != null) {
         weight = fontWeight;
      } else {
         weight = FontWeightSpec.normal;
      }
      int fontStyle;
      if (this.getResolvedStyle().fontStyle != null) {
         fontStyle = this.getResolvedStyle().fontStyle.value;
      } else {
         fontStyle = 0;
      }
      int fontSynthesis;
      if (this.getResolvedStyle().fontSynthesis != null) {
         fontSynthesis = this.getResolvedStyle().fontSynthesis.value;
      } else {
         fontSynthesis = 65535;
      }
      this.cachedResult = ((ResourcesProvider) fontResolver).b(fontFamily, weight, fontStyle, fontSynthesis);
      // After scheduling the action, dirty is set so the next measure or intrinsic query rebuilds
      // the bounds from the newly resolved style.
      NodeInvalidations.observeReads(this, new MeasureAction(this, (byte) 0));
      this.dirty = true;
   }

   @Override
   public final void onDetach() {
      this.resolvedStyle = null;
      this.cachedResult = null;
      this.dirty = false;
   }

   public final void computeBounds(Factory scope, TextStyleSpec textStyle, FontFamilyResolver fontResolver) {
      // Lays out the style once and reads three values from the painter; packBounds combines them
      // with minMode and maxMode, passing 1 and Integer.MAX_VALUE respectively as the last
      // argument.
      FixedLineHeightParagraph paragraph = TextLayoutBuilder.build(textStyle, scope, fontResolver, 3, true).painter;
      float first = paragraph.g(0);
      float second = paragraph.g(1);
      float third = paragraph.g(2);
      this.minPx = ByteCodec.packBounds(first, second, third, this.minMode, 1);
      this.maxPx = ByteCodec.packBounds(first, second, third, this.maxMode, Integer.MAX_VALUE);
   }

   @Override
   public final void R() {
      // The MeasureAction is only scheduled once onAttach has produced a font result; invalidation
      // happens either way.
      if (this.cachedResult != null) {
         NodeInvalidations.observeReads(this, new MeasureAction(this, (byte) 1));
      }

      this.dirty = true;
      NodeInvalidations.invalidateMeasure(this);
   }

   // A negative minimum becomes 0 and a maximum of -1 means unbounded.
   public final void ensureBoundsValid(ModifierNodeData node) {
      if (this.dirty) {
         this.computeBounds(node, this.getResolvedStyle(), (FontFamilyResolver) CompositionLocalRef.currentValueOf(this, LocalCompositionLocals.DensityKey));
         this.dirty = false;
      }

      int min = this.minPx;
      int clampedMin;
      if (min >= 0) {
         clampedMin = min;
      } else {
         clampedMin = 0;
      }

      this.minPx = clampedMin;
      if (this.maxPx == -1) {
         this.maxPx = Integer.MAX_VALUE;
      }
   }

   public final TextStyleSpec getResolvedStyle() {
      if (this.resolvedStyle != null) {
         return this.resolvedStyle;
      } else {
         // Reached when called before A0 or onAttach has run, or after onDetach cleared the style.
         throw ComposerRestartHelper.illegalState("Resolved style is not set.");
      }
   }

   @Override
   public final void markDirty() {
      this.dirty = true;
      NodeInvalidations.invalidateMeasure(this);
   }

   @Override
   public final CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
      // Unlike the intrinsic paths, measure does not normalize the bounds, so -1 is still the
      // sentinel checked below.
      if (this.dirty) {
         this.computeBounds(scope, this.getResolvedStyle(), (FontFamilyResolver) CompositionLocalRef.currentValueOf(this, LocalCompositionLocals.DensityKey));
         this.dirty = false;
      }

      int minHeight;
      if (this.minPx != -1) {
         // A real bound is coerced between ConstraintsUtils.minHeight(constraints) and ConstraintsUtils.maxHeight(constraints); -1 keeps the
         // incoming value as it is.
         minHeight = CoroutineUtils.coerceIn(this.minPx, ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints));
      } else {
         minHeight = ConstraintsUtils.minHeight(constraints);
      }

      int maxHeight;
      if (this.maxPx != -1) {
         maxHeight = CoroutineUtils.coerceIn(this.maxPx, ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints));
      } else {
         maxHeight = ConstraintsUtils.maxHeight(constraints);
      }

      Placeable placeable = measurable.measure(ConstraintsUtils.copy(constraints, 0, 0, minHeight, maxHeight, 3));
      int width = placeable.width;
      int height = placeable.height;
      // The node reports exactly the child's measured size and places the child through
      // PlaceableBlock.
      return scope.createWithDefaults(width, height, java.util.Collections.EMPTY_MAP, new PlacementLambda(placeable, (byte) 3));
   }

   @Override
   public final int measureIntrinsicHeight(ModifierNodeData node, Remeasurer measurable, int size) {
      this.ensureBoundsValid(node);
      int min = this.minPx;
      int max = this.maxPx;
      // Same clamp as the width query: equal bounds return that value without asking the child.
      if (min == max) {
         return max;
      } else {
         int intrinsic = measurable.maxIntrinsicHeight(size);
         int lower = this.minPx;
         int upper = this.maxPx;
         if (intrinsic < lower) {
            intrinsic = lower;
         }

         if (intrinsic > upper) {
            intrinsic = upper;
         }

         return intrinsic;
      }
   }
}
