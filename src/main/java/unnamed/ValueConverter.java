/*
 * Maps one input to one output by a variant byte fixed at construction, covering three separate
 * jobs: tracing vector icon outlines onto an IconPathBuilder (variants 0 to 5), moving a
 * ReaderState through its spreads and pages (6 to 10), and rebuilding text-style values from saved
 * lists or primitives (14 and up). The icon and reader branches work by side effect on their
 * argument and return Unit.INSTANCE. The restore branches build a new object, often through other
 * restorers held in TextSavers. The caller must pass the type each variant casts to, or a
 * ClassCastException results.
 */
package unnamed;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueConverter implements ValueMapper, ValueCallback {

    /**
     * Picks the branch in map; any value above 28 falls to the BreakValue default.
     */
    public final byte variant;

    public ValueConverter(byte variant) {this.variant = variant;}

    // As a function of one argument (the reader's layout mutations take it so) it maps the same way.
    @Override
    public final Object invoke(Object value) {
        return map(value);
    }

    @Override
    public final Object map(Object value) {
        Object result;
        // Every branch assigns result exactly once and breaks, so the single return hands back
        // whatever that branch built.
        switch (this.variant) {
            case 0: {
                // Draws the closed 4..20 square, then a horizontal stroke from (7.5,12) to
                // (16.5,12) with two head strokes meeting at that tip from (13,8.5) and (13,15.5),
                // giving a right-pointing arrow inside a box.
                IconPathBuilder path = (IconPathBuilder) value;
                path.moveTo(4.0f, 4.0f);
                path.lineTo(20.0f, 4.0f);
                path.lineTo(20.0f, 20.0f);
                path.lineTo(4.0f, 20.0f);
                path.close();
                path.moveTo(7.5f, 12.0f);
                path.lineTo(16.5f, 12.0f);
                path.moveTo(13.0f, 8.5f);
                path.lineTo(16.5f, 12.0f);
                path.lineTo(13.0f, 15.5f);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Two strokes, (6,6) to (18,18) and (18,6) to (6,18), that cross at the centre
                // (12,12).
                IconPathBuilder path = (IconPathBuilder) value;
                path.moveTo(6.0f, 6.0f);
                path.lineTo(18.0f, 18.0f);
                path.moveTo(18.0f, 6.0f);
                path.lineTo(6.0f, 18.0f);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                // One open polyline (9,5) to (16,12) to (9,19): a right-pointing chevron whose tip
                // is at x=16.
                IconPathBuilder path = (IconPathBuilder) value;
                path.moveTo(9.0f, 5.0f);
                path.lineTo(16.0f, 12.0f);
                path.lineTo(9.0f, 19.0f);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                // Closed 4..20 square, then an open zigzag running from the left edge at y=15 to
                // the right edge at y=17, plus a separate jagged stroke that starts on the top
                // edge at (15,4).
                IconPathBuilder path = (IconPathBuilder) value;
                path.moveTo(4.0f, 4.0f);
                path.lineTo(20.0f, 4.0f);
                path.lineTo(20.0f, 20.0f);
                path.lineTo(4.0f, 20.0f);
                path.close();
                path.moveTo(4.0f, 15.0f);
                path.lineTo(9.0f, 10.0f);
                path.lineTo(12.0f, 13.0f);
                path.lineTo(14.0f, 11.0f);
                path.lineTo(20.0f, 17.0f);
                path.moveTo(15.0f, 4.0f);
                path.lineTo(13.0f, 8.0f);
                path.lineTo(16.0f, 9.0f);
                path.lineTo(14.0f, 13.5f);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                // The corner's vertex (16.95,7.05) equals the last two arcTo arguments, so the two
                // short strokes meet the arc at that point.
                IconPathBuilder path = (IconPathBuilder) value;
                path.moveTo(19.0f, 12.0f);
                path.arcTo(7.0f, 7.0f, 16.95f, 7.05f);
                path.moveTo(16.95f, 3.3f);
                path.lineTo(16.95f, 7.05f);
                path.lineTo(13.2f, 7.05f);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                // Closed triangle with apex (12,3.5) and base from (21.5,20) to (2.5,20), then on
                // x=12 a stroke from y=9.5 to 14 and a very short one from 16.8 to 17.2 below it.
                IconPathBuilder path = (IconPathBuilder) value;
                path.moveTo(12.0f, 3.5f);
                path.lineTo(21.5f, 20.0f);
                path.lineTo(2.5f, 20.0f);
                path.close();
                path.moveTo(12.0f, 9.5f);
                path.lineTo(12.0f, 14.0f);
                path.moveTo(12.0f, 16.8f);
                path.lineTo(12.0f, 17.2f);
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                ReaderNavigator reader = (ReaderNavigator) value;
                // Moves forward only when another item exists and spreadAt returns non-null;
                // otherwise the state is left as it was. Index and page are set together, so
                // currentPage is always the new spread's first page. Example: index 2 with 3 items
                // gives 3 < 3, false, so nothing changes.
                if (reader.currentSpreadIndex + 1 < reader.spreadFactory.items.size()) {
                    int nextIndex = reader.currentSpreadIndex + 1;
                    Spread spread = reader.spreadFactory.spreadAt(nextIndex);
                    if (spread != null) {
                        reader.currentSpreadIndex = nextIndex;
                        reader.currentPage = spread.firstPage();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                ReaderNavigator reader = (ReaderNavigator) value;
                int currentIndex = reader.currentSpreadIndex;
                // Mirror of the forward step: index 0 stays at 0, and a null spread leaves both
                // fields unchanged.
                if (currentIndex > 0) {
                    int previousIndex = currentIndex - 1;
                    Spread spread = reader.spreadFactory.spreadAt(previousIndex);
                    if (spread != null) {
                        reader.currentSpreadIndex = previousIndex;
                        reader.currentPage = spread.firstPage();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                ReaderNavigator reader = (ReaderNavigator) value;
                PageBinding direction = reader.binding;
                PageBinding rightToLeft = PageBinding.rightToLeft;
                // Toggles between the two directions; any value other than rightToLeft, null
                // included, becomes rightToLeft.
                reader.binding = direction == rightToLeft ? PageBinding.leftToRight : rightToLeft;
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                ReaderNavigator reader = (ReaderNavigator) value;
                // A page that belongs to no spread (null) changes nothing, and on the last spread
                // the size check keeps the page where it is. Otherwise the page jumps to the head
                // page of the next entry in reader.spreads.
                ChunkRange spreadInfo = reader.findSpreadForPage();
                if (spreadInfo != null) {
                    int nextIndex = spreadInfo.index + 1;
                    if (nextIndex < reader.spreads.size()) {
                        reader.setPage(((ChunkRange) reader.spreads.get(nextIndex)).pages.getFirst());
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                ReaderNavigator reader = (ReaderNavigator) value;
                ChunkRange spreadInfo = reader.findSpreadForPage();
                if (spreadInfo != null) {
                    int currentPage = reader.currentPage;
                    int spreadStart = spreadInfo.pages.getFirst();
                    // Steps back in two stages: from inside a spread it first goes to that
                    // spread's head page, and only from the head page does it move to the previous
                    // spread. Example: a spread starting at page 4 with currentPage 5 goes to 4; a
                    // second call, now at 4 with index 2, goes to the head page of spreads[1].
                    if (currentPage > spreadStart) {
                        reader.setPage(spreadStart);
                    } else {
                        int index = spreadInfo.index;
                        if (index > 0) {
                            reader.setPage(((ChunkRange) reader.spreads.get(index - 1)).pages.getFirst());
                        }
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 11:
                // Variants 11 to 13 ignore the input and only return Unit.INSTANCE.
                result = Unit.INSTANCE;
                break;
            case 12:
                result = Unit.INSTANCE;
                break;
            case 13:
                result = Unit.INSTANCE;
                break;
            case 14:
                result = ((Path) value).toString();
                break;
            case 15:
                result = new RestoredState((Map) value);
                break;
            case 16:
                result = value;
                break;
            case 17: {
                List list = (List) value;
                // Needs at least four entries. Each entry that is null or Boolean.FALSE gives a
                // null style, and any other entry is rebuilt by the span-style restorer. The four
                // results go to LinkStyles in list order.
                Object firstValue = list.get(0);
                ValueMapper restorer = (ValueMapper) TextSavers.spanStyleSaver.restorer;
                Boolean falseValue = Boolean.FALSE;
                SpanStyleData firstStyle = Intrinsics.areEqual(firstValue, falseValue) || firstValue == null ? null : (SpanStyleData) restorer.map(firstValue);
                Object secondValue = list.get(1);
                SpanStyleData secondStyle = Intrinsics.areEqual(secondValue, falseValue) || secondValue == null ? null : (SpanStyleData) restorer.map(secondValue);
                Object thirdValue = list.get(2);
                SpanStyleData thirdStyle = Intrinsics.areEqual(thirdValue, falseValue) || thirdValue == null ? null : (SpanStyleData) restorer.map(thirdValue);
                Object fourthValue = list.get(3);
                SpanStyleData fourthStyle = !Intrinsics.areEqual(fourthValue, falseValue) && fourthValue != null ? (SpanStyleData) restorer.map(fourthValue) : null;
                result = new LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle);
                break;
            }
            case 18: {
                List list = (List) value;
                // Entry 1 holds the saved annotations, where null or FALSE means none. Entry 0 is
                // the text, which must be present or requireNonNull throws NullPointerException.
                Object spansValue = list.get(1);
                ValueSaver annotationsSaver = TextSavers.annotationsSaver;
                List spans = Intrinsics.areEqual(spansValue, Boolean.FALSE) || spansValue == null ? null : (List) ((ValueMapper) annotationsSaver.restorer).map(spansValue);
                Object textValue = list.get(0);
                String text = textValue != null ? (String) textValue : null;
                Objects.requireNonNull(text);
                result = new TextSpan(spans, text);
                break;
            }
            case 19:
                result = new AlignValue(((Integer) value).intValue());
                break;
            case 20:
                // Needs a list whose first two entries are Numbers; both are narrowed to float, in
                // order.
                result = new TransformValue(((Number) ((List) value).get(0)).floatValue(), ((Number) ((List) value).get(1)).floatValue());
                break;
            case 21: {
                List list = (List) value;
                // Both entries are rebuilt by the unit-value restorer and must come back non-null.
                // Only their packed longs reach IndentSpec, the first line's value before the
                // rest.
                Object firstValue = list.get(0);
                UnitType[] unitTypes = BookStyle.TYPES;
                ValueMapper restorer = TextSavers.unitValueSaver.restorer;
                Boolean falseValue = Boolean.FALSE;
                Intrinsics.areEqual(firstValue, falseValue);
                BookStyle firstLine = firstValue != null ? (BookStyle) restorer.map(firstValue) : null;
                Objects.requireNonNull(firstLine);
                long firstPacked = firstLine.packed;
                Object secondValue = list.get(1);
                Intrinsics.areEqual(secondValue, falseValue);
                BookStyle restLine = secondValue != null ? (BookStyle) restorer.map(secondValue) : null;
                Objects.requireNonNull(restLine);
                long restPacked = restLine.packed;
                result = new IndentSpec(firstPacked, restPacked);
                break;
            }
            case 22: {
                result = new WeightValue(((Integer) value).intValue());
                break;
            }
            case 23:
                result = new ShiftValue(((Float) value).floatValue());
                break;
            case 24: {
                List list = (List) value;
                Object startValue = list.get(0);
                // Both entries must be non-null Integers; Tagged.packRange combines start and end
                // into the single value that OffsetConstants holds.
                Integer start = startValue != null ? (Integer) startValue : null;
                Objects.requireNonNull(start);
                int startIndex = start.intValue();
                Object endValue = list.get(1);
                Integer end = endValue != null ? (Integer) endValue : null;
                Objects.requireNonNull(end);
                result = new OffsetConstants(Tagged.packRange(startIndex, end.intValue()));
                break;
            }
            case 25: {
                List list = (List) value;
                Object colorValue = list.get(0);
                Boolean falseValue = Boolean.FALSE;
                Intrinsics.areEqual(colorValue, falseValue);
                ColorValue color;
                // A null colour entry fails at requireNonNull, FALSE becomes
                // ColorValue.UNSPECIFIED, and an Integer is turned into a colour by
                // Conversions.toColor.
                if (colorValue != null) {
                    if (Intrinsics.areEqual(colorValue, Boolean.FALSE)) {
                        color = new ColorValue(ColorValue.Default);
                    } else {
                        color = new ColorValue(Conversions.toColor((Integer) colorValue));
                    }
                } else {
                    color = null;
                }
                Objects.requireNonNull(color);
                long packedColor = color.value;
                Object offsetValue = list.get(1);
                // The offset is rebuilt by the offset saver's restorer and the blur must be a
                // non-null Float. ShadowSpec gets the packed colour, the packed offset and the
                // blur, in that order.
                ValueSaver offsetSaver = TextSavers.offsetSaver;
                Intrinsics.areEqual(offsetValue, falseValue);
                FloatMath offset = offsetValue != null ? (FloatMath) offsetSaver.restorer.map(offsetValue) : null;
                Objects.requireNonNull(offset);
                long packedOffset = offset.value;
                Object blurValue = list.get(2);
                Float blur = blurValue != null ? (Float) blurValue : null;
                Objects.requireNonNull(blur);
                result = new ShadowSpec(packedColor, packedOffset, blur.floatValue());
                break;
            }
            case 26:
                result = new DecorationValue(((Integer) value).intValue());
                break;
            case 27: {
                List list = (List) value;
                // The target string is required; the styles entry is optional and becomes null
                // when it is absent or FALSE.
                Object targetValue = list.get(0);
                String target = targetValue != null ? (String) targetValue : null;
                Objects.requireNonNull(target);
                Object stylesValue = list.get(1);
                ValueSaver linkStylesSaver = TextSavers.linkStylesSaver;
                LinkStyles styles = !Intrinsics.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null ? (LinkStyles) ((ValueMapper) linkStylesSaver.restorer).map(stylesValue) : null;
                result = new UrlLink(target, styles);
                break;
            }
            case 28:
                result = new DirectionValue(((Integer) value).intValue());
                break;
            default:
                // Every variant above 28 lands here and expects an Integer.
                result = new BreakValue(((Integer) value).intValue());
                break;
        }
        return result;
    }
}
