/*
 * Chooses one of many two-argument callbacks by the id byte and runs it on the arguments given to
 * e. The callbacks are: formatting epoch milliseconds as a long localized date, logging a warning,
 * joining items into comma-separated text, and a long run of branches that take a Composer and an
 * Integer flag word and either call Q or emit one resolved label or icon. Every branch except the
 * date, join and append ones returns the shared Unit.INSTANCE value. Each id must be paired with the
 * argument types its branch casts to, or a ClassCastException follows.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class WindowActionLambda implements BinaryFunction {
    /**
     * Selects the branch in e: ids 0 to 28 each have their own branch, and every other value,
     * negative bytes included, falls into the final else.
     */
    public final byte id;

    public WindowActionLambda(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared result returned by every branch that has nothing of its own to give back.
        Object unit = Unit.INSTANCE;
        byte b = this.id;
        if (b == 0) {
            // Branch 0 reads obj as epoch milliseconds and obj2 as a language tag, and unboxing a
            // null obj throws NullPointerException.
            long longValue = (Long) obj;
            String str = (String) obj2;
            // The zone is read on every call, so a change of the device default zone shows up on
            // the next format.
            ZoneId zoneId = ZoneId.systemDefault();
            Locale locale = Locale.forLanguageTag(str);
            // a tag without a language falls back to English
            if (locale.getLanguage().length() <= 0) {
                locale = Locale.ENGLISH;
            }
            // FormatStyle.LONG spells the month out, so 0 with tag "en" in zone UTC comes out as
            // January 1, 1970.
            String format = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale).format(Instant.ofEpochMilli(longValue).atZone(zoneId));
            return format;
        } else if (b != 1) {
            if (b == 2) {
                ((Float) obj).floatValue();
                ((Boolean) obj2).booleanValue();
                return unit;
            } else if (b == 3) {
                // Branch 3 folds one more item into a running string: an empty accumulator yields
                // just the item, otherwise the accumulator, a comma and a space, then the item, so
                // "" then A then B gives "A" and then "A, B".
                String str2 = (String) obj;
                Object source = obj2;
                return str2.length() == 0 ? source.toString() : new StringBuilder(str2).append(", ").append(source).toString();
            } else if (b == 4) {
                // Branch 4 appends to the builder it was given and returns that same instance, so
                // successive calls accumulate in one buffer.
                StringBuilder sb3 = (StringBuilder) obj;
                Object segment = obj2;
                // The separator is added only past length 1, so a builder holding a single leading
                // character such as "[" takes its first item with no comma: "[" becomes "[x", then
                // "[x, y".
                if (sb3.length() > 1) {
                    sb3.append(", ");
                }
                sb3.append(segment);
                return sb3;
            } else if (b == 5) {
                // Branches 5 to 28 and the default share one shape: N gets the flag word's low bit
                // and whether its two low bits differ from 2, and a false result sends control to
                // Q instead of to any content. Flags 2 give N(0, false) and flags 3 give N(1,
                // true). Branches 5 and 6 emit nothing either way.
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            } else if (b == 6) {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                }
                return unit;
            } else if (b == 7) {
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    // The label text is resolved through the string table current at call time,
                    // with the empty argument list built by ArrayUtils.asList.
                    TextHelper.text(Resolver.current().resolve("表紙にするページを選ぶ…", ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return unit;
            } else if (b == 8) {
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Unlike the plain label branches, this one passes a value read from
                    // composer4.consume(gq.a) as the third argument of TextHelper.text, along with a different
                    // final argument. Branch 21 follows the same pattern.
                    TextHelper.text(Resolver.current().resolve("この端末から削除", ArrayUtils.asList(new Object[0])), null, ((ColorSet) composer4.consume(ColorSetKey.a)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262138);
                }
                return unit;
            } else if (b == 9) {
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer5.skipToGroupEnd();
                } else {
                    TextHelper.text(Resolver.current().resolve("ファイルごと消えます。この操作は取り消せません。", ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                }
                return unit;
            } else if (b == 10) {
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    // The list is sized from collectionSizeOrDefault(iterable, 10) before it is filled. With the
                    // empty argument array the loop adds nothing, so strings.resolve receives an
                    // empty list.
                    Iterable iterable = ArrayUtils.asList(new Object[0]);
                    Dialect strings = Resolver.current();
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // arguments that refer to other strings are resolved before formatting
                    for (Object arg : iterable) {
                        if (arg instanceof DisplayText) {
                            arg = ((DisplayText) arg).format(strings);
                        }
                        list.add(arg);
                    }
                    TextHelper.text(strings.resolve("この端末に保存", list), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                }
                return unit;
            } else if (b == 11) {
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer7.skipToGroupEnd();
                } else {
                    TextHelper.text(Resolver.current().resolve("巻を選んで保存…", ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                }
                return unit;
            } else if (b == 12) {
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer8.skipToGroupEnd();
                } else {
                    // Branch 12 resolves its label first, then passes TextHelper.text a modifier built by
                    // SemanticsModifiers.semantics from EmptyModifierHolder.a and a callback.
                    String resolve = Resolver.current().resolve("Macとペアリング", ArrayUtils.asList(new Object[0]));
                    ModifierCompanion companion = EmptyModifierHolder.a;
                    Object rememberedValue = composer8.rememberedValue();
                    // When K returns the ComposerConstants.EMPTY marker, a new ScrollStateLambda(4) is created and
                    // handed to g0. Any other value K returns is cast and used as the callback as
                    // it stands.
                    if (rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new ScrollStateLambda((byte) 4);
                        composer8.updateRememberedValue(rememberedValue);
                    }
                    TextHelper.text(resolve, SemanticsModifiers.semantics(companion, false, (OneArgFunction) rememberedValue), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer8, 0, 24960, 241660);
                }
                return unit;
            } else if (b == 13) {
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Icon branches pass an icon image taken from a holder plus an optional description.
                    // Branches 13 and 23 both use IconStates.close with the same resolved text,
                    // but 23 also passes Palette.foreground and a different last argument.
                    IconView.icon((ColorScheme) IconStates.close.getValue(), Resolver.current().resolve("閉じる", ArrayUtils.asList(new Object[0])), null, 0L, composer9, 0, 12);
                }
                return unit;
            } else if (b == 14) {
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer10.skipToGroupEnd();
                } else {
                    TextHelper.text(Resolver.current().resolve("アドレス（例: 192.168.1.10）", ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                }
                return unit;
            } else if (b == 15) {
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (!composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer11.skipToGroupEnd();
                } else {
                    TextHelper.text(Resolver.current().resolve("ポート", ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                }
                return unit;
            } else if (b == 16) {
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (!composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer12.skipToGroupEnd();
                } else {
                    TextHelper.text(Resolver.current().resolve("Mac の画面に出ている6桁", ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                }
                return unit;
            } else if (b == 17) {
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (!composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Branches 17 and 18 are identical: they pass a null description and 48 in the
                    // first integer slot, where the described icons pass 0.
                    IconView.icon((ColorScheme) ColorSchemeHolder.primary.getValue(), (String) null, null, 0L, composer13, 48, 12);
                }
                return unit;
            } else if (b == 18) {
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (!composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer14.skipToGroupEnd();
                } else {
                    IconView.icon((ColorScheme) ColorSchemeHolder.primary.getValue(), (String) null, null, 0L, composer14, 48, 12);
                }
                return unit;
            } else if (b == 19) {
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer15.skipToGroupEnd();
                } else {
                    IconView.icon((ColorScheme) AppIcons.back.getValue(), Resolver.current().resolve("戻る", ArrayUtils.asList(new Object[0])), null, 0L, composer15, 0, 12);
                }
                return unit;
            } else if (b == 20) {
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (!composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer16.skipToGroupEnd();
                } else {
                    IconView.icon((ColorScheme) ColorSchemeHolder.shelf.getValue(), Resolver.current().resolve("本棚", ArrayUtils.asList(new Object[0])), null, 0L, composer16, 0, 12);
                }
                return unit;
            } else if (b == 21) {
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (!composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer17.skipToGroupEnd();
                } else {
                    TextHelper.text(Resolver.current().resolve("この Mac を外す", ArrayUtils.asList(new Object[0])), null, ((ColorSet) composer17.consume(ColorSetKey.a)).errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                }
                return unit;
            } else if (b == 22) {
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (!composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer18.skipToGroupEnd();
                } else {
                    // Branch 22 combines both variations, with no description and a value read
                    // from composer18.consume(gq.a) in the fourth slot.
                    IconView.icon((ColorScheme) ColorSchemeHolder.surface.getValue(), (String) null, null, ((ColorSet) composer18.consume(ColorSetKey.a)).errorColor, composer18, 48, 4);
                }
                return unit;
            } else if (b == 23) {
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (!composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer19.skipToGroupEnd();
                } else {
                    IconView.icon((ColorScheme) IconStates.close.getValue(), Resolver.current().resolve("閉じる", ArrayUtils.asList(new Object[0])), null, Palette.foreground, composer19, 0, 4);
                }
                return unit;
            } else if (b == 24) {
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (!composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer20.skipToGroupEnd();
                } else {
                    IconView.icon((ColorScheme) IconStates.select.getValue(), Resolver.current().resolve("巻を選ぶ", ArrayUtils.asList(new Object[0])), null, Palette.foreground, composer20, 0, 4);
                }
                return unit;
            } else if (b == 25) {
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composer21.skipToGroupEnd();
                } else {
                    IconView.icon((ColorScheme) IconStates.size.getValue(), Resolver.current().resolve("大きさ", ArrayUtils.asList(new Object[0])), null, Palette.foreground, composer21, 0, 4);
                }
                return unit;
            } else if (b == 26) {
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (!composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composer22.skipToGroupEnd();
                } else {
                    Iterable iterable = ArrayUtils.asList(new Object[0]);
                    Dialect strings = Resolver.current();
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // arguments that refer to other strings are resolved before formatting
                    for (Object arg : iterable) {
                        if (arg instanceof DisplayText) {
                            arg = ((DisplayText) arg).format(strings);
                        }
                        list.add(arg);
                    }
                    TextHelper.text(strings.resolve("この端末に保存（オフラインで読む）", list), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                }
                return unit;
            } else if (b == 27) {
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (!composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composer23.skipToGroupEnd();
                } else {
                    // Branch 27 composes a 24 dp box, the save icon's place, and the
                    // default branch repeats it exactly.
                    BoxLayout.box(FillModifiers.size(ModifierCompanion.INSTANCE, 24.0f), composer23, 6);
                }
                return unit;
            } else if (b == 28) {
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (!composer24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composer24.skipToGroupEnd();
                } else {
                    // Branch 28 shows the same resolved label as branch 11.
                    TextHelper.text(Resolver.current().resolve("巻を選んで保存…", ArrayUtils.asList(new Object[0])), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                }
                return unit;
            } else {
                // Every id not matched above lands here, including 29 upward and all negative
                // bytes.
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (!composer25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    composer25.skipToGroupEnd();
                } else {
                    BoxLayout.box(FillModifiers.size(ModifierCompanion.INSTANCE, 24.0f), composer25, 6);
                }
                return unit;
            }
        } else {
            // Branch 1 is reached through the else of the b != 1 test. It logs the message and the
            // Throwable at warning level under a fixed tag.
            String message = (String) obj;
            Throwable th = (Throwable) obj2;
            Log.w("RaikiriStrings", message, th);
            return unit;
        }
    }
}
