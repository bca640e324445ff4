/*
 * Cases of SwitchContent that no code builds (kind 0); they go back into its `when` when a caller of them comes in.
 */
// from invoke, kind 0
            case 0: {
                ItemScope item = (ItemScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Flags are derived only when bits 1 and 2 of the incoming value are both unset.
                // composer.f(item) is then folded in as 4 when true and 2 when false. Example:
                // incoming 0 with f true gives i = 4.
                if ((intValue & 6) == 0) {
                    i = intValue | (composer.f(item) ? 4 : 2);
                } else {
                    i = intValue;
                }
                // (i & 19) != 18 is false only when bit 4 and bit 1 are set and bit 0 is clear, as
                // with i = 18; that result goes to N, and Q runs whenever N returns false. With i
                // = 4 the check is true.
                if (composer.N(i & 1, (i & 19) != 18)) {
                    // Renders item.value under Keys.DEFAULT, inside a box whose modifier is padded
                    // with 0 and Dimens.spacing, filled by FillModifiers.fillHorizontal and sized
                    // with Dimens.size.
                    ZoomHelper.render(BoxAlignment.apply(FillModifiers.sizeIn(LayoutScopes.padding(ModifierCompanion.INSTANCE, 0.0f, Dimens.spacing, 1).then(FillModifiers.fillHorizontal), Dimens.size), item.value, Keys.DEFAULT), composer, 0);
                } else {
                    composer.Q();
                }
                return UnitResult.INSTANCE;
            }
