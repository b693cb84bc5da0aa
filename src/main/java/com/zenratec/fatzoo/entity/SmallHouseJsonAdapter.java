/*
 * Converts between JSON objects and SmallHouse values using Moshi. The constructor resolves one
 * delegate adapter per property type. fromJson then reads keys in any order, rejects explicit
 * nulls for required properties as they arrive, and rejects absent required properties after the
 * object closes. It builds the result through a reflectively found constructor that also takes a
 * bitmask of which optional properties were read. The constructor lookup is cached in
 * constructorRef across calls. toJson writes all eleven keys back in a fixed order.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

import org.joda.time.DateTimeZone;

/**
 * Generated source code by Moshi Codegen.
 */
public final class SmallHouseJsonAdapter extends JsonAdapter<SmallHouse> {
  /**
   * Names are matched by position: the index selectName returns is the case label used in
   * fromJson, so reordering this list means renumbering the switch cases.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<HouseAction> houseActionAdapter;

  /**
   * Requested with the same call as nullableStringAdapter; only the null checks in fromJson after
   * reading through this field make address and house_type required.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<SmallHouseUser> smallHouseUserAdapter;

  private final JsonAdapter<MainPhoto> nullableMainPhotoAdapter;

  private final JsonAdapter<DateTimeZone> dateTimeZoneAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Holds the reflective constructor after the first successful fromJson. It is volatile so other
   * threads see the stored value; a race on first use only repeats the lookup.
   */
  private volatile Constructor<SmallHouse> constructorRef;

  /**
   * Resolves each delegate adapter once here, and every later read and write reuses it; any
   * delegate that comes back null fails construction immediately.
   */
  public SmallHouseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("id","action","address","house_type","user","main_photo","timezone","is_show_suburbs","state","suburb","is_amazing_property");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"i…   \"is_amazing_property\")");
    options = readerOptions;
    // Integer.TYPE is the primitive int class, so the id adapter is requested for int rather than
    // Integer.
    Class intClass = Integer.TYPE;
    EmptySet noAnnotations = EmptySet.INSTANCE;

    JsonAdapter<Integer> idAdapter = moshi.adapter(intClass, noAnnotations, "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    intAdapter = idAdapter;
    JsonAdapter<HouseAction> actionAdapter = moshi.adapter(HouseAction.class, noAnnotations, "action");
    Intrinsics.checkNotNullExpressionValue(actionAdapter, "moshi.adapter(HouseActio…    emptySet(), \"action\")");
    houseActionAdapter = actionAdapter;
    JsonAdapter<String> addressAdapter = moshi.adapter(String.class, noAnnotations, "address");
    Intrinsics.checkNotNullExpressionValue(addressAdapter, "moshi.adapter(String::cl…tySet(),\n      \"address\")");
    stringAdapter = addressAdapter;
    JsonAdapter<SmallHouseUser> userAdapter = moshi.adapter(SmallHouseUser.class, noAnnotations, "user");
    Intrinsics.checkNotNullExpressionValue(userAdapter, "moshi.adapter(SmallHouse…java, emptySet(), \"user\")");
    smallHouseUserAdapter = userAdapter;
    JsonAdapter<MainPhoto> mainPhotoAdapter = moshi.adapter(MainPhoto.class, noAnnotations, "mainPhoto");
    Intrinsics.checkNotNullExpressionValue(mainPhotoAdapter, "moshi.adapter(MainPhoto:… emptySet(), \"mainPhoto\")");
    nullableMainPhotoAdapter = mainPhotoAdapter;
    JsonAdapter<DateTimeZone> timeZoneAdapter = moshi.adapter(DateTimeZone.class, noAnnotations, "timeZone");
    Intrinsics.checkNotNullExpressionValue(timeZoneAdapter, "moshi.adapter(DateTimeZo…, emptySet(), \"timeZone\")");
    dateTimeZoneAdapter = timeZoneAdapter;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "isShowSuburbs");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…tySet(), \"isShowSuburbs\")");
    nullableBooleanAdapter = booleanAdapter;
    JsonAdapter<String> stateAdapter = moshi.adapter(String.class, noAnnotations, "state");
    Intrinsics.checkNotNullExpressionValue(stateAdapter, "moshi.adapter(String::cl…     emptySet(), \"state\")");
    nullableStringAdapter = stateAdapter;
  }

  @Override
  public SmallHouse fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // A cleared bit tells the synthetic constructor that the optional parameter was read
      int mask = -1;
      Integer id = null;
      HouseAction houseAction = null;
      String address = null;
      String houseType = null;
      SmallHouseUser user = null;
      MainPhoto mainPhoto = null;
      DateTimeZone timeZone = null;
      Boolean isShowSuburbs = null;
      String state = null;
      String suburb = null;
      Boolean isAmazingProperty = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // selectName returns -1 for names outside options without consuming them, so the name
          // and then its whole value must be skipped explicitly.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // An explicit JSON null for a required key fails here with unexpectedNull; an absent
            // key is caught only after the loop with missingProperty.
            id = intAdapter.fromJson(reader);
            if (id == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
              throw unexpectedNull;
            }
            break;
          case 1:
            houseAction = houseActionAdapter.fromJson(reader);
            if (houseAction == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("action", "action", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"act…        \"action\", reader)");
              throw unexpectedNull;
            }
            break;
          case 2:
            address = stringAdapter.fromJson(reader);
            if (address == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("address", "address", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"add…       \"address\", reader)");
              throw unexpectedNull;
            }
            break;
          case 3:
            houseType = stringAdapter.fromJson(reader);
            if (houseType == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("houseType", "house_type", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"hou…    \"house_type\", reader)");
              throw unexpectedNull;
            }
            break;
          case 4:
            user = smallHouseUserAdapter.fromJson(reader);
            if (user == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("user", "user", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"use…          \"user\", reader)");
              throw unexpectedNull;
            }
            break;
          case 5:
            // main_photo may be null or absent; it clears no mask bit, so whatever was read, or
            // null, is passed straight through.
            mainPhoto = nullableMainPhotoAdapter.fromJson(reader);
            break;
          case 6:
            timeZone = dateTimeZoneAdapter.fromJson(reader);
            if (timeZone == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("timeZone", "timezone", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"tim…one\", \"timezone\", reader)");
              throw unexpectedNull;
            }
            break;
          case 7:
            // is_show_suburbs is handled like main_photo: null allowed, no mask bit cleared.
            isShowSuburbs = nullableBooleanAdapter.fromJson(reader);
            break;
          case 8:
            state = nullableStringAdapter.fromJson(reader);
            // -257 is ~256, clearing bit 8 for parameter 8 (state). Example: reading state and
            // suburb but not is_amazing_property gives -1 & ~256 & ~512 = -769; bit 10 stays set,
            // so that parameter takes its default.
            mask &= -257;
            break;
          case 9:
            suburb = nullableStringAdapter.fromJson(reader);
            mask &= -513;
            break;
          case 10:
            isAmazingProperty = nullableBooleanAdapter.fromJson(reader);
            mask &= -1025;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      // The constructor is looked up only once; the cached instance is reused by later calls.
      Constructor<SmallHouse> constructor = this.constructorRef;
      if (constructor == null) {
        Class intClass = Integer.TYPE;
        // The parameter list must mirror args exactly: the 11 properties in declaration order,
        // then the int mask, then the marker type. A mismatch makes the lookup throw
        // NoSuchMethodException.
        Constructor<SmallHouse> declaredConstructor = SmallHouse.class.getDeclaredConstructor(intClass, HouseAction.class, String.class, String.class, SmallHouseUser.class, MainPhoto.class, DateTimeZone.class, Boolean.class, String.class, String.class, Boolean.class, intClass, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = declaredConstructor;
        Intrinsics.checkNotNullExpressionValue(declaredConstructor, "SmallHouse::class.java.g…tructorRef =\n        it }");
        constructor = declaredConstructor;
      }
      // There are 13 slots: 11 properties, the mask at index 11 and the marker at index 12, which
      // is left null.
      Object[] args = new Object[13];
      if (id == null) {
        JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
        throw missingProperty;
      }
      // Reflection takes the primitive int parameter as a boxed Integer and unboxes it inside
      // newInstance.
      args[0] = Integer.valueOf(id.intValue());
      if (houseAction == null) {
        JsonDataException missingProperty = Util.missingProperty("action", "action", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"action\", \"action\", reader)");
        throw missingProperty;
      }
      args[1] = houseAction;
      if (address == null) {
        JsonDataException missingProperty = Util.missingProperty("address", "address", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"address\", \"address\", reader)");
        throw missingProperty;
      }
      args[2] = address;
      if (houseType == null) {
        JsonDataException missingProperty = Util.missingProperty("houseType", "house_type", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"ho…e\", \"house_type\", reader)");
        throw missingProperty;
      }
      args[3] = houseType;
      if (user == null) {
        JsonDataException missingProperty = Util.missingProperty("user", "user", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"user\", \"user\", reader)");
        throw missingProperty;
      }
      args[4] = user;
      args[5] = mainPhoto;
      if (timeZone == null) {
        JsonDataException missingProperty = Util.missingProperty("timeZone", "timezone", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"ti…one\", \"timezone\", reader)");
        throw missingProperty;
      }
      args[6] = timeZone;
      args[7] = isShowSuburbs;
      args[8] = state;
      args[9] = suburb;
      args[10] = isAmazingProperty;
      // The mask keeps bits 8 to 10 set only for optional properties that never appeared in the
      // JSON.
      args[11] = Integer.valueOf(mask);
      args[12] = null;
      Object newInstance = constructor.newInstance(args);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (SmallHouse) newInstance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, SmallHouse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
    writer.name("action");
    houseActionAdapter.toJson(writer, value_.getAction());
    writer.name("address");
    stringAdapter.toJson(writer, value_.getAddress());
    writer.name("house_type");
    stringAdapter.toJson(writer, value_.getHouseType());
    writer.name("user");
    smallHouseUserAdapter.toJson(writer, value_.getUser());
    writer.name("main_photo");
    nullableMainPhotoAdapter.toJson(writer, value_.getMainPhoto());
    writer.name("timezone");
    dateTimeZoneAdapter.toJson(writer, value_.getTimeZone());
    writer.name("is_show_suburbs");
    nullableBooleanAdapter.toJson(writer, value_.isShowSuburbs());
    writer.name("state");
    nullableStringAdapter.toJson(writer, value_.getState());
    writer.name("suburb");
    nullableStringAdapter.toJson(writer, value_.getSuburb());
    writer.name("is_amazing_property");
    nullableBooleanAdapter.toJson(writer, value_.isAmazingProperty());
    writer.endObject();
  }

  /**
   * The capacity is only an initial size hint for the builder.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SmallHouse");
    sb.append(')');
    Intrinsics.checkNotNullExpressionValue(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
