/*
 * Implements one ValueFunction whose behaviour is picked by a type byte fixed at construction:
 * invoke switches on that byte and casts its single argument to whatever that branch expects. The
 * branches fall into groups. Icon branches trace strokes onto an IconPathBuilder, settings
 * branches add entries to a SettingsScope, two branches build option-label keys from enum names, a
 * pair converts a device identifier between a JSON object and a map, and one rebuilds a ViewState
 * from a flat saved list. Branches that act only through side effects return the shared
 * VoidResult.INSTANCE, and an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements ValueCallback {

    /**
     * Chooses the branch of invoke; values 0 through 28 have their own cases, and every other
     * value, negatives included, reaches the default branch.
     */
    public final byte type;

    public DispatchFunction(byte b7) {
        this.type = b7;
    }

    @Override
    public final Object invoke(Object item) {
        byte type = this.type;
        // Shared result for every branch that acts only through side effects, so callers always
        // get this one object rather than null.
        Object unit = VoidResult.INSTANCE;
        switch (type) {
            case 0: {
                // Unboxing throws NullPointerException for a null item, so this branch needs a
                // real Long.
                long longValue = (Long) item;
                return new Handler2.Range(longValue);
            }
            case 1: {
                // Expects a positional list: index 0 holds raw span entries, index 1 an Integer or
                // anything else, and indexes 2 to 7 a layout that is read only when index 1 is an
                // Integer.
                List elements = (List) item;
                ViewState viewState = new ViewState();
                List list = (List) elements.get(0);
                StateHolder3 converter = TextSpan.converter;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj = list.get(i);
                    // Each raw entry goes through the converter's secondary function, and entries
                    // it maps to null are dropped, so the span list can come out shorter than the
                    // input.
                    ValueFunction forward = (ValueFunction) converter.secondary;
                    TextSpan textSpan = (TextSpan) forward.invoke(obj);
                    if (textSpan != null) {
                        arrayList.add(textSpan);
                    }
                }
                viewState.spans.setValue(arrayList);
                Object obj2 = elements.get(1);
                // A non-Integer here, null included, skips the layout entirely, so the list then
                // needs only two elements and setValue is never called on the layout.
                Integer num = obj2 instanceof Integer ? (Integer) obj2 : null;
                if (num != null) {
                    Object obj3 = elements.get(2);
                    long longValue = (Long) obj3;
                    Object obj4 = elements.get(3);
                    String str = (String) obj4;
                    Object obj5 = elements.get(4);
                    int intValue = (Integer) obj5;
                    Object obj6 = elements.get(5);
                    long longValue2 = (Long) obj6;
                    Object obj7 = elements.get(6);
                    String str2 = (String) obj7;
                    Object obj8 = elements.get(7);
                    boolean booleanValue = (Boolean) obj8;
                    // The first PageSlot takes its direction from index 3, its int from index 1
                    // and its long from index 2, and the second takes 6, 4 and 5, with index 7 as
                    // the final flag. For example [spans, 3, 40L, "A", 4, 41L, "B", true] gives
                    // PageSlot(A, 3, 40), PageSlot(B, 4, 41) and true, provided
                    // PageDirection.valueOf accepts both strings.
                    viewState.layout.setValue(new SelectionPair(new HandleOffset(LayoutDirection.valueOf(str), num.intValue(), longValue), new HandleOffset(LayoutDirection.valueOf(str2), intValue, longValue2), booleanValue));
                }
                return viewState;
            }
            case 2: {
                IconPathBuilder pathBuilder = (IconPathBuilder) item;
                // Draws a horizontal stroke from x 19 to 5.5 at y 12, then a chevron whose tip
                // meets that stroke's left end at (5.5, 12); both stay open paths.
                pathBuilder.moveTo(19.0f, 12.0f);
                pathBuilder.lineTo(5.5f, 12.0f);
                pathBuilder.moveTo(11.5f, 6.0f);
                pathBuilder.lineTo(5.5f, 12.0f);
                pathBuilder.lineTo(11.5f, 18.0f);
                return unit;
            }
            case 3: {
                IconPathBuilder pathBuilder2 = (IconPathBuilder) item;
                // Eight-toothed outline around the centre
                for (int i = 0; i < 8; i++) {
                    // Teeth are spaced 45 degrees apart, and each uses four polar points: radius
                    // 7.2 at 16 degrees either side of its angle and radius 9.8 at 9 degrees
                    // either side. Tooth 2, at 90 degrees, therefore touches 74, 81, 99 and 106
                    // degrees.
                    float f11 = (i * 360.0f) / 8.0f;
                    Pair polarPoint = PolarMath.polarPoint(7.2f, f11 - 16.0f);
                    float floatValue = ((Number) polarPoint.getFirst()).floatValue();
                    float floatValue2 = ((Number) polarPoint.getSecond()).floatValue();
                    Pair polarPoint2 = PolarMath.polarPoint(9.8f, f11 - 9.0f);
                    float floatValue3 = ((Number) polarPoint2.getFirst()).floatValue();
                    float floatValue4 = ((Number) polarPoint2.getSecond()).floatValue();
                    Pair polarPoint3 = PolarMath.polarPoint(9.8f, f11 + 9.0f);
                    float floatValue5 = ((Number) polarPoint3.getFirst()).floatValue();
                    float floatValue6 = ((Number) polarPoint3.getSecond()).floatValue();
                    Pair polarPoint4 = PolarMath.polarPoint(7.2f, f11 + 16.0f);
                    float floatValue7 = ((Number) polarPoint4.getFirst()).floatValue();
                    float floatValue8 = ((Number) polarPoint4.getSecond()).floatValue();
                    // Only the first tooth starts with moveTo; later teeth continue the same
                    // contour with lineTo, so the valleys between teeth are drawn as part of one
                    // outline.
                    if (i == 0) {
                        pathBuilder2.moveTo(floatValue, floatValue2);
                    } else {
                        pathBuilder2.lineTo(floatValue, floatValue2);
                    }
                    pathBuilder2.lineTo(floatValue3, floatValue4);
                    pathBuilder2.lineTo(floatValue5, floatValue6);
                    pathBuilder2.lineTo(floatValue7, floatValue8);
                }
                // Closing joins the last tooth's trailing point back to the first tooth's start,
                // which draws the valley between teeth 7 and 0.
                pathBuilder2.close();
                // Two arcs with radii 3 run from (15, 12) to (9, 12) and back, forming a second
                // contour separate from the toothed one.
                pathBuilder2.moveTo(15.0f, 12.0f);
                pathBuilder2.arcTo(3.0f, 3.0f, 9.0f, 12.0f);
                pathBuilder2.arcTo(3.0f, 3.0f, 15.0f, 12.0f);
                return unit;
            }
            case 4: {
                ZoomMode zoomMode = (ZoomMode) item;
                // Builds a label key from the constant's name, so a constant named X yields
                // "settings.option.X"; renaming a constant changes its key.
                return "settings.option.".concat(zoomMode.name());
            }
            case 5: {
                SettingsScope settingsScope = (SettingsScope) item;
                // Only checks the argument's type and adds nothing to the scope.
                return unit;
            }
            case 6: {
                SettingsScope settingsScope = (SettingsScope) item;
                SettingsComponents.addSection(settingsScope, 0);
                return unit;
            }
            case 7: {
                SettingsScope settingsScope2 = (SettingsScope) item;
                SettingsComponents.addDivider(settingsScope2);
                return unit;
            }
            case 8: {
                Enum settingChoice = (Enum) item;
                // Same key scheme as the ZoomMode branch, applied to SettingChoice names.
                return "settings.option.".concat(settingChoice.name());
            }
            case 9: {
                SettingsScope settingsScope2 = (SettingsScope) item;
                SettingsComponents.addDivider(settingsScope2);
                return unit;
            }
            case 10: {
                SettingsScope settingsScope = (SettingsScope) item;
                return unit;
            }
            case 11: {
                SettingsScope settingsScope = (SettingsScope) item;
                SettingsComponents.addSection(settingsScope, 0);
                return unit;
            }
            case 12: {
                IconPathBuilder pathBuilder = (IconPathBuilder) item;
                // Three horizontal lines start at x 4 with lengths 16, 11 and 6, stepping down 5
                // units in y each time.
                pathBuilder.moveTo(4.0f, 7.0f);
                pathBuilder.lineTo(20.0f, 7.0f);
                pathBuilder.moveTo(4.0f, 12.0f);
                pathBuilder.lineTo(15.0f, 12.0f);
                pathBuilder.moveTo(4.0f, 17.0f);
                pathBuilder.lineTo(10.0f, 17.0f);
                return unit;
            }
            case 13: {
                IconPathBuilder pathBuilder3 = (IconPathBuilder) item;
                // Two arcs with radii 5.5 run between (16, 10.5) and (5, 10.5), making a circle 11
                // wide, and a separate diagonal stroke runs from (14.5, 14.5) to (20, 20).
                pathBuilder3.moveTo(16.0f, 10.5f);
                pathBuilder3.arcTo(5.5f, 5.5f, 5.0f, 10.5f);
                pathBuilder3.arcTo(5.5f, 5.5f, 16.0f, 10.5f);
                pathBuilder3.moveTo(14.5f, 14.5f);
                pathBuilder3.lineTo(20.0f, 20.0f);
                return unit;
            }
            case 14: {
                IconPathBuilder pathBuilder = (IconPathBuilder) item;
                // A closed 17 by 11 rectangle, then a vertical stroke down from its bottom centre
                // at x 12 and a horizontal base 8 units wide.
                pathBuilder.moveTo(3.5f, 4.5f);
                pathBuilder.lineTo(20.5f, 4.5f);
                pathBuilder.lineTo(20.5f, 15.5f);
                pathBuilder.lineTo(3.5f, 15.5f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 15.5f);
                pathBuilder.lineTo(12.0f, 19.5f);
                pathBuilder.moveTo(8.0f, 19.5f);
                pathBuilder.lineTo(16.0f, 19.5f);
                return unit;
            }
            case 15: {
                IconPathBuilder pathBuilder = (IconPathBuilder) item;
                // A closed 12 by 17 rectangle split by a vertical line at x 9, plus a short
                // horizontal stroke at y 8 in the wider right part.
                pathBuilder.moveTo(6.0f, 3.5f);
                pathBuilder.lineTo(18.0f, 3.5f);
                pathBuilder.lineTo(18.0f, 20.5f);
                pathBuilder.lineTo(6.0f, 20.5f);
                pathBuilder.close();
                pathBuilder.moveTo(9.0f, 3.5f);
                pathBuilder.lineTo(9.0f, 20.5f);
                pathBuilder.moveTo(11.5f, 8.0f);
                pathBuilder.lineTo(15.5f, 8.0f);
                return unit;
            }
            case 16: {
                IconPathBuilder pathBuilder4 = (IconPathBuilder) item;
                pathBuilder4.moveTo(4.5f, 7.0f);
                pathBuilder4.lineTo(19.5f, 7.0f);
                pathBuilder4.moveTo(9.5f, 7.0f);
                pathBuilder4.lineTo(9.5f, 4.5f);
                pathBuilder4.lineTo(14.5f, 4.5f);
                pathBuilder4.lineTo(14.5f, 7.0f);
                pathBuilder4.moveTo(6.5f, 7.0f);
                pathBuilder4.lineTo(7.5f, 20.0f);
                pathBuilder4.lineTo(16.5f, 20.0f);
                pathBuilder4.lineTo(17.5f, 7.0f);
                pathBuilder4.moveTo(10.5f, 10.5f);
                pathBuilder4.lineTo(10.5f, 16.5f);
                pathBuilder4.moveTo(13.5f, 10.5f);
                pathBuilder4.lineTo(13.5f, 16.5f);
                return unit;
            }
            case 17: {
                IconPathBuilder pathBuilder5 = (IconPathBuilder) item;
                // A baseline from x 3 to 21, then two uprights that stand on it open at the
                // bottom, and a three-point stroke whose last point sits 0.4 above the baseline.
                pathBuilder5.moveTo(3.0f, 20.0f);
                pathBuilder5.lineTo(21.0f, 20.0f);
                pathBuilder5.moveTo(5.0f, 20.0f);
                pathBuilder5.lineTo(5.0f, 6.0f);
                pathBuilder5.lineTo(8.5f, 6.0f);
                pathBuilder5.lineTo(8.5f, 20.0f);
                pathBuilder5.moveTo(10.5f, 20.0f);
                pathBuilder5.lineTo(10.5f, 9.0f);
                pathBuilder5.lineTo(14.0f, 9.0f);
                pathBuilder5.lineTo(14.0f, 20.0f);
                pathBuilder5.moveTo(15.2f, 8.6f);
                pathBuilder5.lineTo(18.6f, 7.7f);
                pathBuilder5.lineTo(21.0f, 19.6f);
                return unit;
            }
            case 18: {
                IconPathBuilder pathBuilder6 = (IconPathBuilder) item;
                pathBuilder6.moveTo(12.0f, 3.5f);
                pathBuilder6.lineTo(21.0f, 19.5f);
                pathBuilder6.lineTo(3.0f, 19.5f);
                pathBuilder6.close();
                pathBuilder6.moveTo(12.0f, 9.5f);
                pathBuilder6.lineTo(12.0f, 14.0f);
                // This stroke is only 0.1 long, so it covers almost no distance and sits below the
                // longer vertical stroke above it.
                pathBuilder6.moveTo(12.0f, 16.8f);
                pathBuilder6.lineTo(12.0f, 16.9f);
                return unit;
            }
            case 19: {
                IconPathBuilder pathBuilder7 = (IconPathBuilder) item;
                // Two closed contours share the left and right edges x 6 and 18 and are separated
                // by zigzag edges running between y 10.5 and 16.5.
                pathBuilder7.moveTo(6.0f, 3.5f);
                pathBuilder7.lineTo(18.0f, 3.5f);
                pathBuilder7.lineTo(18.0f, 11.0f);
                pathBuilder7.lineTo(14.5f, 13.0f);
                pathBuilder7.lineTo(11.5f, 10.5f);
                pathBuilder7.lineTo(6.0f, 13.5f);
                pathBuilder7.close();
                pathBuilder7.moveTo(6.0f, 16.5f);
                pathBuilder7.lineTo(11.0f, 14.0f);
                pathBuilder7.lineTo(14.0f, 16.5f);
                pathBuilder7.lineTo(18.0f, 14.5f);
                pathBuilder7.lineTo(18.0f, 20.5f);
                pathBuilder7.lineTo(6.0f, 20.5f);
                pathBuilder7.close();
                return unit;
            }
            case 20: {
                IconPathBuilder pathBuilder8 = (IconPathBuilder) item;
                pathBuilder8.moveTo(5.0f, 12.5f);
                pathBuilder8.lineTo(10.0f, 17.5f);
                pathBuilder8.lineTo(19.0f, 7.0f);
                return unit;
            }
            case 21: {
                SettingsScope settingsScope3 = (SettingsScope) item;
                // The fixed text is formatted with an empty argument list before it is added as a
                // preference entry.
                SettingsComponents.addPreference(settingsScope3, StringResolver.get().resolve("本を探す", EmptyArgs.toList(new Object[0])));
                return unit;
            }
            case 22: {
                SettingsScope settingsScope2 = (SettingsScope) item;
                SettingsComponents.addDivider(settingsScope2);
                return unit;
            }
            case 23: {
                ViewItem viewItem = (ViewItem) item;
                return unit;
            }
            case 24: {
                ItemEvent itemEvent = (ItemEvent) item;
                return unit;
            }
            case 25: {
                JsonObject jsonObject = (JsonObject) item;
                // Returns the value only when "deviceID" is a JSON string primitive with at least
                // one character; a missing key, a non-scalar, a number such as 42 or an empty
                // string all produce null.
                JsonElement jsonElement = (JsonElement) jsonObject.get("deviceID");
                String str3 = null;
                JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                if (jsonPrimitive != null) {
                    if (!jsonPrimitive.isString()) {
                        jsonPrimitive = null;
                    }
                    if (jsonPrimitive != null) {
                        str3 = jsonPrimitive.getContent();
                    }
                }
                if (str3 == null || str3.length() <= 0) {
                    return null;
                }
                return str3;
            }
            case 26: {
                String str4 = (String) item;
                Map deviceMap;
                // Inverse of the previous branch: null gives the empty map, and any other string,
                // even an empty one, gives a one-entry map under "deviceID". An empty string
                // therefore does not survive a round trip, since the reading branch turns it back
                // into null.
                if (str4 == null) {
                    deviceMap = Collections.emptyMap();
                } else {
                    deviceMap = Collections.singletonMap("deviceID", JsonValues.ofString(str4));
                }
                return deviceMap;
            }
            case 27: {
                SettingsScope settingsScope4 = (SettingsScope) item;
                SemanticsKey booleanKey = SemanticsKeys.booleanKey;
                SemanticsKey property = SettingsComponents.keys[5];
                // Marks the scope by setting the boolean semantics key to true.
                settingsScope4.set(booleanKey, Boolean.TRUE);
                return unit;
            }
            case 28: {
                ItemHolder itemHolder = (ItemHolder) item;
                return unit;
            }
            default: {
                // Any type byte without its own case ends here: the argument must be a Resources
                // instance, and the result is always Boolean.TRUE.
                Resources resources = (Resources) item;
                return Boolean.TRUE;
            }
        }
    }
}
