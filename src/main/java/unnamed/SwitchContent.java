/*
 * Packs twenty composable lambdas into one class. The kind byte is fixed at construction and picks
 * the branch that invoke runs on its three untyped arguments. Branch 0 draws a line of a colour (a
 * divider, Dimens) and branch 12 renders content under a composer. Branches 1 and 2 are measure
 * policies that pad a child on one axis by 10 rounded to pixels, and branch 3 traces an outline
 * into a path builder. The remaining branches each draw one fixed text label, some with an icon, a
 * colour or an alignment. Every composer branch works the same way: it derives flags, passes them
 * to composer.shouldExecute to decide whether to emit, and calls composer.skipToGroupEnd when N returns false.
 */
package unnamed;

import android.graphics.Path;

public final class SwitchContent implements ComposableFunction3 {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own case, and every other value,
     * negatives included, falls to the default label branch.
     */
    public final byte kind;

    public SwitchContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i;
        byte b = this.kind;
        // Both measure branches pass this to layout as the empty set of alignment lines.
        java.util.Map emptyLines = java.util.Collections.emptyMap();
        switch (b) {
            case 0: {
                ColorValue item = (ColorValue) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Flags are derived only when bits 1 and 2 of the incoming value are both unset.
                // composer.changed(item) is then folded in as 4 when true and 2 when false. Example:
                // incoming 0 with f true gives i = 4.
                if ((intValue & 6) == 0) {
                    i = intValue | (composer.changed(item) ? 4 : 2);
                } else {
                    i = intValue;
                }
                // (i & 19) != 18 is false only when bit 4 and bit 1 are set and bit 0 is clear, as
                // with i = 18; that result goes to N, and Q runs whenever N returns false. With i
                // = 4 the check is true.
                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    // Renders item.value under RectShape.INSTANCE, inside a box whose modifier is padded
                    // with 0 and Dimens.spacing, filled by FillModifiers.fillHorizontal and sized
                    // with Dimens.size.
                    ZoomHelper.box(BoxAlignment.background(FillModifiers.height(LayoutScopes.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0f, Dimens.spacing, 1).then(FillModifiers.fillHorizontal), Dimens.size), item.value, RectShape.INSTANCE), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                Factory scope = (Factory) first;
                Remeasurer measurable = (Remeasurer) second;
                long constraints = ((LayoutConstraints) third).value;
                // The scope rounds 10 to whole pixels, and padding * 2 covers both sides.
                int padding = scope.roundToPx(10.0f);
                // Constraints are offset by 2*padding on the first axis only before measuring. The
                // reported width is then reduced by the same amount, so the parent sees a box
                // 2*padding narrower than the child. Example: padding 25 and a child width of 300
                // give a layout width of 250.
                long offsetConstraints = LayoutConstraints.offset(padding * 2, 0, constraints);
                final Placeable measured = measurable.measure(offsetConstraints);
                final int width = measured.width;
                final int height = measured.height;
                // The byte 1 here, against 0 in the next branch, is the only difference in what
                // the two branches hand to PaddedPlacement.
                return scope.layout(width - (padding * 2), height, emptyLines, new PaddedPlacement(measured, padding, (byte) 1));
            }
            case 2: {
                Factory scope = (Factory) first;
                Remeasurer measurable = (Remeasurer) second;
                long constraints = ((LayoutConstraints) third).value;
                int padding = scope.roundToPx(10.0f);
                // Mirrors branch 1 on the second axis. The offset of 2*padding is applied to the
                // second slot, height is reported as measured.height - 2*padding, and width passes
                // through unchanged.
                final Placeable measured = measurable.measure(LayoutConstraints.offset(0, padding * 2, constraints));
                final int width = measured.width;
                final int height = measured.height - (padding * 2);
                return scope.layout(width, height, emptyLines, new PaddedPlacement(measured, padding, (byte) 0));
            }
            case 3: {
                PathWrapper builder = (PathWrapper) first;
                PackedSize size = (PackedSize) second;
                Direction direction = (Direction) third;
                // The getClass calls throw NullPointerException if builder or direction is null.
                // direction is not otherwise used.
                builder.getClass();
                direction.getClass();
                // moveTo and close go straight to the Android Path, while the edges go through
                // builder.lineTo.
                Path path = builder.path;
                path.moveTo(0.0f, 0.0f);
                // size.packed stores the width as float bits in its high 32 bits and the height in
                // its low 32 bits.
                builder.lineTo(Float.intBitsToFloat((int) (size.packed >> 32)), 0.0f);
                builder.lineTo(Float.intBitsToFloat((int) (size.packed >> 32)), Float.intBitsToFloat((int) (size.packed & 4294967295L)));
                // This point raises the bottom edge into a notch at mid-width and 70% of the
                // height. Example: for 20 by 30 the outline runs (0,0), (20,0), (20,30), (10,21),
                // (0,30) and then closes back to the start.
                builder.lineTo(Float.intBitsToFloat((int) (size.packed >> 32)) / 2.0f, Float.intBitsToFloat((int) (size.packed & 4294967295L)) * 0.7f);
                builder.lineTo(0.0f, Float.intBitsToFloat((int) (size.packed & 4294967295L)));
                path.close();
                return UnitResult.INSTANCE;
            }
            case 4: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Label branches use mask 17 instead of 19. The check is false only when bit 4 is
                // set and bit 0 is clear, as with 16, and Q then runs if N returns false.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Resolves the fixed label with an empty argument list and draws it with
                    // default styling. The last mask, 262142, differs from the coloured labels'
                    // 262138 by 4, the bit that is cleared when the third argument carries a
                    // colour.
                    TextHelper.text(StringResolver.get().resolve("キャンセル", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    TextHelper.text(StringResolver.get().resolve("自動に戻す", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // The colour is errorColor of the ColorSet read through
                    // composer.consume(ColorSetKey.LOCAL), and bit 4 of the mask is cleared to match.
                    TextHelper.text(StringResolver.get().resolve("削除", EmptyArgs.toList(args)), null, ((ColorSet) composer.consume(ColorSetKey.LOCAL)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Same label and arguments as branch 14.
                    TextHelper.text(StringResolver.get().resolve("やめる", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Uses the fixed AppColors.accent rather than a colour read from the composer.
                    TextHelper.text(StringResolver.get().resolve("閉じる", EmptyArgs.toList(args)), null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Passes TextAlignment(3). The mask 261118 is 262142 minus 1024, the bit
                    // cleared in every branch that supplies this alignment argument.
                    TextHelper.text(StringResolver.get().resolve("もう一度ペアリング", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Identical to branch 18.
                    TextHelper.text(StringResolver.get().resolve("再試行", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Draws the reload icon before the label, using a modifier padded with 8 in
                    // its third padding slot and sized with 18. The same accent value then tints
                    // both the icon and the text.
                    ColorScheme icon = (ColorScheme) AppIcons.reload.getValue();
                    long tint = AppColors.accent;
                    ContentBox.icon(icon, null, FillModifiers.size(LayoutScopes.paddingEach(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11), 18.0f), tint, composer, 432, 0);
                    Object[] args = new Object[0];
                    TextHelper.text(StringResolver.get().resolve("読み直す", EmptyArgs.toList(args)), null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                TrackState state = (TrackState) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                state.getClass();
                // Flags are derived only when bits 1 and 2 are unset. Bit 3 chooses composer.changedInstance
                // over composer.changed for the check on state.
                if ((intValue & 6) == 0) {
                    intValue |= (((intValue & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | intValue;
                }
                int flags = intValue;
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    TrackDefaults defaults = TrackDefaults.INSTANCE;
                    // Reads the slot remembered at this position. On the first pass it holds
                    // RememberMarker.EMPTY, so DefaultLambdas.content is stored with g0. Later
                    // passes read back that same stored object and hand it to track.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = DefaultLambdas.content;
                        composer.updateRememberedValue(remembered);
                    }
                    // Keeps only bits 1 to 3 of the flags (mask 14) and ORs in the fixed
                    // 0x6036008. 206 is passed as the last argument.
                    defaults.track(state, null, false, null, null, (ComposableFunction3) remembered, 0.0f, 0.0f, composer, (flags & 14) | 0x6036008, 206);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Takes the same errorColor from the composer as branch 6.
                    TextHelper.text(StringResolver.get().resolve("この Mac を外す", EmptyArgs.toList(args)), null, ((ColorSet) composer.consume(ColorSetKey.LOCAL)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Same label and arguments as branch 7.
                    TextHelper.text(StringResolver.get().resolve("やめる", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    TextHelper.text(StringResolver.get().resolve("フォルダを選び直す", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 16: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Aligned with TextAlignment(3) and the same mask as branches 9, 10 and 18.
                    TextHelper.text(StringResolver.get().resolve("フォルダを棚に追加…", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Identical to branch 19.
                    TextHelper.text(StringResolver.get().resolve("閉じる", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    TextHelper.text(StringResolver.get().resolve("再試行", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 19: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Identical to branch 17.
                    TextHelper.text(StringResolver.get().resolve("閉じる", EmptyArgs.toList(args)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                LabelScope scope = (LabelScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object[] args = new Object[0];
                    // Reached for any kind outside 0 to 19, and draws its label in
                    // AppColors.accent.
                    TextHelper.text(StringResolver.get().resolve("読み込みをやめる", EmptyArgs.toList(args)), null, AppColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
