/*
 * Runs one of thirty small two-argument operations, chosen by the kind byte fixed at construction,
 * so one class can serve many call sites behind SuspendFunction2. Callers must pass arguments of
 * the types the chosen branch casts to. Kinds 0–3 read and parse a BufferedSource in the second
 * argument, and kinds 4–6 render with a Composer in the first. The rest compare, measure, convert
 * or unwrap values. Any exception, including a ClassCastException from a wrong argument, leaves
 * dispatch unchanged through sneakyThrow.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TypeDispatcher implements BinaryFunction {
    /**
     * Set once and never changed; any value outside 0–28 takes the default branch.
     */
    public final byte kind;

    public TypeDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * The first argument is read only by kinds 4–11, 13, 16, 19, 21, 23 and 25; every other branch
     * uses just the second.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch runs inside this try so that any throwable, checked or not, leaves without
        // being declared or wrapped.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    BufferedSource bufferedSource = (BufferedSource) obj2;
                    // Reads at most 536870912 bytes from the source; what happens past that cap is
                    // decided inside readUpTo.
                    return BufferedSource.readUpTo(bufferedSource, 536870912L);
                case 1:
                    BufferedSource bufferedSource2 = (BufferedSource) obj2;
                    boolean z = false;
                    // A source whose size field exceeds 65536 answers false at once, without any
                    // read.
                    if (bufferedSource2.size <= 65536L) {
                        byte[] bArr = new byte[4096];
                        // Drains the source in 4096-byte reads into a scratch buffer whose
                        // contents are thrown away. The answer is true only when exhausted()
                        // reports the end, and false if a read returns a negative count first.
                        while (true) {
                            if (bufferedSource2.exhausted()) {
                                z = true;
                                break;
                            } else if (bufferedSource2.read(bArr, 0, 4096) < 0) {
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(z);
                case 2:
                    BufferedSource bufferedSource3 = (BufferedSource) obj2;
                    // The JSON body is read with a smaller cap of 67108864 bytes before parsing.
                    JsonObject parseObject = JsonFields.parseObject(BufferedSource.readUpTo(bufferedSource3, 67108864L));
                    // app, apiVersion and name go through the JsonFields getters, so the handling
                    // of a missing key is up to them.
                    String string = JsonFields.getString(parseObject, "app");
                    int intValue = JsonFields.getInt(parseObject, "apiVersion");
                    String string2 = JsonFields.getString(parseObject, "name");
                    // fingerprint and serverID are optional: an absent key, a non-primitive value
                    // or a non-string primitive each give null rather than an error.
                    JsonElement element = (JsonElement) parseObject.get("fingerprint");
                    JsonPrimitive fingerprintPrimitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                    String fingerprint = (fingerprintPrimitive == null || !fingerprintPrimitive.isString()) ? null : fingerprintPrimitive.getContent();
                    JsonElement element2 = (JsonElement) parseObject.get("serverID");
                    JsonPrimitive serverIdPrimitive = element2 instanceof JsonPrimitive ? (JsonPrimitive) element2 : null;
                    String serverId = (serverIdPrimitive == null || !serverIdPrimitive.isString()) ? null : serverIdPrimitive.getContent();
                    return new PingResponse(string, intValue, string2, fingerprint, serverId);
                case 3:
                    BufferedSource bufferedSource4 = (BufferedSource) obj2;
                    JsonObject parseObject2 = JsonFields.parseObject(BufferedSource.readUpTo(bufferedSource4, 67108864L));
                    String string3 = JsonFields.getString(parseObject2, "token");
                    // A missing or non-array addresses value yields an empty list, but inside an
                    // array every element must be a JSON string.
                    JsonElement element3 = (JsonElement) parseObject2.get("addresses");
                    JsonArray jsonArray = element3 instanceof JsonArray ? (JsonArray) element3 : null;
                    List list;
                    if (jsonArray != null) {
                        ArrayList addresses = new ArrayList(ListUtils.collectionSizeOrDefault(jsonArray, 10));
                        list = addresses;
                        for (JsonElement jsonElement : jsonArray) {
                            JsonPrimitive jsonPrimitive3 = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                            String asString = (jsonPrimitive3 == null || !jsonPrimitive3.isString()) ? null : jsonPrimitive3.getContent();
                            if (asString != null) {
                                addresses.add(asString);
                            } else {
                                // A single non-string element, such as a number, rejects the whole
                                // response; no partial list is returned.
                                throw new BadResponseException("json: addresses");
                            }
                        }
                    } else {
                        list = Collections.EMPTY_LIST;
                    }
                    return new TokenResponse(string3, list);
                case 4:
                    // Kinds 4–6 pass a key from Flags.keyOf(1) together with the Composer and
                    // return Unit, because their only effect is on the composition.
                    ReaderUiKt.ProgressSpinner(Flags.keyOf(1), (Composer) obj);
                    return unit;
                case 5:
                    ReaderUiKt.SearchingIndicator(Flags.keyOf(1), (Composer) obj);
                    return unit;
                case 6:
                    UiHelpers.shelfLoading(Flags.keyOf(1), (Composer) obj);
                    return unit;
                case 7:
                    Pair entryPair = (Pair) obj;
                    Pair entryPair2 = (Pair) obj2;
                    // Orders two entries by their value lists; the sign convention of the result
                    // comes from compareSortKeys.
                    return SearchTextUtils.compareSortKeys((List) entryPair.getSecond(), (List) entryPair2.getSecond());
                case 8:
                    // Kinds 8–11 differ only in which intrinsic size of the Remeasurer is asked
                    // for the given Integer.
                    return ((Remeasurer) obj).minIntrinsicWidth((Integer) obj2);
                case 9:
                    return ((Remeasurer) obj).maxIntrinsicWidth((Integer) obj2);
                case 10:
                    return ((Remeasurer) obj).minIntrinsicHeight((Integer) obj2);
                case 11:
                    return ((Remeasurer) obj).maxIntrinsicHeight((Integer) obj2);
                case 12:
                    StateHolder4 stateSource = (StateHolder4) obj2;
                    // The stored object is cast to Float, so a different stored type fails here
                    // with ClassCastException.
                    return (Float) stateSource.state.currentValue();
                case 13:
                    int intValue2 = ((Integer) obj).intValue();
                    // Unboxes, adds one and reboxes; Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                    return Integer.valueOf(intValue2 + 1);
                case 14:
                    // Copies every live slot of the table in mapState.entries into mapState.map,
                    // editing that map in place rather than building a new one.
                    RestoredState mapState = (RestoredState) obj2;
                    Map map = mapState.values;
                    MutableScatterMap orderedMap = mapState.entries;
                    Object[] objArr = orderedMap.keys;
                    Object[] objArr2 = orderedMap.values;
                    // Each long in control packs eight one-byte slot tags, so a slot index is the
                    // word index times 8 plus the byte position.
                    long[] jArr = orderedMap.metadata;
                    // length is the index of the last word scanned, so the final word of control
                    // is never visited.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // Only words that fail this mask test are scanned byte by byte; a word
                            // that matches is passed over without looking at its slots.
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // i3 is 8 for every word before the last and 7 for the last. While
                                // i2 < length, ~(i2 - length) is non-negative and the shift gives
                                // 0; at i2 == length it is -1 and gives 1. With a control array of
                                // length 4, words 0 and 1 scan 8 bytes and word 2 scans 7.
                                int i3 = 8 - ((~(i2 - length)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // The low byte is the current slot's tag; a tag below 128
                                    // means the slot holds a key and a value.
                                    if ((255 & j) < 128) {
                                        int i5 = (i2 << 3) + i4;
                                        Object obj3 = objArr[i5];
                                        Map map2 = ((SaveableRegistryImpl) objArr2[i5]).e();
                                        // A key whose new inner map is empty is removed instead of
                                        // being stored with an empty value.
                                        if (map2.isEmpty()) {
                                            map.remove(obj3);
                                        } else {
                                            map.put(obj3, map2);
                                        }
                                    }
                                    // Moves to the next slot's tag; a sign-extending shift is
                                    // enough because only the low byte is ever tested.
                                    j >>= 8;
                                }
                                // Only the last word is partial, so the walk ends after it.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // Returns the same map object that was edited, or null when it ends up empty.
                    return !map.isEmpty() ? map : null;
                case 15:
                    // Identity: the second argument comes back unchanged.
                    return obj2;
                case 16:
                    TextSpan textSpan = (TextSpan) obj2;
                    // Kinds 16, 19, 21, 23 and 25 pass the first argument as the ValueHolder for
                    // every ValueConverters.convert call they make.
                    return Arrays.asList(textSpan.text, ValueSaver.convert(textSpan.spans, TextSavers.annotationsSaver, (SaveableRegistry) obj));
                case 17:
                    return ((ValueBox) obj2).value;
                case 18:
                    TransformValue floatPair = (TransformValue) obj2;
                    return Arrays.asList(Float.valueOf(floatPair.scaleX), Float.valueOf(floatPair.skewX));
                case 19:
                    IndentSpec longPair = (IndentSpec) obj2;
                    return Arrays.asList(ValueSaver.convert(new BookStyle(longPair.firstLine), TextSavers.unitValueSaver, (SaveableRegistry) obj), ValueSaver.convert(new BookStyle(longPair.restLine), TextSavers.unitValueSaver, (SaveableRegistry) obj));
                case 20:
                    return ((WeightValue) obj2).weight;
                case 21:
                    UrlLink shadowValue = (UrlLink) obj2;
                    return Arrays.asList(shadowValue.url, ValueSaver.convert(shadowValue.styles, TextSavers.linkStylesSaver, (SaveableRegistry) obj));
                case 22:
                    ShiftValue colorHolder = (ShiftValue) obj2;
                    return colorHolder.multiplier;
                case 23:
                    List list2 = (List) obj2;
                    ArrayList arrayList = new ArrayList(list2.size());
                    int size = list2.size();
                    for (int i = 0; i < size; i++) {
                        // Converts the items by index, keeping the input order and size.
                        arrayList.add(ValueSaver.convert(list2.get(i), TextSavers.rangeSaver, (SaveableRegistry) obj));
                    }
                    return arrayList;
                case 24:
                    OffsetConstants offsetConstants = (OffsetConstants) obj2;
                    // Splits packedValue into its high and low 32 bits, so (5L << 32) | 3 gives
                    // [5, 3]. The low half is cast straight to int, so its bit 31 becomes the
                    // sign.
                    return Arrays.asList(Integer.valueOf((int) (offsetConstants.packedValue >> 32)), Integer.valueOf((int) (offsetConstants.packedValue & 0xffffffffL)));
                case 25:
                    ShadowSpec spanValues = (ShadowSpec) obj2;
                    // Only the first two values are converted; third goes into the list as is.
                    return Arrays.asList(ValueSaver.convert(new ColorValue(spanValues.color), TextSavers.colorSaver, (SaveableRegistry) obj), ValueSaver.convert(new FloatMath(spanValues.offset), TextSavers.offsetSaver, (SaveableRegistry) obj), spanValues.blurRadius);
                case 26:
                    return ((DecorationValue) obj2).mask;
                case 27:
                    return ((AlignValue) obj2).value;
                case 28:
                    return ((DirectionValue) obj2).value;
                default:
                    // Every kind not matched above, including values over 28 and negative ones, is
                    // treated as an OffsetHolder.
                    return ((BreakValue) obj2).value;
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged, not wrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The int argument is ignored; only the byte sets kind.
     */
    public TypeDispatcher(int ignored, byte b) {
        this.kind = b;
    }

    // 検査例外を宣言せずにそのまま投げ直す
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
