package com.zenratec.fatzoo.entity.api;

import b.a.a.b_2;
import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.entity.InspectionTime;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

/**
 * Reads and writes ApiListingHouse by JSON name. All eighteen values are nullable. None is
 * required, and no value read is checked for null.
 */
public final class ApiListingHouseJsonAdapter extends l_2<ApiListingHouse> {
    private final q.a options;
    private final l_2<HouseAction> nullableHouseActionAdapter;
    private final l_2<String> nullableStringAdapter;
    private final l_2<Long> nullableLongAdapter;
    private final l_2<Integer> nullableIntAdapter;
    private final l_2<Float> nullableFloatAdapter;
    private final l_2<List<InspectionTime>> nullableListOfInspectionTimeAdapter;
    private final l_2<Boolean> nullableBooleanAdapter;
    private volatile Constructor<ApiListingHouse> constructorRef;

    public ApiListingHouseJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        // The position of each name here is the case number used in fromJson, so add new names
        // only at the end or renumber the switch to match. Several names differ from their field:
        // land_size_original fills internalSize and show_price fills isShowText.
        q.a optionsOf = q.a.a("action", "reverse_geocode_address", "price", "bedrooms_count", "baths_count", "carparks_count", "land_size_original", "land_size_units", "house_type", "description", "inspection_time_list", "is_show_suburbs", "show_price", "price_view", "statement_information", "is_minutelist", "is_address_terms", "is_amazing_property");
        h_2.d(optionsOf, "JsonReader.Options.of(\"a\u2026\", \"is_amazing_property\")");
        this.options = optionsOf;
        // There is one adapter per value type, shared by every field of that type. The String
        // adapter, for example, serves address, internalSizeUnit, houseType, description and
        // priceView.
        l_2 houseActionAdapter = moshi.d(HouseAction.class, i_2.c, "houseAction");
        h_2.d(houseActionAdapter, "moshi.adapter(HouseActio\u2026mptySet(), \"houseAction\")");
        this.nullableHouseActionAdapter = houseActionAdapter;
        l_2 stringAdapter = moshi.d(String.class, i_2.c, "address");
        h_2.d(stringAdapter, "moshi.adapter(String::cl\u2026   emptySet(), \"address\")");
        this.nullableStringAdapter = stringAdapter;
        l_2 longAdapter = moshi.d(Long.class, i_2.c, "price");
        h_2.d(longAdapter, "moshi.adapter(Long::clas\u2026     emptySet(), \"price\")");
        this.nullableLongAdapter = longAdapter;
        l_2 intAdapter = moshi.d(Integer.class, i_2.c, "bedroomsCount");
        h_2.d(intAdapter, "moshi.adapter(Int::class\u2026tySet(), \"bedroomsCount\")");
        this.nullableIntAdapter = intAdapter;
        l_2 floatAdapter = moshi.d(Float.class, i_2.c, "internalSize");
        h_2.d(floatAdapter, "moshi.adapter(Float::cla\u2026ptySet(), \"internalSize\")");
        this.nullableFloatAdapter = floatAdapter;
        l_2 inspectionsAdapter = moshi.d(b_2.i(List.class, InspectionTime.class), i_2.c, "inspections");
        h_2.d(inspectionsAdapter, "moshi.adapter(Types.newP\u2026mptySet(), \"inspections\")");
        this.nullableListOfInspectionTimeAdapter = inspectionsAdapter;
        l_2 booleanAdapter = moshi.d(Boolean.class, i_2.c, "isShowSuburb");
        h_2.d(booleanAdapter, "moshi.adapter(Boolean::c\u2026ptySet(), \"isShowSuburb\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public ApiListingHouse fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        // Every local starts as null, so a name absent from the input reaches the constructor as
        // null. The last three are the exception, as mask shows.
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
        while (reader.R()) {
            // A repeated name overwrites the earlier value, so the last one in the input wins.
            switch (reader.e0(this.options)) {
                // Index -1 stores nothing, and the loop goes on to the next entry.
                case -1:
                    reader.g0();
                    reader.h0();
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
                    // Only the last three parameters have defaults to switch off: index 15 clears
                    // bit 15, 16 clears bit 16 and 17 clears bit 17. A JSON null still clears the
                    // bit, so null is passed instead of the default. With all three read, mask is
                    // 0xfffc7fff. With none read, it stays -1.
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
        reader.j();
        try {
            // The constructor is looked up once and kept in a volatile field. Two threads racing
            // here each look it up and store an equal result.
            Constructor<ApiListingHouse> constructor = this.constructorRef;
            if (constructor == null) {
                // This type list must match the newInstance arguments in order and count: eighteen
                // field types, then the int that receives mask, then one more parameter that is
                // given null.
                constructor = ApiListingHouse.class.getDeclaredConstructor(HouseAction.class, String.class, Long.class, Integer.class, Integer.class, Integer.class, Float.class, String.class, String.class, String.class, List.class, Boolean.class, Boolean.class, String.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Integer.TYPE, c_2.c);
                this.constructorRef = constructor;
                h_2.d(constructor, "ApiListingHouse::class.j\u2026his.constructorRef = it }");
            }
            ApiListingHouse house = constructor.newInstance(houseAction, address, price, bedroomsCount, bathsCount, carparksCount, internalSize, internalSizeUnit, houseType, description, inspections, isShowSuburb, isShowText, priceView, isStatementInformation, isMinuteList, isAddressTermsApply, isAmazingProperty, Integer.valueOf(mask), null);
            h_2.d(house, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return house;
        } catch (ReflectiveOperationException e) {
            // Rethrows the reflective exception unchanged. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns. An exception raised inside the
            // constructor arrives wrapped in InvocationTargetException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(v writer, ApiListingHouse house) {
        h_2.e(writer, "writer");
        // A null house throws NullPointerException with this message before anything is written.
        Objects.requireNonNull(house, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // Every name is written, in the same order as options, even when its value is null.
        writer.V("action");
        this.nullableHouseActionAdapter.toJson(writer, house.getHouseAction());
        writer.V("reverse_geocode_address");
        this.nullableStringAdapter.toJson(writer, house.getAddress());
        writer.V("price");
        this.nullableLongAdapter.toJson(writer, house.getPrice());
        writer.V("bedrooms_count");
        this.nullableIntAdapter.toJson(writer, house.getBedroomsCount());
        writer.V("baths_count");
        this.nullableIntAdapter.toJson(writer, house.getBathsCount());
        writer.V("carparks_count");
        this.nullableIntAdapter.toJson(writer, house.getCarparksCount());
        writer.V("land_size_original");
        this.nullableFloatAdapter.toJson(writer, house.getInternalSize());
        writer.V("land_size_units");
        this.nullableStringAdapter.toJson(writer, house.getInternalSizeUnit());
        writer.V("house_type");
        this.nullableStringAdapter.toJson(writer, house.getHouseType());
        writer.V("description");
        this.nullableStringAdapter.toJson(writer, house.getDescription());
        writer.V("inspection_time_list");
        this.nullableListOfInspectionTimeAdapter.toJson(writer, house.getInspections());
        writer.V("is_show_suburbs");
        this.nullableBooleanAdapter.toJson(writer, house.isShowSuburb());
        writer.V("show_price");
        this.nullableBooleanAdapter.toJson(writer, house.isShowText());
        writer.V("price_view");
        this.nullableStringAdapter.toJson(writer, house.getPriceView());
        writer.V("statement_information");
        this.nullableBooleanAdapter.toJson(writer, house.isStatementInformation());
        writer.V("is_minutelist");
        this.nullableBooleanAdapter.toJson(writer, house.isMinuteList());
        writer.V("is_address_terms");
        this.nullableBooleanAdapter.toJson(writer, house.isAddressTermsApply());
        writer.V("is_amazing_property");
        this.nullableBooleanAdapter.toJson(writer, house.isAmazingProperty());
        writer.u();
    }

    public String toString() {
        // The capacity is only a starting size. "GeneratedJsonAdapter(ApiListingHouse)" is 37
        // characters, which fits within it.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiListingHouse");
        sb.append(')');
        String result = sb.toString();
        h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
