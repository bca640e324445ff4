/*
 * Shared UI constants, small numeric and layout helpers, and the composable screens for a
 * linked-device shelf, a page reader and a volume picker live here. Every composable follows one
 * protocol: open a restart group with a fixed key, merge the caller's changed bits with the
 * composer's own comparisons into a dirty mask, run or skip the body, then close the group and
 * give the scope a wrapper holding the caller's arguments. Bodies emit layout nodes with a start,
 * create-or-reuse, set, end sequence and keep each branch inside its own keyed replace group.
 * shelfScreen leads to transferVolumes and volumesSheet, readerScreen to readerCanvas, pageCanvas
 * and readerVolumes, and volumesContent builds on statusMessage and volumesFooter. The CAS helpers
 * guard CompareState fields by locking the state object itself.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Abstract only as a holder: the CAS and WaiterNode helpers are instance methods, so they need an
 * instance of a subclass, while every constant and composable is static.
 */
public abstract class UiHelpers {
    // The keys a text field maps to actions (DispatchFunction2's key events).
    public static final KeyMapping keyMapping = new KeyMapping();

    /**
     * One shared vector per dimension from 1 to 4 with every component at positive infinity; the
     * negative set below mirrors them with negative infinity.
     */
    public static final FloatVector1 INFINITE_VECTOR_1 = new FloatVector1(Float.POSITIVE_INFINITY);
    public static final FloatVector2 INFINITE_VECTOR_2 = new FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector3 INFINITE_VECTOR_3 = new FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final FloatVector4 INFINITE_VECTOR_4 = new FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector1 NEGATIVE_INFINITE_VECTOR_1 = new FloatVector1(Float.NEGATIVE_INFINITY);
    public static final FloatVector2 NEGATIVE_INFINITE_VECTOR_2 = new FloatVector2(Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final FloatVector3 NEGATIVE_INFINITE_VECTOR_3 = new FloatVector3(Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector4 NEGATIVE_INFINITE_VECTOR_4 = new FloatVector4(Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * ROW_ARRANGEMENT is the arrangement volumesContent hands to its header row policy.
     */
    public static final ArrangementVariant ROW_ARRANGEMENT = new ArrangementVariant((byte) 3);
    public static final ArrangementVariant ALTERNATE_ARRANGEMENT = new ArrangementVariant((byte) 2);
    public static final Arrangement DEFAULT_SPACING = Arrangement.START;
    public static final EmptyJobState EMPTY_SENTINEL = new EmptyJobState(false);
    public static final SentinelValue RESUME_TOKEN = new SentinelValue("RESUME_TOKEN", (byte) 1);
    /**
     * These blocks are assigned once in the static initializer and shared, so every use refers to
     * the same instance.
     */
    public static final ComposableLambda CONTENT_636288403;
    public static final ComposableLambda CONTENT_N1357803046;
    public static final ComposableLambda CONTENT_2094809514;
    public static final ComposableLambda CONTENT_1538651160;
    public static final ComposableLambda CONTENT_1228186568;
    public static final ComposableLambda CONTENT_N2059733860;
    public static final ComposableLambda CONTENT_N564008609;
    public static final ComposableLambda CONTENT_850590775;
    public static final ComposableLambda CONTENT_955062586;
    public static final ComposableLambda CONTENT_895852519;
    public static final ComposableLambda CONTENT_N860593270;
    public static final ComposableLambda CONTENT_N467357548;
    // The reader slider's default track (SwitchContent 12, TrackDefaults.track).
    public static final ComposableLambda springBouncy = new ComposableLambda(1316931463, false, new SwitchContent((byte) 12));
    public static final NullableHolder EMPTY_HOLDER;
    public static final DensityAndFontScale UNIT_DENSITY;
    /**
     * The four points are assigned in the static block as x, y pairs.
     */
    public static final ChromaticityPoint ILLUMINANT_C;
    public static final ChromaticityPoint ILLUMINANT_D50;
    public static final ChromaticityPoint ILLUMINANT_D60;
    public static final ChromaticityPoint ILLUMINANT_D65;
    /**
     * A three-element array for the D50 white point, filled in the static block.
     */
    public static final float[] ILLUMINANT_D50_XYZ;
    public static final ModifierLambdas MODIFIER_ACTION;
    public static final ColorRole INVERSE_SURFACE_COLOR;
    public static final ShapeSize EXTRA_SMALL_CORNER;
    public static final ColorRole INVERSE_ON_SURFACE_COLOR;
    public static final TextRole BODY_SMALL_TEXT;
    public static final ContentLambdas SURFACE_ACTION;
    public static final ContentLambdas CONTENT_ACTION;
    public static final ColorRole SCRIM_COLOR;
    public static final ModifierLambdas ALTERNATE_MODIFIER_ACTION;
    public static final ShapeSize FULL_CORNER;
    public static final float SMALL_SPACING;
    public static final float LARGE_SPACING;
    public static final ContentLambdas MOTION_ACTION;
    /**
     * A bare Object with no state, so only its identity can set it apart from other values.
     */
    public static final Object SHARED_MARKER;

    static {
        // Each block pairs a fixed int key with a false flag and a lambda holder; the N in a field
        // name matches a negative key, e.g. CONTENT_N1357803046 holds -1357803046.
        CONTENT_636288403 = new ComposableLambda(636288403, false, new ContentLambdas((byte) 0));
        CONTENT_N1357803046 = new ComposableLambda(-1357803046, false, new ContentLambdas((byte) 1));
        CONTENT_2094809514 = new ComposableLambda(2094809514, false, new IconLambdas((byte) 23));
        CONTENT_1538651160 = new ComposableLambda(1538651160, false, new IconLambdas((byte) 24));
        CONTENT_1228186568 = new ComposableLambda(1228186568, false, new IconLambdas((byte) 25));
        CONTENT_N2059733860 = new ComposableLambda(-2059733860, false, new IconLambdas((byte) 26));
        CONTENT_N564008609 = new ComposableLambda(-564008609, false, new IconLambdas((byte) 27));
        CONTENT_850590775 = new ComposableLambda(850590775, false, new IconLambdas((byte) 28));
        CONTENT_955062586 = new ComposableLambda(955062586, false, new IconLambdas((byte) 29));
        CONTENT_895852519 = new ComposableLambda(895852519, false, new LabelLambdas((byte) 12));
        CONTENT_N860593270 = new ComposableLambda(-860593270, false, new LabelLambdas((byte) 20));
        CONTENT_N467357548 = new ComposableLambda(-467357548, false, new NodeUpdater((byte) 11));
        EMPTY_HOLDER = new NullableHolder(null, new HolderPayload());
        UNIT_DENSITY = new DensityAndFontScale(1.0F, 1.0F);
        // Only x and y are stored; under the usual CIE xy convention z follows as 1 - x - y, e.g.
        // D50 gives z = 1 - 0.34567 - 0.3585 = 0.29583.
        ILLUMINANT_C = new ChromaticityPoint(0.31006F, 0.31616F);
        ILLUMINANT_D50 = new ChromaticityPoint(0.34567F, 0.3585F);
        ILLUMINANT_D60 = new ChromaticityPoint(0.32168F, 0.33767F);
        ILLUMINANT_D65 = new ChromaticityPoint(0.31271F, 0.32902F);
        // Matches ILLUMINANT_D50 with Y scaled to 1.0: X = x / y = 0.34567 / 0.3585 ≈ 0.964212 and
        // Z = z / y = 0.29583 / 0.3585 ≈ 0.825188.
        ILLUMINANT_D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        MODIFIER_ACTION = new ModifierLambdas((byte) 2);
        INVERSE_SURFACE_COLOR = ColorRole.InverseSurface;
        EXTRA_SMALL_CORNER = ShapeSize.CornerExtraSmall;
        INVERSE_ON_SURFACE_COLOR = ColorRole.InverseOnSurface;
        BODY_SMALL_TEXT = TextRole.BodySmall;
        SURFACE_ACTION = new ContentLambdas((byte) 15);
        CONTENT_ACTION = new ContentLambdas((byte) 2);
        SCRIM_COLOR = ColorRole.Scrim;
        ALTERNATE_MODIFIER_ACTION = new ModifierLambdas((byte) 26);
        FULL_CORNER = ShapeSize.CornerFull;
        SMALL_SPACING = 8.0F;
        LARGE_SPACING = 24.0F;
        MOTION_ACTION = new ContentLambdas((byte) 1);
        SHARED_MARKER = new Object();
    }

    /**
     * Compare-and-set under the monitor of compareState: value is compared by reference, not
     * equals, and replaced only on a match. If the value is no longer expect, it returns false and
     * writes nothing. The swap is atomic only against writers that lock the same object.
     */
    public boolean casValue(CompareState compareState, Object expect, Object update) {
        synchronized (compareState) {
            if (compareState.value != expect) {
                return false;
            }
            compareState.value = update;
        }
        return true;
    }

    /**
     * Same reference compare-and-set as casValue, applied to the head of the waiters list under
     * the same monitor.
     */
    public boolean casWaiters(CompareState compareState, WaiterNode expect, WaiterNode update) {
        synchronized (compareState) {
            if (compareState.waiters != expect) {
                return false;
            }
            compareState.waiters = update;
        }
        return true;
    }

    /**
     * Returns the stream itself when it is already a StateStream or a DistinctStream, and
     * otherwise wraps it once, so repeated calls never stack DistinctStream layers.
     */
    public static final Flow distinct(Flow stream) {
        if (stream instanceof StateFlow) {
            return stream;
        }
        if (stream instanceof DistinctStream) {
            return stream;
        }
        return new DistinctStream(stream);
    }

    /**
     * Appends a KeptValuesElement built from source, codec and key after the modifier's existing
     * elements.
     */
    public static final UiModifier withElement(UiModifier modifier, Object source, ByteCodec codec, Object key) {
        return modifier.then(new KeptValuesElement(source, codec, key));
    }

    public static final UiModifier fromCallback(ValueCallback callback) {
        return new OffsetLambdaElement(callback);
    }

    /**
     * Appends a ZeroPadding element after the existing chain.
     */
    public static final UiModifier withZeroPadding(UiModifier modifier) {
        return modifier.then(new PaddingElement(0.0F, 0.0F, 0.0F, 0.0F, true));
    }

    /**
     * Centers the children along totalSize and writes each child's start offset into outPositions,
     * which must be at least as long as sizes. E.g. total 100 with sizes {20, 30} gives {25, 45};
     * with reverse the last child takes the first offset and the result is {55, 25}.
     */
    public static void placeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The leftover space is split evenly; when the sizes exceed totalSize the start goes
        // negative, e.g. total 10 with sizes {20} starts at -5.
        float current = (totalSize - consumed) / 2.0F;
        if (!reverse) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                // Each offset is rounded from the running float rather than from the previous
                // rounded value, so rounding error does not build up: (101 - 50) / 2 = 25.5 rounds
                // to 26, yet the next child still starts from 25.5 + size.
                outPositions[outIndex] = Math.round(current);
                current += (float) size;
                index++;
                outIndex++;
            }
        } else {
            // Walks from the last index down, so index length - 1 gets the leading offset and
            // index 0 ends furthest along.
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Remembers a ViewHolder for the current LOCAL_VIEW and an action handler for that holder,
     * then registers the handler as a disposable effect keyed on the holder.
     */
    public static final ViewHolder rememberViewHolder(ComposeInsert onDispose, Composer composer, int changed) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        boolean viewChanged = composer.changed(view);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        // A new holder is built when the view differs from the last pass or nothing has been
        // remembered yet. Remembered values are read in call order, so this lookup must stay
        // before the handler lookup or the two would swap.
        if (viewChanged || remembered == empty) {
            remembered = new ViewHolder(view, null, onDispose);
            composer.updateRememberedValue(remembered);
        }
        ViewHolder viewHolder = (ViewHolder) remembered;
        boolean holderChanged = composer.changedInstance(viewHolder);
        Object effect = composer.rememberedValue();
        // The handler is rebuilt whenever the holder instance changed above, so it never refers to
        // a holder that was replaced.
        if (holderChanged || effect == empty) {
            effect = new ViewActionHandler(viewHolder, (byte) 3);
            composer.updateRememberedValue(effect);
        }
        EffectUtils.disposableEffect(viewHolder, (ValueCallback) effect, composer);
        return viewHolder;
    }

    /**
     * Rounds to the nearest int with saturation: anything above Integer.MAX_VALUE gives MAX_VALUE
     * (3.0e9 gives 2147483647) and anything below MIN_VALUE gives MIN_VALUE. NaN goes to
     * Logger.fail, and 0 is returned if that call comes back.
     */
    public static int roundDoubleToInt(double d) {
        if (!Double.isNaN(d)) {
            if (d > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (d < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            // Inside the checked range the long from Math.round always fits in an int, so the cast
            // cannot wrap.
            return (int) Math.round(d);
        }
        Logger.fail("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(float) already saturates at the int bounds, so only NaN needs its own branch.
     */
    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        Logger.fail("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(double) saturates at the long bounds; NaN is sent to Logger.fail instead of
     * quietly becoming 0.
     */
    public static long roundDoubleToLong(double d) {
        if (!Double.isNaN(d)) {
            return Math.round(d);
        }
        Logger.fail("Cannot round NaN value.");
        return 0L;
    }

    public static final UiModifier withGesture(UiModifier modifier, StateHolder3 stateHolder3, ValueCallback onStart,
            Orientation orientation, ValueCallback onEnd) {
        return modifier.then(new GestureElement(stateHolder3, onStart, orientation, onEnd));
    }

    /**
     * Moves a rectangle between coordinate spaces by mapping only its top-left corner, to the
     * window through the root of source and then into target, and keeps the size. If either side
     * is detached the result is FloatRect.EMPTY.
     */
    public static final FloatRect mapRect(FloatRect floatRect, NodeCoordinates source, NodeCoordinates target) {
        if (source.isAttached() && target.isAttached()) {
            long topLeft = floatRect.topLeft();
            return ScreenLayouts.rectOf(target.fromWindow(CoordinateUtils.rootOf(source).toWindow(topLeft)),
                    floatRect.size());
        }
        return FloatRect.EMPTY;
    }

    /**
     * Caps text at 5000 chars for display, returning shorter text as the same object. E.g. 6000
     * chars with a surrogate pair at indexes 4999 and 5000 are cut to 4999, so the pair is dropped
     * whole rather than split.
     */
    public static final CharSequence truncateForDisplay(CharSequence charSequence) {
        if (charSequence.length() <= 5000) {
            return charSequence;
        }
        // Keep surrogate pairs intact at the cut.
        if (Character.isHighSurrogate(charSequence.charAt(4999)) && Character.isLowSurrogate(charSequence.charAt(5000))) {
            return StringUtils.take(charSequence, 4999);
        }
        return StringUtils.take(charSequence, 5000);
    }

    /**
     * Clamps f to [0, 1], stores the result at fArr[i] and returns 1 when f was within about
     * 1.05e-6 of the range, otherwise stores NaN and returns 0. E.g. 1.0000005 stores 1.0 and
     * returns 1; 1.01 and -0.5 store NaN; a NaN input passes both clamps and stays NaN, returning
     * 0.
     */
    public static final int storeClamped(float f, float[] fArr, int i) {
        float clamped = 0.0f;
        if (!(f < 0.0f)) {
            clamped = f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        // Values noticeably outside [0, 1] are stored as NaN.
        if (Math.abs(clamped - f) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        fArr[i] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Dialog entry that resolves defaults for the modifier, leading slot, shape, four colors and
     * options, then hands all drawing to DialogLayouts.dialogContent.
     */
    public static final void dialog(ComposeInsert onDismiss, ComposableLambda confirmContent, UiModifier modifier,
            Callback2 leadingSlot, Callback2 headerSlot, Callback2 bodySlot, Object shape, long primaryColor,
            long secondaryColor, long tertiaryColor, long quaternaryColor, DialogOptions options, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(94478519);
        int dirty;
        // Each parameter owns a three-bit slot at bits 3i+1 to 3i+3. When the caller left bits 1
        // and 2 of a slot clear, the composer compares the argument with the previous pass and
        // writes 4 (differs) or 2 (same); otherwise the caller's bits stand. onDismiss is slot 0,
        // so a changed callback gives dirty = changed | 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(confirmContent) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier slot is set to pattern 6 without asking the composer; the skip
            // test checks only the slot's low bit, which 6 carries, so this slot cannot force a
            // re-run.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int leadingDefault = defaults & 8;
        Callback2 actualLeading;
        if (leadingDefault != 0) {
            dirty |= 0xc00;
            actualLeading = leadingSlot;
        } else if ((changed & 0xc00) == 0) {
            actualLeading = leadingSlot;
            dirty |= composer.changedInstance(leadingSlot) ? 2048 : 1024;
        } else {
            actualLeading = leadingSlot;
        }
        // Bits 13 and 14 are set to pattern 6 without any comparison; the checks that follow only
        // write bits where the caller left a slot clear.
        int flags = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(headerSlot) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changedInstance(bodySlot) ? 1048576 : 524288;
        }
        // Slots 7, 8 and 9 (bits 22, 25 and 28) get the 'same' value 2 without comparison when the
        // caller left them clear, so those arguments are not compared in this method.
        if ((0xc00000 & changed) == 0) {
            flags |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= 0x2000000;
        }
        if ((0x30000000 & changed) == 0) {
            flags |= 0x10000000;
        }
        DialogOptions actualOptions;
        Object actualShape;
        // The mask 0x12492493 picks bit 0 plus the low bit of ten slots, and 0x12492492 is the
        // value with every low bit set and bit 0 clear. A slot holding 4 lacks its low bit, so one
        // changed argument makes the second argument true; slots at 2 or 6 count as unchanged.
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            composer.startDefaults();
            int finalFlags;
            // When bit 0 of changed is set and defaults are still valid, every passed argument,
            // shape and options included, is kept and only the flags are trimmed; otherwise
            // defaults are resolved below.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                actualOptions = options;
                // 0x803fffff clears bits 22 to 30, dropping slots 7 to 9 from the flags before
                // they are forwarded.
                finalFlags = flags & 0x803fffff;
                actualShape = shape;
            } else {
                // The modifier and leading slot fall back only when defaults bits 4 and 8 are set,
                // but in this branch shape, the four colors and options are always replaced by
                // values read from composition locals and a fresh DialogOptions.
                actualModifier = modifierDefault != 0 ? ModifierCompanion.INSTANCE : actualModifier;
                actualLeading = leadingDefault != 0 ? null : actualLeading;
                actualShape = ShapeResolver.resolve(ComposeUtils.SHAPE_KEY, composer);
                primaryColor = ColorSetKey.resolve(ComposeUtils.PRIMARY_COLOR_KEY, composer);
                secondaryColor = ColorSetKey.resolve(ComposeUtils.SECONDARY_COLOR_KEY, composer);
                tertiaryColor = ColorSetKey.resolve(ComposeUtils.TERTIARY_COLOR_KEY, composer);
                quaternaryColor = ColorSetKey.resolve(ComposeUtils.QUATERNARY_COLOR_KEY, composer);
                actualOptions = new DialogOptions();
                finalFlags = flags & 0x803fffff;
            }
            composer.endDefaults();
            // 0x7ffffffe clears bit 0 and bit 31 of the forwarded mask; 3456 is a second flag word
            // passed along unchanged.
            DialogLayouts.dialogContent(onDismiss, confirmContent, actualModifier, actualLeading, headerSlot, bodySlot,
                    actualShape, primaryColor, secondaryColor, tertiaryColor, quaternaryColor, actualOptions, composer,
                    finalFlags & 0x7ffffffe, 3456);
        } else {
            composer.skipToGroupEnd();
            actualShape = shape;
            actualOptions = options;
        }
        // The wrapper receives the resolved modifier, leading slot, shape, colors and options, but
        // the caller's changed and defaults rather than the computed flags.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = dialogAgain(onDismiss, confirmContent, actualModifier, actualLeading, headerSlot, bodySlot,
                    actualShape, primaryColor, secondaryColor, tertiaryColor, quaternaryColor, actualOptions, changed,
                    defaults);
        }
    }

    /**
     * Boxes initialValue and pairs it with LayoutModifiers.FLOAT_CONVERTER; 0.01 and 8 are passed
     * through to AnimatedValue untouched.
     */
    public static AnimatedValue animatableOf(float initialValue) {
        return new AnimatedValue(Float.valueOf(initialValue), LayoutModifiers.FLOAT_CONVERTER, Float.valueOf(0.01F), 8);
    }

    /**
     * Lists which addresses were tried and which devices were found for a failed shelf connection,
     * as a centered column of small-style text in the theme text color with 6 of spacing.
     * shelfErrorScreen calls it when a report is present and pairing again is not offered.
     */
    public static final void shelfErrorDetails(MacLinkState report, Composer composer, int changed) {
        composer.startRestartGroup(795096382);
        // Only report is compared, so its slot decides: dirty & 3 equals 2 exactly when report is
        // unchanged and bit 0 is clear, the one case that lets the body be skipped.
        int dirty = changed | (composer.changed(report) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleSpec style = ((TypographySet) composer.consume(TypeScaleKey.LOCAL)).captionStyle;
            long color = ((ColorSet) composer.consume(ColorSetKey.LOCAL)).textColor;
            Bias alignment = LayoutConstants.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new ArrangementAlignment((byte) 2)), alignment,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            UiModifier materialized = ModifierUtils.materialize(composer, empty);
            // Emits the column node: during insertion a new node comes from NODE_FACTORY,
            // otherwise the node already at this position is reused, and the setters below push
            // measure policy, locals, key hash and modifier onto it. The node stays open until
            // endGroup(true) at the end of the body.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // Each branch opens its own keyed replace group, the empty one included, so switching
            // between them replaces the other branch's slots rather than reusing them.
            if (!report.triedAddresses.isEmpty()) {
                composer.startReplaceGroup(-514281606);
                LazyState localizerState = LocalizerHolder.STATE;
                // The addresses are joined with " / ", so a list of a and b becomes "a / b", and
                // the result fills the %@ placeholder of the localized text.
                Object[] args = {CollectionJoiner.join(report.triedAddresses, " / ", null, null, null, 62)};
                TextHelper.text(LocalizerHolder.current().localize("試した住所: %@", ArrayUtils.asList(args)),
                        ComposeUtils.testTag(empty, "maclink.shelf.error.tried"), color, 0L, null, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-513994918);
                composer.endGroup(false);
            }
            String foundText;
            // An empty found list shows a fixed message instead of an empty join; the found line
            // is drawn in every case, unlike the tried line.
            if (report.foundMacs.isEmpty()) {
                Object[] args = new Object[0];
                foundText = LocalizerHolder.current().localize("同じネットワークに Mac は見つかりませんでした",
                        ArrayUtils.asList(args));
            } else {
                LazyState localizerState = LocalizerHolder.STATE;
                Object[] args = {CollectionJoiner.join(report.foundMacs, " / ", null, null, null, 62)};
                foundText = LocalizerHolder.current().localize("見つかった Mac: %@", ArrayUtils.asList(args));
            }
            TextHelper.text(foundText, ComposeUtils.testTag(empty, "maclink.shelf.error.found"), color, 0L, null, null,
                    0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 130040);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The wrapper captures report and the caller's changed bits.
            scope.block = again(changed, (rc, rf) -> shelfErrorDetails(report, rc, rf));
        }
    }

    /**
     * Puts a full-size box whose semantics come from the current page label, built by a lambda
     * remembered per label.
     */
    public static final void pageDescription(BookLoader loader, Composer composer, int changed) {
        composer.startRestartGroup(-396399903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            PageInfo info = loader.pageInfo();
            String label;
            // Null page info and a null label both end as an empty label, so the lambda below
            // always receives a non-null string.
            if (info != null) {
                label = info.label;
            } else {
                label = null;
            }
            if (label == null) {
                label = "";
            }
            FillModifier fill = FillModifiers.FILL_SIZE;
            boolean labelChanged = composer.changed(label);
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the label differs from the last pass; the
            // same label keeps the previous instance, which keeps the modifier input stable.
            if (labelChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new PageTextLambda(label, (byte) 10);
                composer.updateRememberedValue(remembered);
            }
            ZoomHelper.box(Semantics.semantics(fill, false, (ValueCallback) remembered), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> pageDescription(loader, rc, rf));
        }
    }

    /**
     * Builds a density from the display density and the configuration's font scale; sizes in sp
     * grow by the platform's non-linear curve for that scale where it has one, linearly otherwise.
     */
    public static final DensityAndFontScale densityOf(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        return new DensityAndFontScale(context.getResources().getDisplayMetrics().density, fontScale);
    }

    /**
     * Error screen for the shelf: a scrolling box tagged "maclink.shelf.error" holding a column
     * capped at 420 wide with an error icon, the message, then a pair-again button or a details
     * report, and retry and remove buttons.
     */
    public static final void shelfErrorScreen(RemoteError shelfStatus, float bottomInset, ComposeInsert onPairAgain,
            ComposeInsert onRetry, ComposeInsert onRemove, Composer composer, int changed) {
        composer.startRestartGroup(90368081);
        // The four compared parameters fill slots 0 to 3; onRemove's slot 4 takes only the
        // caller's changed bits.
        int dirty = changed | (composer.changed(shelfStatus) ? 4 : 2) | (composer.changedFloat(bottomInset) ? 32 : 16)
                | (composer.changedInstance(onPairAgain) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024);
        // 0x2493 checks bit 0 and the low bit of slots 0 to 4; it equals 0x2492 (9362) only when
        // all five slots read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorSet colors = (ColorSet) composer.consume(ColorSetKey.LOCAL);
            // The bottom padding adds the inset to the base 24, e.g. an inset of 16 gives 40 at
            // the bottom while the other three sides stay at 24.
            UiModifier modifier = ComposeUtils.testTag(LayoutModifiers.padding(ComposeExtras.verticalScroll(
                    FillModifiers.FILL_SIZE, ComposeExtras.rememberScroll(composer), true), 24.0F, 24.0F, 24.0F,
                    24.0F + bottomInset), "maclink.shelf.error");
            BoxPolicy boxPolicy = ZoomHelper.boxPolicy(LayoutConstants.TOP_CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 factory = AppColors.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            Tagged.set(setPolicy, composer, boxPolicy);
            NodeUpdater setLocals = LayoutConstants.SET_LOCALS;
            Tagged.set(setLocals, composer, locals);
            Integer hash = keyHash;
            NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
            Tagged.set(setKeyHash, composer, hash);
            Tagged.commitKeyHash(composer);
            NodeUpdater setModifier = LayoutConstants.SET_MODIFIER;
            Tagged.set(setModifier, composer, materialized);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // The content column gets 32 of top padding and a maximum width of 420; 13 is a flag
            // word passed along with the paddings.
            UiModifier columnModifier = FillModifiers.widthInMax(
                    LayoutModifiers.paddingWithDefaults(empty, 0.0F, 32.0F, 0.0F, 0.0F, 13), 420.0F);
            Bias alignment = LayoutConstants.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 2)),
                    alignment, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Tagged.set(setPolicy, composer, columnPolicy);
            Tagged.set(setLocals, composer, columnLocals);
            ComposerRestartHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Tagged.set(setModifier, composer, columnMaterialized);
            ColorScheme errorIcon = (ColorScheme) ThemeHolder.ERROR_ICON.getValue();
            long iconColor = colors.textColor;
            IconView.icon(errorIcon, null, FillModifiers.size(empty, 40.0F), iconColor, composer, 432, 0);
            DisplayText message = shelfStatus.getText();
            MacLinkState report = shelfStatus.getCause() instanceof MacLinkState ? (MacLinkState) shelfStatus.getCause()
                    : null;
            String messageText = DisplayText.resolve(message);
            TextStyleSpec bodyStyle = ((TypographySet) composer.consume(TypeScaleKey.LOCAL)).bodyStyle;
            long textColor = colors.textColor;
            UiModifier messageModifier = ComposeUtils.testTag(empty, "maclink.shelf.error.message");
            // Remembered once with no key, so the message's semantics lambda is created on the
            // first pass only.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new WindowLambda((byte) 18);
                composer.updateRememberedValue(remembered);
            }
            TextHelper.text(messageText, Semantics.semantics(messageModifier, false, (ValueCallback) remembered),
                    textColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                    130040);
            // At most one of the pair-again button and the details report is shown, and pair-again
            // wins when both apply; with neither, an empty keyed group keeps the structure.
            if (shelfStatus.getNeedsPairing()) {
                composer.startReplaceGroup(376851911);
                // dirty >> 6 & 0xe moves onPairAgain's slot (bits 7 to 9) into the button's slot
                // 0, e.g. a changed 256 becomes 4.
                ButtonWidget.filledButton(onPairAgain, ComposeUtils.testTag(empty, "maclink.shelf.error.pairAgain"),
                        false, null, null, null, null, null, UiHelpers.CONTENT_895852519, composer,
                        dirty >> 6 & 0xe | 0x30000030, 508);
                composer.endGroup(false);
            } else if (report != null) {
                composer.startReplaceGroup(377106514);
                shelfErrorDetails(report, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(377163213);
                composer.endGroup(false);
            }
            // The same move for onRetry from slot 3: 2048 >> 9 gives 4. Retry and remove are shown
            // in every error state.
            ButtonWidget.outlinedButton(onRetry, ComposeUtils.testTag(empty, "maclink.shelf.error.retry"), false, null,
                    null, null, null, UiHelpers.CONTENT_N860593270, composer, dirty >> 9 & 0xe | 0x30000030, 508);
            ButtonWidget.textButton(onRemove, ComposeUtils.testTag(empty, "maclink.shelf.error.remove"), false, null,
                    null, null, Composables.rememberBlock(-749616712, new LabelLambdas((byte) 13), composer),
                    composer, 805306422, 508);
            // The first endGroup closes the column node, the second the outer box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> shelfErrorScreen(shelfStatus, bottomInset, onPairAgain, onRetry, onRemove,
                    rc, rf));
        }
    }

    /**
     * Footer of the volume picker: an optional line with the total size of the selected volumes,
     * an optional free-space line, and a full-width save button enabled by loader.canSave().
     */
    public static final void volumesFooter(StateLoader loader, boolean showTotal, Composer composer, int changed) {
        composer.startRestartGroup(-1149379426);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(loader) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showTotal) ? 32 : 16;
        }
        int notChanged = 0;
        // 0x13 covers bit 0 and the low bits of the loader and showTotal slots; both unchanged
        // gives 2 | 16 = 18, which lets the body skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier modifier = LayoutModifiers.paddingSymmetric(FillModifiers.FILL_WIDTH, 16.0F, 12.0F);
            ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 2)),
                    LayoutConstants.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (showTotal) {
                composer.startReplaceGroup(1835227247);
                LazyState localizerState = LocalizerHolder.STATE;
                // Without a loaded listing the total stays 0, and that 0 is still formatted and
                // shown.
                LoadedState loaded = loader.getState();
                long totalBytes = 0L;
                if (loaded != null) {
                    Listing listing = loaded.listing;
                    Set selected = loader.getSelectedIds();
                    Iterable entries = listing.volumes;
                    ArrayList chosen = new ArrayList<>();
                    // Selection is matched by entry name, so entries sharing a name count
                    // together. E.g. sizes a = 100, b = 200, c = 50 with {a, c} selected total
                    // 150; the filtered list is built first and summed in a second pass.
                    for (Object entry : entries) {
                        if (selected.contains(((VolumeEntry) entry).name)) {
                            chosen.add(entry);
                        }
                    }
                    int size = chosen.size();
                    int index = 0;
                    while (index < size) {
                        Object entry = chosen.get(index);
                        index++;
                        totalBytes += ((VolumeEntry) entry).sizeBytes;
                    }
                }
                Dialect localizer = LocalizerHolder.current();
                CatalogLocalizer catalog;
                if (localizer instanceof CatalogLocalizer) {
                    catalog = (CatalogLocalizer) localizer;
                } else {
                    catalog = null;
                }
                Language language;
                // Sizes are formatted in the catalog's language when the active localizer is a
                // CatalogLocalizer with a language set, and in Language.ja in every other case.
                if (catalog == null || (language = catalog.argResolver) == null) {
                    language = Language.ja;
                }
                Object[] args = {Composables.formatSize(totalBytes, language)};
                String total = LocalizerHolder.current().localize("選んだ巻の合計 %@", ArrayUtils.asList(args));
                TextStyleSpec style = TextStyleSpec.copy(((TypographySet) composer.consume(TypeScaleKey.LOCAL)).bodyStyle,
                        0L, 0L, null, null, 0L, 0L, null, 16777151);
                TextHelper.text(total, ComposeUtils.testTag(empty, "maclink.volumes.total"), 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1835512974);
                composer.endGroup(false);
            }
            // The free-space line appears only when spaceInfo holds a value; the two branch keys
            // differ by one so the present and absent cases use different groups.
            DisplayText space = (DisplayText) loader.errorState.getValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (space == null) {
                composer.startReplaceGroup(1835553707);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1835553708);
                String spaceText = DisplayText.resolve(space);
                TextStyleSpec bodyStyle = ((TypographySet) composer.consume(TypeScaleKey.LOCAL)).bodyStyle;
                long color = ((ColorSet) composer.consume(ColorSetKey.LOCAL)).mutedContent;
                UiModifier spaceModifier = ComposeUtils.testTag(empty, "maclink.volumes.space");
                Object remembered = composer.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new VolumeSpacer((byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                TextHelper.text(spaceText, Semantics.semantics(spaceModifier, false, (ValueCallback) remembered), color,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                composer.endGroup(false);
            }
            // (dirty & 0xe) == 4 means the loader slot reported a change; then the bound save()
            // reference is rebuilt for the new loader, otherwise the remembered one is reused.
            int loaderChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object saveAction = composer.rememberedValue();
            if (loaderChanged != 0 || saveAction == emptyValue) {
                ViewActionDispatcher reference = new ViewActionDispatcher(0, loader, StateLoader.class, "save", "save()V", 0,
                        (byte) 28);
                composer.updateRememberedValue(reference);
                saveAction = reference;
            }
            Callback0 onSave = (Callback0) saveAction;
            boolean canSave = loader.shouldLoad();
            UiModifier saveModifier = ComposeUtils.testTag(FillModifiers.FILL_WIDTH, "maclink.volumes.save");
            // The button's label block is remembered with loader and showTotal; the button is
            // enabled only while canSave() returned true on this pass.
            ButtonWidget.filledButton((ComposeInsert) onSave, saveModifier, canSave, null, null, null, null, null,
                    Composables.rememberBlock(-1999665020, saveButtonLabel(loader, showTotal), composer),
                    composer, 805306416, 504);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> volumesFooter(loader, showTotal, rc, rf));
        }
    }

    /**
     * Full-size box tagged "maclink.shelf.loading" with a centered circular progress indicator
     * whose semantics are replaced by a lambda remembered once.
     */
    public static final void shelfLoading(int changed, Composer composer) {
        composer.startRestartGroup(543941961);
        // There are no compared parameters, so the second argument is simply whether the caller
        // passed any changed bits.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            UiModifier modifier = ComposeUtils.testTag(FillModifiers.FILL_SIZE, "maclink.shelf.loading");
            BoxPolicy boxPolicy = ZoomHelper.boxPolicy(LayoutConstants.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new WindowLambda((byte) 16);
                composer.updateRememberedValue(remembered);
            }
            ValueCallback properties = (ValueCallback) remembered;
            ProgressIndicators.circular(Semantics.replaceSemantics(ModifierCompanion.INSTANCE, properties), 0L, 0.0F,
                    0L, 0, 0.0F, composer, 0, 62);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TypeDispatcher(changed, (byte) 6);
        }
    }

    /**
     * Shows shelf content through PickerLayout, handing its content block the holder, inset, list,
     * active transfer, open callback, a save label and a remembered selection with its clear
     * action.
     */
    public static final void shelfStatusScreen(RemoteViewModel shelfHolder, List list, float bottomInset,
            ValueCallback onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1857877376);
        int dirty = changed | (composer.changed(shelfHolder) ? 4 : 2) | (composer.changed(list) ? 32 : 16)
                | (composer.changedFloat(bottomInset) ? 256 : 128) | (composer.changedInstance(onOpen) ? 2048 : 1024);
        // 0x493 checks bit 0 and the low bits of the four parameter slots; 1170 (0x492) is the
        // all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            JobHolder transfer = (JobHolder) shelfHolder.getListener();
            Object remembered = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The selection state starts as null and is created once for this call site; the clear
            // action is also created once and bound to that same state.
            if (remembered == empty) {
                remembered = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            LazyState selection = (LazyState) remembered;
            Object clearAction = composer.rememberedValue();
            if (clearAction == empty) {
                clearAction = new StateClearAction(selection, (byte) 3);
                composer.updateRememberedValue(clearAction);
            }
            ValueCallback onClear = (ValueCallback) clearAction;
            String saveLabel;
            // The save label exists only while a transfer is active and is null otherwise, which
            // the content block receives as is.
            if (transfer != null) {
                Object[] args = new Object[0];
                saveLabel = LocalizerHolder.current().localize("この端末に保存", ArrayUtils.asList(args));
            } else {
                saveLabel = null;
            }
            PickerLayout.layout(FillModifiers.FILL_SIZE, null, Composables.rememberBlock(-2128847018,
                    shelfBooks(shelfHolder, bottomInset, list, transfer, onOpen, saveLabel, onClear, selection),
                    composer), composer, 3078);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderAction(shelfHolder, list, bottomInset, onOpen, changed);
        }
    }

    /**
     * Icon button tagged "maclink.shelf.menu" that opens a dropdown; list, current, onSelect and
     * onExtra go to the menu content block together with the expanded state.
     */
    public static final void shelfMenu(List list, String current, ValueCallback onSelect, ComposeInsert onExtra,
            Composer composer, int changed) {
        composer.startRestartGroup(-1313097044);
        // onExtra is not compared here; its slot 3 bits come only from the caller, which is why
        // 0x493 still spans four slots.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(current) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            // expanded starts false; the open and dismiss actions are two ArrowAction kinds bound
            // to that same state, each created once.
            if (remembered == emptyValue) {
                remembered = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            LazyState expanded = (LazyState) remembered;
            BoxPolicy boxPolicy = ZoomHelper.boxPolicy(LayoutConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            UiModifier materialized = ModifierUtils.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            Object openAction = composer.rememberedValue();
            if (openAction == emptyValue) {
                openAction = new ArrowAction(expanded, (byte) 13);
                composer.updateRememberedValue(openAction);
            }
            TreeUtils.iconButton((ComposeInsert) openAction, ComposeUtils.testTag(empty, "maclink.shelf.menu"), false,
                    null, null, UiHelpers.CONTENT_2094809514, composer, 1572918, 60);
            // The dropdown's visibility is read from expanded on every pass that runs this body.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == emptyValue) {
                dismissAction = new ArrowAction(expanded, (byte) 14);
                composer.updateRememberedValue(dismissAction);
            }
            DropdownMenus.dropdownMenu(isExpanded, (ComposeInsert) dismissAction, null, 0L, null, null, null, 0L, 0.0F,
                    Composables.rememberBlock(-633447327, shelfMenuItems(list, current, onSelect, onExtra, expanded),
                            composer), composer, 48, 2044);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> shelfMenu(list, current, onSelect, onExtra, rc, rf));
        }
    }

    /**
     * Top-level shelf screen: a scaffold with top bar, bottom bar, snackbar block and content,
     * plus a confirmation dialog and, while a transfer runs, the volume sheet.
     */
    public static final void shelfScreen(RemoteViewModel shelfHolder, ComposeInsert onPickVolumes, ValueCallback onOpenItem,
            Callback2 onOpenLoader, ComposeInsert onScan, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1116134702);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(shelfHolder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPickVolumes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenItem) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenLoader) ? 2048 : 1024;
        }
        // onScan's slot 4 is compared only when the caller left it clear; 0x30000 sets the
        // modifier's slot 5 to pattern 6 without comparing it.
        int flags = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onScan) ? 16384 : 8192) : dirty)
                | 0x30000;
        UiModifier actualModifier;
        // 0x12493 checks bit 0 and the low bits of six slots; 74898 (0x12492) is the all-unchanged
        // value.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            RemoteUiState state = (RemoteUiState) shelfHolder.uiState.getValue();
            // Only a ShelfListState reaches the top bar, any other state gives null there,
            // while the content block receives the state as read.
            ShelfListState content = state instanceof ShelfListState ? (ShelfListState) state : null;
            JobHolder transfer = (JobHolder) shelfHolder.getListener();
            Object remembered = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (remembered == emptyValue) {
                remembered = new SnackbarHost();
                composer.updateRememberedValue(remembered);
            }
            SnackbarHost searchState = (SnackbarHost) remembered;
            // During a transfer, progress is observed and save notices are run through the same
            // searchState that the snackbar block is built from.
            if (transfer != null) {
                composer.startReplaceGroup(-867495038);
                transferReports(transfer, searchState, composer);
                saveNoticeEffect(transfer, searchState, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-867354732);
                composer.endGroup(false);
            }
            Object dialogState = composer.rememberedValue();
            if (dialogState == emptyValue) {
                dialogState = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogState);
            }
            LazyState dialogVisible = (LazyState) dialogState;
            Object showDialog = composer.rememberedValue();
            if (showDialog == emptyValue) {
                showDialog = new ArrowAction(dialogVisible, (byte) 11);
                composer.updateRememberedValue(showDialog);
            }
            ComposeInsert onShowDialog = (ComposeInsert) showDialog;
            // The dialog is composed only while dialogVisible is true, and pendingName is read
            // from the holder on each pass that shows it.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-867160734);
                String pendingName = (String) shelfHolder.getTitleState().getValue();
                // Confirm is rebuilt when shelfHolder (slot 0 equals 4) or onScan (slot 4 equals
                // 16384) changed, so it always holds the current holder and callback.
                int inputsChanged = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0xe000) == 16384 ? 1 : 0);
                Object confirm = composer.rememberedValue();
                if (inputsChanged != 0 || confirm == emptyValue) {
                    confirm = removeMacAction(shelfHolder, onScan, dialogVisible);
                    composer.updateRememberedValue(confirm);
                }
                ComposeInsert onConfirm = (ComposeInsert) confirm;
                Object dismiss = composer.rememberedValue();
                if (dismiss == emptyValue) {
                    dismiss = new ArrowAction(dialogVisible, (byte) 12);
                    composer.updateRememberedValue(dismiss);
                }
                removeMacDialog(pendingName, onConfirm, (ComposeInsert) dismiss, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-866897420);
                composer.endGroup(false);
            }
            UiModifier screenModifier = ComposeUtils.testTag(FillModifiers.FILL_SIZE, "maclink.shelf");
            // Top bar and content both receive onShowDialog, the remembered action bound to
            // dialogVisible.
            ComposableLambda topBar = Composables.rememberBlock(-235919886,
                    shelfTopBar(content, shelfHolder, onPickVolumes, onShowDialog), composer);
            ComposableLambda bottomBar = Composables.rememberBlock(1956593907, new JobCancelLambda(transfer, (byte) 1),
                    composer);
            ComposableLambda snackbar = Composables.rememberBlock(-145859596, snackbarContent(searchState),
                    composer);
            WeakHashMap insetsCache = ComposeUiUtilKt.INSETS_CACHE;
            InsetsValue insets = CompositionCaches.current(composer).systemBars;
            // The scaffold's content layout is built from the system-bar insets read from the
            // composition cache and the value 0xf | 0x10, that is 31.
            ScreenLayouts.scaffold(screenModifier, topBar, bottomBar, snackbar, null, 0, 0L, 0L,
                    new LimitedInsets(insets, 0xf | 0x10), Composables.rememberBlock(764285885,
                            shelfContent(state, shelfHolder, onOpenLoader, onShowDialog, onOpenItem),
                            composer),
                    composer, 805309872, 240);
            // The transfer sheet is emitted after the scaffold; both branches open a group and the
            // single endGroup below closes whichever one was opened.
            if (transfer != null) {
                composer.startReplaceGroup(-1136256155);
                transferVolumes(transfer, composer, 0);
            } else {
                composer.startReplaceGroup(-864180332);
            }
            composer.endGroup(false);
            // After a run the wrapper receives ModifierCompanion.INSTANCE rather than the passed
            // modifier; only a skipped pass hands the passed one on.
            actualModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeAction(shelfHolder, onPickVolumes, onOpenItem, onOpenLoader, onScan,
                    actualModifier, changed);
        }
    }

    /**
     * Draws the current page through UiUtils.pageContent at full size, or nothing when the loader
     * has no page window.
     */
    public static final void pageCanvas(BookLoader loader, ValueCallback onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-460993577);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // With no page window nothing is drawn; the restart group is still closed and its
            // wrapper set before returning, since every path must end the group it started.
            PageWindow window = loader.pageWindow();
            if (window == null) {
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = again(changed, (rc, rf) -> pageCanvas(loader, onEvent, rc, rf));
                    return;
                }
                return;
            }
            // The flags keep loader in slot 0, move onEvent from slot 1 to slot 2 (32 << 3 = 256),
            // and set slot 3 to pattern 6 for the constant FILL_SIZE modifier.
            UiUtils.pageContent(loader, window, onEvent, FillModifiers.FILL_SIZE, composer,
                    dirty & 0xe | 0xc00 | dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> pageCanvas(loader, onEvent, rc, rf));
        }
    }

    /**
     * Entry point that compares modifier and content and forwards both to animatedHostContent.
     */
    public static final void animatedHost(UiModifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // modifier stays in slot 0, content moves to slot 2 (32 << 3 = 256), and slot 1 is
            // fixed at 0x30, pattern 6, for the null argument that animatedHostContent compares
            // there.
            animatedHostContent(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> animatedHost(modifier, content, rc, rf));
        }
    }

    public static final void animatedHostContent(UiModifier modifier, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 is compared against null, so after the first pass it reads 'same' and does
            // not force execution by itself.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // visible starts as a LazyState holding null with STATE_POLICY and is used through
            // LazyState; it and the dispose action are each created once.
            Object remembered = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (remembered == emptyValue) {
                DialogState policy = DialogState.STATE_POLICY;
                LazyState state = new LazyState(null, policy);
                composer.updateRememberedValue(state);
                remembered = state;
            }
            LazyState visible = (LazyState) remembered;
            Object dispose = composer.rememberedValue();
            if (dispose == emptyValue) {
                dispose = new ArrowAction(visible, (byte) 0);
                composer.updateRememberedValue(dispose);
            }
            // The dispose action bound to visible goes to rememberViewHolder, and the resulting
            // holder is provided to the content block through AnimatedState.LOCAL.
            ViewHolder viewHolder = rememberViewHolder((ComposeInsert) dispose, composer, 0);
            ButtonWidget.provide(AnimatedState.LOCAL.provides(viewHolder), Composables.rememberBlock(-291176396,
                    new SlideLambda(modifier, visible, content, (byte) 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> animatedHostContent(modifier, content, rc, rf));
        }
    }

    /**
     * Reader surface: a full-size box tagged "reader.canvas" with reader gestures that holds the
     * page description and then either the zoomed page or the plain page canvas.
     */
    public static final void readerCanvas(BookLoader loader, ValueCallback onEvent, UiModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(914842912);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // loaderFlags keeps the loader's slot so it can be forwarded to children unchanged and
            // tested for a change (value 4).
            int loaderFlags = dirty & 0xe;
            int loaderChanged = loaderFlags == 4 ? 1 : 0;
            // The derived zoom state is rebuilt when the loader changes; otherwise the remembered
            // one keeps following the same loader.
            Object remembered = composer.rememberedValue();
            if (loaderChanged != 0 || remembered == ComposerConstants.EMPTY) {
                remembered = DerivedStates.derivedStateOf(new ViewModelAction(loader, (byte) 8));
                composer.updateRememberedValue(remembered);
            }
            State zoomed = (State) remembered;
            UiModifier fill = FillModifiers.FILL_SIZE;
            UiModifier tagged = ComposeUtils.testTag(fill.then(modifier), "reader.canvas");
            UiModifier gestures = WindowLambdaHelper.readerGestures(tagged, loader, new PointerInputHandler(loader, (byte) 2));
            BoxPolicy boxPolicy = ZoomHelper.boxPolicy(LayoutConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, gestures);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // The description is emitted before the page, so it is the first child in both
            // branches.
            pageDescription(loader, composer, loaderFlags);
            if ((Boolean) zoomed.getValue()) {
                composer.startReplaceGroup(-66807888);
                // zoomedPage keeps onEvent in slot 1 and loader in slot 0, and slot 2 is fixed at
                // pattern 6 (0x180) for the fill modifier.
                continuousPages(loader, onEvent, fill, composer, dirty & 0x70 | (loaderFlags | 0x180));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-66715663);
                // dirty & 0x7e passes the loader and onEvent slots straight through, since
                // pageCanvas takes them in the same order.
                pageCanvas(loader, onEvent, composer, dirty & 0x7e);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> readerCanvas(loader, onEvent, modifier, rc, rf));
        }
    }

    /**
     * Picks the reader body from loader.readerState(): reading content, an error screen, the
     * canvas when idle, or nothing when empty. Progress, page controls, header, footer, status,
     * the animated panel, the overlay panel and the volume sheet are layered on top only in the
     * idle state.
     */
    public static final void readerScreen(BookLoader loader, ValueCallback onEvent, ComposeInsert onClose,
            UiModifier modifier, UiModifier canvasModifier, Composer composer, int changed) {
        BiasPoint overlayAlignment = LayoutConstants.BOTTOM_CENTER;
        composer.startRestartGroup(-1000028233);
        // onEvent and modifier are not compared; their slots 1 and 3 come only from the caller,
        // while loader, onClose and canvasModifier fill slots 0, 2 and 4.
        int dirty = changed | (composer.changed(loader) ? 4 : 2) | (composer.changedInstance(onClose) ? 256 : 128)
                | (composer.changed(canvasModifier) ? 16384 : 8192);
        // 0x2493 tests bit 0 and the low bits of five slots; 9362 is the all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LayoutSettings state = loader.getSettings();
            UiModifier screenModifier = ComposeUtils.testTag(ComposeExtras.background(
                    modifier.then(FillModifiers.FILL_SIZE), ColorValues.BACKDROP, EffectUtils.BACKDROP_SHAPE),
                    "reader.screen");
            BoxPolicy boxPolicy = ZoomHelper.boxPolicy(LayoutConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, screenModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            boolean reading = state instanceof Opening;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            ReaderStateIdle idle = ReaderStateIdle.INSTANCE;
            if (reading) {
                composer.startReplaceGroup(898751444);
                composer.startReplaceGroup(899005365);
                composer.endGroup(false);
                // dirty >> 3 & 0x70 moves onClose from slot 2 to slot 1 of readingContent, e.g.
                // 256 >> 3 = 32.
                EffectUtils.readingContent((Opening) state, onClose, empty, composer, 8 | dirty >> 3 & 0x70);
                composer.endGroup(false);
            } else if (state instanceof ReaderStateError) {
                composer.startReplaceGroup(29005674);
                LayoutModifiers.errorScreen(DisplayText.resolve(((ReaderStateError) state).message), onClose, null,
                        composer, dirty >> 3 & 0x70);
                composer.endGroup(false);
            } else if (TreeUtils.areEqual(state, idle)) {
                composer.startReplaceGroup(29008267);
                // loader and onEvent keep slots 0 and 1, and canvasModifier moves from slot 4 to
                // slot 2 (16384 >> 6 = 256).
                readerCanvas(loader, onEvent, canvasModifier, composer, dirty & 0x7e | dirty >> 6 & 0x380);
                composer.endGroup(false);
            } else {
                // The empty state draws no body; any state other than reading, error, idle or
                // empty reaches Logger.fail and returns at once.
                if (!TreeUtils.areEqual(state, IdleStatus.INSTANCE)) {
                    composer.startReplaceGroup(28990551);
                    composer.endGroup(false);
                    Logger.fail();
                    return;
                }
                composer.startReplaceGroup(29010753);
                composer.endGroup(false);
            }
            // idleState is computed once and gates every overlay below, each of which opens a
            // keyed group in both branches and closes it afterwards.
            boolean idleState = TreeUtils.areEqual(state, idle);
            BoxScopeImpl readerScope = BoxScopeImpl.instance;
            // Progress and page controls show only outside immersive mode, while the animated
            // panel shows only inside it, so the two never appear on the same pass.
            if (idleState && !loader.isImmersive()) {
                composer.startReplaceGroup(899449316);
                int loaderFlags = dirty & 0xe;
                ReaderUtils.readerProgress(loader, null, composer, loaderFlags);
                pageTurnButtons(loader, readerScope.align(empty, overlayAlignment), composer, loaderFlags);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(899573285);
                composer.endGroup(false);
            }
            if (idleState) {
                composer.startReplaceGroup(29019262);
                bookTitle(loader, readerScope.align(empty, overlayAlignment), composer, dirty & 0xe);
            } else {
                composer.startReplaceGroup(899659589);
            }
            composer.endGroup(false);
            if (idleState) {
                composer.startReplaceGroup(29022046);
                pageLabel(loader, readerScope.align(empty, overlayAlignment), composer, dirty & 0xe);
            } else {
                composer.startReplaceGroup(899745893);
            }
            composer.endGroup(false);
            boolean showPanel;
            if (idleState && loader.isImmersive()) {
                showPanel = true;
            } else {
                showPanel = false;
            }
            Easing easing = Easings.STANDARD;
            // The panel fades in and out with a 200 tween on the standard easing; its content
            // block is remembered with loader and onClose.
            ComposeExtras.animatedVisibility(showPanel, null, Transitions.fadeIn(EffectUtils.tween(200, easing, 2), 2),
                    Transitions.fadeOut(EffectUtils.tween(200, easing, 2), 2), null,
                    Composables.rememberBlock(21861013, new ReaderShelfLambda(loader, onClose, (byte) 5), composer),
                    composer, 196608, 18);
            if (idleState) {
                composer.startReplaceGroup(29035802);
                ReaderUtils.statusOverlay(loader, readerScope.align(empty, LayoutConstants.CENTER), composer,
                        dirty & 0xe);
            } else {
                composer.startReplaceGroup(900168485);
            }
            composer.endGroup(false);
            // The overlay panel also needs loader.overlayVisible to be true.
            if (idleState && (Boolean) loader.overlayVisible.getValue()) {
                composer.startReplaceGroup(29039377);
                turnShield(loader, composer, dirty & 0xe);
            } else {
                composer.startReplaceGroup(900239909);
            }
            composer.endGroup(false);
            if (idleState) {
                composer.startReplaceGroup(29040730);
                readerVolumes(loader, composer, dirty & 0xe);
                readerVolumeSheet(loader, composer, dirty & 0xe);
            } else {
                composer.startReplaceGroup(900290501);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> readerScreen(loader, onEvent, onClose, modifier, canvasModifier, rc,
                    rf));
        }
    }

    /**
     * Runs a launched effect keyed on the transfer's current notice; the effect object holds the
     * notice, searchState and transfer.
     */
    public static final void saveNoticeEffect(JobHolder transfer, SnackbarHost searchState, Composer composer,
            int changed) {
        composer.startRestartGroup(-118950217);
        int dirty = (composer.changed(transfer) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SaveRefusalNotice notice = (SaveRefusalNotice) transfer.pending.getValue();
            // The effect object is rebuilt when the notice differs from the last pass or the
            // transfer slot reads 4; otherwise the remembered one is reused.
            boolean inputsChanged = composer.changed(notice) | ((dirty & 0xe) == 4);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerConstants.EMPTY) {
                Callback2 effect = saveNoticeBlock(notice, searchState, transfer);
                composer.updateRememberedValue(effect);
                remembered = effect;
            }
            EffectUtils.launchedEffect((Callback2) remembered, composer, notice);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> saveNoticeEffect(transfer, searchState, rc, rf));
        }
    }

    /**
     * Shows the volume sheet for the reader when the loader has a saved state whose volumes value
     * is non-null; otherwise only an empty group is emitted.
     */
    public static final void readerVolumes(BookLoader loader, Composer composer, int changed) {
        composer.startRestartGroup(1681462834);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loader) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            JobHolder saved = loader.savedState();
            StateLoader volumes;
            if (saved != null) {
                volumes = (StateLoader) saved.active.getValue();
            } else {
                volumes = null;
            }
            if (volumes == null) {
                composer.startReplaceGroup(255800658);
            } else {
                composer.startReplaceGroup(255800659);
                volumesSheet(volumes, composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> readerVolumes(loader, rc, rf));
        }
    }

    /**
     * The book's volume sheet, "reader.volumes", while the chrome's volume button keeps it open
     * (the loader's volumeSheetState): the title row with its hide button over the volume list
     * (ReaderSheetContent kind 0), then the previous and next volume buttons (kind 2). Dismissing
     * it hides it (ActionRunner kind 4).
     */
    public static final void readerVolumeSheet(BookLoader loader, Composer composer, int changed) {
        composer.startRestartGroup(1681462835);
        int dirty = changed | (composer.changed(loader) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (loader.getVolumeSheetState().getValue()) {
                composer.startReplaceGroup(255800660);
                Object hide = composer.rememberedValue();
                if (hide == ComposerConstants.EMPTY) {
                    hide = new ActionRunner(0, loader, BookLoader.class, "hideVolumeSheet", "hideVolumeSheet()V", 0, (byte) 4);
                    composer.updateRememberedValue(hide);
                }
                SheetStateHolder sheetState = Sheets.rememberSheetState(6, 2, composer, true);
                Sheets.modalSheet((ComposeInsert) hide, ComposeUtils.testTag(ModifierCompanion.INSTANCE, "reader.volumes"),
                        sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        Composables.rememberBlock(-1291328101, (Function3) (column, c, f) -> {
                            new ReaderSheetContent(loader, (byte) 0).invoke(column, c, 6);
                            NodeEmitter.row((Composer) c, Arrangement.START, LayoutConstants.CENTER_VERTICALLY,
                                    FillModifiers.FILL_WIDTH, (c2, f2) -> new ReaderSheetContent(loader, (byte) 2).invoke(
                                            RowReceiver.INSTANCE, c2, 6));
                            return Unit.INSTANCE;
                        }, composer), composer, 48);
            } else {
                composer.startReplaceGroup(255800661);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> readerVolumeSheet(loader, rc, rf));
        }
    }

    /**
     * Centered column with 32 of padding that holds an optional progress indicator, a message
     * carrying the given test tag, and an action block below it.
     */
    public static final void statusMessage(String message, String testTag, boolean showProgress, Callback2 action,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1601419645);
        int dirty = (composer.changed(message) ? 4 : 2) | changed;
        // Defaults bit 4 means showProgress was not supplied and becomes false; bit 8 means action
        // was not supplied and becomes CONTENT_636288403, the empty content. E.g. volumesContent passes 8 for
        // the loading message, 4 for the failure with its retry block, and 12 for plain messages.
        int progressDefault = defaults & 4;
        if (progressDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(showProgress) ? 256 : 128;
        }
        int actionDefault = defaults & 8;
        Callback2 actualAction;
        if (actionDefault != 0) {
            dirty |= 0xc00;
            actualAction = action;
        } else if ((changed & 0xc00) == 0) {
            actualAction = action;
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        } else {
            actualAction = action;
        }
        // testTag has no comparison of its own; 0x493 covers bit 0 and slots 0 to 3, so the
        // message, progress and action slots decide.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (progressDefault != 0) {
                showProgress = false;
            }
            if (actionDefault != 0) {
                actualAction = UiHelpers.CONTENT_636288403;
            }
            UiModifier modifier = LayoutModifiers.paddingSymmetric(FillModifiers.FILL_WIDTH, 32.0F, 32.0F);
            Bias alignment = LayoutConstants.CENTER_HORIZONTALLY;
            ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 2)), alignment,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            Object emptyValue = ComposerConstants.EMPTY;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // The progress indicator is 28 wide with a stroke of 3.0 and replaced semantics from a
            // lambda remembered once.
            if (showProgress) {
                composer.startReplaceGroup(1164171150);
                UiModifier progressModifier = FillModifiers.size(empty, 28.0F);
                Object remembered = composer.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new VolumeSpacer((byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                ProgressIndicators.circular(Semantics.replaceSemantics(progressModifier, (ValueCallback) remembered),
                        0L, 3.0F, 0L, 0, 0.0F, composer, 384, 58);
            } else {
                composer.startReplaceGroup(1729654735);
            }
            composer.endGroup(false);
            TextStyleSpec bodyStyle = ((TypographySet) composer.consume(TypeScaleKey.LOCAL)).bodyStyle;
            long color = ((ColorSet) composer.consume(ColorSetKey.LOCAL)).textColor;
            UiModifier textModifier = ComposeUtils.testTag(empty, testTag);
            Object textSemantics = composer.rememberedValue();
            if (textSemantics == emptyValue) {
                textSemantics = new VolumeSpacer((byte) 6);
                composer.updateRememberedValue(textSemantics);
            }
            TextHelper.text(message, Semantics.semantics(textModifier, false, (ValueCallback) textSemantics), color, 0L,
                    null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, dirty & 0xe, 0,
                    130040);
            // The action's slot 3 is moved to slot 0 for its own call, e.g. 2048 >> 9 = 4.
            actualAction.invoke(composer, dirty >> 9 & 0xe);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The wrapper keeps the resolved showProgress and action together with the caller's
            // changed and defaults.
            scope.block = statusMessageAgain(message, testTag, showProgress, actualAction, changed, defaults);
        }
    }

    /**
     * Remembers a subcompose state holder once and forwards to subcomposeLayout; a defaulted
     * modifier (defaults bit 1) becomes ModifierCompanion.INSTANCE.
     */
    public static final void subcomposeHost(UiModifier modifier, Callback2 measure, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1298353104);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier slot is set to pattern 6 so it does not force execution.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(measure) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SubcomposeStateHolder(DialogState.SUBCOMPOSE_POLICY);
                composer.updateRememberedValue(remembered);
            }
            // dirty << 3 & 0x3f0 moves modifier and measure one slot up (4 becomes 32, 32 becomes
            // 256) and leaves slot 0 clear, so subcomposeLayout compares the state itself.
            subcomposeLayout((SubcomposeStateHolder) remembered, modifier, measure, composer, dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = subcomposeHostAgain(modifier, measure, changed, defaults);
        }
    }

    /**
     * Emits one layout node whose state, parent context and measure policy are set through the
     * state holder's own updaters, then registers a side effect bound to the state on passes that
     * are not skipping.
     */
    public static final void subcomposeLayout(SubcomposeStateHolder state, UiModifier modifier, Callback2 measure,
            Composer composer, int changed) {
        composer.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(measure) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext context = SubcomposeStateHolder.rememberParentContext(composer);
            UiModifier materialized = ModifierUtils.materialize(composer, modifier);
            CompositionLocalRef locals = composer.currentLocals();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(state.setState, composer, state);
            Tagged.set(state.setContext, composer, context);
            Tagged.set(state.setMeasurePolicy, composer, measure);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            composer.endGroup(true);
            // The side-effect group opens only when the composer is not skipping; there the
            // ScrollLambda is rebuilt whenever the state instance differs.
            if (!composer.isSkipping()) {
                composer.startReplaceGroup(-1259245908);
                boolean stateChanged = composer.changedInstance(state);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == ComposerConstants.EMPTY) {
                    remembered = (ComposeInsert) () -> { state.forceRecomposeChildren(); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(remembered);
                }
                EffectUtils.sideEffect((ComposeInsert) remembered, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1259187287);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> subcomposeLayout(state, modifier, measure, rc, rf));
        }
    }

    /**
     * Body of the volume sheet: a header row with the title and a close button, then a view chosen
     * from loader.listState, which is a loading message, a failure message with a retry block, or,
     * for a loaded list, one of three layouts chosen by ordinal.
     */
    public static final void volumesContent(ColumnReceiver column, StateLoader loader, Composer composer, int changed) {
        composer.startRestartGroup(-1509527472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(column) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The loader's slot 1 is compared only when the caller left it clear.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(loader) ? 32 : 16) : dirty;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            LoadState listState = (LoadState) loader.state.getValue();
            FillModifier fillWidth = FillModifiers.FILL_WIDTH;
            UiModifier rowModifier = LayoutModifiers.paddingWithDefaults(fillWidth, 16.0F, 0.0F, 8.0F, 0.0F, 10);
            VerticalBias alignment = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy policy = RowPolicies.rowPolicy(UiHelpers.ROW_ARRANGEMENT, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(AppColors.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Tagged.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            Tagged.set(LayoutConstants.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            Tagged.set(LayoutConstants.SET_KEY_HASH, composer, hash);
            Tagged.commitKeyHash(composer);
            Tagged.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            // The title has no arguments, so the loop runs zero times; it would format any
            // DisplayText argument with the current localizer before the lookup.
            Iterable args = ArrayUtils.asList(new Object[0]);
            Dialect localizer = LocalizerHolder.current();
            ArrayList formatted = new ArrayList<>(CollectionSizes.sizeOrDefault(args, 10));
            for (Object arg : args) {
                if (arg instanceof DisplayText) {
                    arg = ((DisplayText) arg).format(localizer);
                }
                formatted.add(arg);
            }
            String title = localizer.localize("この端末に保存する巻", formatted);
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(TypeScaleKey.LOCAL)).titleStyle;
            UiModifier titleModifier = ComposeUtils.testTag(new WeightModifier(1.0F, true), "maclink.volumes.title");
            Object titleSemantics = composer.rememberedValue();
            Object emptyValue = ComposerConstants.EMPTY;
            if (titleSemantics == emptyValue) {
                titleSemantics = new VolumeSpacer((byte) 5);
                composer.updateRememberedValue(titleSemantics);
            }
            TextHelper.text(title, Semantics.semantics(titleModifier, false, (ValueCallback) titleSemantics), 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
            // loaderFlags == 32 is the 'loader changed' value for slot 1 and drives the rebuild of
            // close, toggle-all and items below.
            int loaderFlags = flags & 0x70;
            int loaderChanged = loaderFlags == 32 ? 1 : 0;
            Object closeAction = composer.rememberedValue();
            if (loaderChanged != 0 || closeAction == emptyValue) {
                ViewActionDispatcher reference = new ViewActionDispatcher(0, loader, StateLoader.class, "close", "close()V", 0,
                        (byte) 29);
                composer.updateRememberedValue(reference);
                closeAction = reference;
            }
            ComposeInsert onClose = (ComposeInsert) (Callback0) closeAction;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            ButtonWidget.textButton(onClose, ComposeUtils.testTag(empty, "maclink.volumes.close"), false, null, null,
                    null, UiHelpers.CONTENT_1538651160, composer, 805306416, 508);
            composer.endGroup(true);
            // Loading shows progress with no action (defaults 8); failure shows the retry block
            // with progress off (defaults 4).
            if (TreeUtils.areEqual(listState, Idle.INSTANCE)) {
                composer.startReplaceGroup(1043067757);
                Object[] noArgs = new Object[0];
                statusMessage(LocalizerHolder.current().localize("Mac から巻の一覧を受け取っています…",
                        ArrayUtils.asList(noArgs)), "maclink.volumes.loading", true, null, composer, 432, 8);
                composer.endGroup(false);
            } else if (TreeUtils.areEqual(listState, NoState.INSTANCE)) {
                composer.startReplaceGroup(1043072173);
                Object[] noArgs = new Object[0];
                statusMessage(LocalizerHolder.current().localize("一覧を取得できませんでした", ArrayUtils.asList(noArgs)),
                        "maclink.volumes.failed", false,
                        Composables.rememberBlock(777802637, retryBlock(loader), composer), composer, 3120,
                        4);
                composer.endGroup(false);
            } else {
                // Any list state outside loading, error and loaded reaches Logger.fail and
                // returns.
                if (!(listState instanceof LoadedState)) {
                    composer.startReplaceGroup(1043067648);
                    composer.endGroup(false);
                    Logger.fail();
                    return;
                }
                composer.startReplaceGroup(-2024148471);
                LoadedState loaded = (LoadedState) listState;
                // Ordinal 0 shows a no-files message; 1 a not-split message plus a footer without
                // total; 2 the toggle-all button, the volume list and a footer with total; any
                // other ordinal reaches Logger.fail.
                int ordinal = loaded.content.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(1043083545);
                            composer.endGroup(false);
                            Logger.fail();
                            return;
                        }
                        composer.startReplaceGroup(-2023718253);
                        int toggleChanged = loaderFlags == 32 ? 1 : 0;
                        Object toggle = composer.rememberedValue();
                        if (toggleChanged != 0 || toggle == emptyValue) {
                            ActionRunner runner = new ActionRunner(0, loader, StateLoader.class, "toggleAll",
                                    "toggleAll()V", 0, (byte) 1);
                            composer.updateRememberedValue(runner);
                            toggle = runner;
                        }
                        ButtonWidget.textButton((ComposeInsert) (Callback0) toggle, ComposeUtils.testTag(
                                LayoutModifiers.paddingWithDefaults(column.align(empty, LayoutConstants.END), 0.0F,
                                        0.0F, 8.0F, 0.0F, 11), "maclink.volumes.toggleAll"), false, null, null, null,
                                Composables.rememberBlock(1607285363, toggleAllLabel(loader), composer),
                                composer, 805306368, 508);
                        UiModifier listModifier = ComposeUtils.testTag(column.fillWeight(fillWidth),
                                "maclink.volumes.list");
                        // The items lambda is rebuilt when listState is a different instance or
                        // the loader changed, so the list is built from the current loaded
                        // entries.
                        boolean itemsChanged = composer.changedInstance(listState) | loaderFlags == 32;
                        Object items = composer.rememberedValue();
                        if (itemsChanged || items == emptyValue) {
                            items = volumeItems(loaded, loader);
                            composer.updateRememberedValue(items);
                        }
                        ButtonWidget.lazyList(0, 510, null, null, null, null, (ValueCallback) items, composer, null,
                                listModifier, null, false);
                        // flags >> 3 & 0xe moves loader from slot 1 to the footer's slot 0 (32 >>
                        // 3 = 4), and 0x30 fixes the constant showTotal slot at pattern 6.
                        volumesFooter(loader, true, composer, flags >> 3 & 0xe | 0x30);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-2023978932);
                        Object[] noArgs = new Object[0];
                        statusMessage(LocalizerHolder.current().localize("この本は巻に分かれていません",
                                ArrayUtils.asList(noArgs)), "maclink.volumes.message", false, null, composer, 48, 12);
                        volumesFooter(loader, false, composer, flags >> 3 & 0xe | 0x30);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(1043084859);
                    Object[] noArgs = new Object[0];
                    statusMessage(LocalizerHolder.current().localize("保存できるファイルがありません",
                            ArrayUtils.asList(noArgs)), "maclink.volumes.message", false, null, composer, 48, 12);
                    composer.endGroup(false);
                }
                // Closes the group opened for the loaded case around the ordinal branches.
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaInvoker2(column, loader, changed, (byte) 12);
        }
    }

    /**
     * Shows the volume sheet for an active transfer once transfer.active holds a loader, and
     * nothing otherwise.
     */
    public static final void transferVolumes(JobHolder transfer, Composer composer, int changed) {
        composer.startRestartGroup(-592319973);
        int dirty = (composer.changed(transfer) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateLoader volumes = (StateLoader) transfer.active.getValue();
            if (volumes == null) {
                composer.startReplaceGroup(-2078590359);
            } else {
                composer.startReplaceGroup(-2078590358);
                volumesSheet(volumes, composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new JobCancelLambda(transfer, changed);
        }
    }

    /**
     * Modal sheet tagged "maclink.volumes" whose dismissal runs a close() reference on the loader;
     * its content block is remembered with the loader.
     */
    public static final void volumesSheet(StateLoader loader, Composer composer, int changed) {
        composer.startRestartGroup(275790138);
        int dirty = changed | (composer.changed(loader) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // A loader slot of 4 means a new loader, so the close reference is rebuilt for it;
            // otherwise the remembered one is reused.
            int loaderChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object closeAction = composer.rememberedValue();
            if (loaderChanged != 0 || closeAction == ComposerConstants.EMPTY) {
                closeAction = new ActionRunner(0, loader, StateLoader.class, "close", "close()V", 0, (byte) 2);
                composer.updateRememberedValue(closeAction);
            }
            Callback0 onClose = (Callback0) closeAction;
            SheetStateHolder sheetState = Sheets.rememberSheetState(6, 2, composer, true);
            UiModifier sheetModifier = ComposeUtils.testTag(ModifierCompanion.INSTANCE, "maclink.volumes");
            Sheets.modalSheet((ComposeInsert) onClose, sheetModifier, sheetState, 0.0F, false, null, 0L, 0L, 0L, null,
                    null, null, Composables.rememberBlock(-1291328100, volumesSheetContent(loader), composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> volumesSheet(loader, rc, rf));
        }
    }

    /**
     * One selectable row per volume: a 24-wide circular check mark, then a weighted column with
     * the name and a flow row of chips built from the entry, colors and saved flag.
     */
    public static final void volumeRow(int index, VolumeEntry entry, StateLoader loader, Composer composer,
            int changed) {
        composer.startRestartGroup(1405518019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(entry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(loader) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Set selected = loader.getSelectedIds();
            String key = entry.name;
            String name = entry.name;
            // Selection and saved status are both looked up by entry name.
            boolean isSelected = selected.contains(key);
            boolean isSaved = ((Set) loader.cachedIds.getValue()).contains(name);
            ColorSet colors = (ColorSet) composer.consume(ColorSetKey.LOCAL);
            UiModifier rowBase = FillModifiers.heightInWithDefaults(FillModifiers.FILL_WIDTH, 48.0F, 2);
            Role role = new Role(1);
            // The toggle lambda is rebuilt when entry (slot 1 = 32) or loader (slot 2 = 256)
            // changed; index plays no part in this key.
            int inputsChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            if (inputsChanged != 0 || toggle == ComposerConstants.EMPTY) {
                toggle = toggleVolume(loader, entry);
                composer.updateRememberedValue(toggle);
            }
            // The test tag appends the row index, e.g. index 3 gives "maclink.volumes.row.3".
            UiModifier rowModifier = ComposeUtils.testTag(LayoutModifiers.paddingSymmetric(
                    ComposeUtils.selectable(rowBase, isSelected, role, (ValueCallback) toggle), 16.0F, 8.0F),
                    "maclink.volumes.row." + index);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, true, new ArrangementAlignment((byte) 2)),
                    LayoutConstants.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef locals = composer.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            Function0 factory = AppColors.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            Tagged.set(setPolicy, composer, rowPolicy);
            NodeUpdater setLocals = LayoutConstants.SET_LOCALS;
            Tagged.set(setLocals, composer, locals);
            Integer hash = keyHash;
            NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
            Tagged.set(setKeyHash, composer, hash);
            Tagged.commitKeyHash(composer);
            NodeUpdater setModifier = LayoutConstants.SET_MODIFIER;
            Tagged.set(setModifier, composer, materialized);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            UiModifier checkSize = FillModifiers.size(empty, 24.0F);
            UiModifier checkStyle;
            // Selected rows get an accent-filled circle with a 16-wide check icon in
            // onAccentColor; unselected rows get a 1.5-wide outline circle and no icon.
            if (isSelected) {
                checkStyle = ComposeExtras.background(empty, colors.primary, ShapeSizeHolder.CIRCLE);
            } else {
                long outline = colors.outlineColor;
                RoundShape circle = ShapeSizeHolder.CIRCLE;
                SolidFill fill = new SolidFill(outline);
                checkStyle = new PaintElement(1.5F, fill, circle);
            }
            UiModifier checkModifier = checkSize.then(checkStyle);
            BoxPolicy boxPolicy = ZoomHelper.boxPolicy(LayoutConstants.CENTER, false);
            int checkKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef checkLocals = composer.currentLocals();
            UiModifier checkMaterialized = ModifierUtils.materialize(composer, checkModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Tagged.set(setPolicy, composer, boxPolicy);
            Tagged.set(setLocals, composer, checkLocals);
            ComposerRestartHelper.setKeyHash(checkKeyHash, composer, setKeyHash, composer);
            Tagged.set(setModifier, composer, checkMaterialized);
            if (isSelected) {
                composer.startReplaceGroup(-1990733570);
                ColorScheme checkIcon = (ColorScheme) ThemeHolder.CHECK_ICON.getValue();
                long iconColor = colors.onAccentColor;
                IconView.icon(checkIcon, null, FillModifiers.size(empty, 16.0F), iconColor, composer, 432, 0);
            } else {
                composer.startReplaceGroup(-1990630743);
            }
            composer.endGroup(false);
            // Closes the check-mark node; the column that follows is its sibling inside the row.
            composer.endGroup(true);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, true, new ArrangementAlignment((byte) 2)),
                    LayoutConstants.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierUtils.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Tagged.set(setPolicy, composer, columnPolicy);
            Tagged.set(setLocals, composer, columnLocals);
            ComposerRestartHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Tagged.set(setModifier, composer, columnMaterialized);
            TextHelper.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographySet) composer.consume(TypeScaleKey.LOCAL)).bodyStyle, composer, 0, 0, 131070);
            Composables.flowRow(null, new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 2)),
                    new SpacedArrangement(2.0F, true, new ArrangementAlignment((byte) 2)), null, 0, 0,
                    Composables.rememberBlock(963015780, volumeChips(entry, colors, isSaved), composer),
                    composer, 1573296, 57);
            // The two endGroup calls close the column and then the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = again(changed, (rc, rf) -> volumeRow(index, entry, loader, rc, rf));
        }
    }

    /**
     * Writes next directly with no lock, unlike the CAS helpers on CompareState.
     */
    public void putNext(WaiterNode waiterNode, WaiterNode next) {
        waiterNode.next = next;
    }

    /**
     * Writes thread directly with no lock.
     */
    public void putThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    /**
     * Under the state's monitor, replaces listeners with TOMBSTONE only if it is still the
     * expected reference; there is no update argument, so a successful call always leaves the
     * tombstone.
     */
    public boolean casListeners(CompareState compareState, StateFlag expect) {
        StateFlag tombstone = StateFlag.TOMBSTONE;
        synchronized (compareState) {
            if (compareState.listeners != expect) {
                return false;
            }
            compareState.listeners = tombstone;
        }
        return true;
    }

    /**
     * The block a restart scope runs to call a composable again with the arguments of the last
     * call: body gets the composer and the changed flags of the new call (the caller's changed
     * with bit 0 set, as the runtime updates them).
     */
    static Function2 again(int changed, RestartBody body) {
        return (composer, force) -> {
            body.call((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    interface RestartBody {
        void call(Composer composer, int changed);
    }

    static Function2 dialogAgain(ComposeInsert onDismiss, ComposableLambda confirmContent, UiModifier modifier,
            Callback2 leadingSlot, Callback2 headerSlot, Callback2 bodySlot, Object shape, long primaryColor,
            long secondaryColor, long tertiaryColor, long quaternaryColor, DialogOptions options, int changed,
            int defaults) {
        return again(changed, (composer, flags) -> dialog(onDismiss, confirmContent, modifier, leadingSlot, headerSlot,
                bodySlot, shape, primaryColor, secondaryColor, tertiaryColor, quaternaryColor, options, composer, flags,
                defaults));
    }

    static Function2 statusMessageAgain(String message, String testTag, boolean showProgress, Callback2 action,
            int changed, int defaults) {
        return again(changed, (composer, flags) -> statusMessage(message, testTag, showProgress, action, composer, flags,
                defaults));
    }

    static Function2 subcomposeHostAgain(UiModifier modifier, Callback2 measure, int changed, int defaults) {
        return again(changed, (composer, flags) -> subcomposeHost(modifier, measure, composer, flags, defaults));
    }

    // The names the restart lambdas of other files call these composables by.
    public static void StatusBar(RemoteViewModel shelfHolder, List list, float bottomInset, ValueCallback onOpen,
            Composer composer, int changed) {
        shelfStatusScreen(shelfHolder, list, bottomInset, onOpen, composer, changed);
    }

    public static void showJob(JobHolder transfer, Composer composer, int changed) {
        transferVolumes(transfer, composer, changed);
    }

    public static void VolumeListScreen(ColumnReceiver column, StateLoader loader, Composer composer, int changed) {
        volumesContent(column, loader, composer, changed);
    }

    public static void OverflowMenu(List list, String current, ValueCallback onSelect, Action0 onExtra, Composer composer,
            int changed) {
        shelfMenu(list, current, onSelect, onExtra, composer, changed);
    }

    // The arrangements under the names other files read them by: children packed at the start of
    // a row or the top of a column.
    public static final Arrangement startArrangement = Arrangement.START;
    public static final Arrangement defaultPaddingSpec = Arrangement.START;
    public static final Arrangement i = Arrangement.START;

    // ---- The content blocks of the Mac shelf screen and the volume sheet ----

    private static boolean runs(Composer composer, Object flags) {
        int changed = (Integer) flags;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            return true;
        }
        composer.skipToGroupEnd();
        return false;
    }

    /**
     * The shelf screen's top bar: the back button (onBack), the title (the selected shelf's name,
     * or the Mac's) and the shelf menu, whose extra item removes the Mac (onRemove).
     */
    static Function2 shelfTopBar(ShelfListState content, RemoteViewModel shelfHolder, ComposeInsert onBack,
            ComposeInsert onRemove) {
        return (c, flags) -> {
            Composer composer = (Composer) c;
            if (runs(composer, flags)) {
                TopBarScaffold.show(ComposableLambda.remember(-1704590931,
                        new LambdaDispatcher(content, shelfHolder, (byte) 24), composer), null,
                        ComposableLambda.remember(-1704561196, (Function2) (c2, f2) -> {
                            Buttons.iconButton(onBack, null, true, null, null, CONTENT_N564008609, (Composer) c2, 0, 28);
                            return Unit.INSTANCE;
                        }, composer),
                        ComposableLambda.remember(-1704527469, new LambdaHolder(content, shelfHolder, onRemove, (byte) 4),
                                composer), 0.0F, null, null, composer, 0);
            }
            return Unit.INSTANCE;
        };
    }

    // The snackbar host of the shelf screen, showing the messages put up on host.
    static Function2 snackbarContent(SnackbarHost host) {
        return (c, flags) -> {
            Composer composer = (Composer) c;
            if (runs(composer, flags)) {
                SnackbarHost.content(host, null, composer);
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * The shelf screen's content for its state: the books of the selected shelf, the error with
     * its pair-again (the activity's pairing screen), retry (the view model's refresh) and remove
     * (onRemove) buttons, or the loading spinner. It keeps clear of the bars by the padding the
     * scaffold gives it.
     */
    static Function3 shelfContent(RemoteUiState state, RemoteViewModel shelfHolder, Callback2 onOpenLoader,
            ComposeInsert onRemove, ValueCallback onOpenItem) {
        return (padding, c, flags) -> {
            Composer composer = (Composer) c;
            float bottomInset = ((PaddingSet) padding).bottom;
            if (state instanceof ShelfListState) {
                composer.startReplaceGroup(-1391522120);
                shelfStatusScreen(shelfHolder, ((ShelfListState) state).books, bottomInset, onOpenItem, composer, 0);
            } else if (state instanceof RemoteError) {
                composer.startReplaceGroup(-1391491236);
                Object refresh = composer.rememberedValue();
                if (refresh == ComposerConstants.EMPTY) {
                    refresh = new ViewActionDispatcher(0, shelfHolder, RemoteViewModel.class, "refresh", "refresh()V", 0,
                            (byte) 10);
                    composer.updateRememberedValue(refresh);
                }
                PairingCallback nav = ((jp.watrix.raikiri.MainActivity) composer.consume(TracerHelper.contextLocal)).navigation;
                ComposeInsert onPair = (ComposeInsert) AppScreens.remember(composer, () -> (Action0) () -> {
                    nav.screen.setValue(Screen.Pairing);
                    return Unit.INSTANCE;
                });
                shelfErrorScreen((RemoteError) state, bottomInset, onPair, (ComposeInsert) refresh, onRemove, composer, 0);
            } else {
                composer.startReplaceGroup(-1391443902);
                shelfLoading(0, composer);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        };
    }

    /**
     * The shelf menu's items: one per shelf, which picks it (onSelect with its id) and closes the
     * menu, the current one marked selected, then the extra item that removes the Mac.
     */
    static Function3 shelfMenuItems(List list, String current, ValueCallback onSelect, ComposeInsert onExtra,
            LazyState expanded) {
        return (column, c, flags) -> {
            Composer composer = (Composer) c;
            for (int index = 0; index < list.size(); index++) {
                ShelfEntry shelf = (ShelfEntry) list.get(index);
                composer.startMovableGroup(-1032421740, shelf.id);
                DropdownMenus.menuItem((Function2) (c2, f2) -> {
                    TextHelper.text(shelf.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2,
                            0, 0, 262142);
                    return Unit.INSTANCE;
                }, () -> {
                    expanded.setValue(Boolean.FALSE);
                    onSelect.invoke(shelf.id);
                    return Unit.INSTANCE;
                }, SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, scope -> {
                    SemanticsFunctions.setSelected((SemanticsScope) scope, shelf.id.equals(current));
                    return Unit.INSTANCE;
                }), null, true, null, null, composer, 0, 8);
                composer.endGroup();
            }
            DropdownMenus.menuItem(new LabelLambdas((byte) 13), () -> {
                expanded.setValue(Boolean.FALSE);
                onExtra.invoke();
                return Unit.INSTANCE;
            }, null, null, true, null, null, composer, 0, 12);
            return Unit.INSTANCE;
        };
    }

    // Closing the remove dialog with its confirm button (ActionDispatcher2 mode 9): the dialog hides,
    // the shelf's loads stop, the Mac shown is let go (the view model's settings unpair it) and
    // onRemoved runs.
    static Action0 removeMacAction(RemoteViewModel shelf, ComposeInsert onRemoved, LazyState dialogVisible) {
        return new ActionDispatcher2(shelf, onRemoved, dialogVisible, (byte) 9);
    }

    // The dialog that asks whether to remove the Mac of the given name.
    static void removeMacDialog(String name, ComposeInsert onConfirm, ComposeInsert onDismiss, Composer composer) {
        DialogLayouts.dialogContent(onDismiss, (Function2) (c, f) -> {
            Buttons.textButton(onConfirm, null, true, null, null, null, new LabelLambdas((byte) 13), (Composer) c, 0, 2);
            return Unit.INSTANCE;
        }, null, (Function2) (c, f) -> {
            Buttons.textButton(onDismiss, null, true, null, null, null, new LabelLambdas((byte) 14), (Composer) c, 0, 2);
            return Unit.INSTANCE;
        }, new LabelLambdas((byte) 13), (Function2) (c, f) -> {
            TextHelper.text(name != null ? name : "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }, null, 0L, 0L, 0L, 0L, new DialogOptions(), composer, 0, 0);
    }

    /**
     * Shows the notice of a refused save on the snackbar, then takes it off the transfer's pending
     * notice unless a newer one came meanwhile.
     */
    static Callback2 saveNoticeBlock(SaveRefusalNotice notice, SnackbarHost host, JobHolder transfer) {
        return (scope, continuation) -> {
            if (notice == null) {
                return Unit.INSTANCE;
            }
            Runnable clear = () -> {
                if (transfer.pending.getValue() == notice) {
                    transfer.pending.setValue(null);
                }
            };
            Object result = SnackbarHost.show(host, DisplayText.resolve(notice.text), null, SnackbarLength.Short,
                    new AfterContinuation((kotlin.coroutines.Continuation) continuation, clear), 0);
            if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                clear.run();
                return Unit.INSTANCE;
            }
            return result;
        };
    }

    // While a transfer controller is there, each transfer that ends is reported on the snackbar.
    static void transferReports(JobHolder transfer, SnackbarHost host, Composer composer) {
        EffectUtils.launchedEffect((scope, continuation) -> CoroutineTaskKt.coroutineTaskCase5(
                (SyncEngine) transfer.host.syncEngine, host,
                (kotlin.coroutines.Continuation) continuation), composer, transfer);
    }

    /**
     * The books of the shelf on show, each the first commit's list item (LazyItemContent), a row
     * (its cover once the Mac has sent it, its title) that opens it (onOpen); while saving is
     * offered (saveLabel, with the item's ContentModel), a book that can be saved has a save button
     * that marks it as the one to save (onSelect), whose menu then offers saving it to this device
     * (bookSaveMenu).
     */
    static Function3 shelfBooks(RemoteViewModel shelfHolder, float bottomInset, List books, JobHolder transfer,
            ValueCallback onOpen, String saveLabel, ValueCallback onSelect, LazyState selection) {
        return (constraints, c, flags) -> {
            Composer composer = (Composer) c;
            ShelfGridMetrics metrics = new ShelfGridMetrics((int) ((ConstraintsScope) constraints).maxWidth());
            ContentModel saveMenu = transfer == null ? null : (scope, book, c2, f2) -> {
                if (selection.getValue() == book) {
                    bookSaveMenu(shelfHolder, transfer, (RemoteEntry) book, onSelect, c2);
                }
            };
            LazyLists.column(PaddingModifiers.padding(FillModifiers.FILL_SIZE, 0.0F, 0.0F, 0.0F, bottomInset),
                    items -> {
                        ((ListItems) items).items(books.size(), index -> books.get((Integer) index), null,
                                new LazyItemContent(books, saveMenu, metrics, 12, shelfHolder, onOpen, onSelect, saveLabel));
                        return Unit.INSTANCE;
                    }, composer);
            return Unit.INSTANCE;
        };
    }

    /**
     * One book of the Mac's shelf (LazyItemContent's item): its cover once the Mac has sent it and
     * its title, which open it (onOpen), and when it can be saved the save button (key its label, footer what it runs), then the
     * headerContent, given the book, when there is one (the save menu of the book marked to save).
     * The list gives each book a row; the grid's metrics and spacing only shape a tile.
     */
    static void renderItem(RemoteEntry book, ShelfGridMetrics metrics, int spacing, RemoteViewModel shelfHolder,
            ValueCallback onOpen, ValueCallback footer, String key, ComposableLambda headerContent, Composer composer,
            int changed, int defaults) {
        String title = book.getName();
        // The book's cover, once the Mac has sent it (asked for when the row shows).
        String coverKey = book.id;
        Object thumbnail = shelfHolder.thumbnailState(coverKey).getValue();
        EffectUtils.sideEffect(() -> {
            shelfHolder.requestCover(coverKey);
            return Unit.INSTANCE;
        }, composer);
        Modifier row = PaddingModifiers.paddingSymmetric(SelectableModifiers.clickable(FillModifiers.FILL_WIDTH, true, null,
                new Role(0), () -> {
                    onOpen.invoke(book);
                    return Unit.INSTANCE;
                }, 0), 16.0F, 8.0F);
        NodeEmitter.row(composer, new SpacedArrangement(12.0F, true, null), VerticalBias.CENTER, row, (c, f) -> {
            Composer inner = (Composer) c;
            if (thumbnail instanceof ThumbnailLoaded) {
                inner.startReplaceGroup(-1207455263);
                BitmapImage.show(((ThumbnailLoaded) thumbnail).getBitmap(), title, FillModifiers.size(ModifierCompanion.INSTANCE,
                        48.0F, 64.0F), inner);
            } else {
                inner.startReplaceGroup(-1207455264);
            }
            inner.endGroup(false);
            TextHelper.text(title, RowReceiver.INSTANCE.weight(ModifierCompanion.INSTANCE, 1.0F, true), 0L, 0L, null, null,
                    0L, null, 0L, 2, false, 2, 0, null, inner, 0, 0, 262138);
            if (key != null && footer != null) {
                inner.startReplaceGroup(-1207455262);
                Buttons.textButton(() -> {
                    footer.invoke(book);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, (Function3) (scope, c2, f2) -> {
                    TextHelper.text(key, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2,
                            0, 0, 262142);
                    return Unit.INSTANCE;
                }, inner, 0, 2);
            } else {
                inner.startReplaceGroup(-1207380518);
            }
            inner.endGroup(false);
            return Unit.INSTANCE;
        });
        if (headerContent != null) {
            composer.startReplaceGroup(-1207363331);
            headerContent.invoke(ColumnReceiver.INSTANCE, book, composer, 0);
        } else {
            composer.startReplaceGroup(-1207361045);
        }
        composer.endGroup(false);
    }

    // The menu of the book marked to save: saving it to this device, as one file at once
    // (ActionRunner2 kind 0) or, for a folder book, by its volumes picked in the volume sheet
    // (kind 1). Either closes the menu first; so does a tap outside it.
    static void bookSaveMenu(RemoteViewModel shelfHolder, JobHolder transfer, RemoteEntry book, ValueCallback onSelect,
            Composer composer) {
        MacBook macBook = new MacBook(shelfHolder.source.cachedUser.id, book.id, book.isDirectory,
                Equality.areEqual(book.supportsFolderSave, Boolean.TRUE), book.title);
        boolean folder = AppState.resolve(macBook) == ModeKind.folder;
        Action0 close = () -> onSelect.invoke(null);
        String label = LocalizerHolder.current().localize(folder ? "この端末に保存する巻" : "この端末に保存",
                ArrayUtils.asList(new Object[0]));
        DropdownMenus.dropdownMenu(true, close, null, 0L, null, null, null, 0L, 0.0F, (Function3) (column, c, f) -> {
            DropdownMenus.menuItem((Function2) (c2, f2) -> {
                TextHelper.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c2, 0, 0,
                        262142);
                return Unit.INSTANCE;
            }, new ActionRunner2(close, transfer, macBook, (byte) (folder ? 1 : 0)),
                    ComposeUtils.testTag(ModifierCompanion.INSTANCE, "maclink.book.save"), null, true, null, null,
                    (Composer) c, 0, 8);
            return Unit.INSTANCE;
        }, composer, 48, 2044);
    }

    // The save button's label: the count of the chosen volumes' sizes is told above it, so the
    // label says what the button does, with a spinner while the save starts.
    static Function3 saveButtonLabel(StateLoader loader, boolean showTotal) {
        return (scope, c, flags) -> {
            Composer composer = (Composer) c;
            if ((Boolean) loader.loading.getValue()) {
                composer.startReplaceGroup(-1590356302);
                ProgressIndicators.circular(FillModifiers.size(ModifierCompanion.INSTANCE, 18.0F), 0L, 2.0F, 0L, 0, 0.0F,
                        composer, 0, 60);
            } else {
                composer.startReplaceGroup(-1590288878);
            }
            composer.endGroup(false);
            TextHelper.text(LocalizerHolder.current().localize("この端末に保存", ArrayUtils.asList(new Object[0])), null, 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    // The failure message's retry button, which loads the volume list again.
    static Function2 retryBlock(StateLoader loader) {
        return (c, flags) -> {
            Composer composer = (Composer) c;
            if (runs(composer, flags)) {
                Buttons.outlinedButton(new ActionRunner(0, loader, StateLoader.class, "startLoading", "startLoading()V", 0,
                        (byte) 0), ComposeUtils.testTag(ModifierCompanion.INSTANCE, "maclink.volumes.retry"), true, null,
                        null, null, null, CONTENT_N860593270, composer, 0, 2);
            }
            return Unit.INSTANCE;
        };
    }

    // The toggle-all button's label: clears the choice when every volume is chosen, else chooses all.
    static Function3 toggleAllLabel(StateLoader loader) {
        return (scope, c, flags) -> {
            Composer composer = (Composer) c;
            LoadedState loaded = loader.getState();
            boolean all = loaded != null && !loaded.listing.volumes.isEmpty();
            if (loaded != null) {
                for (Object volume : loaded.listing.volumes) {
                    all &= loader.getSelectedIds().contains(((VolumeEntry) volume).name);
                }
            }
            TextHelper.text(LocalizerHolder.current().localize(all ? "すべて外す" : "すべて選ぶ", ArrayUtils.asList(new Object[0])),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    // The volume list's items: one row per volume of the loaded listing, keyed by its name.
    static ValueCallback volumeItems(LoadedState loaded, StateLoader loader) {
        return items -> {
            List volumes = loaded.listing.volumes;
            ((ListItems) items).items(volumes.size(), index -> ((VolumeEntry) volumes.get((Integer) index)).name, null,
                    (scope, index, c, f) -> {
                        volumeRow((Integer) index, (VolumeEntry) volumes.get((Integer) index), loader, (Composer) c, 0);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        };
    }

    // The volume sheet's content: the volume list of the loader.
    static Function3 volumesSheetContent(StateLoader loader) {
        return (column, c, flags) -> {
            volumesContent((ColumnReceiver) column, loader, (Composer) c, 0);
            return Unit.INSTANCE;
        };
    }

    // Choosing or leaving out a volume by its name; an earlier error goes once the choice changes.
    static ValueCallback toggleVolume(StateLoader loader, VolumeEntry entry) {
        return checked -> {
            java.util.LinkedHashSet chosen = new java.util.LinkedHashSet(loader.getSelectedIds());
            if ((Boolean) checked) {
                chosen.add(entry.name);
            } else {
                chosen.remove(entry.name);
            }
            loader.selectedIds.setValue(chosen);
            loader.errorState.setValue(null);
            return Unit.INSTANCE;
        };
    }

    // The facts of a volume as chips: its size, whether it is a folder, and whether it is saved.
    static Function3 volumeChips(VolumeEntry entry, ColorSet colors, boolean isSaved) {
        return (scope, c, flags) -> {
            Composer composer = (Composer) c;
            TextHelper.text(new ByteCount(entry.sizeBytes).format(LocalizerHolder.current()), null, colors.mutedContent, 0L,
                    null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262138);
            if (isSaved) {
                composer.startReplaceGroup(-2045510174);
                TextHelper.text(LocalizerHolder.current().localize("保存済み", ArrayUtils.asList(new Object[0])), null,
                        colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262138);
            } else {
                composer.startReplaceGroup(-2045400316);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        };
    }

    /*
     * The reader's layers that the screens above place over the page: the pages of a
     * continuous-scroll book, the page-turn buttons shown while the chrome is hidden, the book's
     * title, the label of the shown pages and the shield that takes taps while a turn settles.
     */

    /**
     * The pages of a continuous-scroll book: the page window's pages one under another, each the
     * full width, in a column that scrolls vertically (the page list's position). While the column
     * is shown, each page jump of the loader scrolls it to the page (ScrollAnimationJob), which
     * keeps in pan the vertical pull of a zoomed page toward its centre.
     */
    public static final void continuousPages(BookLoader loader, ValueCallback onEvent, UiModifier modifier,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1517420591);
        PageWindow window = loader.pageWindow();
        List<PageItem> pages = window != null ? new ArrayList<>(window.items()) : new ArrayList<>();
        Object list = composer.rememberedValue();
        if (list == ComposerConstants.EMPTY) {
            list = new MeasureContext();
            composer.updateRememberedValue(list);
        }
        Object pan = composer.rememberedValue();
        if (pan == ComposerConstants.EMPTY) {
            pan = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            composer.updateRememberedValue(pan);
        }
        MeasureContext pageList = (MeasureContext) list;
        androidx.compose.runtime.MutableFloatState verticalPan = (androidx.compose.runtime.MutableFloatState) pan;
        EffectUtils.launchedEffect((scope, continuation) -> new ScrollAnimationJob(loader, pageList, verticalPan)
                .run((kotlin.coroutines.Continuation) continuation), composer, loader);
        ScrollPosition scroll = pageList.position;
        NodeEmitter.column(composer, new SpacedArrangement(0.0f, true, null), LayoutConstants.centerHorizontally,
                ComposeExtras.verticalScroll(modifier, scroll, true), (c, flags) -> {
                    Composer inner = (Composer) c;
                    for (PageItem page : pages) {
                        inner.startMovableGroup(-1517420593, page.index());
                        NodeEmitter.box(inner, BiasPoint.CENTER, FillModifiers.FILL_WIDTH, null);
                        inner.endGroup(false);
                    }
                    return Unit.INSTANCE;
                });
        composer.endGroup(false);
    }

    /**
     * Two buttons that turn to the page on their side: for right-to-left binding the left one goes
     * forward, as a tap on the left of the page does.
     */
    public static final void pageTurnButtons(BookLoader loader, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1517420592);
        ReaderNavigator navigator = loader.getNavigator();
        boolean rightToLeft = navigator == null || navigator.binding == PageBinding.rightToLeft;
        NodeEmitter.row(composer, new SpacedArrangement(24.0f, true, new ArrangementAlignment((byte) 1)),
                VerticalBias.CENTER, modifier, (c, flags) -> {
                    Composer inner = (Composer) c;
                    // Converter 6 moves to the next spread and 7 to the previous one, as the
                    // loader's gestures do (9 and 10 move by volume).
                    pageTurnButton(loader, rightToLeft ? 6 : 7, "\u2039", inner);
                    pageTurnButton(loader, rightToLeft ? 7 : 6, "\u203a", inner);
                    return Unit.INSTANCE;
                });
        composer.endGroup(false);
    }

    private static void pageTurnButton(BookLoader loader, int converter, String glyph, Composer composer) {
        composer.startReplaceGroup(converter);
        ButtonWidget.textButton(() -> {
            BookLoader.mutateLayoutState$default(loader, CoroutineMarker.INSTANCE, navigator -> {
                new ValueConverter((byte) converter).map(navigator);
                return Unit.INSTANCE;
            }, 14);
            return Unit.INSTANCE;
        }, ModifierCompanion.INSTANCE, true, null, null, null, (scope, c, flags) -> {
            TextHelper.text(glyph, null, Palette.foreground, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    (Composer) c, 0, 0, 262138);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endGroup(false);
    }

    /** The book's title, when it has one. */
    public static final void bookTitle(BookLoader loader, Modifier modifier, Composer composer, int changed) {
        String title = (String) loader.titleState.getValue();
        if (title != null && !title.isEmpty()) {
            composer.startReplaceGroup(-1517420593);
            TextHelper.text(title, modifier, Palette.foreground, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 0, 0, 262138);
        } else {
            composer.startReplaceGroup(-1517420594);
        }
        composer.endGroup(false);
    }

    /** The label of the shown pages ("12 / 120"), while the book has pages. */
    public static final void pageLabel(BookLoader loader, Modifier modifier, Composer composer, int changed) {
        PageInfo info = loader.pageInfo();
        if (info != null) {
            composer.startReplaceGroup(-1517420595);
            TextHelper.text(info.label, modifier, Palette.foreground, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 0, 0, 262138);
        } else {
            composer.startReplaceGroup(-1517420596);
        }
        composer.endGroup(false);
    }

    /**
     * A full-size layer over the page that takes the taps made while a page turn settles, so they
     * do not reach the page's gestures.
     */
    public static final void turnShield(BookLoader loader, Composer composer, int changed) {
        composer.startReplaceGroup(-1517420597);
        NodeEmitter.box(composer, BiasPoint.CENTER,
                ModifierExtensions.clickable(FillModifiers.FILL_SIZE, true, null, null, () -> Unit.INSTANCE, 0), null);
        composer.endGroup(false);
    }

    /**
     * A library's screen: what its view model shows over the transport its books are shared through;
     * LambdaDispatcher kind 23 composes it again.
     */
    public static void libraryScreen(LibraryViewModel viewModel, ShareTransport bookSource, Composer composer, int changed) {
        composer.startRestartGroup(-1294380441);
        viewModel.content(bookSource, composer, 0);
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaDispatcher(viewModel, bookSource, (byte) 23);
        }
    }
}
