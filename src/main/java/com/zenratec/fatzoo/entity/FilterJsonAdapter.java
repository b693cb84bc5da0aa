/*
 * Converts Filter objects to and from JSON objects with Moshi. The constructor resolves one child
 * adapter per field type from the given Moshi. fromJson matches each key by its index in options,
 * keeps each value in a local, then builds the Filter through its defaults-aware constructor,
 * found by reflection and cached in constructorRef. id and title must be present and non-null;
 * land_size_min_original may be absent but not null, and a bitmask passed to the constructor
 * records whether it was read. toJson writes all thirteen keys in the same order options lists
 * them.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;

public final class FilterJsonAdapter extends JsonAdapter<Filter> {
    /**
     * Key names in the order the switch in fromJson expects: selectName returns the matching
     * index, e.g. 5 for land_size_min_original, or -1 for an unlisted name, so reordering these
     * means renumbering the cases.
     */
    private final JsonReader.Options options;

    /**
     * Adapter for the primitive int type, shared by id and land_size_min_original, the two integer
     * fields that may not be null.
     */
    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<HouseAction> nullableHouseActionAdapter;

    /**
     * Boxed Integer adapter shared by the five optional numbers: price_min, price_max,
     * bedrooms_count_min, carparks_count_min and baths_count_min.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<List<String>> nullableListOfStringAdapter;

    private final JsonAdapter<List<SuburbInfo>> nullableListOfSuburbInfoAdapter;

    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    /**
     * Filter's reflective constructor, looked up on the first fromJson call and reused afterwards;
     * volatile so a reference written by one thread is seen by others, and a repeated lookup under
     * a race yields an equivalent constructor.
     */
    private volatile Constructor<Filter> constructorRef;

    public FilterJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id", "title", "action", "price_min", "price_max", "land_size_min_original", "land_size_min_units", "house_types_v2", "bedrooms_count_min", "carparks_count_min", "baths_count_min", "suburbs", "pet_friendly");
        // Each checkNotNullExpressionValue fails, with the given text as its message, if the
        // preceding call returned null.
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"i\u2026suburbs\", \"pet_friendly\")");
        this.options = options;
        // Every child adapter is requested with an empty set of qualifier annotations, and the
        // last argument names the property the adapter serves.
        Class cls = Integer.TYPE;
        EmptySet set = EmptySet.INSTANCE;
        JsonAdapter<Integer> intAdapter = moshi.adapter(cls, set, "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = intAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, set, "title");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"title\")");
        this.stringAdapter = stringAdapter;
        JsonAdapter<HouseAction> nullableHouseActionAdapter = moshi.adapter(HouseAction.class, set, "houseAction");
        Intrinsics.checkNotNullExpressionValue(nullableHouseActionAdapter, "moshi.adapter(HouseActio\u2026mptySet(), \"houseAction\")");
        this.nullableHouseActionAdapter = nullableHouseActionAdapter;
        JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, set, "minPrice");
        Intrinsics.checkNotNullExpressionValue(nullableIntAdapter, "moshi.adapter(Int::class\u2026  emptySet(), \"minPrice\")");
        this.nullableIntAdapter = nullableIntAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, set, "minLandSizeUnit");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026Set(), \"minLandSizeUnit\")");
        this.nullableStringAdapter = nullableStringAdapter;
        // Types.newParameterizedType builds List<String> as a reflective type so Moshi can choose
        // an adapter that knows the element type, which a raw List.class would not carry.
        JsonAdapter<List<String>> nullableListOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), set, "houseTypes");
        Intrinsics.checkNotNullExpressionValue(nullableListOfStringAdapter, "moshi.adapter(Types.newP\u2026et(),\n      \"houseTypes\")");
        this.nullableListOfStringAdapter = nullableListOfStringAdapter;
        JsonAdapter<List<SuburbInfo>> nullableListOfSuburbInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, SuburbInfo.class), set, "suburbs");
        Intrinsics.checkNotNullExpressionValue(nullableListOfSuburbInfoAdapter, "moshi.adapter(Types.newP\u2026   emptySet(), \"suburbs\")");
        this.nullableListOfSuburbInfoAdapter = nullableListOfSuburbInfoAdapter;
        JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, set, "petFriendly");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::c\u2026mptySet(), \"petFriendly\")");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
    }

    /**
     * Reads one JSON object into a Filter, failing with a Moshi exception when id or title is
     * absent or null, or when land_size_min_original is null; every other key may be missing or
     * null and then passes null to the constructor, and a repeated key keeps its last value.
     */
    @Override
    public Filter fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // 0 fills args[5] when land_size_min_original is absent; in that case bit 5 of mask
            // stays set.
            Integer minLandSize = 0;
            jsonReader.beginObject();
            // One bit per constructor parameter, all set at the start; only bit 5, for
            // minLandSize, is ever cleared. Under Kotlin's defaults-constructor convention a set
            // bit means that parameter takes its default.
            int mask = -1;
            Integer id = null;
            String title = null;
            HouseAction houseAction = null;
            Integer minPrice = null;
            Integer maxPrice = null;
            String minLandSizeUnit = null;
            List<String> houseTypes = null;
            Integer bedroom = null;
            Integer carpark = null;
            Integer bath = null;
            List<SuburbInfo> suburbs = null;
            Boolean petFriendly = null;
            while (jsonReader.hasNext()) {
                // selectName returns the index of the next name in options or -1, and consumes the
                // name only on a match, which is why the -1 case must call skipName itself.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // Unknown key: skip both the name and its value
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        // A JSON null for id fails here, separately from the missing-key error
                        // raised after the loop.
                        Integer fromJson = this.intAdapter.fromJson(jsonReader);
                        if (fromJson != null) {
                            id = fromJson;
                            continue;
                        } else {
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                    case 1:
                        title = this.stringAdapter.fromJson(jsonReader);
                        if (title != null) {
                            continue;
                        } else {
                            throw Util.unexpectedNull("title", "title", jsonReader);
                        }
                    case 2:
                        // Moshi's enum adapter maps the @Json names of HouseAction, e.g. "sell" to
                        // BUY.
                        houseAction = this.nullableHouseActionAdapter.fromJson(jsonReader);
                        continue;
                    case 3:
                        minPrice = this.nullableIntAdapter.fromJson(jsonReader);
                        continue;
                    case 4:
                        maxPrice = this.nullableIntAdapter.fromJson(jsonReader);
                        continue;
                    case 5:
                        Integer fromJson2 = this.intAdapter.fromJson(jsonReader);
                        if (fromJson2 != null) {
                            // -33 is the complement of 32 (bit 5); from the starting -1 the result
                            // is -33, and a repeated key leaves it unchanged.
                            minLandSize = fromJson2;
                            // Clear the default-value bit of minLandSize so the parsed value is used
                            mask &= -33;
                            continue;
                        } else {
                            throw Util.unexpectedNull("minLandSize", "land_size_min_original", jsonReader);
                        }
                    case 6:
                        minLandSizeUnit = this.nullableStringAdapter.fromJson(jsonReader);
                        continue;
                    case 7:
                        houseTypes = this.nullableListOfStringAdapter.fromJson(jsonReader);
                        continue;
                    case 8:
                        bedroom = this.nullableIntAdapter.fromJson(jsonReader);
                        continue;
                    case 9:
                        carpark = this.nullableIntAdapter.fromJson(jsonReader);
                        continue;
                    case 10:
                        bath = this.nullableIntAdapter.fromJson(jsonReader);
                        continue;
                    case 11:
                        suburbs = this.nullableListOfSuburbInfoAdapter.fromJson(jsonReader);
                        continue;
                    case 12:
                        petFriendly = this.nullableBooleanAdapter.fromJson(jsonReader);
                        continue;
                    default:
                        continue;
                }
            }
            // Consumes the closing brace, leaving the reader positioned after this object.
            jsonReader.endObject();
            Constructor<Filter> constructor = this.constructorRef;
            // The lookup runs once per adapter instance; its parameters are the thirteen field
            // types, the int mask and Moshi's DefaultConstructorMarker, matching Kotlin's
            // synthetic defaults constructor.
            if (constructor == null) {
                Class cls = Integer.TYPE;
                // These parameter types must follow the order of args. Integer.TYPE appears for
                // the two primitive fields and for the trailing mask.
                constructor = Filter.class.getDeclaredConstructor(cls, String.class, HouseAction.class, Integer.class, Integer.class, cls, String.class, List.class, Integer.class, Integer.class, Integer.class, List.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Filter::class.java.getDe\u2026his.constructorRef = it }");
            }
            // Fifteen slots: thirteen field values, the mask at 13 and the marker argument at 14.
            Object[] args = new Object[15];
            // Required-field checks happen only after the whole object is read; a missing id or
            // title raises a missing-property error naming both the property and its JSON key.
            if (id == null) {
                throw Util.missingProperty("id", "id", jsonReader);
            }
            // Passed boxed because reflection takes primitive int parameters as Integer objects.
            args[0] = Integer.valueOf(id.intValue());
            if (title == null) {
                throw Util.missingProperty("title", "title", jsonReader);
            }
            args[1] = title;
            args[2] = houseAction;
            args[3] = minPrice;
            args[4] = maxPrice;
            args[5] = minLandSize;
            args[6] = minLandSizeUnit;
            args[7] = houseTypes;
            args[8] = bedroom;
            args[9] = carpark;
            args[10] = bath;
            args[11] = suburbs;
            args[12] = petFriendly;
            args[13] = Integer.valueOf(mask);
            // The DefaultConstructorMarker parameter always receives null.
            args[14] = null;
            // An exception thrown inside the Filter constructor arrives wrapped by reflection and
            // leaves this method unchanged through the catch below.
            Filter newInstance = constructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes every key even when its value is null, leaving the nullable adapters to decide how
     * null is written; a null filter itself fails with a NullPointerException instead of being
     * written.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, Filter filter) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (filter != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(filter.getId()));
            jsonWriter.name("title");
            this.stringAdapter.toJson(jsonWriter, filter.getTitle());
            jsonWriter.name("action");
            this.nullableHouseActionAdapter.toJson(jsonWriter, filter.getHouseAction());
            jsonWriter.name("price_min");
            this.nullableIntAdapter.toJson(jsonWriter, filter.getMinPrice());
            jsonWriter.name("price_max");
            this.nullableIntAdapter.toJson(jsonWriter, filter.getMaxPrice());
            jsonWriter.name("land_size_min_original");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(filter.getMinLandSize()));
            jsonWriter.name("land_size_min_units");
            this.nullableStringAdapter.toJson(jsonWriter, filter.getMinLandSizeUnit());
            jsonWriter.name("house_types_v2");
            this.nullableListOfStringAdapter.toJson(jsonWriter, filter.getHouseTypes());
            jsonWriter.name("bedrooms_count_min");
            this.nullableIntAdapter.toJson(jsonWriter, filter.getBedroom());
            jsonWriter.name("carparks_count_min");
            this.nullableIntAdapter.toJson(jsonWriter, filter.getCarpark());
            jsonWriter.name("baths_count_min");
            this.nullableIntAdapter.toJson(jsonWriter, filter.getBath());
            jsonWriter.name("suburbs");
            this.nullableListOfSuburbInfoAdapter.toJson(jsonWriter, filter.getSuburbs());
            jsonWriter.name("pet_friendly");
            this.nullableBooleanAdapter.toJson(jsonWriter, filter.getPetFriendly());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Fixed label identifying this adapter, the same for every instance.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(Filter)");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a cast to Throwable, so the original object is thrown as
        // is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
