/*
 * Converts HouseExtra objects to and from JSON objects with snake_case keys, using Moshi. The
 * constructor looks up one Moshi adapter per property type, and fromJson and toJson share those
 * adapters. fromJson reads the keys in any order into local slots and rejects explicit nulls for
 * required properties. After the object closes, it rejects required properties that never
 * appeared, then builds the object through a cached reflective constructor that also takes
 * default-value bit masks. toJson writes every property back in one fixed key order.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@SuppressWarnings({"unused","DuplicatedCode"})
public final class HouseExtraJsonAdapter extends JsonAdapter<HouseExtra> {
  // Holds the 41 JSON key names in a fixed order; selectName returns a name's position in this
  // list, and that position is the case number in fromJson's switch, so the two must be kept in
  // step.
  private final JsonReader.Options options;

  private final JsonAdapter<HouseAction> houseActionAdapter;

  private final JsonAdapter<Point> pointAdapter;

  // Both string adapters come from String.class; what makes stringAdapter "required" is only that
  // fromJson throws when it yields null, which nullableStringAdapter's callers never check.
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Float> floatAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<HouseUser> houseUserAdapter;

  private final JsonAdapter<List<PhotoExtra>> listOfPhotoExtraAdapter;

  private final JsonAdapter<MainPhoto> nullableMainPhotoAdapter;

  private final JsonAdapter<DateTime> nullableDateTimeAdapter;

  private final JsonAdapter<List<Inspection>> listOfInspectionAdapter;

  private final JsonAdapter<Authority> authorityAdapter;

  private final JsonAdapter<List<Photo>> listOfPhotoAdapter;

  private final JsonAdapter<List<String>> listOfStringAdapter;

  private final JsonAdapter<File> nullableFileAdapter;

  // Built for primitive boolean, so it serves required flags; nullableBooleanAdapter below uses
  // boxed Boolean for properties where null is a legal value.
  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<DateTimeZone> dateTimeZoneAdapter;

  private final JsonAdapter<CreateSource> createSourceAdapter;

  // Shared by id and the three room/parking counts; because it is built for primitive int, those
  // properties can never take a JSON null.
  private final JsonAdapter<Integer> intAdapter;

  // Filled lazily on the first successful parse and reused afterwards; volatile so a constructor
  // found by one thread is seen by others, and a race only costs a repeated lookup of the same
  // constructor.
  private volatile Constructor<HouseExtra> constructorRef;

  // Resolves every delegate adapter once, up front, so a property type Moshi cannot handle fails
  // here rather than partway through a parse; the last argument to each adapter call names the
  // property used in the lookup.
  public HouseExtraJsonAdapter(Moshi moshi) {
    // Order matters: index 0 is "id" and index 40 is "created_via", matching cases 0 to 40 in
    // fromJson.
    JsonReader.Options options = JsonReader.Options.of("id", "action", "point", "address", "description", "land_size_original", "land_size_units", "house_type", "house_type_display", "baths_count", "carparks_count", "bedrooms_count", "price", "price_view", "user", "photos", "main_photo", "get_auction_date", "get_date_available", "inspection_times", "authority", "floor_plan_photos", "external_links", "attachment", "get_apply_now_link", "video_link", "pet_friendly", "is_new", "timezone", "show_price", "title", "full_address", "is_show_suburbs", "statement_information", "under_offer", "is_minutelist", "state", "suburb", "is_address_terms", "is_amazing_property", "created_via");
    JsonAdapter<HouseAction> houseActionAdapter = moshi.adapter(HouseAction.class, Collections.emptySet(), "action");
    JsonAdapter<Point> pointAdapter = moshi.adapter(Point.class, Collections.emptySet(), "point");
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "address");
    // Requested for float.class, so the land size comes back boxed as Float and is unboxed again
    // by the reflective constructor call.
    JsonAdapter<Float> floatAdapter = moshi.adapter(float.class, Collections.emptySet(), "landSize");
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, Collections.emptySet(), "priceView");
    JsonAdapter<HouseUser> houseUserAdapter = moshi.adapter(HouseUser.class, Collections.emptySet(), "user");
    JsonAdapter<List<PhotoExtra>> listOfPhotoExtraAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, PhotoExtra.class), Collections.emptySet(), "photos");
    JsonAdapter<MainPhoto> nullableMainPhotoAdapter = moshi.adapter(MainPhoto.class, Collections.emptySet(), "mainPhoto");
    JsonAdapter<DateTime> nullableDateTimeAdapter = moshi.adapter(DateTime.class, Collections.emptySet(), "auctionDate");
    JsonAdapter<List<Inspection>> listOfInspectionAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, Inspection.class), Collections.emptySet(), "inspections");
    JsonAdapter<Authority> authorityAdapter = moshi.adapter(Authority.class, Collections.emptySet(), "authority");
    JsonAdapter<List<Photo>> listOfPhotoAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, Photo.class), Collections.emptySet(), "floorPlan");
    JsonAdapter<List<String>> listOfStringAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, String.class), Collections.emptySet(), "externalLinks");
    JsonAdapter<File> nullableFileAdapter = moshi.adapter(File.class, Collections.emptySet(), "attachment");
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(boolean.class, Collections.emptySet(), "petFriendly");
    JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, Collections.emptySet(), "new");
    JsonAdapter<DateTimeZone> dateTimeZoneAdapter = moshi.adapter(DateTimeZone.class, Collections.emptySet(), "timeZone");
    JsonAdapter<CreateSource> createSourceAdapter = moshi.adapter(CreateSource.class, Collections.emptySet(), "createSource");
    JsonAdapter<Integer> intAdapter = moshi.adapter(int.class, Collections.emptySet(), "id");
    this.intAdapter = intAdapter;
    this.options = options;
    this.houseActionAdapter = houseActionAdapter;
    this.pointAdapter = pointAdapter;
    this.stringAdapter = stringAdapter;
    this.floatAdapter = floatAdapter;
    this.nullableStringAdapter = nullableStringAdapter;
    this.houseUserAdapter = houseUserAdapter;
    this.listOfPhotoExtraAdapter = listOfPhotoExtraAdapter;
    this.nullableMainPhotoAdapter = nullableMainPhotoAdapter;
    this.nullableDateTimeAdapter = nullableDateTimeAdapter;
    this.listOfInspectionAdapter = listOfInspectionAdapter;
    this.authorityAdapter = authorityAdapter;
    this.listOfPhotoAdapter = listOfPhotoAdapter;
    this.listOfStringAdapter = listOfStringAdapter;
    this.nullableFileAdapter = nullableFileAdapter;
    this.booleanAdapter = booleanAdapter;
    this.nullableBooleanAdapter = nullableBooleanAdapter;
    this.dateTimeZoneAdapter = dateTimeZoneAdapter;
    this.createSourceAdapter = createSourceAdapter;
  }

  // Reads one JSON object in a single pass, then validates and constructs; a required key that is
  // present with null fails at once with unexpectedNull, while a required key that never appears
  // fails only after the whole object has been read, with missingProperty.
  @Override public HouseExtra fromJson(JsonReader reader) throws IOException {
    // Each slot stays null until its key is seen, so null here means "absent"; the later checks
    // rely on that for required properties.
    Integer id = null;
    HouseAction action = null;
    Point point = null;
    String address = null;
    String description = null;
    Float landSize = null;
    String landSizeUnit = null;
    String houseType = null;
    String houseTypeDisplay = null;
    Integer bathsCount = null;
    Integer carParksCount = null;
    Integer bedRoomsCount = null;
    String price = null;
    String priceView = null;
    HouseUser user = null;
    List<PhotoExtra> photos = null;
    MainPhoto mainPhoto = null;
    DateTime auctionDate = null;
    DateTime availableDate = null;
    List<Inspection> inspections = null;
    Authority authority = null;
    List<Photo> floorPlan = null;
    List<String> externalLinks = null;
    File attachment = null;
    String applyNowLink = null;
    String videoLink = null;
    Boolean petFriendly = null;
    Boolean isNew = null;
    DateTimeZone timeZone = null;
    Boolean showPrice = null;
    String title = null;
    String fullAddress = null;
    Boolean isShowSuburbs = null;
    Boolean statementInformation = null;
    // Starts as false rather than null, so under_offer is never reported missing; when the key is
    // absent its mask bit stays set and the constructor substitutes its own default instead of
    // this false.
    Boolean isUnderOffer = false;
    Boolean isMinuteList = null;
    String state = null;
    String suburb = null;
    Boolean isAddressTerms = null;
    Boolean isAmazingProperty = null;
    CreateSource createSource = null;
    // A cleared bit marks a defaulted parameter that was read from the JSON
    int mask0 = -1;
    // Fails if the next token is not an object start, so a JSON array or primitive at this
    // position is rejected before any field is read.
    reader.beginObject();
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a key not in the list; a key repeated in the
      // object is simply read again and the later value wins.
      switch (reader.selectName(this.options)) {
        case 0:
          // A JSON null here, or a non-numeric value, stops the parse; nothing is defaulted for
          // id.
          id = intAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          action = this.houseActionAdapter.fromJson(reader);
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader);
          }
          break;
        case 2:
          point = this.pointAdapter.fromJson(reader);
          if (point == null) {
            throw Util.unexpectedNull("point", "point", reader);
          }
          break;
        case 3:
          address = this.stringAdapter.fromJson(reader);
          if (address == null) {
            throw Util.unexpectedNull("address", "address", reader);
          }
          break;
        case 4:
          description = this.stringAdapter.fromJson(reader);
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader);
          }
          break;
        case 5:
          landSize = this.floatAdapter.fromJson(reader);
          if (landSize == null) {
            throw Util.unexpectedNull("landSize", "land_size_original", reader);
          }
          break;
        case 6:
          landSizeUnit = this.stringAdapter.fromJson(reader);
          if (landSizeUnit == null) {
            throw Util.unexpectedNull("landSizeUnit", "land_size_units", reader);
          }
          break;
        case 7:
          houseType = this.stringAdapter.fromJson(reader);
          if (houseType == null) {
            throw Util.unexpectedNull("houseType", "house_type", reader);
          }
          break;
        case 8:
          houseTypeDisplay = this.stringAdapter.fromJson(reader);
          if (houseTypeDisplay == null) {
            throw Util.unexpectedNull("houseTypeDisplay", "house_type_display", reader);
          }
          break;
        case 9:
          bathsCount = this.intAdapter.fromJson(reader);
          if (bathsCount == null) {
            throw Util.unexpectedNull("bathsCount", "baths_count", reader);
          }
          break;
        case 10:
          carParksCount = this.intAdapter.fromJson(reader);
          if (carParksCount == null) {
            throw Util.unexpectedNull("carParksCount", "carparks_count", reader);
          }
          break;
        case 11:
          bedRoomsCount = this.intAdapter.fromJson(reader);
          if (bedRoomsCount == null) {
            throw Util.unexpectedNull("bedRoomsCount", "bedrooms_count", reader);
          }
          break;
        case 12:
          price = this.stringAdapter.fromJson(reader);
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader);
          }
          break;
        case 13:
          // Optional properties skip the null check, so an explicit JSON null and an absent key
          // both leave priceView null.
          priceView = this.nullableStringAdapter.fromJson(reader);
          break;
        case 14:
          user = this.houseUserAdapter.fromJson(reader);
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader);
          }
          break;
        case 15:
          photos = this.listOfPhotoExtraAdapter.fromJson(reader);
          if (photos == null) {
            throw Util.unexpectedNull("photos", "photos", reader);
          }
          break;
        case 16:
          mainPhoto = this.nullableMainPhotoAdapter.fromJson(reader);
          break;
        case 17:
          auctionDate = this.nullableDateTimeAdapter.fromJson(reader);
          break;
        case 18:
          availableDate = this.nullableDateTimeAdapter.fromJson(reader);
          break;
        case 19:
          inspections = this.listOfInspectionAdapter.fromJson(reader);
          if (inspections == null) {
            throw Util.unexpectedNull("inspections", "inspection_times", reader);
          }
          break;
        case 20:
          authority = this.authorityAdapter.fromJson(reader);
          if (authority == null) {
            throw Util.unexpectedNull("authority", "authority", reader);
          }
          break;
        case 21:
          floorPlan = this.listOfPhotoAdapter.fromJson(reader);
          if (floorPlan == null) {
            throw Util.unexpectedNull("floorPlan", "floor_plan_photos", reader);
          }
          break;
        case 22:
          externalLinks = this.listOfStringAdapter.fromJson(reader);
          if (externalLinks == null) {
            throw Util.unexpectedNull("externalLinks", "external_links", reader);
          }
          break;
        case 23:
          attachment = this.nullableFileAdapter.fromJson(reader);
          break;
        case 24:
          applyNowLink = this.nullableStringAdapter.fromJson(reader);
          break;
        case 25:
          videoLink = this.nullableStringAdapter.fromJson(reader);
          break;
        case 26:
          petFriendly = this.booleanAdapter.fromJson(reader);
          if (petFriendly == null) {
            throw Util.unexpectedNull("petFriendly", "pet_friendly", reader);
          }
          break;
        case 27:
          isNew = this.nullableBooleanAdapter.fromJson(reader);
          break;
        case 28:
          timeZone = this.dateTimeZoneAdapter.fromJson(reader);
          if (timeZone == null) {
            throw Util.unexpectedNull("timeZone", "timezone", reader);
          }
          break;
        case 29:
          showPrice = this.booleanAdapter.fromJson(reader);
          if (showPrice == null) {
            throw Util.unexpectedNull("showPrice", "show_price", reader);
          }
          break;
        case 30:
          title = this.nullableStringAdapter.fromJson(reader);
          break;
        case 31:
          fullAddress = this.nullableStringAdapter.fromJson(reader);
          break;
        case 32:
          isShowSuburbs = this.nullableBooleanAdapter.fromJson(reader);
          break;
        case 33:
          statementInformation = this.nullableBooleanAdapter.fromJson(reader);
          break;
        case 34:
          // Reading the value first means a malformed value throws before the mask changes.
          isUnderOffer = this.booleanAdapter.fromJson(reader);
          if (isUnderOffer == null) {
            throw Util.unexpectedNull("isUnderOffer", "under_offer", reader);
          }
          // Clears bit 2 of the second mask: -1 & 0xfffffffb gives 0xfffffffb, telling the
          // constructor to keep the parsed value rather than its default.
          mask0 &= 0xfffffffb;
          break;
        case 35:
          isMinuteList = this.nullableBooleanAdapter.fromJson(reader);
          // Clearing the bit even when the JSON value is null makes an explicit null stick; if
          // is_minutelist is absent, the bit stays set and the constructor's default replaces the
          // null passed for it.
          mask0 &= 0xfffffff7;
          break;
        case 36:
          state = this.nullableStringAdapter.fromJson(reader);
          mask0 &= 0xffffffef;
          break;
        case 37:
          suburb = this.nullableStringAdapter.fromJson(reader);
          mask0 &= 0xffffffdf;
          break;
        case 38:
          isAddressTerms = this.nullableBooleanAdapter.fromJson(reader);
          // Same scheme for the remaining optional properties: is_address_terms clears bit 6 and
          // is_amazing_property clears bit 7, so after reading both, mask0 is 0xffffff3f.
          mask0 &= 0xffffffbf;
          break;
        case 39:
          isAmazingProperty = this.nullableBooleanAdapter.fromJson(reader);
          mask0 &= 0xffffff7f;
          break;
        case 40:
          createSource = this.createSourceAdapter.fromJson(reader);
          if (createSource == null) {
            throw Util.unexpectedNull("createSource", "created_via", reader);
          }
          break;
        // Unknown keys are dropped together with their whole value, nested objects included, so
        // extra server fields do not break parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        // selectName only returns -1 or an index into options, so no other value reaches here.
        default:
          break;
      }
    }
    // Consumes the closing brace so the reader is left positioned after this object for the
    // caller.
    reader.endObject();
    try {
      // Kotlin synthetic constructor taking default-value masks and a marker
      Constructor<HouseExtra> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // Parameter types follow the HouseExtra constructor in order; primitives such as
        // int.class, float.class and boolean.class must match exactly or the lookup throws
        // NoSuchMethodException. The trailing two int parameters take the default masks and the
        // last one takes the marker.
        localConstructor = HouseExtra.class.getDeclaredConstructor(int.class, HouseAction.class, Point.class, String.class, String.class, float.class, String.class, String.class, String.class, int.class, int.class, int.class, String.class, String.class, HouseUser.class, List.class, MainPhoto.class, DateTime.class, DateTime.class, List.class, Authority.class, List.class, List.class, File.class, String.class, String.class, boolean.class, Boolean.class, DateTimeZone.class, boolean.class, String.class, String.class, Boolean.class, Boolean.class, boolean.class, Boolean.class, String.class, String.class, Boolean.class, Boolean.class, CreateSource.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // The checks run in parameter order, so when several required keys are missing, the error
      // names the first one, for example id before price.
      if (id == null) {
        throw Util.missingProperty("id", "id", reader);
      }
      if (action == null) {
        throw Util.missingProperty("action", "action", reader);
      }
      if (point == null) {
        throw Util.missingProperty("point", "point", reader);
      }
      if (address == null) {
        throw Util.missingProperty("address", "address", reader);
      }
      if (description == null) {
        throw Util.missingProperty("description", "description", reader);
      }
      if (landSize == null) {
        throw Util.missingProperty("landSize", "land_size_original", reader);
      }
      if (landSizeUnit == null) {
        throw Util.missingProperty("landSizeUnit", "land_size_units", reader);
      }
      if (houseType == null) {
        throw Util.missingProperty("houseType", "house_type", reader);
      }
      if (houseTypeDisplay == null) {
        throw Util.missingProperty("houseTypeDisplay", "house_type_display", reader);
      }
      if (bathsCount == null) {
        throw Util.missingProperty("bathsCount", "baths_count", reader);
      }
      if (carParksCount == null) {
        throw Util.missingProperty("carParksCount", "carparks_count", reader);
      }
      if (bedRoomsCount == null) {
        throw Util.missingProperty("bedRoomsCount", "bedrooms_count", reader);
      }
      if (price == null) {
        throw Util.missingProperty("price", "price", reader);
      }
      if (user == null) {
        throw Util.missingProperty("user", "user", reader);
      }
      if (photos == null) {
        throw Util.missingProperty("photos", "photos", reader);
      }
      if (inspections == null) {
        throw Util.missingProperty("inspections", "inspection_times", reader);
      }
      if (authority == null) {
        throw Util.missingProperty("authority", "authority", reader);
      }
      if (floorPlan == null) {
        throw Util.missingProperty("floorPlan", "floor_plan_photos", reader);
      }
      if (externalLinks == null) {
        throw Util.missingProperty("externalLinks", "external_links", reader);
      }
      if (petFriendly == null) {
        throw Util.missingProperty("petFriendly", "pet_friendly", reader);
      }
      if (timeZone == null) {
        throw Util.missingProperty("timeZone", "timezone", reader);
      }
      if (showPrice == null) {
        throw Util.missingProperty("showPrice", "show_price", reader);
      }
      if (createSource == null) {
        throw Util.missingProperty("createSource", "created_via", reader);
      }
      // Reflection unboxes the Integer, Float and Boolean locals into the primitive parameters;
      // all checks above guarantee none of those is null. The first mask is passed with every bit
      // set, mask0 is passed as the second, and the marker slot gets null.
      HouseExtra result = localConstructor.newInstance(
          id,
          action,
          point,
          address,
          description,
          landSize,
          landSizeUnit,
          houseType,
          houseTypeDisplay,
          bathsCount,
          carParksCount,
          bedRoomsCount,
          price,
          priceView,
          user,
          photos,
          mainPhoto,
          auctionDate,
          availableDate,
          inspections,
          authority,
          floorPlan,
          externalLinks,
          attachment,
          applyNowLink,
          videoLink,
          petFriendly,
          isNew,
          timeZone,
          showPrice,
          title,
          fullAddress,
          isShowSuburbs,
          statementInformation,
          isUnderOffer,
          isMinuteList,
          state,
          suburb,
          isAddressTerms,
          isAmazingProperty,
          createSource,
          0xffffffff,
          mask0,
          null
      );
      return result;
    } catch (ReflectiveOperationException e) {
      // Rethrows the reflective exception itself, so a failure inside the HouseExtra constructor
      // reaches the caller as an InvocationTargetException rather than being converted to an
      // IOException.
      throw sneakyThrow(e);
    }
  }

  // Writes one JSON object whose key order and key names mirror options, so its output can be read
  // back by fromJson.
  @Override public void toJson(JsonWriter writer, HouseExtra value) throws IOException {
    // This adapter only accepts a non-null HouseExtra; a caller that may hold null must go through
    // a null-safe wrapper that writes JSON null instead.
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Every property is written unconditionally, nullable ones included.
    writer.beginObject();
    writer.name("id");
    this.intAdapter.toJson(writer, value.getId());
    writer.name("action");
    this.houseActionAdapter.toJson(writer, value.getAction());
    writer.name("point");
    this.pointAdapter.toJson(writer, value.getPoint());
    writer.name("address");
    this.stringAdapter.toJson(writer, value.getAddress());
    writer.name("description");
    this.stringAdapter.toJson(writer, value.getDescription());
    writer.name("land_size_original");
    this.floatAdapter.toJson(writer, value.getLandSize());
    writer.name("land_size_units");
    this.stringAdapter.toJson(writer, value.getLandSizeUnit());
    writer.name("house_type");
    this.stringAdapter.toJson(writer, value.getHouseType());
    writer.name("house_type_display");
    this.stringAdapter.toJson(writer, value.getHouseTypeDisplay());
    writer.name("baths_count");
    this.intAdapter.toJson(writer, value.getBathsCount());
    writer.name("carparks_count");
    this.intAdapter.toJson(writer, value.getCarParksCount());
    writer.name("bedrooms_count");
    this.intAdapter.toJson(writer, value.getBedRoomsCount());
    writer.name("price");
    this.stringAdapter.toJson(writer, value.getPrice());
    writer.name("price_view");
    // A null priceView goes through writer.nullValue(); with the writer's serializeNulls off,
    // Moshi drops the pending "price_view" name as well, so the key is omitted rather than written
    // as null.
    this.nullableStringAdapter.toJson(writer, value.getPriceView());
    writer.name("user");
    this.houseUserAdapter.toJson(writer, value.getUser());
    writer.name("photos");
    this.listOfPhotoExtraAdapter.toJson(writer, value.getPhotos());
    writer.name("main_photo");
    this.nullableMainPhotoAdapter.toJson(writer, value.getMainPhoto());
    writer.name("get_auction_date");
    this.nullableDateTimeAdapter.toJson(writer, value.getAuctionDate());
    writer.name("get_date_available");
    this.nullableDateTimeAdapter.toJson(writer, value.getAvailableDate());
    writer.name("inspection_times");
    this.listOfInspectionAdapter.toJson(writer, value.getInspections());
    writer.name("authority");
    this.authorityAdapter.toJson(writer, value.getAuthority());
    writer.name("floor_plan_photos");
    this.listOfPhotoAdapter.toJson(writer, value.getFloorPlan());
    writer.name("external_links");
    this.listOfStringAdapter.toJson(writer, value.getExternalLinks());
    writer.name("attachment");
    this.nullableFileAdapter.toJson(writer, value.getAttachment());
    writer.name("get_apply_now_link");
    this.nullableStringAdapter.toJson(writer, value.getApplyNowLink());
    writer.name("video_link");
    this.nullableStringAdapter.toJson(writer, value.getVideoLink());
    writer.name("pet_friendly");
    // Getters for primitive-backed properties return values that box to non-null, so the primitive
    // boolean and int adapters are never handed null here.
    this.booleanAdapter.toJson(writer, value.getPetFriendly());
    writer.name("is_new");
    this.nullableBooleanAdapter.toJson(writer, value.getNew());
    writer.name("timezone");
    this.dateTimeZoneAdapter.toJson(writer, value.getTimeZone());
    writer.name("show_price");
    this.booleanAdapter.toJson(writer, value.getShowPrice());
    writer.name("title");
    this.nullableStringAdapter.toJson(writer, value.getTitle());
    writer.name("full_address");
    this.nullableStringAdapter.toJson(writer, value.getFullAddress());
    writer.name("is_show_suburbs");
    this.nullableBooleanAdapter.toJson(writer, value.isShowSuburbs());
    writer.name("statement_information");
    this.nullableBooleanAdapter.toJson(writer, value.isStaementInformation());
    writer.name("under_offer");
    this.booleanAdapter.toJson(writer, value.isUnderOffer());
    writer.name("is_minutelist");
    this.nullableBooleanAdapter.toJson(writer, value.isMinuteList());
    writer.name("state");
    this.nullableStringAdapter.toJson(writer, value.getState());
    writer.name("suburb");
    this.nullableStringAdapter.toJson(writer, value.getSuburb());
    writer.name("is_address_terms");
    this.nullableBooleanAdapter.toJson(writer, value.isAddressTerms());
    writer.name("is_amazing_property");
    this.nullableBooleanAdapter.toJson(writer, value.isAmazingProperty());
    writer.name("created_via");
    // Written last, matching its position at index 40 in options.
    this.createSourceAdapter.toJson(writer, value.getCreateSource());
    writer.endObject();
  }

  // The label names the target type so the adapter is identifiable in logs and Moshi error
  // messages.
  @Override public String toString() {
    return "GeneratedJsonAdapter(" + "HouseExtra" + ")";
  }

  // Rethrows a checked exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler accepts the call without
    // a throws clause, while at runtime the cast is unchecked and the original exception object is
    // thrown unchanged.
    throw (T) thrown;
  }
}
