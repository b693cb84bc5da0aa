/*
 * Converts between JSON objects and ApiListingHouse values with Moshi, handing each field to a
 * nullable adapter for its Java type that the constructor fetches once. fromJson matches each key
 * against a fixed name table, keeps the last value read for each field and skips unknown keys. It
 * then builds the result through a cached reflective constructor that also takes a bit mask saying
 * which of the last three fields were present. toJson writes the same eighteen keys in the same
 * order. No key is required: a missing key leaves its field null, except the last three, which
 * then fall back to the constructor's defaults.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.entity.InspectionTime;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

public final class ApiListingHouseJsonAdapter extends JsonAdapter<ApiListingHouse> {
    /**
     * Name table for selectName. The position of each name is the case number used in fromJson, so
     * names and cases must be reordered together.
     */
    private final JsonReader.Options options;
    /**
     * Each adapter is shared by every field of its type; for example, nullableStringAdapter serves
     * address, land size unit, house type, description and price view.
     */
    private final JsonAdapter<HouseAction> nullableHouseActionAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Long> nullableLongAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<Float> nullableFloatAdapter;
    private final JsonAdapter<List<InspectionTime>> nullableListOfInspectionTimeAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Lazily filled cache of the defaults-aware constructor. A thread that finds it null looks it
     * up and stores it, and every lookup yields the same constructor, so later reads reuse
     * whichever was stored.
     */
    private volatile Constructor<ApiListingHouse> constructorRef;

    public ApiListingHouseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters: "action" is index 0 and "is_amazing_property" is index 17, matching the
        // switch cases and the bit numbers cleared in the mask.
        JsonReader.Options optionsOf = JsonReader.Options.of("action", "reverse_geocode_address", "price", "bedrooms_count", "baths_count", "carparks_count", "land_size_original", "land_size_units", "house_type", "description", "inspection_time_list", "is_show_suburbs", "show_price", "price_view", "statement_information", "is_minutelist", "is_address_terms", "is_amazing_property");
        Intrinsics.checkNotNullExpressionValue(optionsOf, "JsonReader.Options.of(\"a\u2026\", \"is_amazing_property\")");
        this.options = optionsOf;
        // EmptySet means no qualifier annotations, so Moshi returns its plain adapter for the
        // type.
        JsonAdapter houseActionAdapter = moshi.adapter(HouseAction.class, EmptySet.INSTANCE, "houseAction");
        Intrinsics.checkNotNullExpressionValue(houseActionAdapter, "moshi.adapter(HouseActio\u2026mptySet(), \"houseAction\")");
        this.nullableHouseActionAdapter = houseActionAdapter;
        JsonAdapter stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026   emptySet(), \"address\")");
        this.nullableStringAdapter = stringAdapter;
        JsonAdapter longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "price");
        Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas\u2026     emptySet(), \"price\")");
        this.nullableLongAdapter = longAdapter;
        JsonAdapter intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "bedroomsCount");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class\u2026tySet(), \"bedroomsCount\")");
        this.nullableIntAdapter = intAdapter;
        JsonAdapter floatAdapter = moshi.adapter(Float.class, EmptySet.INSTANCE, "internalSize");
        Intrinsics.checkNotNullExpressionValue(floatAdapter, "moshi.adapter(Float::cla\u2026ptySet(), \"internalSize\")");
        this.nullableFloatAdapter = floatAdapter;
        // Built as the parameterized type List<InspectionTime> so that Moshi supplies a list
        // adapter which reads each element with the InspectionTime adapter.
        JsonAdapter inspectionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, InspectionTime.class), EmptySet.INSTANCE, "inspections");
        Intrinsics.checkNotNullExpressionValue(inspectionsAdapter, "moshi.adapter(Types.newP\u2026mptySet(), \"inspections\")");
        this.nullableListOfInspectionTimeAdapter = inspectionsAdapter;
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isShowSuburb");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026ptySet(), \"isShowSuburb\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public ApiListingHouse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every field starts as null, which is also its final value when its key never appears.
        HouseAction houseAction = null;
        String address = null;
        Long price = null;
        Integer bedroomsCount = null;
        Integer bathsCount = null;
        Integer carparksCount = null;
        Float internalSize = null;
        String internalSizeUnit = null;
        String houseType = null;
        String description = null;
        List<InspectionTime> inspections = null;
        Boolean isShowSuburb = null;
        Boolean isShowText = null;
        String priceView = null;
        Boolean isStatementInformation = null;
        Boolean isMinuteList = null;
        Boolean isAddressTermsApply = null;
        Boolean isAmazingProperty = null;
        // Each cleared bit marks a parameter that was read, so its default value is not used.
        int mask = -1;
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown keys are dropped along with their whole value, nested objects and
                    // arrays included, unless the reader is set to fail on unknown names.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    houseAction = this.nullableHouseActionAdapter.fromJson(reader);
                    break;
                case 1:
                    address = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    price = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 3:
                    bedroomsCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 4:
                    bathsCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 5:
                    carparksCount = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 6:
                    // The JSON key "land_size_original" fills the internalSize parameter, and
                    // "land_size_units" fills internalSizeUnit.
                    internalSize = this.nullableFloatAdapter.fromJson(reader);
                    break;
                case 7:
                    internalSizeUnit = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    houseType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    description = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    inspections = this.nullableListOfInspectionTimeAdapter.fromJson(reader);
                    break;
                case 11:
                    isShowSuburb = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 12:
                    // The JSON key "show_price" fills isShowText.
                    isShowText = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 13:
                    priceView = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    isStatementInformation = this.nullableBooleanAdapter.fromJson(reader);
                    break;
                case 15:
                    isMinuteList = this.nullableBooleanAdapter.fromJson(reader);
                    // Clears bit 15, the sixteenth parameter. With only "is_minutelist" present,
                    // mask goes from -1 to 0xffff7fff; bits 16 and 17 stay set, so the other two
                    // flags take their defaults. A JSON null here still clears the bit, so null is
                    // passed instead of the default.
                    mask &= 0xffff7fff;
                    break;
                case 16:
                    isAddressTermsApply = this.nullableBooleanAdapter.fromJson(reader);
                    mask &= 0xfffeffff;
                    break;
                case 17:
                    isAmazingProperty = this.nullableBooleanAdapter.fromJson(reader);
                    mask &= 0xfffdffff;
                    break;
            }
        }
        // Consumes the closing brace; fromJson returns only after the whole object has been read.
        reader.endObject();
        try {
            Constructor<ApiListingHouse> constructor = this.constructorRef;
            if (constructor == null) {
                // The eighteen field types in declaration order, then the int mask, then the
                // marker class. This list must match both the data class constructor and the
                // argument order passed to newInstance.
                constructor = ApiListingHouse.class.getDeclaredConstructor(HouseAction.class, String.class, Long.class, Integer.class, Integer.class, Integer.class, Float.class, String.class, String.class, String.class, List.class, Boolean.class, Boolean.class, String.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "ApiListingHouse::class.j\u2026his.constructorRef = it }");
            }
            // The mask is boxed for reflection, and the trailing marker argument is always passed
            // as null.
            ApiListingHouse house = constructor.newInstance(houseAction, address, price, bedroomsCount, bathsCount, carparksCount, internalSize, internalSizeUnit, houseType, description, inspections, isShowSuburb, isShowText, priceView, isStatementInformation, isMinuteList, isAddressTermsApply, isAmazingProperty, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(house, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return house;
        } catch (ReflectiveOperationException e) {
            // A reflective failure, such as an exception thrown inside the constructor and wrapped
            // by reflection, is rethrown as is rather than wrapped, even though fromJson declares
            // only IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ApiListingHouse house) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value outright. Callers that need null support must use the nullSafe()
        // wrapper, as the message says.
        Objects.requireNonNull(house, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every field is written, null or not. With the writer's serializeNulls off, Moshi drops a
        // null value together with its pending name.
        writer.name("action");
        this.nullableHouseActionAdapter.toJson(writer, house.getHouseAction());
        writer.name("reverse_geocode_address");
        this.nullableStringAdapter.toJson(writer, house.getAddress());
        writer.name("price");
        this.nullableLongAdapter.toJson(writer, house.getPrice());
        writer.name("bedrooms_count");
        this.nullableIntAdapter.toJson(writer, house.getBedroomsCount());
        writer.name("baths_count");
        this.nullableIntAdapter.toJson(writer, house.getBathsCount());
        writer.name("carparks_count");
        this.nullableIntAdapter.toJson(writer, house.getCarparksCount());
        writer.name("land_size_original");
        this.nullableFloatAdapter.toJson(writer, house.getInternalSize());
        writer.name("land_size_units");
        this.nullableStringAdapter.toJson(writer, house.getInternalSizeUnit());
        writer.name("house_type");
        this.nullableStringAdapter.toJson(writer, house.getHouseType());
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, house.getDescription());
        writer.name("inspection_time_list");
        this.nullableListOfInspectionTimeAdapter.toJson(writer, house.getInspections());
        writer.name("is_show_suburbs");
        this.nullableBooleanAdapter.toJson(writer, house.isShowSuburb());
        writer.name("show_price");
        this.nullableBooleanAdapter.toJson(writer, house.isShowText());
        writer.name("price_view");
        this.nullableStringAdapter.toJson(writer, house.getPriceView());
        writer.name("statement_information");
        this.nullableBooleanAdapter.toJson(writer, house.isStatementInformation());
        writer.name("is_minutelist");
        this.nullableBooleanAdapter.toJson(writer, house.isMinuteList());
        writer.name("is_address_terms");
        this.nullableBooleanAdapter.toJson(writer, house.isAddressTermsApply());
        writer.name("is_amazing_property");
        this.nullableBooleanAdapter.toJson(writer, house.isAmazingProperty());
        writer.endObject();
    }

    public String toString() {
        // Produces "GeneratedJsonAdapter(ApiListingHouse)"; the capacity is only a starting size.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiListingHouse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception passes through unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees that the branch ends.
        throw (T) thrown;
    }
}
