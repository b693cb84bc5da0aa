/*
 * Converts House objects to and from JSON objects by delegating each field to a Moshi adapter
 * fetched once per Moshi instance. Reading walks the object key by key, matches each key against a
 * fixed name table, and keeps the value in a local. It then checks that every required value is
 * present and builds House through a reflected constructor that takes two bit masks saying which
 * defaultable parameters were supplied. Writing emits all 33 keys in a fixed order from House's
 * getters. The reflected constructor is looked up on the first read and cached in a volatile field
 * shared by later reads.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Holds one delegate adapter per distinct field type and nullability, so fields that share a type,
 * such as the String fields, reuse one adapter. All fields except constructorRef are set once in
 * the constructor and never change.
 */
public final class HouseJsonAdapter extends JsonAdapter<House> {
    /**
     * Null until the first successful fromJson finds the constructor. Reads copy it into a local
     * first, so two threads that race on the first call each do the lookup, and the last write
     * wins with an equal constructor.
     */
    private volatile Constructor<House> constructorRef;
    /**
     * Maps each JSON key to its position in the name list; fromJson's switch depends on those
     * positions.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<HouseAction> houseActionAdapter;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Float> floatAdapter;
    private final JsonAdapter<HouseUser> houseUserAdapter;
    /**
     * Reads and writes a JSON array whose elements are Photo values, because it was requested with
     * the parameterized type List<Photo>.
     */
    private final JsonAdapter<List<Photo>> listOfPhotoAdapter;
    private final JsonAdapter<MainPhoto> nullableMainPhotoAdapter;
    private final JsonAdapter<DateTime> nullableDateTimeAdapter;
    private final JsonAdapter<Authority> authorityAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    private final JsonAdapter<CreateSource> createSourceAdapter;
    private final JsonAdapter<List<Suburb>> nullableListOfSuburbAdapter;
    /**
     * Same String type as stringAdapter, but fromJson passes its null results straight through
     * instead of throwing, so it serves the optional text keys.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;

    /**
     * Fetches every delegate adapter up front, so each later read or write does no adapter
     * lookups. The third argument of each lookup is the property name, which can differ from the
     * JSON key, as with landSize and land_size_original.
     */
    public HouseJsonAdapter(Moshi moshi) {
        super();
        // Throws at once if moshi is null, before any lookup uses it.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The list order fixes the index selectName returns for each key: id is 0 and
        // is_amazing_property is 32. The case labels in fromJson match these indices, so inserting
        // or reordering a name here shifts every label after it.
        JsonReader.Options options = JsonReader.Options.of("id", "action", "address", "land_size_original", "land_size_units", "baths_count", "carparks_count", "bedrooms_count", "price", "user", "photos", "main_photo", "get_auction_date", "authority", "is_new", "created_via", "suburb_list", "title", "house_type", "house_type_display", "show_price", "price_view", "full_address", "under_offer", "agency_logo", "day_likes_amount", "likes_amount", "is_minutelist", "state", "suburb", "is_show_suburbs", "is_address_terms", "is_amazing_property");
        // Throws if Options.of returned null; the string is only the message for that failure.
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"i\u2026   \"is_amazing_property\")");
        this.options = options;
        // Integer.TYPE is the primitive int class, so this adapter matches the non-null int
        // parameters, while nullableIntAdapter below uses the boxed Integer class.
        Class<Integer> INTEGER = Integer.TYPE;
        // One shared empty annotation set is passed to every lookup, so no qualifier annotations
        // change which adapter is chosen.
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> intAdapter = moshi.adapter(INTEGER, emptySet, "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = intAdapter;
        JsonAdapter<HouseAction> houseActionAdapter = moshi.adapter(HouseAction.class, emptySet, "action");
        Intrinsics.checkNotNullExpressionValue(houseActionAdapter, "moshi.adapter(HouseActio\u2026    emptySet(), \"action\")");
        this.houseActionAdapter = houseActionAdapter;
        // Serves the required String keys address, land_size_units and price. fromJson rejects an
        // explicit null from it.
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "address");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl\u2026tySet(),\n      \"address\")");
        this.stringAdapter = stringAdapter;
        // The primitive float class matches the non-null land size parameter.
        Class<Float> FLOAT = Float.TYPE;
        JsonAdapter<Float> floatAdapter = moshi.adapter(FLOAT, emptySet, "landSize");
        Intrinsics.checkNotNullExpressionValue(floatAdapter, "moshi.adapter(Float::cla\u2026ySet(),\n      \"landSize\")");
        this.floatAdapter = floatAdapter;
        JsonAdapter<HouseUser> houseUserAdapter = moshi.adapter(HouseUser.class, emptySet, "user");
        Intrinsics.checkNotNullExpressionValue(houseUserAdapter, "moshi.adapter(HouseUser:\u2026      emptySet(), \"user\")");
        this.houseUserAdapter = houseUserAdapter;
        // Builds the runtime type List<Photo> so Moshi can pick an element adapter. A plain
        // List.class would lose the element type.
        ParameterizedType newParameterizedType = Types.newParameterizedType(List.class, Photo.class);
        EmptySet emptySet2 = EmptySet.INSTANCE;
        JsonAdapter<List<Photo>> listOfPhotoAdapter = moshi.adapter(newParameterizedType, emptySet2, "photos");
        Intrinsics.checkNotNullExpressionValue(listOfPhotoAdapter, "moshi.adapter(Types.newP\u2026ptySet(),\n      \"photos\")");
        this.listOfPhotoAdapter = listOfPhotoAdapter;
        JsonAdapter<MainPhoto> nullableMainPhotoAdapter = moshi.adapter(MainPhoto.class, emptySet2, "mainPhoto");
        Intrinsics.checkNotNullExpressionValue(nullableMainPhotoAdapter, "moshi.adapter(MainPhoto:\u2026 emptySet(), \"mainPhoto\")");
        this.nullableMainPhotoAdapter = nullableMainPhotoAdapter;
        JsonAdapter<DateTime> nullableDateTimeAdapter = moshi.adapter(DateTime.class, emptySet2, "auctionDate");
        Intrinsics.checkNotNullExpressionValue(nullableDateTimeAdapter, "moshi.adapter(DateTime::\u2026mptySet(), \"auctionDate\")");
        this.nullableDateTimeAdapter = nullableDateTimeAdapter;
        JsonAdapter<Authority> authorityAdapter = moshi.adapter(Authority.class, emptySet2, "authority");
        Intrinsics.checkNotNullExpressionValue(authorityAdapter, "moshi.adapter(Authority:\u2026 emptySet(), \"authority\")");
        this.authorityAdapter = authorityAdapter;
        // The boxed Boolean class matches the nullable flags such as is_new, unlike booleanAdapter
        // further down, which uses the primitive class.
        JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet2, "new");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"new\")");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
        JsonAdapter<CreateSource> createSourceAdapter = moshi.adapter(CreateSource.class, emptySet2, "createSource");
        Intrinsics.checkNotNullExpressionValue(createSourceAdapter, "moshi.adapter(CreateSour\u2026ptySet(), \"createSource\")");
        this.createSourceAdapter = createSourceAdapter;
        // Same technique as the photo list, but the result may be null, since the suburb_list case
        // in fromJson stores whatever it gets.
        JsonAdapter<List<Suburb>> nullableListOfSuburbAdapter = moshi.adapter(Types.newParameterizedType(List.class, Suburb.class), emptySet2, "suburbList");
        Intrinsics.checkNotNullExpressionValue(nullableListOfSuburbAdapter, "moshi.adapter(Types.newP\u2026et(),\n      \"suburbList\")");
        this.nullableListOfSuburbAdapter = nullableListOfSuburbAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet2, "title");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl\u2026     emptySet(), \"title\")");
        this.nullableStringAdapter = nullableStringAdapter;
        // The primitive boolean class serves show_price and under_offer, and fromJson rejects an
        // explicit null for both.
        Class<Boolean> BOOLEAN = Boolean.TYPE;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(BOOLEAN, emptySet, "showPrice");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026Set(),\n      \"showPrice\")");
        this.booleanAdapter = booleanAdapter;
        // The boxed Integer class lets day_likes_amount and likes_amount carry null, unlike the
        // int fields read through intAdapter.
        JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "dayLikeAmount");
        Intrinsics.checkNotNullExpressionValue(nullableIntAdapter, "moshi.adapter(Int::class\u2026tySet(), \"dayLikeAmount\")");
        this.nullableIntAdapter = nullableIntAdapter;
    }

    /**
     * Reads one JSON object into House, or throws JsonDataException when a required key is missing
     * or has an explicit null. Keys may come in any order, and unknown keys are skipped. When a
     * key repeats, the later value replaces the earlier one. Required values are checked only
     * after the whole object is read, so the error for an absent key comes after the object end.
     */
    @Override
    public House fromJson(JsonReader jsonReader) {
        // Wraps the whole read so that checked reflection exceptions from the lookup and
        // newInstance escape through rethrow unchanged, without a throws clause.
        try {
            // A null reader fails here, and the catch block passes the failure on unchanged.
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // This is a placeholder for the primitive under_offer parameter, which cannot be
            // passed as null. When the key is absent, bit 23 of mask0 stays set, and House replaces
            // this false with its own default.
            Boolean isUnderOffer = Boolean.FALSE;
            // Throws if the next token is not an object start, so a JSON array or scalar is
            // rejected before any field is read.
            jsonReader.beginObject();
            // Cleared bits mark constructor parameters read from JSON; set bits let House apply its defaults.
            int mask0 = -1;
            // Covers parameters from 32 on: bit 0 is parameter 32 and bit 1 is parameter 33. It
            // starts all set, meaning nothing has been supplied yet.
            int mask1 = -1;
            // Every local starts null, meaning the key has not been seen. The required ones are
            // checked only after the loop.
            Integer id = null;
            HouseAction houseAction = null;
            String address = null;
            Float landSize = null;
            String landSizeUnit = null;
            Integer bathsCount = null;
            Integer carParksCount = null;
            Integer bedRoomsCount = null;
            String price = null;
            HouseUser houseUser = null;
            List<Photo> photos = null;
            MainPhoto mainPhoto = null;
            DateTime dateTime = null;
            Authority authority = null;
            Boolean isNew = null;
            CreateSource createSource = null;
            List<Suburb> suburbList = null;
            String title = null;
            String houseType = null;
            String houseTypeDisplay = null;
            Boolean showPrice = null;
            String priceView = null;
            String fullAddress = null;
            String agencyLogo = null;
            Integer dayLikeAmount = null;
            Integer likeAmount = null;
            Boolean isMinuteList = null;
            String state = null;
            String suburb = null;
            Boolean isShowSuburbs = null;
            Boolean isAddressTerms = null;
            Boolean isAmazingProperty = null;
            // Runs once per key until the object's end token. endObject after the loop consumes
            // that token.
            while (jsonReader.hasNext()) {
                // Returns the key's index in options, or -1 for an unknown key. A matched key is
                // consumed, so each case only has to read the value.
                switch (jsonReader.selectName(options)) {
                    case -1:
                        // An unknown key's name and value are both consumed, so the reader stays
                        // aligned on the next key.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null for a required key fails here with unexpectedNull.
                        // An absent key is caught later by the missingProperty chain, so the two
                        // cases give different errors.
                        Integer readId = intAdapter.fromJson(jsonReader);
                        if (readId != null) {
                            id = readId;
                            break;
                        } else {
                            // The first argument is the property name and the second the JSON key;
                            // both appear in the error message.
                            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
                            throw unexpectedNull;
                        }
                    case 1:
                        HouseAction fromJson = houseActionAdapter.fromJson(jsonReader);
                        if (fromJson != null) {
                            houseAction = fromJson;
                            break;
                        } else {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("action", "action", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"act\u2026        \"action\", reader)");
                            throw unexpectedNull2;
                        }
                    case 2:
                        // A null here throws below, so address is never left holding an explicit
                        // null from this key.
                        address = stringAdapter.fromJson(jsonReader);
                        if (address == null) {
                            JsonDataException unexpectedNull3 = Util.unexpectedNull("address", "address", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"add\u2026       \"address\", reader)");
                            throw unexpectedNull3;
                        }
                        break;
                    case 3:
                        Float fromJson2 = floatAdapter.fromJson(jsonReader);
                        if (fromJson2 != null) {
                            landSize = fromJson2;
                            break;
                        } else {
                            // Here the two names differ: the property is landSize but the JSON key
                            // is land_size_original.
                            JsonDataException unexpectedNull4 = Util.unexpectedNull("landSize", "land_size_original", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "Util.unexpectedNull(\"lan\u2026d_size_original\", reader)");
                            throw unexpectedNull4;
                        }
                    case 4:
                        landSizeUnit = stringAdapter.fromJson(jsonReader);
                        if (landSizeUnit == null) {
                            JsonDataException unexpectedNull5 = Util.unexpectedNull("landSizeUnit", "land_size_units", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "Util.unexpectedNull(\"lan\u2026land_size_units\", reader)");
                            throw unexpectedNull5;
                        }
                        break;
                    case 5:
                        Integer fromJson3 = intAdapter.fromJson(jsonReader);
                        if (fromJson3 != null) {
                            bathsCount = fromJson3;
                            break;
                        } else {
                            JsonDataException unexpectedNull6 = Util.unexpectedNull("bathsCount", "baths_count", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "Util.unexpectedNull(\"bat\u2026   \"baths_count\", reader)");
                            throw unexpectedNull6;
                        }
                    case 6:
                        Integer fromJson4 = intAdapter.fromJson(jsonReader);
                        if (fromJson4 != null) {
                            carParksCount = fromJson4;
                            break;
                        } else {
                            JsonDataException unexpectedNull7 = Util.unexpectedNull("carParksCount", "carparks_count", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull7, "Util.unexpectedNull(\"car\u2026\"carparks_count\", reader)");
                            throw unexpectedNull7;
                        }
                    case 7:
                        Integer fromJson5 = intAdapter.fromJson(jsonReader);
                        if (fromJson5 != null) {
                            bedRoomsCount = fromJson5;
                            break;
                        } else {
                            JsonDataException unexpectedNull8 = Util.unexpectedNull("bedRoomsCount", "bedrooms_count", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull8, "Util.unexpectedNull(\"bed\u2026\"bedrooms_count\", reader)");
                            throw unexpectedNull8;
                        }
                    case 8:
                        price = stringAdapter.fromJson(jsonReader);
                        if (price == null) {
                            JsonDataException unexpectedNull9 = Util.unexpectedNull("price", "price", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull9, "Util.unexpectedNull(\"pri\u2026ice\",\n            reader)");
                            throw unexpectedNull9;
                        }
                        break;
                    case 9:
                        HouseUser fromJson6 = houseUserAdapter.fromJson(jsonReader);
                        if (fromJson6 != null) {
                            houseUser = fromJson6;
                            break;
                        } else {
                            JsonDataException unexpectedNull10 = Util.unexpectedNull("user", "user", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull10, "Util.unexpectedNull(\"use\u2026ser\",\n            reader)");
                            throw unexpectedNull10;
                        }
                    case 10:
                        photos = listOfPhotoAdapter.fromJson(jsonReader);
                        if (photos == null) {
                            JsonDataException unexpectedNull11 = Util.unexpectedNull("photos", "photos", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull11, "Util.unexpectedNull(\"pho\u2026        \"photos\", reader)");
                            throw unexpectedNull11;
                        }
                        break;
                    case 11:
                        // main_photo accepts null, so an explicit null and an absent key both
                        // leave mainPhoto null. No mask bit changes.
                        mainPhoto = nullableMainPhotoAdapter.fromJson(jsonReader);
                        break;
                    case 12:
                        // get_auction_date is optional in the same way, and the DateTime delegate
                        // decides how the text is parsed.
                        dateTime = nullableDateTimeAdapter.fromJson(jsonReader);
                        break;
                    case 13:
                        authority = authorityAdapter.fromJson(jsonReader);
                        if (authority == null) {
                            JsonDataException unexpectedNull12 = Util.unexpectedNull("authority", "authority", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull12, "Util.unexpectedNull(\"aut\u2026ty\", \"authority\", reader)");
                            throw unexpectedNull12;
                        }
                        break;
                    case 14:
                        // A JSON null and a missing is_new both pass null into parameter 14.
                        isNew = nullableBooleanAdapter.fromJson(jsonReader);
                        break;
                    case 15:
                        createSource = createSourceAdapter.fromJson(jsonReader);
                        if (createSource == null) {
                            JsonDataException unexpectedNull13 = Util.unexpectedNull("createSource", "created_via", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull13, "Util.unexpectedNull(\"cre\u2026\", \"created_via\", reader)");
                            throw unexpectedNull13;
                        }
                        break;
                    case 16:
                        // An explicit null list is kept as null, unlike photos, which must be
                        // present and non-null.
                        suburbList = nullableListOfSuburbAdapter.fromJson(jsonReader);
                        break;
                    case 17:
                        title = nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 18:
                        houseType = nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 19:
                        houseTypeDisplay = nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 20:
                        // show_price is required, non-null and read as a primitive, yet it clears
                        // no mask bit. Its presence is checked only in the missingProperty chain.
                        Boolean fromJson7 = booleanAdapter.fromJson(jsonReader);
                        if (fromJson7 != null) {
                            showPrice = fromJson7;
                            break;
                        } else {
                            JsonDataException unexpectedNull14 = Util.unexpectedNull("showPrice", "show_price", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull14, "Util.unexpectedNull(\"sho\u2026    \"show_price\", reader)");
                            throw unexpectedNull14;
                        }
                    case 21:
                        priceView = nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 22:
                        fullAddress = nullableStringAdapter.fromJson(jsonReader);
                        break;
                    case 23:
                        Boolean fromJson8 = booleanAdapter.fromJson(jsonReader);
                        if (fromJson8 != null) {
                            isUnderOffer = fromJson8;
                            // (int) 4286578687L is 0xFF7FFFFF, so this AND clears only bit 23 of
                            // mask0, marking parameter 23 (under_offer) as supplied. The long literal
                            // is narrowed because the mask has bit 31 set. The cast keeps the low
                            // 32 bits as a negative int.
                            mask0 &= (int) 4286578687L;
                            break;
                        } else {
                            JsonDataException unexpectedNull15 = Util.unexpectedNull("isUnderOffer", "under_offer", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull15, "Util.unexpectedNull(\"isU\u2026\", \"under_offer\", reader)");
                            throw unexpectedNull15;
                        }
                    case 24:
                        agencyLogo = nullableStringAdapter.fromJson(jsonReader);
                        // (int) 4278190079L is 0xFEFFFFFF, which clears bit 24 of mask0 and marks
                        // agency_logo as supplied even when its value is null.
                        mask0 &= (int) 4278190079L;
                        break;
                    case 25:
                        dayLikeAmount = nullableIntAdapter.fromJson(jsonReader);
                        // 0xFDFFFFFF clears bit 25, marking day_likes_amount as supplied. An
                        // explicit null still counts as supplied, so House receives that null.
                        mask0 &= (int) 4261412863L;
                        break;
                    case 26:
                        likeAmount = nullableIntAdapter.fromJson(jsonReader);
                        // 0xFBFFFFFF clears bit 26 for likes_amount, parameter 26.
                        mask0 &= (int) 4227858431L;
                        break;
                    case 27:
                        isMinuteList = nullableBooleanAdapter.fromJson(jsonReader);
                        // 0xF7FFFFFF clears bit 27 for is_minutelist, parameter 27.
                        mask0 &= (int) 4160749567L;
                        break;
                    case 28:
                        state = nullableStringAdapter.fromJson(jsonReader);
                        // 0xDFFFFFFF clears bit 29, not 28. From here on, key index n feeds
                        // parameter n + 1 because parameter 28 has no JSON key, so state at index
                        // 28 is parameter 29.
                        mask0 &= (int) 3758096383L;
                        break;
                    case 29:
                        suburb = nullableStringAdapter.fromJson(jsonReader);
                        // 0xBFFFFFFF clears bit 30 for suburb, which is key index 29 and parameter
                        // 30.
                        mask0 &= (int) 3221225471L;
                        break;
                    case 30:
                        // Key index 30 fills parameter 31, and this case leaves both masks
                        // untouched.
                        isShowSuburbs = nullableBooleanAdapter.fromJson(jsonReader);
                        break;
                    case 31:
                        isAddressTerms = nullableBooleanAdapter.fromJson(jsonReader);
                        // 4294967294 is 0xFFFFFFFE, which clears bit 0 of mask1, meaning parameter 32
                        // (is_address_terms) was supplied.
                        mask1 &= (int) 4294967294L;
                        break;
                    case 32:
                        isAmazingProperty = nullableBooleanAdapter.fromJson(jsonReader);
                        // 4294967293 is 0xFFFFFFFD, which clears bit 1 of mask1, meaning parameter 33
                        // (is_amazing_property) was supplied.
                        mask1 &= (int) 4294967293L;
                        break;
                    // selectName only returns -1 or an index below the 33 names, so no such value
                    // reaches this branch.
                    default:
                        break;
                }
            }
            // Consumes the closing brace. A nested reader would otherwise be left inside this
            // object.
            jsonReader.endObject();
            // Read the volatile field once, so the rest of the method uses one consistent value.
            Constructor<House> constructor = constructorRef;
            if (constructor == null) {
                // The 37 slots are 34 House parameters, then two int masks, then the marker type.
                // The signature must match House's declared constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                Class[] clsArr = new Class[37];
                Class<Integer> INTEGER = Integer.TYPE;
                // Primitive classes are needed where House takes int, float or boolean. Using
                // Integer.class here would name a different constructor.
                clsArr[0] = INTEGER;
                clsArr[1] = HouseAction.class;
                clsArr[2] = String.class;
                Class<Float> FLOAT = Float.TYPE;
                clsArr[3] = FLOAT;
                clsArr[4] = String.class;
                clsArr[5] = Integer.TYPE;
                clsArr[6] = Integer.TYPE;
                clsArr[7] = Integer.TYPE;
                clsArr[8] = String.class;
                clsArr[9] = HouseUser.class;
                // Only the erased List class fits a constructor signature, so the element types
                // Photo and Suburb are not part of the lookup.
                clsArr[10] = List.class;
                clsArr[11] = MainPhoto.class;
                clsArr[12] = DateTime.class;
                clsArr[13] = Authority.class;
                clsArr[14] = Boolean.class;
                clsArr[15] = CreateSource.class;
                clsArr[16] = List.class;
                clsArr[17] = String.class;
                clsArr[18] = String.class;
                clsArr[19] = String.class;
                Class<Boolean> BOOLEAN = Boolean.TYPE;
                clsArr[20] = BOOLEAN;
                clsArr[21] = String.class;
                clsArr[22] = String.class;
                clsArr[23] = BOOLEAN;
                clsArr[24] = String.class;
                // Boxed Integer, unlike slots 5 to 7, because these like counts may be null.
                clsArr[25] = Integer.class;
                clsArr[26] = Integer.class;
                clsArr[27] = Boolean.class;
                clsArr[28] = String.class;
                clsArr[29] = String.class;
                clsArr[30] = String.class;
                clsArr[31] = Boolean.class;
                clsArr[32] = Boolean.class;
                clsArr[33] = Boolean.class;
                // Slots 34 and 35 take mask0 and mask1 as primitive ints.
                clsArr[34] = Integer.TYPE;
                clsArr[35] = Integer.TYPE;
                // The trailing marker type makes this signature distinct from any other House
                // constructor. Its argument is always null.
                clsArr[36] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // getDeclaredConstructor also finds non-public constructors. On a signature
                // mismatch its checked exception reaches the catch block.
                Constructor<House> declaredConstructor = House.class.getDeclaredConstructor(clsArr);
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "House::class.java.getDec\u2026tructorRef =\n        it }");
                constructor = declaredConstructor;
                // Caches the lookup so later reads skip it.
                constructorRef = declaredConstructor;
            }
            // Filled in the same order as clsArr: value parameters first, then the two masks, then
            // the marker.
            Object[] args = new Object[37];
            // Required values are tested one by one in parameter order, and the first one missing
            // is reported. For example, JSON with id and address but no action fails with
            // missingProperty for action, even if later keys are missing too.
            if (id != null) {
                // Rebuilds the boxed int from the local. newInstance unboxes it again for the
                // primitive parameter.
                args[0] = Integer.valueOf(id.intValue());
                if (houseAction != null) {
                    args[1] = houseAction;
                    if (address != null) {
                        args[2] = address;
                        if (landSize != null) {
                            args[3] = Float.valueOf(landSize.floatValue());
                            if (landSizeUnit != null) {
                                args[4] = landSizeUnit;
                                if (bathsCount != null) {
                                    args[5] = Integer.valueOf(bathsCount.intValue());
                                    if (carParksCount != null) {
                                        args[6] = Integer.valueOf(carParksCount.intValue());
                                        if (bedRoomsCount != null) {
                                            args[7] = Integer.valueOf(bedRoomsCount.intValue());
                                            if (price != null) {
                                                args[8] = price;
                                                if (houseUser != null) {
                                                    args[9] = houseUser;
                                                    if (photos != null) {
                                                        args[10] = photos;
                                                        // Optional values go in as they are, null or not,
                                                        // with no check.
                                                        args[11] = mainPhoto;
                                                        args[12] = dateTime;
                                                        if (authority != null) {
                                                            args[13] = authority;
                                                            args[14] = isNew;
                                                            if (createSource != null) {
                                                                args[15] = createSource;
                                                                args[16] = suburbList;
                                                                args[17] = title;
                                                                args[18] = houseType;
                                                                args[19] = houseTypeDisplay;
                                                                if (showPrice != null) {
                                                                    // This is reached only when show_price was read,
                                                                    // since a missing key jumps to its missingProperty
                                                                    // throw.
                                                                    args[20] = Boolean.valueOf(showPrice.booleanValue());
                                                                    args[21] = priceView;
                                                                    args[22] = fullAddress;
                                                                    // Holds either the value read or the false
                                                                    // placeholder. Bit 23 of mask0 decides which one House
                                                                    // keeps.
                                                                    args[23] = isUnderOffer;
                                                                    args[24] = agencyLogo;
                                                                    args[25] = dayLikeAmount;
                                                                    args[26] = likeAmount;
                                                                    // Null when is_minutelist was absent, with bit 27
                                                                    // still set. Null from an explicit JSON null, with
                                                                    // bit 27 cleared.
                                                                    args[27] = isMinuteList;
                                                                    // Parameter 28 has no JSON key, so it is always null
                                                                    // here. Bit 28 of mask0 is never cleared, so House
                                                                    // always computes its default for this parameter.
                                                                    args[28] = null;
                                                                    args[29] = state;
                                                                    args[30] = suburb;
                                                                    args[31] = isShowSuburbs;
                                                                    args[32] = isAddressTerms;
                                                                    args[33] = isAmazingProperty;
                                                                    // For example, if only under_offer of the defaulted
                                                                    // keys is present, mask0 is 0xFF7FFFFF and mask1 stays -1
                                                                    // (0xFFFFFFFF). Every other defaultable parameter
                                                                    // then takes House's default.
                                                                    args[34] = Integer.valueOf(mask0);
                                                                    args[35] = Integer.valueOf(mask1);
                                                                    // The marker argument is always null.
                                                                    args[36] = null;
                                                                    // Runs House's constructor. If it throws, reflection
                                                                    // wraps the exception in InvocationTargetException,
                                                                    // which the catch block rethrows as it is.
                                                                    House newInstance = constructor.newInstance(args);
                                                                    Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026mask1,\n        null\n    )");
                                                                    return newInstance;
                                                                }
                                                                // Reached only when show_price never appeared, since
                                                                // an explicit null for it already threw
                                                                // unexpectedNull inside the loop.
                                                                JsonDataException missingProperty14 = Util.missingProperty("showPrice", "show_price", jsonReader);
                                                                Intrinsics.checkNotNullExpressionValue(missingProperty14, "Util.missingProperty(\"sh\u2026e\", \"show_price\", reader)");
                                                                throw missingProperty14;
                                                            }
                                                            // Reports created_via, the first required key after
                                                            // authority in parameter order that was absent.
                                                            JsonDataException missingProperty = Util.missingProperty("createSource", "created_via", jsonReader);
                                                            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"cr\u2026\", \"created_via\", reader)");
                                                            throw missingProperty;
                                                        }
                                                        // authority is checked only after the optional photo
                                                        // and date slots are filled, following the parameter
                                                        // order.
                                                        JsonDataException missingProperty2 = Util.missingProperty("authority", "authority", jsonReader);
                                                        Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"au\u2026ty\", \"authority\", reader)");
                                                        throw missingProperty2;
                                                    }
                                                    // photos must appear. An empty array passes, but a
                                                    // missing key fails here.
                                                    JsonDataException missingProperty3 = Util.missingProperty("photos", "photos", jsonReader);
                                                    Intrinsics.checkNotNullExpressionValue(missingProperty3, "Util.missingProperty(\"photos\", \"photos\", reader)");
                                                    throw missingProperty3;
                                                }
                                                // Each throw from here outward belongs to one
                                                // earlier required key, reached as the nesting
                                                // unwinds.
                                                JsonDataException missingProperty4 = Util.missingProperty("user", "user", jsonReader);
                                                Intrinsics.checkNotNullExpressionValue(missingProperty4, "Util.missingProperty(\"user\", \"user\", reader)");
                                                throw missingProperty4;
                                            }
                                            // price is absent, though every required key before it
                                            // in parameter order was present.
                                            JsonDataException missingProperty5 = Util.missingProperty("price", "price", jsonReader);
                                            Intrinsics.checkNotNullExpressionValue(missingProperty5, "Util.missingProperty(\"price\", \"price\", reader)");
                                            throw missingProperty5;
                                        }
                                        // bedrooms_count never appeared in the object.
                                        JsonDataException missingProperty6 = Util.missingProperty("bedRoomsCount", "bedrooms_count", jsonReader);
                                        Intrinsics.checkNotNullExpressionValue(missingProperty6, "Util.missingProperty(\"be\u2026\"bedrooms_count\", reader)");
                                        throw missingProperty6;
                                    }
                                    // carparks_count never appeared in the object.
                                    JsonDataException missingProperty7 = Util.missingProperty("carParksCount", "carparks_count", jsonReader);
                                    Intrinsics.checkNotNullExpressionValue(missingProperty7, "Util.missingProperty(\"ca\u2026\"carparks_count\", reader)");
                                    throw missingProperty7;
                                }
                                // baths_count never appeared in the object.
                                JsonDataException missingProperty8 = Util.missingProperty("bathsCount", "baths_count", jsonReader);
                                Intrinsics.checkNotNullExpressionValue(missingProperty8, "Util.missingProperty(\"ba\u2026\", \"baths_count\", reader)");
                                throw missingProperty8;
                            }
                            // land_size_units never appeared in the object.
                            JsonDataException missingProperty9 = Util.missingProperty("landSizeUnit", "land_size_units", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(missingProperty9, "Util.missingProperty(\"la\u2026land_size_units\", reader)");
                            throw missingProperty9;
                        }
                        // land_size_original never appeared, so landSize stayed null.
                        JsonDataException missingProperty10 = Util.missingProperty("landSize", "land_size_original", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(missingProperty10, "Util.missingProperty(\"la\u2026d_size_original\", reader)");
                        throw missingProperty10;
                    }
                    // address never appeared in the object.
                    JsonDataException missingProperty11 = Util.missingProperty("address", "address", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty11, "Util.missingProperty(\"address\", \"address\", reader)");
                    throw missingProperty11;
                }
                // action never appeared in the object.
                JsonDataException missingProperty12 = Util.missingProperty("action", "action", jsonReader);
                Intrinsics.checkNotNullExpressionValue(missingProperty12, "Util.missingProperty(\"action\", \"action\", reader)");
                throw missingProperty12;
            }
            // id is checked first, so an empty JSON object {} fails here, naming id.
            JsonDataException missingProperty13 = Util.missingProperty("id", "id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty13, "Util.missingProperty(\"id\", \"id\", reader)");
            throw missingProperty13;
        } catch (Throwable throwable) {
            // rethrow always throws. The throw keyword here only tells the compiler the method
            // cannot fall through without a value.
            throw rethrow(throwable);
        }
    }

    /**
     * Writes every House field under its JSON key, in the same order as the options table.
     * Nullable fields are always written, never left out, and the delegate adapter decides how a
     * null value is written.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, House house) throws IOException {
        // A null writer fails here, before any output is written.
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null House is rejected by the throw at the end, not written as JSON null.
        if (house != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Primitive getters are boxed here because the delegate adapters take objects.
            intAdapter.toJson(jsonWriter, Integer.valueOf(house.getId()));
            jsonWriter.name("action");
            houseActionAdapter.toJson(jsonWriter, house.getAction());
            jsonWriter.name("address");
            stringAdapter.toJson(jsonWriter, house.getAddress());
            jsonWriter.name("land_size_original");
            floatAdapter.toJson(jsonWriter, Float.valueOf(house.getLandSize()));
            jsonWriter.name("land_size_units");
            stringAdapter.toJson(jsonWriter, house.getLandSizeUnit());
            jsonWriter.name("baths_count");
            intAdapter.toJson(jsonWriter, Integer.valueOf(house.getBathsCount()));
            jsonWriter.name("carparks_count");
            intAdapter.toJson(jsonWriter, Integer.valueOf(house.getCarParksCount()));
            jsonWriter.name("bedrooms_count");
            intAdapter.toJson(jsonWriter, Integer.valueOf(house.getBedRoomsCount()));
            jsonWriter.name("price");
            stringAdapter.toJson(jsonWriter, house.getPrice());
            jsonWriter.name("user");
            houseUserAdapter.toJson(jsonWriter, house.getUser());
            jsonWriter.name("photos");
            listOfPhotoAdapter.toJson(jsonWriter, house.getPhotos());
            jsonWriter.name("main_photo");
            nullableMainPhotoAdapter.toJson(jsonWriter, house.getMainPhoto());
            jsonWriter.name("get_auction_date");
            // The auction date is written under get_auction_date, the same key fromJson reads it
            // from.
            nullableDateTimeAdapter.toJson(jsonWriter, house.getAuctionDate());
            jsonWriter.name("authority");
            authorityAdapter.toJson(jsonWriter, house.getAuthority());
            jsonWriter.name("is_new");
            nullableBooleanAdapter.toJson(jsonWriter, house.getNew());
            jsonWriter.name("created_via");
            createSourceAdapter.toJson(jsonWriter, house.getCreateSource());
            jsonWriter.name("suburb_list");
            nullableListOfSuburbAdapter.toJson(jsonWriter, house.getSuburbList());
            jsonWriter.name("title");
            nullableStringAdapter.toJson(jsonWriter, house.getTitle());
            jsonWriter.name("house_type");
            nullableStringAdapter.toJson(jsonWriter, house.getHouseType());
            jsonWriter.name("house_type_display");
            nullableStringAdapter.toJson(jsonWriter, house.getHouseTypeDisplay());
            jsonWriter.name("show_price");
            // show_price and under_offer come from primitive getters, so they are never null when
            // written.
            booleanAdapter.toJson(jsonWriter, Boolean.valueOf(house.getShowPrice()));
            jsonWriter.name("price_view");
            nullableStringAdapter.toJson(jsonWriter, house.getPriceView());
            jsonWriter.name("full_address");
            nullableStringAdapter.toJson(jsonWriter, house.getFullAddress());
            jsonWriter.name("under_offer");
            booleanAdapter.toJson(jsonWriter, Boolean.valueOf(house.isUnderOffer()));
            jsonWriter.name("agency_logo");
            nullableStringAdapter.toJson(jsonWriter, house.getAgencyLogo());
            jsonWriter.name("day_likes_amount");
            nullableIntAdapter.toJson(jsonWriter, house.getDayLikeAmount());
            jsonWriter.name("likes_amount");
            nullableIntAdapter.toJson(jsonWriter, house.getLikeAmount());
            jsonWriter.name("is_minutelist");
            // isMinuteList returns a nullable Boolean, so it goes through the nullable adapter, as
            // do the later is_ flags.
            nullableBooleanAdapter.toJson(jsonWriter, house.isMinuteList());
            jsonWriter.name("state");
            nullableStringAdapter.toJson(jsonWriter, house.getState());
            jsonWriter.name("suburb");
            nullableStringAdapter.toJson(jsonWriter, house.getSuburb());
            jsonWriter.name("is_show_suburbs");
            nullableBooleanAdapter.toJson(jsonWriter, house.isShowSuburbs());
            jsonWriter.name("is_address_terms");
            nullableBooleanAdapter.toJson(jsonWriter, house.isAddressTerms());
            jsonWriter.name("is_amazing_property");
            nullableBooleanAdapter.toJson(jsonWriter, house.isAmazingProperty());
            // Closes the object that beginObject opened. Without it the writer would reject the
            // next value or the end of the document.
            jsonWriter.endObject();
            return;
        }
        // Callers that need to write null must wrap this adapter with nullSafe(), as the message
        // says.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // A fixed label naming the target type, used when the adapter is printed.
        return "GeneratedJsonAdapter(House)";
    }

    // Rethrows checked exceptions from reflection unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at the call
        // site. So a checked exception such as NoSuchMethodException is thrown unwrapped, and no
        // ClassCastException can arise.
        throw (T) thrown;
    }
}
