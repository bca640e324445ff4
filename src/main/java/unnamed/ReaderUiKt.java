/*
 * Shared helpers and Compose UI pieces for a book reader's chrome and a device-pairing screen. The
 * helpers cover range checks, resource closing, comparisons that return only a sign, lightness and
 * sRGB colour math, accessibility queries, and a beyond-bounds focus search.
 * isImportantForAccessibility combines getFirstTextLayout, getStateDescription,
 * isRequiredOrInvalid and hasOnlyUnimportantChildren. The composables nest: ReaderChrome places
 * SpreadLayout and PageCountLayout, and both wrap ContentColumn; StyledButton resolves its
 * defaults and then calls ButtonContent; ModeTextItem calls SwitchItem; MessageCard and
 * StatusMessage read getPageViewLabels. Every composable builds a dirty bitmask, then either emits
 * or skips, and then stores a ScopeUpdate block that calls it again. createShadowPainter keeps its
 * bitmap, canvas and draw cache in LayoutHelper statics between calls.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A holder for static members only. Being abstract, it cannot be instantiated, and every method is
 * called through the class name. The static initializer at the end assigns all the final fields
 * that are not set where they are declared.
 */
public abstract class ReaderUiKt {
   /**
    * Attribute ids in a fixed order. When an array like this is passed to obtainAttributes or
    * obtainStyledAttributes, the index of each id here is the index used to read that attribute
    * from the TypedArray. Reordering or inserting entries therefore changes which value every
    * index returns.
    */
   public static final int[] VectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
         android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
         android.R.attr.viewportWidth, android.R.attr.viewportHeight};
   /**
    * Attribute ids for group elements. As with VectorAttrs, readers index a TypedArray by position
    * in this array, so the order of the entries is part of the contract.
    */
   public static final int[] GroupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
         android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
         android.R.attr.translateY};
   /**
    * Attribute ids for path elements. The entries are position-indexed in the same way, so name
    * stays at index 0 and pathData at index 2 for anything reading them by index.
    */
   public static final int[] PathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
         android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
         android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
         android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
         android.R.attr.fillAlpha, android.R.attr.fillType};
   /**
    * Only two attributes, with name at index 0 and pathData at index 1.
    */
   public static final int[] ClipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
   public static final SpecKind SpecZero = new SpecKind((byte)0);
   public static final SpecKind SpecOne = new SpecKind((byte)1);
   /**
    * Row-major 3x3 matrices: each inner array is one output row, multiplied against a
    * three-component column vector.
    */
   public static final float[][] CamRgbToXyzMatrix = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] XyzToRgbMatrix = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
   /**
    * Reference white with Y scaled to 100. labToArgb multiplies its three ratios by these
    * components, so the XYZ values it hands on lie on a 0–100 scale, the same scale that
    * channelToLinear produces.
    */
   public static final float[] D65WhitePoint = {95.047F, 100.0F, 108.883F};
   /**
    * The middle row holds the luminance weights 0.2126, 0.7152 and 0.0722, which sum to exactly
    * 1.0. An input of (1, 1, 1) therefore maps to Y = 1.
    */
   public static final float[][] SrgbToXyzMatrix = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.9503448F}};
   public static final ComposableLambda FastSpring;
   public static final ComposableLambda DefaultSpring;
   public static final ComposableLambda SlowSpring;
   public static final ComposableLambda BouncySpring;
   public static final CoroutineSingletons SuspendedMarker;
   public static final ColorRole OutlineVariantColor;
   public static final float FullWidth;
   public static final ColorRole PrimaryColor;
   public static final ColorRole OnSurfaceColor;
   public static final float DisabledAlpha;
   public static final ColorRole OnSurfaceVariantColor;
   public static final float MediumAlpha;
   public static final float FullAlpha;
   public static final ColorRole OnPrimaryColor;
   public static final CoreHelper SharedInteraction;
   public static final SentinelValue NullSentinel;
   public static final SentinelValue UninitializedSentinel;
   public static final AndroidPointerIcon Status1000;
   public static final AndroidPointerIcon Status1008;
   public static final StateHolder3 FadeInSpec;
   public static final StateHolder3 FadeOutSpec;
   public static final StateHolder3 ScaleInSpec;
   public static final StateHolder3 ScaleOutSpec;
   public static final StateHolder3 SlideSpec;
   public static final SemanticsKey TestTagKey;
   public static final SemanticsKey ClassNameKey;
   public static final SemanticsKey CredentialRequestKey;
   public static final ColorRole DefaultPrimary;
   public static final ColorRole DefaultOnSurface;
   public static final float DefaultDisabledAlpha;
   public static final ColorRole DefaultSurface;
   public static final float DefaultAlpha;
   public static final ColorRole DefaultSurfaceAlt;
   public static final float DefaultPressedAlpha;
   public static final ColorRole DefaultBorder;
   public static final float ItemHeight;
   public static final ShapeSize DefaultShape;
   public static final float ItemPadding;
   public static final ColorRole ContainerColor;
   public static final float IconPadding;
   public static final float SmallPadding;
   public static final ModifierCache SharedModifiers;
   public static final ReadingModeParser ShadowPaint;

   /**
    * Range validation for a half-open slice [startIndex, endIndex) of a sequence of length size.
    * The bounds are tested first, so (-1, -2, 0) is reported as out of bounds rather than
    * reversed. (2, 5, 4) throws IndexOutOfBoundsException because endIndex exceeds size. (3, 1, 4)
    * stays within bounds but is reversed, so it goes to Logger.fail. startIndex == endIndex is
    * accepted as an empty range.
    */
   public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
      if (startIndex < 0 || endIndex > size) {
         // rangeBuilder receives the three labels and both indices, and size is appended
         // afterwards, so the message lists all three numbers in order.
         StringBuilder message = StringUtils.rangeBuilder(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: ");
         message.append(size);
         throw new IndexOutOfBoundsException(message.toString());
      } else if (startIndex > endIndex) {
         Logger.fail(StringUtils.rangeMessage(startIndex, endIndex, "startIndex: ", " > endIndex: "));
      }
   }

   /**
    * Same logic as checkStartEndIndex, but with fromIndex and toIndex labels in the messages. (0,
    * 0, 0) passes as an empty range, while (1, 0, 5) reaches Logger.fail.
    */
   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
      if (fromIndex < 0 || toIndex > size) {
         StringBuilder message = StringUtils.rangeBuilder(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ");
         message.append(size);
         throw new IndexOutOfBoundsException(message.toString());
      } else if (fromIndex > toIndex) {
         Logger.fail(StringUtils.rangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
      }
   }

   /**
    * Closes closeable at the end of a use-style block. A null closeable does nothing. When cause
    * is non-null, a failure from closing is added to cause as a suppressed exception and is not
    * thrown, so the exception already in flight stays the primary one. When cause is null, any
    * Throwable from closing leaves through the outer catch unchanged.
    */
   public static final void closeFinally(AutoCloseable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause != null) {
               try {
                  // Returning straight after this call keeps the unconditional close below from
                  // running a second time on the same object.
                  Closeables.close(closeable);
                  return;
               } catch (Throwable closeFailure) {
                  LayoutHelper.addSuppressed(cause, closeFailure);
                  return;
               }
            }

            if (closeable instanceof AutoCloseable) {
               closeable.close();
            } else if (closeable instanceof ExecutorService) {
               ExecutorService service = (ExecutorService)closeable;
               // The shared common pool is never shut down from here, because other users of the
               // process depend on it.
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;
                     // Waits in one-day slices until termination is confirmed. The loop ends only
                     // when awaitTermination returns true.
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           // Only the first interruption calls shutdownNow. Later interrupts just
                           // keep waiting, so running tasks are asked to stop once and are not
                           // cancelled repeatedly.
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     // The interrupt flag was cleared when InterruptedException was caught, so it
                     // is set again here. Code further up the stack can then still see that an
                     // interrupt happened.
                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else {
               // For a TypedArray, recycle is the release call. Any other object type is only
               // logged through Logger.logUnknown and left untouched.
               if (!(closeable instanceof TypedArray)) {
                  Logger.logUnknown();
                  return;
               }

               ((TypedArray)closeable).recycle();
            }
         }
      } catch (Throwable failure) {
         // rethrowUnchecked throws its argument itself, so this throw statement is never reached
         // with a new object. The original Throwable, checked or not, propagates unchanged.
         throw rethrowUnchecked(failure);
      }
   }

   /**
    * Returns only -1, 0 or 1, never a difference. That makes it immune to overflow:
    * compareInts(Integer.MIN_VALUE, 1) gives -1, whereas MIN_VALUE - 1 would wrap around to a
    * large positive value.
    */
   public static int compareInts(int firstValue, int secondValue) {
      byte result;
      if (firstValue < secondValue) {
         result = -1;
      } else if (firstValue == secondValue) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   /**
    * The long counterpart of compareInts, with the same -1, 0 or 1 contract.
    * compareLongs(Long.MIN_VALUE, 1L) correctly gives -1.
    */
   public static int compareLongs(long firstValue, long secondValue) {
      byte result;
      if (firstValue < secondValue) {
         result = -1;
      } else if (firstValue == secondValue) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   /**
    * Draws a corner shape into a shared square bitmap and returns that bitmap. The bitmap, the
    * canvas and the draw cache live in LayoutHelper statics and are reused, so the next call
    * overwrites the pixels of the bitmap returned earlier. A caller must finish using the result
    * before calling again.
    */
   public static final BitmapHolder createShadowPainter(ViewDensity density, float blurRadius) {
      // The cast happens before the doubling, so a radius of 4.3 becomes ceil 5 and then 10
      // pixels. A radius of 0 gives size 0.
      int size = (int)(float)Math.ceil(blurRadius) * 2;
      BitmapHolder sharedBitmap = LayoutHelper.sharedBitmap;
      CanvasHolder sharedCanvas = LayoutHelper.sharedCanvas;
      DrawCache sharedDrawCache = LayoutHelper.sharedDrawCache;
      // A new bitmap is allocated only when none exists yet or the existing one is too small in
      // either dimension. The bitmap only grows: after a call needing 20 pixels, a later call
      // needing 10 keeps the 20-pixel bitmap, and every draw below uses the bitmap's full size.
      if (sharedBitmap == null || sharedCanvas == null || size > sharedBitmap.bitmap.getWidth() || size > sharedBitmap.bitmap.getHeight()) {
         sharedBitmap = ImageBitmaps.create(size, size, 1);
         LayoutHelper.sharedBitmap = sharedBitmap;
         Canvas sourceCanvas = CanvasSource.canvas;
         sharedCanvas = new CanvasHolder();
         // The canvas wraps the new bitmap's Android pixels, so it has to be replaced whenever the
         // bitmap is replaced. Otherwise it would keep drawing into the old buffer.
         sharedCanvas.canvas = new Canvas(GraphicsHelper.asAndroidBitmap(sharedBitmap));
         LayoutHelper.sharedCanvas = sharedCanvas;
      }

      if (sharedDrawCache == null) {
         sharedDrawCache = new DrawCache();
         LayoutHelper.sharedDrawCache = sharedDrawCache;
      }

      DrawParams params = sharedDrawCache.drawParams;
      LayoutDirection dir = density.owner.getLayoutDirection();
      Bitmap bmp = sharedBitmap.bitmap;
      float width = (float)bmp.getWidth();
      float height = (float)bmp.getHeight();
      // Packs the width's float bits into the high 32 bits and the height's into the low 32. The
      // mask stops the int from sign-extending into the high half when the OR is done.
      long packedSize = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      // The draw parameters are saved here and restored after drawing, so whatever the shared
      // cache was last configured with survives this temporary use.
      Density oldDensity = params.density;
      LayoutDirection oldLayoutDirection = params.layoutDirection;
      CanvasState oldCanvas = params.canvas;
      long oldSize = params.size;
      params.density = density;
      params.layoutDirection = dir;
      params.canvas = sharedCanvas;
      params.size = packedSize;
      sharedCanvas.save();
      // Clears the whole reused bitmap first, so pixels left by an earlier, possibly larger,
      // shadow do not remain.
      DrawHelpers.drawRect(sharedDrawCache, ColorValue.clear, 0L, sharedDrawCache.size(), 0.0F, 58);
      // Both shapes use the same colour. The rect covers (0,0) to (r,r) and the circle is centred
      // at (r,r) with radius r. With r = 5 that is the square 0..5 and a circle filling the 10x10
      // area, both drawn into a bitmap that is at least 10 pixels wide.
      DrawHelpers.drawRect(sharedDrawCache, ComposeUtils.color(4278190080L), 0L, (long)Float.floatToRawIntBits(blurRadius) << 32 | Float.floatToRawIntBits(blurRadius) & 0xffffffffL, 0.0F, 120);
      DrawHelpers.drawCircle(sharedDrawCache, ComposeUtils.color(4278190080L), blurRadius, (long)Float.floatToRawIntBits(blurRadius) << 32 | Float.floatToRawIntBits(blurRadius) & 0xffffffffL, null, 120);
      sharedCanvas.restore();
      params.density = oldDensity;
      params.layoutDirection = oldLayoutDirection;
      params.canvas = oldCanvas;
      params.size = oldSize;
      return sharedBitmap;
   }

   /**
    * Tests only whether the Focused key is present in the merged config. Its value is not read, so
    * a node whose focused value is false still counts as focusable here.
    */
   public static final boolean isNotFocusable(SemanticsNode node) {
      SemanticsConfigHolder config = node.getConfig();
      SemanticsKey focused = SemanticsKeys.Focused;
      return !config.config.contains(focused);
   }

   /**
    * True when a Selected value is present and the role is absent or has a value other than 4.
    * Otherwise the result is simply whether ToggleableState is present. Presence is what counts:
    * Selected set to false with no role still returns true.
    */
   public static final boolean isRequiredOrInvalid(SemanticsNode node) {
      SemanticsConfigHolder unmergedConfig = node.unmergedConfig;
      SemanticsKey toggleKey = SemanticsKeys.ToggleableState;
      ToggleState toggleState = (ToggleState)unmergedConfig.config.get(toggleKey);
      MutableScatterMap config = node.unmergedConfig.config;
      Role role = (Role)config.get(SemanticsKeys.Role);
      boolean hasToggleState = toggleState != null;
      Boolean selected = (Boolean)config.get(SemanticsKeys.Selected);
      if (selected != null && (role == null || role.value != 4)) {
         return true;
      }

      return hasToggleState;
   }

   /**
    * Builds an accessibility state string. An explicit StateDescription wins, and each later block
    * fills description only while it is still null, so the toggle, selected and progress sources
    * take priority in that order. Strings come from resources by fixed id.
    */
   public static final String getStateDescription(SemanticsNode $this$stateDescription, Resources resources) {
      SemanticsConfigHolder unmergedConfig = $this$stateDescription.unmergedConfig;
      SemanticsKey stateKey = SemanticsKeys.StateDescription;
      Object description = unmergedConfig.config.get(stateKey);
      String editableDescription = null;
      MutableScatterMap config = unmergedConfig.config;
      ToggleState state = (ToggleState)config.get(SemanticsKeys.ToggleableState);
      Role role = (Role)config.get(SemanticsKeys.Role);
      if (state != null) {
         // Ordinals 0 and 1 produce a string only when the role value is 2, while ordinal 2
         // produces one for any role. An ordinal outside 0–2 is logged, and the whole method
         // returns null immediately.
         switch(state.ordinal()) {
         case 0:
            if (role != null && role.value == 2 && description == null) {
               description = resources.getString(2131296348);
            }
            break;
         case 1:
            if (role != null && role.value == 2 && description == null) {
               description = resources.getString(2131296347);
            }
            break;
         case 2:
            if (description == null) {
               description = resources.getString(2131296273);
            }
            break;
         default:
            Logger.logUnknownOrdinal();
            return null;
         }
      }

      Boolean selected = (Boolean)config.get(SemanticsKeys.Selected);
      if (selected != null) {
         boolean isSelected = selected;
         // This uses the same role test as isRequiredOrInvalid, so a node with role value 4 gets
         // no selected or unselected text even when Selected is present.
         if ((role == null || role.value != 4) && description == null) {
            if (isSelected) {
               description = resources.getString(2131296344);
            } else {
               description = resources.getString(2131296341);
            }
         }
      }

      ProgressValue progress = (ProgressValue)config.get(SemanticsKeys.ProgressBarRangeInfo);
      if (progress != null) {
         if (progress != ProgressValue.Indeterminate) {
            if (description == null) {
               RangeBounds range = progress.range;
               float end = range.end;
               float start = range.start;
               float fraction;
               // A zero-width range gives fraction 0 instead of dividing by zero, so it reports 0
               // percent.
               if (end - start == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (progress.current - start) / (range.end - start);
               }

               // A current value outside the range is clamped to [0, 1] before the percent is
               // derived.
               if (fraction < 0.0F) {
                  fraction = 0.0F;
               }

               if (fraction > 1.0F) {
                  fraction = 1.0F;
               }

               int percent;
               // 0 and 100 are reported only for the exact end points. Every value in between is
               // rounded and then forced into 1..99. For a range of 0..200: current 199 gives
               // 0.995, which rounds to 100 and is capped at 99; current 0.5 gives 0.0025, which
               // rounds to 0 and is raised to 1.
               if (fraction == 0.0F) {
                  percent = 0;
               } else if (fraction == 1.0F) {
                  percent = 100;
               } else {
                  percent = KotlinHelpers.coerceIn(Math.round(fraction * 100.0F), 1, 99);
               }

               description = resources.getString(2131296352, percent);
            }
         } else if (description == null) {
            description = resources.getString(2131296272);
         }
      }

      SemanticsKey editableKey = SemanticsKeys.EditableText;
      // For editable nodes a merged SemanticsNode is built over the same layout node, with the
      // second argument true, so that content description, text and editable text are read in
      // merged form. The string is loaded only when all three are null or empty.
      if (config.contains(editableKey)) {
         MutableScatterMap mergedConfig = new SemanticsNode($this$stateDescription.outerNode, true, $this$stateDescription.layoutNode, unmergedConfig).getConfig().config;
         Collection contentDescription = (Collection)mergedConfig.get(SemanticsKeys.ContentDescription);
         if (contentDescription == null || contentDescription.isEmpty()) {
            Collection text = (Collection)mergedConfig.get(SemanticsKeys.Text);
            if (text == null || text.isEmpty()) {
               CharSequence editableText = (CharSequence)mergedConfig.get(editableKey);
               if (editableText == null || editableText.length() == 0) {
                  editableDescription = resources.getString(2131296346);
               }
            }
         }

         // For editable nodes the result becomes exactly editableDescription, which replaces
         // anything chosen above. It is null whenever the node has any description, text or
         // editable content.
         description = editableDescription;
      }

      return (String)description;
   }

   /**
    * Prefers the node's own EditableText value. Otherwise it returns the first element of the Text
    * list through firstOrNull, or null when that key is absent. Only the unmerged config is read.
    */
   public static final TextSpan getFirstTextLayout(SemanticsNode $this$firstTextLayout) {
      SemanticsConfigHolder unmergedConfig = $this$firstTextLayout.unmergedConfig;
      SemanticsKey editableKey = SemanticsKeys.EditableText;
      TextSpan firstText = null;
      TextSpan editableText = (TextSpan)unmergedConfig.config.get(editableKey);
      unmergedConfig = $this$firstTextLayout.unmergedConfig;
      SemanticsKey textKey = SemanticsKeys.Text;
      List texts = (List)unmergedConfig.config.get(textKey);
      if (texts != null) {
         firstText = (TextSpan)CollectionsUtil.firstOrNull(texts);
      }

      if (editableText == null) {
         return firstText;
      }

      return editableText;
   }

   /**
    * Converts a lightness value L* into an ARGB colour. Only lightness is used: X and Z come from
    * the same fy as Y, so the resulting colour has no chroma. Inputs below 1 and above 99 skip the
    * math and return fixed constants.
    */
   public static int labToArgb(float lStar) {
      if (lStar < 1.0F) {
         return -16777216;
      }

      if (lStar > 99.0F) {
         return -1;
      }

      // Example with L* = 50: fy = 66/116 = 0.5690, and the cube is 0.1842. Because 50 > 8 and
      // 0.1842 exceeds the threshold, all three ratios are 0.1842. The XYZ passed on is then about
      // (17.51, 18.42, 20.06).
      float fy = (lStar + 16.0F) / 116.0F;
      // Below L* = 8 a linear segment is used, dividing by 903.2963. At L* = 8, fy = 24/116 and
      // its cube is about 0.008856, so the Y branch and the X/Z threshold switch at the same
      // point.
      float yRatio = lStar > 8.0F ? fy * fy * fy : lStar / 903.2963F;
      float cube = fy * fy * fy;
      boolean aboveEpsilon = cube > 0.008856452F;
      float xRatio = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
      float zRatio = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
      float[] whitePoint = D65WhitePoint;
      return ColorPalette.argb(xRatio * whitePoint[0], yRatio * whitePoint[1], zRatio * whitePoint[2]);
   }

   /**
    * False for hidden nodes and true for nodes that merge their descendants. Otherwise, because &&
    * binds tighter than ||, it returns false when the node has no content description, no text, no
    * state description and is not required or invalid, or when hasOnlyUnimportantChildren is
    * false. In every other case it returns true.
    */
   public static final boolean isImportantForAccessibility(SemanticsNode node, Resources resources) {
      if (!DividerFactory.isHidden(node)) {
         SemanticsConfigHolder unmergedConfig = node.unmergedConfig;
         if (!unmergedConfig.mergingDescendants) {
            SemanticsKey descriptionKey = SemanticsKeys.ContentDescription;
            List descriptions = (List)unmergedConfig.config.get(descriptionKey);
            // When a content description exists, the && chain stops early, but
            // hasOnlyUnimportantChildren is still evaluated through the ||. getStateDescription
            // may also build a merged node for editable nodes, so this check can be relatively
            // costly.
            if ((descriptions != null ? (String)CollectionsUtil.firstOrNull(descriptions) : null) == null
                  && getFirstTextLayout(node) == null && getStateDescription(node, resources) == null
                  && !isRequiredOrInvalid(node) || !hasOnlyUnimportantChildren(node)) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   /**
    * Transparent nodes return false straight away. Every child from SemanticsNode.childrenOf(4,
    * node) must pass StateReader.hasEditableSemantics, and a single failing child returns false.
    * With no children the loop passes, and the ancestor walk alone decides the result.
    */
   public static final boolean hasOnlyUnimportantChildren(SemanticsNode node) {
      if (!node.isTransparent()) {
         List children = SemanticsNode.childrenOf(4, node);
         int size = children.size();

         for(int i = 0; i < size; ++i) {
            if (!StateReader.hasEditableSemantics((SemanticsNode)children.get(i))) {
               return false;
            }
         }

         // Look for an ancestor that merges the semantics of its descendants.
         LayoutNode parent = node.layoutNode.parent();
         while (parent != null) {
            SemanticsConfigHolder parentConfig = parent.semanticsConfig();
            if (parentConfig != null && parentConfig.mergingDescendants) {
               break;
            }

            parent = parent.parent();
         }

         // True only when the walk reached the root without finding an ancestor that merges
         // descendants. One merging ancestor anywhere above makes the result false.
         return parent == null;
      }

      return false;
   }

   /**
    * Appends an InteractionModifierElement after the existing chain, so it sits outermost relative
    * to modifiers applied before this call.
    */
   public static final Modifier withInteractionModifier(Modifier $this$withInteractionModifier, AppModifierArgs valueProvider, Interaction2 interactionSource, ClickHandler indication, boolean enabled) {
      return $this$withInteractionModifier.then(new InteractionModifierElement(valueProvider, interactionSource, indication, enabled));
   }

   /**
    * Converts an 8-bit channel to a linear value on a 0–100 scale. Channel 10 gives 0.0392, which
    * is at or below 0.04045, so it is divided by 12.92 and gives about 0.3035. Channel 255 gives
    * 1.0, whose power curve result is 1, so it returns 100.
    */
   public static float channelToLinear(int channel) {
      float normalized = (float)channel / 255.0F;
      float linear;
      if (normalized <= 0.04045F) {
         linear = normalized / 12.92F;
      } else {
         linear = (float)Math.pow((double)((normalized + 0.055F) / 1.055F), 2.4000000953674316D);
      }

      return linear * 100.0F;
   }

   /**
    * The alignment is always centre and the alpha always 1.0; no caller can override them through
    * this helper.
    */
   public static Modifier withTintModifier(Modifier $this$withTintModifier, TintColorSpec spec, ContentScale contentScale, TintState state, int flags) {
      BiasPoint center = LayoutConstants.center;
      return $this$withTintModifier.then(new TintModifierElement(spec, center, contentScale, 1.0F, state));
   }

   /**
    * Drops every frame up to and including the last frame whose class name equals className. The
    * trace [A, R, R, B] with className R has its last match at index 2, so only [B] remains. When
    * nothing matches, lastMatch stays -1 and the copy starts at 0, so the trace is left whole.
    */
   public static void trimStackTrace(RuntimeException exception, String className) {
      StackTraceElement[] stackTrace = exception.getStackTrace();
      int length = stackTrace.length;
      int lastMatch = -1;

      for(int i = 0; i < length; ++i) {
         if (className.equals(stackTrace[i].getClassName())) {
            lastMatch = i;
         }
      }

      exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastMatch + 1, length));
   }

   /**
    * Asks the nearest beyond-bounds layout to compose items outside the visible range, one at a
    * time, until block returns a non-null result. The focus node must be attached, and the call
    * returns null when an ancestor focus node shares the same beyond-bounds state, leaving the
    * work to that ancestor.
    */
   public static final Object visitBeyondBounds(FocusNode focusNode, int direction, ValueCallback block) {
      if (!focusNode.node.attached) {
         Preconditions.illegalState("visitAncestors called on an unattached node");
      }

      ModifierNodeBase node = focusNode.node.parent;
      LayoutNode layoutNode = ComposeUtils.requireLayoutNode(focusNode);
      int visited;
      int layoutDirection;
      Object result;
      ModifierNodeBase found;

      // Walks up the ancestors for the nearest focus node (kind bit 0x400).
      search:
      while(true) {
         // These are reset on every pass of the search loop, but only their values after the loop
         // matter. They are the starting counter, default direction and empty result used below.
         visited = 0;
         layoutDirection = 1;
         result = null;
         if (layoutNode == null) {
            found = null;
            break;
         }

         // The aggregate kind set on the chain head lets a whole layout node be skipped when no
         // node in its chain carries the 0x400 bit.
         if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
            // On the first layout node the scan starts at the focus node's parent, so the node
            // itself is never returned. On each layout node further up it starts from that chain's
            // tail.
            for(; node != null; node = node.parent) {
               if ((node.kindSet & 0x400) != 0) {
                  found = node;
                  NodeStack stack = null;
                  while (found != null) {
                     if (found instanceof FocusNode) {
                        break search;
                     }

                     // A delegating node is searched through its delegates. With exactly one match
                     // the search simply moves to that delegate. With several matches all of them
                     // are pushed onto a stack created with room for 16, and they are popped one
                     // at a time.
                     if ((found.kindSet & 0x400) != 0 && found instanceof ModifierNodeHolder) {
                        ModifierNodeBase delegate = ((ModifierNodeHolder)found).delegate;
                        int matches = 0;

                        for(; delegate != null; delegate = delegate.child) {
                           if ((delegate.kindSet & 0x400) != 0) {
                              if (++matches == 1) {
                                 found = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeStack(new ModifierNodeBase[16]);
                                 }

                                 if (found != null) {
                                    stack.add(found);
                                    found = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        if (matches == 1) {
                           continue;
                        }
                     }

                     found = ComposeUtils.pop(stack);
                  }
               }
            }
         }

         layoutNode = layoutNode.parent();
         if (layoutNode != null) {
            LayoutNode.Nodes nodes = layoutNode.nodes;
            if (nodes != null) {
               node = nodes.tail;
               continue;
            }
         }

         node = null;
      }

      FocusNode ancestor = (FocusNode)found;
      // The search proceeds only when no ancestor focus node exists or its beyond-bounds state
      // differs from this node's. It also needs this node to have a beyond-bounds state, and
      // returns null otherwise.
      if (ancestor == null || !areEqual(ancestor.beyondBoundsNode(), focusNode.beyondBoundsNode())) {
         BeyondBoundsState beyondBounds = focusNode.beyondBoundsNode();
         if (beyondBounds != null) {
            // The public direction codes 1 and 2 are swapped and 3–6 pass through unchanged, so
            // direction 1 becomes 2. Any other code is logged and the method returns null without
            // calling block.
            switch(direction) {
            case 1:
               layoutDirection = 2;
               break;
            case 2:
               layoutDirection = 1;
               break;
            case 3:
               layoutDirection = 3;
               break;
            case 4:
               layoutDirection = 4;
               break;
            case 5:
               layoutDirection = 5;
               break;
            case 6:
               layoutDirection = 6;
               break;
            default:
               Logger.logError("Unsupported direction for beyond bounds layout");
               return null;
            }

            // When the list has no items, no visible items, or is detached, block is called
            // exactly once with the default scope and nothing is extended.
            if (beyondBounds.layoutState.itemCount() > 0 && beyondBounds.layoutState.hasVisibleItems() && beyondBounds.attached) {
               boolean forward = beyondBounds.isForward(layoutDirection);
               DataRange range = beyondBounds.layoutState;
               int startIndex;
               // Forward extension starts from the last placed item and backward from the first,
               // so the interval grows away from the visible area.
               if (forward) {
                  startIndex = range.lastPlacedIndex();
               } else {
                  startIndex = range.firstPlacedIndex();
               }

               ValueRef interval = new ValueRef();
               RingBuffer boundsInfo = beyondBounds.boundsInfo;
               IndexInterval initial = new IndexInterval(startIndex, startIndex);
               // Registering the interval in boundsInfo is what asks the layout to keep those
               // items composed. The interval is removed again when the traversal ends.
               boundsInfo.intervals.add(initial);
               interval.element = initial;
               // The number of extra steps is capped at twice the visible count, but never above
               // the total item count. With 5 visible items out of 8 the cap is 8; with 5 out of
               // 100 it is 10.
               int limit = beyondBounds.layoutState.visibleItemCount() * 2;
               int itemCount = beyondBounds.layoutState.itemCount();
               if (limit > itemCount) {
                  limit = itemCount;
               }

               // Each pass grows the interval by one item and then calls block, since the call is
               // the loop update. The loop stops at the first non-null result, when hasMoreContent
               // says the edge was reached, or when visited hits the cap. block is never called
               // before the first extension.
               for(; result == null && beyondBounds.hasMoreContent((IndexInterval)interval.element, layoutDirection) && visited < limit; result = block.invoke(new BeyondLambda(beyondBounds, interval, layoutDirection))) {
                  IndexInterval current = (IndexInterval)interval.element;
                  int start = current.start;
                  int end = current.end;
                  if (beyondBounds.isForward(layoutDirection)) {
                     ++end;
                  } else {
                     --start;
                  }

                  RingBuffer nextInfo = beyondBounds.boundsInfo;
                  IndexInterval next = new IndexInterval(start, end);
                  // The grown interval is added before the old one is removed, so the requested
                  // range is never left without an entry in between.
                  nextInfo.intervals.add(next);
                  RingBuffer previousInfo = beyondBounds.boundsInfo;
                  IndexInterval previous = (IndexInterval)interval.element;
                  previousInfo.intervals.remove(previous);
                  interval.element = next;
                  ++visited;
                  ComposeUtils.requireLayoutNode(beyondBounds).invalidateLayout();
               }

               // The last interval is removed and layout invalidated, so the extra items composed
               // for the search are released. The result is the first non-null value from block,
               // or null.
               RingBuffer finalInfo = beyondBounds.boundsInfo;
               IndexInterval last = (IndexInterval)interval.element;
               finalInfo.intervals.remove(last);
               ComposeUtils.requireLayoutNode(beyondBounds).invalidateLayout();
               return result;
            }

            return block.invoke(BeyondBoundsState.defaultScope);
         }
      }

      return null;
   }

   /**
    * Returns a short label and a longer detail text, both localized with empty argument lists.
    * backward selects which of the two fixed pairs is returned.
    */
   public static final MessagePair getPageViewLabels(boolean backward) {
      Object[] noArgs;
      if (backward) {
         noArgs = new Object[0];
         String label = ResourceLookup.get().localize("\u898b\u958b\u304d \u22121", ArrayUtils.asList(noArgs));
         Object[] detailArgs = new Object[0];
         String detail = ResourceLookup.get()
               .localize("\u898b\u958b\u304d\u306e\u30da\u30a2\u304c1\u30da\u30fc\u30b8\u305a\u308c\u3066\u3044\u308b\u3068\u304d\u306b\u30011\u30da\u30fc\u30b8\u623b\u3057\u3066\u8abf\u6574\u3057\u307e\u3059",
               ArrayUtils.asList(detailArgs));
         return new MessagePair(label, detail);
      } else {
         noArgs = new Object[0];
         String label = ResourceLookup.get().localize("\u898b\u958b\u304d +1", ArrayUtils.asList(noArgs));
         Object[] detailArgs = new Object[0];
         String detail = ResourceLookup.get()
               .localize("\u898b\u958b\u304d\u306e\u30da\u30a2\u304c1\u30da\u30fc\u30b8\u305a\u308c\u3066\u3044\u308b\u3068\u304d\u306b\u30011\u30da\u30fc\u30b8\u305a\u3089\u3057\u3066\u8abf\u6574\u3057\u307e\u3059",
               ArrayUtils.asList(detailArgs));
         return new MessagePair(label, detail);
      }
   }

   /**
    * Throws LateinitException for a property read before assignment. Frames from this class are
    * trimmed first, so the top frame of the trace is the caller that read the property.
    */
   public static void throwUninitialized(String propertyName) {
      String message = StringUtils.concatMessage("lateinit property ", propertyName, " has not been initialized");
      LateinitException exception = new LateinitException(message);
      trimStackTrace(exception, ReaderUiKt.class.getName());
      throw exception;
   }

   public static float getMidToneY() {
      // 0.5689655 is 66/116, the fy for L* = 50, so this returns the Y that labToArgb uses for L*
      // = 50, about 18.42.
      return (float)Math.pow(0.5689655172413793D, 3.0D) * 100.0F;
   }

   /**
    * A full-width box, aligned top-start, that draws a scrim-coloured box matching its size before
    * invoking content. Because the scrim box is emitted first, content is drawn on top of it.
    */
   public static final void ContentColumn(Modifier modifier, ComposableLambda content, Composer $composer, int $changed) {
      $composer.startRestartGroup(2012412212);
      int dirty;
      // Each parameter owns three bits of dirty, starting at bit 1: 4 means changed and 2 means
      // the same for modifier, 32 and 16 for content. The composer is asked only when the caller's
      // $changed left that parameter's bits empty.
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changedInstance(content) ? 32 : 16;
      }

      // Mask 19 covers the force bit and the "same" bits of both parameters. When both are
      // unchanged, dirty & 19 equals 16 | 2 = 18 and skipping is allowed. A changed modifier sets
      // 4 instead of 2, giving 16 and forcing execution.
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Modifier filled = modifier.then(FillModifiers.fillMaxWidth);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, filled);
         // The node must be created when inserting and reused otherwise. The setters then run in a
         // fixed order: measure policy, local map, key hash, flush, and finally the modifier.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
         NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(LayoutConstants.setKeyHash, $composer, keyHashValue);
         NodeUpdater.flush($composer);
         NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
         BoxLayout.box(WrapperModifier.wrap(ModifierExtensions.background(BoxScopeImpl.instance.matchParentSize(), ChromeColors.scrim, GraphicsHelper.rectangleShape), OverlayDefaults.key, OverlayEffects.standard), $composer, 0);
         // Shifting right by 3 moves content's change bits into slot 0, which is the slot the
         // lambda's own invoke reads.
         content.invoke($composer, dirty >> 3 & 14);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         // On recomposition this block calls ContentColumn again with the original arguments and
         // $changed.
         scope.block = new ContentColumnUpdate(modifier, content, $changed, (byte)5);
      }

   }

   /**
    * Shows a page control wrapped in ContentColumn. maxPage is pageCount - 1, but never below 1:
    * null info or a page count of 0 or 1 gives 1, and 10 pages give 9.
    */
   public static final void PageCountLayout(BookLoader bookLoader, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(134583628);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(bookLoader) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         ReaderNavigator info = bookLoader.viewerInfo();
         int maxPage = Math.max((info != null ? info.pageCount : 0) - 1, 1);
         // Modifier bits move from slot 1 to slot 0. The constant 48 fills slot 1 for the new
         // lambda, which makes ContentColumn skip comparing it and count it as unchanged.
         ContentColumn(modifier, ComposeUtils.composableLambda(-232384780, new LambdaInvoker2(bookLoader, maxPage, null, (byte)0), $composer), $composer, dirty >> 3 & 14 | 48);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PageCountUpdate(bookLoader, modifier, $changed, (byte)8);
      }

   }

   /**
    * An anchor box holding a button that opens the display menu and a dropdown listing its
    * entries. The open and close callbacks are remembered and rebuilt only when bookLoader
    * changes.
    */
   public static final void DisplayMenu(BookLoader bookLoader, Composer $composer, int $changed) {
      $composer.startRestartGroup(462194156);
      // There is no guard on $changed here, so the composer is always asked about bookLoader. Mask
      // 3 in the next check means only the force bit and this single parameter decide skipping.
      int dirty = $changed | ($composer.changed(bookLoader) ? 4 : 2);
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         ModifierCompanion companion = ModifierCompanion.instance;
         Modifier materialized = LayoutHelper.materialize($composer, companion);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
         NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(LayoutConstants.setKeyHash, $composer, keyHashValue);
         NodeUpdater.flush($composer);
         NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
         int loaderBits = dirty & 14;
         boolean loaderChanged = loaderBits == 4;
         Object showMenu = $composer.rememberedValue();
         Object empty = ComposerConstants.empty;
         // loaderBits == 4 means bookLoader changed, so the method reference bound to the old
         // loader is replaced. An empty slot means the first composition.
         if (loaderChanged || showMenu == empty) {
            ViewActionDispatcher reference = new ViewActionDispatcher(0, bookLoader, BookLoader.class, "showDisplayMenu", "showDisplayMenu()V", 0, (byte)15);
            $composer.updateRememberedValue(reference);
            showMenu = reference;
         }

         StyledButton((Action0)showMenu, ResourceUtils.testTag(companion, "reader.chrome.displayMenu"), false, null, null, ReaderUiSpecs.displayMenuButtonContent, $composer, 1572912, 60);
         // The menu's open flag is read from bookLoader on every execution of this body, so the
         // dropdown follows whatever value it holds at that moment.
         boolean menuOpen = (Boolean)bookLoader.displayMenuOpen.getValue();
         boolean loaderChangedAgain = loaderBits == 4;
         Object hideMenu = $composer.rememberedValue();
         if (loaderChangedAgain || hideMenu == empty) {
            hideMenu = new ViewActionDispatcher(0, bookLoader, BookLoader.class, "hideDisplayMenu", "hideDisplayMenu()V", 0, (byte)16);
            $composer.updateRememberedValue(hideMenu);
         }

         MenuWidgets.dropdownMenu(menuOpen, (Action0)hideMenu, ResourceUtils.testTag(companion, "reader.chrome.displayMenu.list"), 0L, null, null, null, 0L, 0.0F, ComposeUtils.composableLambda(2033147233, new ReaderSheetContent(bookLoader, (byte)1), $composer), $composer, 384, 2040);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DisplayMenuUpdate(bookLoader, $changed, (byte)0);
      }

   }

   /**
    * Only title takes part in change tracking. tag is never compared, so skipping the body
    * requires the caller's $changed to already carry a "same" bit in slot 1; otherwise the body
    * runs on every recomposition.
    */
   public static final void TitleText(String title, String tag, Composer $composer, int $changed) {
      $composer.startRestartGroup(982030179);
      int dirty = $changed | ($composer.changed(title) ? 4 : 2);
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         TextStyleSpec captionStyle = ((TypographySet)$composer.consume(TypographyKey.local)).captionStyle;
         long textColor = ((ColorSet)$composer.consume(ColorSetKey.local)).mutedContent;
         TextHelper.text(title, ResourceUtils.testTag(ModifierHelpers.padding(FillModifiers.fillMaxWidth, 16.0F, 8.0F), tag), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, dirty & 14, 0, 131064);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LogActionInvoker(title, tag, $changed, (byte)1);
      }

   }

   /**
    * A clickable list item for one discovered device, with a test tag built from its name.
    * String.concat throws on a null argument, so a device without a name fails here. Mask 147
    * spans all three parameters, and 146 means all of them are unchanged.
    */
   public static final void PairingFoundText(DiscoveredMac mac, boolean targetingEnabled, Action0 onMac, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1525868228);
      int dirty = $changed | ($composer.changed(mac) ? 4 : 2) | ($composer.changed(targetingEnabled) ? 32 : 16) | ($composer.changedInstance(onMac) ? 256 : 128);
      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Role buttonRole = new Role(0);
         Modifier clickable = ModifierExtensions.clickable(ModifierCompanion.instance, false, null, buttonRole, onMac, 11);
         String name = mac.name;
         Modifier tagged = ResourceUtils.testTag(clickable, "maclink.pairing.found.".concat(name));
         LayoutHelper.listItem(ComposeUtils.composableLambda(-997485798, new MacLinkLambda(mac, (byte)18), $composer), tagged, null, ModifierHelpers.foundItemColors, ComposeUtils.composableLambda(-88819553, new ComposableContent((byte)0, targetingEnabled), $composer), null, $composer, 221190, 460);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableAction(mac, targetingEnabled, onMac, $changed, (byte)0);
      }

   }

   public static final void SwitchItem(ToggleItem item, BiasPoint anchor, ComposableLambda trailingContent, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1090171650);
      int dirty;
      if (($changed & 6) == 0) {
         // Bit 8 of $changed selects the comparison: changed when it is clear, changedInstance
         // when it is set.
         dirty = ((($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changed(anchor) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changedInstance(trailingContent) ? 256 : 128;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The position provider is rebuilt when anchor changed (slot 1 bits equal 32) or when
         // item changed. Otherwise the remembered provider is reused.
         int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !$composer.changed(item)) ? 0 : 1);
         Object positionProvider = $composer.rememberedValue();
         if (invalid != 0 || positionProvider == ComposerConstants.empty) {
            positionProvider = new SwitchLambda(anchor, item);
            $composer.updateRememberedValue(positionProvider);
         }

         // Shifting by 3 and masking with 7168 moves trailingContent's bits from slot 2 into slot
         // 3 of popup's parameter list. 384 marks popup's slot 2 as static.
         SwitchAnimator.popup((SwitchLambda)positionProvider, null, new SwitchConfig(false, SwitchAlignment.Inherit, false, 0), trailingContent, $composer, dirty << 3 & 7168 | 384, 2);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchItemUpdate(item, anchor, trailingContent, $changed, (byte)0);
      }

   }

   /**
    * Resolves default colours, shape and modifier, then draws through ButtonContent. Bit 2 of
    * $default means the caller omitted modifier, so the companion modifier is used. The
    * ScopeUpdate keeps the resolved values, so a recomposition reuses them.
    */
   public static final void StyledButton(Action0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape, BinaryFunction content, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(1413012038);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(onClick) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int modifierDefault = $default & 2;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 48;
         resolvedModifier = modifier;
      } else if (($changed & 48) == 0) {
         resolvedModifier = modifier;
         dirty |= $composer.changed(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      // 384 and 1408 fill slot 2, enabled; 24576 and 90112 do the same for slots 4 and 5. Those
      // slots are not compared through the composer in this method.
      int dirtyWithDefaults = dirty | 384;
      if (($changed & 3072) == 0) {
         dirtyWithDefaults = dirty | 1408;
      }

      int dirtyAll = dirtyWithDefaults | 24576;
      if ((196608 & $changed) == 0) {
         dirtyAll = 90112 | dirtyWithDefaults;
      }

      if ((1572864 & $changed) == 0) {
         dirtyAll |= $composer.changedInstance(content) ? 1048576 : 524288;
      }

      ButtonColors resolvedColors;
      Shape resolvedShape;
      if ($composer.shouldExecute(dirtyAll & 1, (599187 & dirtyAll) != 599186)) {
         $composer.startDefaults();
         int forwarded;
         // When the caller marks defaults as already resolved and the composer agrees, the passed
         // values are used unchanged and the defaults block is skipped.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            resolvedColors = colors;
            forwarded = dirtyAll & ~465920;
            resolvedShape = shape;
         } else {
            resolvedModifier = modifierDefault != 0 ? ModifierCompanion.instance : resolvedModifier;
            long contentColor = ((ColorValue)$composer.consume(CompositionLocals.contentColor)).value;
            ColorSet colorSet = (ColorSet)$composer.consume(ColorSetKey.local);
            resolvedColors = colorSet.buttonColors;
            // Colours are built once and cached on the shared ColorSet, so later buttons reuse
            // that object. The disabled content colour is the current content colour at 0.38
            // alpha.
            if (resolvedColors == null) {
               long transparent = ColorValue.transparent;
               resolvedColors = colorSet.buttonColors = new ButtonColors(transparent, contentColor, transparent, ColorValue.withAlpha(0.38F, contentColor));
            }

            long currentContent = resolvedColors.contentColor;
            // When the cached content colour differs from the current local content colour, a
            // fresh ButtonColors is built for this call and is not written back to the cache. A
            // local value equal to 16L keeps the cached content colour.
            if (!ColorEquality.equal(currentContent, contentColor)) {
               long disabledContent = ColorValue.withAlpha(0.38F, contentColor);
               long container = resolvedColors.containerColor;
               long disabledContainer = resolvedColors.disabledContainerColor;
               long newContent = contentColor == 16L ? currentContent : contentColor;
               long newDisabledContent = disabledContent != 16L ? disabledContent : resolvedColors.disabledContentColor;
               resolvedColors = new ButtonColors(container, newContent, disabledContainer, newDisabledContent);
            }

            resolvedShape = ShapeTokens.resolve(ReaderUiSpecs.buttonShape, $composer);
            forwarded = dirtyAll & ~465920;
            // On this path enabled is replaced by true, whatever argument was passed.
            enabled = true;
         }

         $composer.endDefaults();
         int shifted = forwarded << 3;
         // ButtonContent takes modifier before onClick, so these two slots swap. Modifier's bits
         // go from 32 down to 4, and onClick's from 4 up to 32. enabled keeps the same position.
         ButtonContent(resolvedModifier, onClick, enabled, resolvedShape, resolvedColors, content, $composer, forwarded & 3670016 | (forwarded >> 3 & 14 | shifted & 112 | forwarded & 896 | shifted & 458752));
      } else {
         $composer.skipToGroupEnd();
         resolvedColors = colors;
         resolvedShape = shape;
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StyledButtonUpdate(onClick, resolvedModifier, enabled, resolvedColors, resolvedShape, content, $changed, $default);
      }

   }

   /**
    * Draws a clipped, sized, clickable box in container colours and exposes the content colour to
    * content through a composition local. The ripple interaction state is remembered once per call
    * site. Mask 599187 covers seven parameter slots, and 599186 means all are unchanged.
    */
   public static final void ButtonContent(Modifier modifier, Action0 onClick, boolean enabled, Shape shape, ButtonColors colors, BinaryFunction content, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1134296466);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changed(enabled) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= $composer.changed(shape) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         dirty |= $composer.changed(colors) ? 16384 : 8192;
      }

      if ((196608 & $changed) == 0) {
         dirty |= $composer.changed((Object)null) ? 131072 : 65536;
      }

      int dirtyAll = (1572864 & $changed) == 0 ? dirty | ($composer.changedInstance(content) ? 1048576 : 524288) : dirty;
      if ($composer.shouldExecute(dirtyAll & 1, (599187 & dirtyAll) != 599186)) {
         $composer.startReplaceGroup(977045485);
         Object remembered = $composer.rememberedValue();
         if (remembered == ComposerConstants.empty) {
            remembered = new RippleState();
            $composer.updateRememberedValue(remembered);
         }

         RippleState interactionSource = (RippleState)remembered;
         $composer.end(false);
         InteractionTokens tokens = InteractionDefaults.tokens;
         Modifier sized = modifier.then(InteractiveSize.minimumSize);
         float padding = ReaderUiSpecs.buttonPadding;
         // The width is the icon size plus padding on both sides and the height is a fixed 40.
         // With a 24 icon and 8 padding the button measures 40 by 40.
         long buttonSize = KotlinHelpers.dpSize(ReaderUiSpecs.buttonIconSize + (padding + padding), 40.0F);
         FillModifier fillWidth = FillModifiers.fillMaxWidth;
         // The background and the content colour both switch to their disabled variants when
         // enabled is false, and the click handling receives the same enabled flag.
         Modifier clickable = ModifierExtensions.clickableWith(ModifierExtensions.background(ClipModifiers.clip(FillModifiers.size(sized, DpSizes.width(buttonSize), DpSizes.height(buttonSize)), shape), enabled ? colors.containerColor : colors.disabledContainerColor, shape), interactionSource,
               BorderDefaults.create(false, 0.0F, 7), enabled, new Role(0), onClick, 8);
         ClickableModifierHolder pointerHandler = new ClickableModifierHolder((byte)2);
         Modifier withPointer = clickable.then(new PointerInputModifier(pointerHandler));
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.center, false);
         int keyHash = ComposerHashes.compositeKeyHash($composer);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, withPointer);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
         NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
         NodeSetter keyHashSetter = LayoutConstants.setKeyHash;
         // The key hash is written only on insertion or when the remembered value differs, so
         // unchanged nodes skip that write.
         if ($composer.inserting || !areEqual($composer.rememberedValue(), keyHash)) {
            StringUtils.updateCompositeKeyHash(keyHash, $composer, keyHash, keyHashSetter);
         }

         NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
         long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
         // Shifting right by 15 moves content's bits from slot 6 into slot 1 of provideLocals.
         KotlinHelpers.provideLocals(CompositionLocals.contentColor.provides(new ColorValue(contentColor)), content, $composer, dirtyAll >> 15 & 112 | 8);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ButtonContentUpdate(modifier, onClick, enabled, shape, colors, content, $changed);
      }

   }

   /**
    * The pairing screen's scaffold. A remembered state holds the device waiting for forget
    * confirmation, and while it is non-null a confirm dialog is shown above the scaffold. 384
    * marks modifier as static, and the modifier argument is not used in the body.
    */
   public static final void PairingStatusContent(ServerPortEditor controller, Action0 onBack, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(1711225746);
      int dirty = $changed | ($composer.changedInstance(onBack) ? 32 : 16) | 384;
      Modifier resultModifier;
      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         MacPairingState state = controller.currentState();
         Object remembered = $composer.rememberedValue();
         Object empty = ComposerConstants.empty;
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(null);
            $composer.updateRememberedValue(remembered);
         }

         LazyState pendingForget = (LazyState)remembered;
         EndpointAddress device = (EndpointAddress)pendingForget.getValue();
         if (device == null) {
            // The two branches use different replace-group keys, so showing or hiding the dialog
            // swaps whole groups instead of mixing slots.
            $composer.startReplaceGroup(-2135323790);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-2135323789);
            String deviceName = device.name;
            boolean deviceChanged = $composer.changed(device);
            Object confirmAction = $composer.rememberedValue();
            // The confirm action captures the device, so it is rebuilt whenever the device
            // changes. The dismiss action only clears the state, so it is remembered once.
            if (deviceChanged || confirmAction == empty) {
               confirmAction = new ActionDispatcher2(controller, device, pendingForget, (byte)8);
               $composer.updateRememberedValue(confirmAction);
            }

            Action0 onConfirm = (Action0)confirmAction;
            Object dismissAction = $composer.rememberedValue();
            if (dismissAction == empty) {
               dismissAction = new ClickLambda(pendingForget, (byte)9);
               $composer.updateRememberedValue(dismissAction);
            }

            ConfirmDialogs.forgetDialog(deviceName, onConfirm, (Action0)dismissAction, $composer, 384);
            $composer.end(false);
         }

         Scaffolds.scaffold(ResourceUtils.testTag(FillModifiers.fillMaxSize, "maclink.pairing"), ComposeUtils.composableLambda(335188566, new AnimatedLambda(onBack, (byte)4), $composer), null, null, null, 0, 0L,
               0L, null, ComposeUtils.composableLambda(-255684959, new LambdaHolder(state, controller, pendingForget, (byte)2), $composer), $composer, 805306416, 508);
         resultModifier = ModifierCompanion.instance;
      } else {
         $composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PairingStatusUpdate(controller, onBack, resultModifier, $changed, (byte)11);
      }

   }

   /**
    * A pill-shaped row of mutually exclusive reading-mode items with dividers between them. Each
    * item is a selectable radio that calls back into reader with its mode.
    */
   public static final void ReadingModeSelector(BookLoader reader, Composer $composer, int $changed) {
      RectShape rectangleShape = GraphicsHelper.rectangleShape;
      NodeSetter setModifier = LayoutConstants.setModifier;
      NodeSetter setKeyHash = LayoutConstants.setKeyHash;
      NodeSetter setLocalMap = LayoutConstants.setLocalMap;
      NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
      $composer.startRestartGroup(1344718080);
      int dirty = $changed | ($composer.changed(reader) ? 4 : 2);
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // Three or four modes in a fixed order: single, spread, the split mode only when
         // splitPages is non-null and non-empty, then continuous scroll.
         BuilderList modes = KotlinHelpers.listBuilder();
         Object[] singleArgs = new Object[0];
         String singleLabel = ResourceLookup.get().localize("\u5358\u30da\u30fc\u30b8", ArrayUtils.asList(singleArgs));
         modes.add(new MessagePair(ReadingMode.single, singleLabel));
         Object[] spreadArgs = new Object[0];
         String spreadLabel = ResourceLookup.get().localize("\u898b\u958b\u304d", ArrayUtils.asList(spreadArgs));
         modes.add(new MessagePair(ReadingMode.spread, spreadLabel));
         ReaderNavigator info = reader.viewerInfo();
         Set splitPages;
         boolean hasSplitPages;
         if (info != null && (splitPages = info.widePages) != null) {
            hasSplitPages = !((Collection)splitPages).isEmpty();
         } else {
            hasSplitPages = false;
         }

         if (hasSplitPages) {
            Object[] splitArgs = new Object[0];
            String splitLabel = ResourceLookup.get().localize("\u5de6\u53f3\u5206\u5272", ArrayUtils.asList(splitArgs));
            modes.add(new MessagePair(ReadingMode.splitWide, splitLabel));
         }

         Object[] scrollArgs = new Object[0];
         String scrollLabel = ResourceLookup.get().localize("\u7e26\u30b9\u30af\u30ed\u30fc\u30eb", ArrayUtils.asList(scrollArgs));
         modes.add(new MessagePair(ReadingMode.continuousScroll, scrollLabel));
         BuilderList builtModes = KotlinHelpers.build(modes);
         Object[] titleArgs = new Object[0];
         String title = ResourceLookup.get().localize("\u8868\u793a", ArrayUtils.asList(titleArgs));
         RoundedShape circle = ShapeDefaults.circle;
         CornerSize cornerSize = new CornerSize(50.0F);
         RoundedShape pillShape = new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
         ModifierCompanion companion = ModifierCompanion.instance;
         Modifier clipped = ClipModifiers.clip(FillModifiers.heightIn(companion, 40.0F, 2), pillShape);
         ChromeColorScheme scheme = ChromeColors.scheme;
         long borderColor = ColorValue.withAlpha(0.45F, ColorValue.highlight);
         ColorHolder borderBrush = new ColorHolder(borderColor);
         Modifier bordered = clipped.then(new BorderModifier(1.0F, borderBrush, pillShape));
         boolean titleChanged = $composer.changed(title);
         Object titleSemantics = $composer.rememberedValue();
         Object empty = ComposerConstants.empty;
         if (titleChanged || titleSemantics == empty) {
            titleSemantics = new ClickLambda2(title, (byte)9);
            $composer.updateRememberedValue(titleSemantics);
         }

         // Two semantics blocks are layered: the remembered one, rebuilt when title changes, and
         // then a fixed ExitSpecProvider block.
         Modifier withSemantics = SemanticsModifiers.semantics(SemanticsModifiers.semantics(bordered, false, (ValueCallback)titleSemantics), false, new ExitSpecProvider((byte)26));
         VerticalBias centerVertically = LayoutConstants.centerVertically;
         RowPolicy rowPolicy = RowLayout.measurePolicy(ReaderUiSpecs.modeRowArrangement, centerVertically, $composer, 48);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, withSemantics);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeFactory factory = LayoutNode.factory;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
         NodeUpdater.set(setLocalMap, $composer, localMap);
         NodeUpdater.set(setKeyHash, $composer, keyHash);
         NodeUpdater.flush($composer);
         NodeUpdater.set(setModifier, $composer, materialized);
         $composer.startReplaceGroup(-785598434);
         ListIterator iterator = builtModes.listIterator(0);
         int index = 0;

         while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index becomes negative only after int overflow, which throws. It mirrors indexed
            // iteration over the built list.
            if (index < 0) {
               KotlinHelpers.throwIndexOverflow();
               throw null;
            }

            MessagePair pair = (MessagePair)item;
            ReadingMode mode = (ReadingMode)pair.first;
            String label = (String)pair.second;
            ReaderNavigator current = reader.viewerInfo();
            // Selection compares the viewer's current mode by reference; null viewer info leaves
            // every item unselected.
            boolean selected = (current != null ? current.mode : null) == mode;
            // A divider precedes every item except the first, so n modes give n - 1 dividers. Both
            // branches open a replace group so the slot layout stays stable.
            if (index > 0) {
               $composer.startReplaceGroup(-1406065771);
               Modifier divider = FillModifiers.heightIn(FillModifiers.width(companion, 1.0F), 40.0F, 2);
               ChromeColorScheme dividerScheme = ChromeColors.scheme;
               BoxLayout.box(ModifierExtensions.background(divider, ColorValue.withAlpha(0.45F, ColorValue.highlight), rectangleShape), $composer, 0);
            } else {
               $composer.startReplaceGroup(-638285215);
            }

            $composer.end(false);
            InteractionTokens tokens = InteractionDefaults.tokens;
            Modifier itemBase = FillModifiers.heightIn(InteractiveSize.minimumSize, 40.0F, 2);
            float alpha;
            long baseColor;
            // The selected item gets the highlight colour at 0.22 alpha; the others get it at 0,
            // which is fully transparent.
            if (selected) {
               ChromeColorScheme selectedScheme = ChromeColors.scheme;
               alpha = 0.22F;
               baseColor = ColorValue.highlight;
            } else {
               ChromeColorScheme idleScheme = ChromeColors.scheme;
               baseColor = ColorValue.highlight;
               alpha = 0.0F;
            }

            Modifier itemBackground = ModifierExtensions.background(itemBase, ColorValue.withAlpha(alpha, baseColor), rectangleShape);
            Role radioRole = new Role(3);
            boolean readerChanged = (dirty & 14) == 4;
            // The select action is rebuilt when the mode ordinal or reader changes, keeping each
            // item's remembered callback bound to the right pair.
            boolean modeChanged = $composer.changed(mode.ordinal()) | readerChanged;
            Object onSelect = $composer.rememberedValue();
            if (modeChanged || onSelect == empty) {
               onSelect = new ModeClickLambda(reader, mode, (byte)1);
               $composer.updateRememberedValue(onSelect);
            }

            Modifier selectable = SelectableModifiers.selectable(itemBackground, selected, radioRole, (Action0)onSelect);
            String tag;
            // Each ordinal maps to a fixed test tag. An unknown ordinal is logged and the method
            // returns straight away.
            switch(mode.ordinal()) {
            case 0:
               tag = "reader.chrome.mode.single";
               break;
            case 1:
               tag = "reader.chrome.mode.spread";
               break;
            case 2:
               tag = "reader.chrome.mode.splitWide";
               break;
            case 3:
               tag = "reader.chrome.mode.continuousScroll";
               break;
            default:
               Logger.logUnknownOrdinal();
               return;
            }

            Modifier padded = ModifierHelpers.padding(ResourceUtils.testTag(selectable, tag), 14.0F, 8.0F);
            MeasurePolicy itemPolicy = BoxLayout.measurePolicy(LayoutConstants.center, false);
            int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalRef itemLocalMap = $composer.currentCompositionLocalMap();
            Modifier itemMaterialized = LayoutHelper.materialize($composer, padded);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, $composer, itemPolicy);
            NodeUpdater.set(setLocalMap, $composer, itemLocalMap);
            NodeUpdater.set(setKeyHash, $composer, itemKeyHash);
            NodeUpdater.flush($composer);
            NodeUpdater.set(setModifier, $composer, itemMaterialized);
            TextHelper.text(label, null, ChromeColors.foreground, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((TypographySet)$composer.consume(TypographyKey.local)).labelStyle, $composer, 0,
                  27648, 106490);
            $composer.end(true);
            index = nextIndex;
         }

         $composer.end(false);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new DisplayMenuUpdate(reader, $changed, (byte)1);
      }

   }

   /**
    * A centred column: a row with an info icon and the bold title, then the detail text
    * underneath. Items are spaced 8 apart.
    */
   public static final void PairingHintText(String title, String detail, Composer $composer, int $changed) {
      $composer.startRestartGroup(1938616158);
      int dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changed(detail) ? 32 : 16);
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Modifier hintModifier = ResourceUtils.testTag(ModifierHelpers.padding(FillModifiers.fillMaxWidth, 16.0F, 8.0F), "maclink.pairing.hint");
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte)2)), LayoutConstants.centerHorizontally, $composer, 6);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, hintModifier);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeFactory factory = LayoutNode.factory;
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocalMap = LayoutConstants.setLocalMap;
         NodeUpdater.set(setLocalMap, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = LayoutConstants.setKeyHash;
         NodeUpdater.set(setKeyHash, $composer, keyHashValue);
         NodeUpdater.flush($composer);
         NodeSetter setModifier = LayoutConstants.setModifier;
         NodeUpdater.set(setModifier, $composer, materialized);
         RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte)2)), LayoutConstants.centerVertically, $composer, 54);
         int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef rowLocalMap = $composer.currentCompositionLocalMap();
         ModifierCompanion companion = ModifierCompanion.instance;
         Modifier rowMaterialized = LayoutHelper.materialize($composer, companion);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
         NodeUpdater.set(setLocalMap, $composer, rowLocalMap);
         // The row's key hash goes through setCompositeKeyHash and not the set-and-flush sequence
         // used for the column.
         StringUtils.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
         NodeUpdater.set(setModifier, $composer, rowMaterialized);
         IconView.icon((ColorScheme)HintIcons.info.getValue(), null, FillModifiers.squareSize(companion, 20.0F), 0L, $composer, 432, 8);
         LocalKey typographyKey = TypographyKey.local;
         TextStyleSpec titleStyle = ((TypographySet)$composer.consume(typographyKey)).titleStyle;
         TextHelper.text(title, null, 0L, 0L, FontWeightSpec.strong, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, dirty & 14 | 1572864, 0, 131006);
         $composer.end(true);
         TextStyleSpec captionStyle = ((TypographySet)$composer.consume(typographyKey)).captionStyle;
         long detailColor = ((ColorSet)$composer.consume(ColorSetKey.local)).mutedContent;
         TextHelper.text(detail, ResourceUtils.testTag(companion, "maclink.pairing.hint.detail"), detailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer,
               dirty >> 3 & 14 | 48, 0, 131064);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LogActionInvoker(title, detail, $changed, (byte)2);
      }

   }

   /**
    * A list item for a paired device, tagged with its address. The custom semantics action is
    * rebuilt when onForget changes (slot 1 bits equal 32) or when the localized label changes.
    */
   public static final void PairedDeviceItem(EndpointAddress device, Action0 onForget, Composer $composer, int $changed) {
      $composer.startRestartGroup(-2055065182);
      int dirty = ($composer.changed(device) ? 4 : 2) | $changed | ($composer.changedInstance(onForget) ? 32 : 16);
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         Object[] forgetArgs = new Object[0];
         String forget = ResourceLookup.get().localize("\u3053\u306e Mac \u3092\u5916\u3059", ArrayUtils.asList(forgetArgs));
         String address = device.host;
         String tag = "maclink.pairing.paired.".concat(address);
         Modifier tagged = ResourceUtils.testTag(ModifierCompanion.instance, tag);
         boolean invalid = (dirty & 112) == 32 | $composer.changed(forget);
         Object forgetSemantics = $composer.rememberedValue();
         if (invalid || forgetSemantics == ComposerConstants.empty) {
            forgetSemantics = new ForgetLambda(forget, onForget, (byte)0);
            $composer.updateRememberedValue(forgetSemantics);
         }

         // The true argument makes this node merge its descendants' semantics, so the item is read
         // out as one unit.
         Modifier withSemantics = SemanticsModifiers.semantics(tagged, true, (ValueCallback)forgetSemantics);
         LayoutHelper.listItem(ComposeUtils.composableLambda(-225626492, new PairedLambda(device, (byte)0), $composer), withSemantics, ComposeUtils.composableLambda(-1153756191, new PairedLambda(device, (byte)1), $composer),
               ModifierHelpers.pairedItemColors, ComposeUtils.composableLambda(1090802207, new PairingStatusUpdate(onForget, device, forget, (byte)10), $composer), null, $composer, 224262, 452);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LambdaDispatcher(device, onForget, $changed, (byte)22);
      }

   }

   /**
    * A full-size box with SpreadLayout at the top centre. It adds PageCountLayout at the bottom
    * centre only when the book has at least two pages. Null viewer info counts as 0 pages, so no
    * page control is shown.
    */
   public static final void ReaderChrome(BookLoader bookLoader, Action0 onClose, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(-892004311);
      int dirty = $changed | ($composer.changed(bookLoader) ? 4 : 2) | ($composer.changedInstance(onClose) ? 32 : 16) | 384;
      Modifier resultModifier;
      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Modifier chromeModifier = ResourceUtils.testTag(FillModifiers.fillMaxSize, "reader.chrome");
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.topStart, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, chromeModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
         NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(LayoutConstants.setKeyHash, $composer, keyHashValue);
         NodeUpdater.flush($composer);
         NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
         BiasPoint topCenter = LayoutConstants.topCenter;
         BoxScopeImpl boxScope = BoxScopeImpl.instance;
         ModifierCompanion companion = ModifierCompanion.instance;
         Modifier topModifier = boxScope.align(companion, topCenter);
         int loaderBits = dirty & 14;
         // The mask 126 passes slots 0 and 1, bookLoader and onClose, which match SpreadLayout's
         // first two parameters.
         SpreadLayout(bookLoader, onClose, topModifier, $composer, dirty & 126);
         ReaderNavigator info = bookLoader.viewerInfo();
         if ((info != null ? info.pageCount : 0) >= 2) {
            $composer.startReplaceGroup(-1034858627);
            PageCountLayout(bookLoader, boxScope.align(companion, LayoutConstants.bottomCenter), $composer, loaderBits);
         } else {
            $composer.startReplaceGroup(-2015790625);
         }

         $composer.end(false);
         $composer.end(true);
         resultModifier = companion;
      } else {
         $composer.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PairingStatusUpdate(bookLoader, onClose, resultModifier, $changed, (byte)12);
      }

   }

   /**
    * Adds a divider and a save item, plus a pick-volumes item only when exportMode is folder. Both
    * items share the enabled flag from saveMenuState.
    */
   public static final void SaveMenuItems(BookData saveMenuState, Action0 onSave, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1292525364);
      int dirty = ($composer.changed(saveMenuState) ? 4 : 2) | $changed | ($composer.changedInstance(onSave) ? 32 : 16);
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         boolean enabled = saveMenuState.isEnabled();
         DividerFactory.divider(null, 0.0F, 0L, $composer, 0, 7);
         ModifierCompanion companion = ModifierCompanion.instance;
         Modifier saveModifier = ResourceUtils.testTag(companion, "reader.chrome.displayMenu.save");
         ComposableLambda saveText = ReaderUiSpecs.saveText;
         int saveBits = dirty & 112;
         int stateBits = dirty & 14;
         // Both click lambdas are rebuilt when onSave changes (slot 1 bits equal 32) or
         // saveMenuState changes (slot 0 bits equal 4).
         int invalid = (saveBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
         Object onSaveClick = $composer.rememberedValue();
         Object empty = ComposerConstants.empty;
         if (invalid != 0 || onSaveClick == empty) {
            onSaveClick = new SaveLambda(onSave, saveMenuState, (byte)0);
            $composer.updateRememberedValue(onSaveClick);
         }

         MenuWidgets.menuItem(saveText, (Action0)onSaveClick, saveModifier, ReaderUiSpecs.saveIcon, enabled, null, null, $composer, 3462, 464);
         if (saveMenuState.exportMode == SaveKind.folder) {
            $composer.startReplaceGroup(-1240806160);
            Modifier pickModifier = ResourceUtils.testTag(companion, "reader.chrome.displayMenu.pickVolumes");
            ComposableLambda pickText = ReaderUiSpecs.pickVolumesText;
            int pickInvalid = (stateBits == 4 ? 1 : 0) | (saveBits == 32 ? 1 : 0);
            Object onPickClick = $composer.rememberedValue();
            if (pickInvalid != 0 || onPickClick == empty) {
               onPickClick = new SaveLambda(onSave, saveMenuState, (byte)1);
               $composer.updateRememberedValue(onPickClick);
            }

            MenuWidgets.menuItem(pickText, (Action0)onPickClick, pickModifier, ReaderUiSpecs.pickVolumesIcon, enabled, null, null, $composer, 3462, 464);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1240456170);
            $composer.end(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LambdaDispatcher(saveMenuState, onSave, $changed, (byte)28);
      }

   }

   /**
    * The parameter order is ($changed, composer). With no other parameters, a nonzero $changed
    * forces execution and 0 allows skipping.
    */
   public static final void SearchingIndicator(int $changed, Composer $composer) {
      $composer.startRestartGroup(1711913648);
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         // A row at least 56 tall, with a spinner followed by a localized status text. The
         // semantics block on the row merges descendants and is remembered once.
         Modifier padded = ModifierHelpers.padding(FillModifiers.heightIn(FillModifiers.fillMaxWidth, 56.0F, 2), 16.0F, 12.0F);
         Object semanticsBlock = $composer.rememberedValue();
         if (semanticsBlock == ComposerConstants.empty) {
            semanticsBlock = new ShapeBlock((byte)13);
            $composer.updateRememberedValue(semanticsBlock);
         }

         Modifier tagged = ResourceUtils.testTag(SemanticsModifiers.semantics(padded, true, (ValueCallback)semanticsBlock), "maclink.pairing.searching");
         RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte)2)), LayoutConstants.centerVertically, $composer, 54);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, tagged);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, rowPolicy);
         NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(LayoutConstants.setKeyHash, $composer, keyHashValue);
         NodeUpdater.flush($composer);
         NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
         ProgressSpinner(0, $composer);
         Object[] searchingArgs = new Object[0];
         String searching = ResourceLookup.get()
               .localize("\u540c\u3058\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306e Mac \u3092\u63a2\u3057\u3066\u3044\u307e\u3059\u2026",
               ArrayUtils.asList(searchingArgs));
         TextStyleSpec bodyStyle = ((TypographySet)$composer.consume(TypographyKey.local)).bodyStyle;
         TextHelper.text(searching, null, ((ColorSet)$composer.consume(ColorSetKey.local)).mutedContent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TypeDispatcher($changed, (byte)5);
      }

   }

   /**
    * Text in the primary colour with asymmetric padding: 24 on top and 4 at the bottom. The
    * semantics block does not depend on title, so it is created once per call site.
    */
   public static final void HintLabel(String title, String tag, Composer $composer, int $changed) {
      $composer.startRestartGroup(-670370818);
      int dirty = $changed | ($composer.changed(title) ? 4 : 2);
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         TextStyleSpec labelStyle = ((TypographySet)$composer.consume(TypographyKey.local)).labelStyle;
         long primaryColor = ((ColorSet)$composer.consume(ColorSetKey.local)).primary;
         Modifier padded = ModifierHelpers.paddingEdges(FillModifiers.fillMaxWidth, 16.0F, 24.0F, 16.0F, 4.0F);
         Object semanticsBlock = $composer.rememberedValue();
         if (semanticsBlock == ComposerConstants.empty) {
            semanticsBlock = new ShapeBlock((byte)11);
            $composer.updateRememberedValue(semanticsBlock);
         }

         TextHelper.text(title, ResourceUtils.testTag(SemanticsModifiers.semantics(padded, false, (ValueCallback)semanticsBlock), tag), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer,
               dirty & 14, 0, 131064);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LogActionInvoker(title, tag, $changed, (byte)0);
      }

   }

   /**
    * Picks a start or end anchor from direction, reversal and selection, then shows mode through
    * SwitchItem with a composable label. textColor is marked unchanged without comparison, and
    * iconSize is not tracked.
    */
   public static final void ModeTextItem(ToggleItem mode, boolean selected, SpreadMode dir, boolean reversed, long textColor, float iconSize, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(-466280168);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? $composer.changed(mode) : $composer.changedInstance(mode)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changed(selected) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changed(dir.ordinal()) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= $composer.changed(reversed) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         dirty |= 8192;
      }

      if ((1572864 & $changed) == 0) {
         dirty |= $composer.changed(modifier) ? 1048576 : 524288;
      }

      long resolvedColor;
      // 533651 is the force bit plus the "same" bits of slots 0–4 and 6: 1 + 2 + 16 + 128 + 1024 +
      // 8192 + 524288. Slot 5, iconSize, is excluded from it.
      if ($composer.shouldExecute(dirty & 1, (533651 & dirty) != 533650)) {
         $composer.startDefaults();
         int forwarded;
         // On the defaults path textColor is replaced by a fixed constant. Both paths clear slot
         // 4's bits, mask 57344, before forwarding.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            forwarded = dirty & ~57344;
         } else {
            forwarded = dirty & ~57344;
            textColor = 9205357640488583168L;
         }

         $composer.endDefaults();
         SpreadMode rtl = SpreadMode.Rtl;
         SpreadMode ltr = SpreadMode.Ltr;
         boolean useEndAnchor;
         // Selected and unselected items with the same direction get opposite anchors. With Ltr
         // and not reversed, a selected item uses the end anchor and an unselected one the start
         // anchor. Rtl with reversed behaves like Ltr without it.
         if (selected) {
            SemanticsKey handleKey = SelectionKeys.handle;
            useEndAnchor = dir == ltr && !reversed || dir == rtl && reversed;
         } else {
            SemanticsKey handleKey = SelectionKeys.handle;
            if (dir == ltr && !reversed || dir == rtl && reversed) {
               useEndAnchor = false;
            } else {
               useEndAnchor = true;
            }
         }

         BiasPoint anchor = useEndAnchor ? ResourceUtils.endAnchor : ResourceUtils.startAnchor;
         int modeBits = forwarded & 14;
         // The semantics block is rebuilt when mode, selected or the chosen anchor changes.
         boolean invalid = (modeBits == 4 || (forwarded & 8) != 0 && $composer.changedInstance(mode)) | (forwarded & 112) == 32 | $composer.changed(useEndAnchor);
         Object semanticsBlock = $composer.rememberedValue();
         if (invalid || semanticsBlock == ComposerConstants.empty) {
            semanticsBlock = new ModeToggleLambda(mode, selected, useEndAnchor);
            $composer.updateRememberedValue(semanticsBlock);
         }

         Modifier withSemantics = SemanticsModifiers.semantics(modifier, false, (ValueCallback)semanticsBlock);
         Status status = (Status)$composer.consume(UiLocals.status);
         SwitchItem(mode, anchor, ComposeUtils.composableLambda(1365123137, new ModeTextItemBlock(status, resolvedColor = textColor, useEndAnchor, withSemantics, mode), $composer), $composer, modeBits | 384);
      } else {
         $composer.skipToGroupEnd();
         resolvedColor = textColor;
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableDelegateLambda(mode, selected, dir, reversed, resolvedColor, iconSize, modifier, $changed);
      }

   }

   /**
    * A 25 by 25 spacer whose content is drawn by a drawBehind lambda that captures onToggle and
    * visible. The lambda is created again on each execution, not remembered.
    */
   public static final void ToggleIcon(Modifier modifier, Action0 onToggle, boolean visible, Composer $composer, int $changed) {
      $composer.startRestartGroup(2111672474);
      int dirty = (($changed & 6) == 0 ? ($composer.changed(modifier) ? 4 : 2) | $changed : $changed) | ($composer.changedInstance(onToggle) ? 32 : 16) | ($composer.changed(visible) ? 256 : 128);
      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         SemanticsKey handleKey = SelectionKeys.handle;
         SpacerHelper.spacer($composer, LayoutHelper.drawBehind(FillModifiers.size(modifier, 25.0F, 25.0F), new ToggleLambda((byte)0, onToggle, visible)));
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ToggleIconUpdate(modifier, onToggle, visible, $changed);
      }

   }

   /**
    * A 16-square circular indicator. clearAndSetSemantics replaces the semantics of everything
    * inside with the remembered block.
    */
   public static final void ProgressSpinner(int $changed, Composer $composer) {
      $composer.startRestartGroup(-186009517);
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         Modifier sized = FillModifiers.squareSize(ModifierCompanion.instance, 16.0F);
         Object semanticsBlock = $composer.rememberedValue();
         if (semanticsBlock == ComposerConstants.empty) {
            semanticsBlock = new ShapeBlock((byte)12);
            $composer.updateRememberedValue(semanticsBlock);
         }

         ProgressIndicators.circular(SemanticsModifiers.clearAndSetSemantics(sized, (ValueCallback)semanticsBlock), 0L, 2.0F, 0L, 0, 0.0F, $composer, 384, 58);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TypeDispatcher($changed, (byte)4);
      }

   }

   /**
    * A pill chip showing the short label from getPageViewLabels. The longer detail goes to the
    * clickable as its description. backward is not tracked in dirty, so only the onClick bits
    * decide skipping.
    */
   public static final void MessageCard(boolean backward, NoArgFunction onClick, Composer $composer, int $changed) {
      $composer.startRestartGroup(1309589771);
      int dirty = $changed | ($composer.changedInstance(onClick) ? 32 : 16);
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         MessagePair labels = getPageViewLabels(backward);
         String title = (String)labels.first;
         String description = (String)labels.second;
         RoundedShape circle = ShapeDefaults.circle;
         CornerSize cornerSize = new CornerSize(50.0F);
         RoundedShape pillShape = new RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize);
         InteractionTokens tokens = InteractionDefaults.tokens;
         // The chip keeps the minimum interactive size but is at least 40 tall. It is clipped to
         // the pill shape before the 1-wide border is applied.
         Modifier clipped = ClipModifiers.clip(FillModifiers.heightIn(InteractiveSize.minimumSize, 40.0F, 2), pillShape);
         ChromeColorScheme scheme = ChromeColors.scheme;
         long borderColor = ColorValue.withAlpha(0.45F, ColorValue.highlight);
         ColorHolder borderBrush = new ColorHolder(borderColor);
         Modifier chip = ModifierHelpers.padding(ModifierExtensions.clickable(clipped.then(new BorderModifier(1.0F, borderBrush, pillShape)), false, description, new Role(0), onClick, 9), 16.0F, 8.0F);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.center, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, chip);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
         NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(LayoutConstants.setKeyHash, $composer, keyHashValue);
         NodeUpdater.flush($composer);
         NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
         TextHelper.text(title, null, ChromeColors.foreground, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((TypographySet)$composer.consume(TypographyKey.local)).labelStyle, $composer, 0, 24576,
               114682);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConditionalCollector(backward, onClick, $changed, (byte)0);
      }

   }

   /**
    * An icon-only circular button that shows the back or forward icon depending on backward and
    * passes the short label along with the icon.
    */
   public static final void StatusMessage(boolean backward, NoArgFunction onClick, Composer $composer, int $changed) {
      $composer.startRestartGroup(1681724452);
      int dirty = ($composer.changedInstance(onClick) ? 32 : 16) | $changed;
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         MessagePair labels = getPageViewLabels(backward);
         String title = (String)labels.first;
         String description = (String)labels.second;
         InteractionTokens tokens = InteractionDefaults.tokens;
         Modifier button = ModifierHelpers.paddingAll(ModifierExtensions.clickable(ClipModifiers.clip(InteractiveSize.minimumSize, ShapeDefaults.circle), false, description, new Role(0), onClick, 9), 8.0F);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(LayoutConstants.center, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocalRef localMap = $composer.currentCompositionLocalMap();
         Modifier materialized = LayoutHelper.materialize($composer, button);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(LayoutNode.factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
         NodeUpdater.set(LayoutConstants.setLocalMap, $composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(LayoutConstants.setKeyHash, $composer, keyHashValue);
         NodeUpdater.flush($composer);
         NodeUpdater.set(LayoutConstants.setModifier, $composer, materialized);
         IconView.icon(backward ? (ColorScheme)StatusIcons.backIcon.getValue() : (ColorScheme)StatusIcons.forwardIcon.getValue(), title, null, ChromeColors.foreground, $composer, 0, 4);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ConditionalCollector(backward, onClick, $changed, (byte)1);
      }

   }

   /**
    * Wraps the page controls in ContentColumn. isSpread tests the current mode and isWide tests a
    * window width of at least 600 dp; both are captured by the lambda each time the body runs.
    */
   public static final void SpreadLayout(BookLoader reader, Action0 onPage, Modifier modifier, Composer $composer, int $changed) {
      $composer.startRestartGroup(1892466634);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(reader) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changedInstance(onPage) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         ReaderNavigator info = reader.viewerInfo();
         boolean isSpread = (info != null ? info.mode : null) == ReadingMode.spread;
         boolean isWide = reader.windowInfo.widthDp() >= 600.0F;
         // Shifting right by 6 moves modifier's bits from slot 2 into slot 0 for ContentColumn; 48
         // marks the lambda as static.
         ContentColumn(modifier, ComposeUtils.composableLambda(-2045865694, new ReaderChrome(onPage, reader, isSpread, isWide), $composer), $composer, dirty >> 6 & 14 | 48);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdate scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchItemUpdate(reader, onPage, modifier, $changed, (byte)12);
      }

   }

   public static final Modifier withBackgroundShape(Modifier $this$withBackgroundShape, ValueCallback draw) {
      return $this$withBackgroundShape.then(new BackgroundModifier(draw));
   }

   public static final Modifier withAlpha(Modifier $this$withAlpha, float alpha) {
      // An alpha of exactly 1 returns the same modifier, so no graphics layer is added. Any other
      // value, such as 0.5, adds a layer with that alpha.
      if (alpha == 1.0F) {
         return $this$withAlpha;
      }

      return ModifierHelpers.graphicsLayer($this$withAlpha, 0.0F, 0.0F, alpha, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044475);
   }

   public static boolean equalsFloat(float value, Float other) {
      // Compares with ==, so NaN never equals itself and 0.0f equals -0.0f. A null other is always
      // false.
      return other != null && value == other.floatValue();
   }

   public static boolean areEqual(Object first, Object second) {
      // Two nulls are equal. Otherwise the result is first.equals(second), so first decides.
      if (first == null) {
         return second == null;
      }

      return first.equals(second);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is unchecked, so the Throwable leaves as its own type. Callers write throw
      // rethrowUnchecked(...) only so the statement reads as a throw.
      throw (T)thrown;
   }

   static {
      // Each spring lambda pairs a fixed key with a ValueSupplier chosen by its byte tag.
      ValueSupplier fastSupplier = new ValueSupplier((byte)4);
      FastSpring = new ComposableLambda(-1594375117, false, fastSupplier);
      ValueSupplier defaultSupplier = new ValueSupplier((byte)5);
      DefaultSpring = new ComposableLambda(862715911, false, defaultSupplier);
      ValueSupplier slowSupplier = new ValueSupplier((byte)11);
      SlowSpring = new ComposableLambda(100227530, false, slowSupplier);
      ValueSupplier bouncySupplier = new ValueSupplier((byte)19);
      BouncySpring = new ComposableLambda(1126052545, false, bouncySupplier);
      // The coroutine marker returned by a suspending call that has not completed yet.
      SuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
      OutlineVariantColor = ColorRole.OutlineVariant;
      FullWidth = 1.0F;
      PrimaryColor = ColorRole.Primary;
      OnSurfaceColor = ColorRole.OnSurface;
      DisabledAlpha = 0.1F;
      OnSurfaceVariantColor = ColorRole.OnSurfaceVariant;
      MediumAlpha = 0.38F;
      FullAlpha = 1.0F;
      OnPrimaryColor = ColorRole.OnPrimary;
      SharedStateHolder sharedState = new SharedStateHolder((byte)1);
      SharedInteraction = new CoreHelper(sharedState, (byte)19);
      // Two distinct sentinel objects, separate from any real value, including null.
      NullSentinel = new SentinelValue("NULL", (byte)1);
      UninitializedSentinel = new SentinelValue("UNINITIALIZED", (byte)1);
      Status1000 = new AndroidPointerIcon(1000);
      new AndroidPointerIcon(1007);
      Status1008 = new AndroidPointerIcon(1008);
      new AndroidPointerIcon(1002);
      EnterSpecProvider fadeInEnter = new EnterSpecProvider((byte)17);
      ExitSpecProvider fadeInExit = new ExitSpecProvider((byte)18);
      // Each transition spec pairs an enter provider with an exit provider. The tags advance by
      // one from spec to spec, so each spec's exit tag equals the next spec's enter tag.
      FadeInSpec = new StateHolder3(fadeInEnter, fadeInExit, (byte)6);
      EnterSpecProvider fadeOutEnter = new EnterSpecProvider((byte)18);
      ExitSpecProvider fadeOutExit = new ExitSpecProvider((byte)19);
      FadeOutSpec = new StateHolder3(fadeOutEnter, fadeOutExit, (byte)6);
      EnterSpecProvider scaleInEnter = new EnterSpecProvider((byte)19);
      ExitSpecProvider scaleInExit = new ExitSpecProvider((byte)20);
      ScaleInSpec = new StateHolder3(scaleInEnter, scaleInExit, (byte)6);
      EnterSpecProvider scaleOutEnter = new EnterSpecProvider((byte)20);
      ExitSpecProvider scaleOutExit = new ExitSpecProvider((byte)21);
      ScaleOutSpec = new StateHolder3(scaleOutEnter, scaleOutExit, (byte)6);
      EnterSpecProvider slideEnter = new EnterSpecProvider((byte)21);
      ExitSpecProvider slideExit = new ExitSpecProvider((byte)22);
      SlideSpec = new StateHolder3(slideEnter, slideExit, (byte)6);
      // The boolean argument is true only for ClassNameKey; each key gets its own merger.
      TestTagKey = new SemanticsKey("TestTagsAsResourceId", false, new SemanticsMerger((byte)10));
      SemanticsMerger classNameMerger = new SemanticsMerger((byte)2);
      ClassNameKey = new SemanticsKey("AccessibilityClassName", true, classNameMerger);
      CredentialRequestKey = new SemanticsKey("CredentialRequest", false, new SemanticsMerger((byte)11));
      // These defaults are aliases, not new roles. DefaultSurface and DefaultSurfaceAlt both
      // resolve to ColorRole.OnSurface, and DefaultBorder to ColorRole.Primary, so changing
      // OnSurfaceColor or PrimaryColor changes them as well.
      DefaultPrimary = PrimaryColor;
      DefaultOnSurface = OnSurfaceColor;
      // DefaultDisabledAlpha and DefaultAlpha are both 0.38, the same value MediumAlpha holds.
      DefaultDisabledAlpha = 0.38F;
      DefaultSurface = DefaultOnSurface;
      DefaultAlpha = 0.38F;
      DefaultSurfaceAlt = DefaultSurface;
      DefaultPressedAlpha = 0.12F;
      DefaultBorder = DefaultPrimary;
      ItemHeight = 44.0F;
      DefaultShape = ShapeSize.CornerFull;
      ItemPadding = 4.0F;
      ContainerColor = ColorRole.SecondaryContainer;
      IconPadding = 16.0F;
      SmallPadding = 4.0F;
      SharedModifiers = new ModifierCache();
      ShadowPaint = new ReadingModeParser((byte)13);
   }

   // The composables above under the names other files call them by.
   public static final void DiscoveredMacRow(DiscoveredMac mac, boolean targetingEnabled, Action0 onMac, Composer $composer, int $changed) {
      PairingFoundText(mac, targetingEnabled, onMac, $composer, $changed);
   }

   public static final void PairedMacRow(EndpointAddress device, Action0 onForget, Composer $composer, int $changed) {
      PairedDeviceItem(device, onForget, $composer, $changed);
   }

   public static final void endpointRow(EndpointAddress device, Action0 onForget, Composer $composer, int $changed) {
      PairedDeviceItem(device, onForget, $composer, $changed);
   }

   public static final void SectionHeader(String title, String tag, Composer $composer, int $changed) {
      HintLabel(title, tag, $composer, $changed);
   }

   public static final void infoRow(String title, String tag, Composer $composer, int $changed) {
      HintLabel(title, tag, $composer, $changed);
   }

   public static final void SectionFooter(String title, String tag, Composer $composer, int $changed) {
      TitleText(title, tag, $composer, $changed);
   }

   public static final void infoLine(String title, String tag, Composer $composer, int $changed) {
      TitleText(title, tag, $composer, $changed);
   }

   public static final void DiscoveryHint(String title, String detail, Composer $composer, int $changed) {
      PairingHintText(title, detail, $composer, $changed);
   }

   public static final void infoHeader(String title, String detail, Composer $composer, int $changed) {
      PairingHintText(title, detail, $composer, $changed);
   }

   public static final void Spinner(int $changed, Composer $composer) {
      ProgressSpinner($changed, $composer);
   }

   public static final void IconActionButton(Action0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape, BinaryFunction content, Composer $composer, int $changed, int $default) {
      StyledButton(onClick, modifier, enabled, colors, shape, content, $composer, $changed, $default);
   }

   public static final void iconButton(Action0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape, BinaryFunction content, Composer $composer, int $changed, int $default) {
      StyledButton(onClick, modifier, enabled, colors, shape, content, $composer, $changed, $default);
   }

   public static final void shiftButton(boolean backward, NoArgFunction onClick, Composer $composer, int $changed) {
      MessageCard(backward, onClick, $composer, $changed);
   }

   public static final void shiftIcon(boolean backward, NoArgFunction onClick, Composer $composer, int $changed) {
      StatusMessage(backward, onClick, $composer, $changed);
   }

   public static final void topBarTrailing(BookLoader bookLoader, Composer $composer, int $changed) {
      DisplayMenu(bookLoader, $composer, $changed);
   }

   public static final void bottomBarLeading(BookLoader reader, Composer $composer, int $changed) {
      ReadingModeSelector(reader, $composer, $changed);
   }

   public static final void bookRow(BookData book, Action0 onClose, Composer $composer, int $changed) {
      SaveMenuItems(book, onClose, $composer, $changed);
   }

   public static final void n(BookData book, Action0 onClose, Composer $composer, int $changed) {
      SaveMenuItems(book, onClose, $composer, $changed);
   }

   public static final void handleView(ToggleItem handle, boolean isStartHandle, SpreadMode direction, boolean handlesCrossed, long color, float size, Modifier modifier, Composer $composer, int $changed) {
      ModeTextItem(handle, isStartHandle, direction, handlesCrossed, color, size, modifier, $composer, $changed);
   }

   public static final Modifier withScaleX(Modifier modifier, float alpha) {
      return withAlpha(modifier, alpha);
   }

   public static final Object searchBeyondBounds(FocusNode focusNode, int direction, ValueCallback block) {
      return visitBeyondBounds(focusNode, direction, block);
   }

   public static boolean sameKey(Object first, int second) {
      return areEqual(first, second);
   }

   public static boolean z(Object first, Object second) {
      return areEqual(first, second);
   }

   public static int compare(int first, int second) {
      return compareInts(first, second);
   }

   // The label of the reader sheet's hide button: "閉じる" in the accent colour.
   public static final ComposableLambda n = new ComposableLambda(-1029157442, false, new SwitchContent((byte)8));
}
