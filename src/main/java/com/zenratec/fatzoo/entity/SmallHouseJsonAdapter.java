package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

import org.joda.time.DateTimeZone;

/**
 * Generated source code by Moshi Codegen.
 */
public final class SmallHouseJsonAdapter extends l_2<SmallHouse> {
  private final q.a options;

  private final l_2<Integer> intAdapter;

  private final l_2<HouseAction> houseActionAdapter;

  private final l_2<String> stringAdapter;

  private final l_2<SmallHouseUser> smallHouseUserAdapter;

  private final l_2<MainPhoto> nullableMainPhotoAdapter;

  private final l_2<DateTimeZone> dateTimeZoneAdapter;

  private final l_2<Boolean> nullableBooleanAdapter;

  private final l_2<String> nullableStringAdapter;

  /**
   * Resolved on the first fromJson call and then reused. It is volatile so a reference stored by
   * one thread is seen by the others; a race only stores an equivalent constructor twice.
   */
  private volatile Constructor<SmallHouse> constructorRef;

  public SmallHouseJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // The position of each name in this list is the case number fromJson switches on, so inserting
    // or reordering names means renumbering the cases below.
    q.a readerOptions = q.a.a("id","action","address","house_type","user","main_photo","timezone","is_show_suburbs","state","suburb","is_amazing_property");
    h_2.d(readerOptions, "JsonReader.Options.of(\"i…   \"is_amazing_property\")");
    options = readerOptions;
    Class intClass = Integer.TYPE;
    i_2 noAnnotations = i_2.c;

    l_2<Integer> idAdapter = moshi.d(intClass, noAnnotations, "id");
    h_2.d(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    intAdapter = idAdapter;
    l_2<HouseAction> actionAdapter = moshi.d(HouseAction.class, noAnnotations, "action");
    h_2.d(actionAdapter, "moshi.adapter(HouseActio…    emptySet(), \"action\")");
    houseActionAdapter = actionAdapter;
    l_2<String> addressAdapter = moshi.d(String.class, noAnnotations, "address");
    h_2.d(addressAdapter, "moshi.adapter(String::cl…tySet(),\n      \"address\")");
    stringAdapter = addressAdapter;
    l_2<SmallHouseUser> userAdapter = moshi.d(SmallHouseUser.class, noAnnotations, "user");
    h_2.d(userAdapter, "moshi.adapter(SmallHouse…java, emptySet(), \"user\")");
    smallHouseUserAdapter = userAdapter;
    l_2<MainPhoto> mainPhotoAdapter = moshi.d(MainPhoto.class, noAnnotations, "mainPhoto");
    h_2.d(mainPhotoAdapter, "moshi.adapter(MainPhoto:… emptySet(), \"mainPhoto\")");
    nullableMainPhotoAdapter = mainPhotoAdapter;
    l_2<DateTimeZone> timeZoneAdapter = moshi.d(DateTimeZone.class, noAnnotations, "timeZone");
    h_2.d(timeZoneAdapter, "moshi.adapter(DateTimeZo…, emptySet(), \"timeZone\")");
    dateTimeZoneAdapter = timeZoneAdapter;
    l_2<Boolean> booleanAdapter = moshi.d(Boolean.class, noAnnotations, "isShowSuburbs");
    h_2.d(booleanAdapter, "moshi.adapter(Boolean::c…tySet(), \"isShowSuburbs\")");
    nullableBooleanAdapter = booleanAdapter;
    l_2<String> stateAdapter = moshi.d(String.class, noAnnotations, "state");
    h_2.d(stateAdapter, "moshi.adapter(String::cl…     emptySet(), \"state\")");
    nullableStringAdapter = stateAdapter;
  }

  @Override
  public SmallHouse fromJson(q reader) {
    // The reflective lookup and newInstance throw checked exceptions. Everything caught is
    // rethrown unchanged, so a failure inside the SmallHouse constructor arrives wrapped in
    // InvocationTargetException.
    try {
      h_2.e(reader, "reader");
      reader.c();
      // A cleared bit tells the synthetic constructor that the optional parameter was read
      int mask = -1;
      // All fields start null, so after the loop a null required field means its name never
      // appeared. A repeated name overwrites the earlier value.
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
      while (reader.R()) {
        switch (reader.e0(options)) {
          // Names that are not in options land here, and their values are not stored.
          case -1:
            reader.g0();
            reader.h0();
            break;
          case 0:
            id = intAdapter.fromJson(reader);
            // A JSON null on a required field fails here, naming both the property and its JSON
            // key. A key that is absent is caught after the loop instead.
            if (id == null) {
              n_2 unexpectedNull = c_2.m("id", "id", reader);
              h_2.d(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
              throw unexpectedNull;
            }
            break;
          case 1:
            houseAction = houseActionAdapter.fromJson(reader);
            if (houseAction == null) {
              n_2 unexpectedNull = c_2.m("action", "action", reader);
              h_2.d(unexpectedNull, "Util.unexpectedNull(\"act…        \"action\", reader)");
              throw unexpectedNull;
            }
            break;
          case 2:
            address = stringAdapter.fromJson(reader);
            if (address == null) {
              n_2 unexpectedNull = c_2.m("address", "address", reader);
              h_2.d(unexpectedNull, "Util.unexpectedNull(\"add…       \"address\", reader)");
              throw unexpectedNull;
            }
            break;
          case 3:
            houseType = stringAdapter.fromJson(reader);
            if (houseType == null) {
              n_2 unexpectedNull = c_2.m("houseType", "house_type", reader);
              h_2.d(unexpectedNull, "Util.unexpectedNull(\"hou…    \"house_type\", reader)");
              throw unexpectedNull;
            }
            break;
          case 4:
            user = smallHouseUserAdapter.fromJson(reader);
            if (user == null) {
              n_2 unexpectedNull = c_2.m("user", "user", reader);
              h_2.d(unexpectedNull, "Util.unexpectedNull(\"use…          \"user\", reader)");
              throw unexpectedNull;
            }
            break;
          case 5:
            // Null is accepted for main_photo and is_show_suburbs, and reading them clears no mask
            // bit.
            mainPhoto = nullableMainPhotoAdapter.fromJson(reader);
            break;
          case 6:
            timeZone = dateTimeZoneAdapter.fromJson(reader);
            if (timeZone == null) {
              n_2 unexpectedNull = c_2.m("timeZone", "timezone", reader);
              h_2.d(unexpectedNull, "Util.unexpectedNull(\"tim…one\", \"timezone\", reader)");
              throw unexpectedNull;
            }
            break;
          case 7:
            isShowSuburbs = nullableBooleanAdapter.fromJson(reader);
            break;
          case 8:
            state = nullableStringAdapter.fromJson(reader);
            // -257 is ~(1 << 8), so this clears the bit for parameter 8 (state). It is cleared
            // even when the value read is null, so an explicit null is passed through rather than
            // the default.
            mask &= -257;
            break;
          case 9:
            suburb = nullableStringAdapter.fromJson(reader);
            mask &= -513;
            break;
          case 10:
            isAmazingProperty = nullableBooleanAdapter.fromJson(reader);
            // With state and suburb read but not is_amazing_property, mask = -1 & -257 & -513 =
            // -769. Bit 10 stays set, so only that parameter takes its default.
            mask &= -1025;
            break;
          default:
            break;
        }
      }
      reader.j();
      Constructor<SmallHouse> constructor = this.constructorRef;
      if (constructor == null) {
        Class intClass = Integer.TYPE;
        // The parameters are the eleven properties in declaration order, then the int mask, then
        // one trailing parameter. This must match the SmallHouse constructor, or the lookup fails
        // with NoSuchMethodException.
        Constructor<SmallHouse> declaredConstructor = SmallHouse.class.getDeclaredConstructor(intClass, HouseAction.class, String.class, String.class, SmallHouseUser.class, MainPhoto.class, DateTimeZone.class, Boolean.class, String.class, String.class, Boolean.class, intClass, c_2.c);
        this.constructorRef = declaredConstructor;
        h_2.d(declaredConstructor, "SmallHouse::class.java.g…tructorRef =\n        it }");
        constructor = declaredConstructor;
      }
      // 13 slots: the 11 properties, the mask at index 11, and null for the trailing parameter at
      // index 12.
      Object[] args = new Object[13];
      // Required keys missing from the object fail here, only after the whole object has been
      // consumed.
      if (id == null) {
        n_2 missingProperty = c_2.g("id", "id", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
        throw missingProperty;
      }
      args[0] = Integer.valueOf(id.intValue());
      if (houseAction == null) {
        n_2 missingProperty = c_2.g("action", "action", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"action\", \"action\", reader)");
        throw missingProperty;
      }
      args[1] = houseAction;
      if (address == null) {
        n_2 missingProperty = c_2.g("address", "address", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"address\", \"address\", reader)");
        throw missingProperty;
      }
      args[2] = address;
      if (houseType == null) {
        n_2 missingProperty = c_2.g("houseType", "house_type", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"ho…e\", \"house_type\", reader)");
        throw missingProperty;
      }
      args[3] = houseType;
      if (user == null) {
        n_2 missingProperty = c_2.g("user", "user", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"user\", \"user\", reader)");
        throw missingProperty;
      }
      args[4] = user;
      args[5] = mainPhoto;
      if (timeZone == null) {
        n_2 missingProperty = c_2.g("timeZone", "timezone", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"ti…one\", \"timezone\", reader)");
        throw missingProperty;
      }
      args[6] = timeZone;
      args[7] = isShowSuburbs;
      args[8] = state;
      args[9] = suburb;
      args[10] = isAmazingProperty;
      args[11] = Integer.valueOf(mask);
      args[12] = null;
      Object newInstance = constructor.newInstance(args);
      h_2.d(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (SmallHouse) newInstance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Writes every property under the same JSON names that fromJson reads, so the output reads back
   * into an equal set of values.
   */
  @Override
  public void toJson(v writer, SmallHouse value_) {
    h_2.e(writer, "writer");
    // A null SmallHouse is rejected rather than written as JSON null.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("id");
    intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
    writer.V("action");
    houseActionAdapter.toJson(writer, value_.getAction());
    writer.V("address");
    stringAdapter.toJson(writer, value_.getAddress());
    writer.V("house_type");
    stringAdapter.toJson(writer, value_.getHouseType());
    writer.V("user");
    smallHouseUserAdapter.toJson(writer, value_.getUser());
    writer.V("main_photo");
    nullableMainPhotoAdapter.toJson(writer, value_.getMainPhoto());
    writer.V("timezone");
    dateTimeZoneAdapter.toJson(writer, value_.getTimeZone());
    writer.V("is_show_suburbs");
    nullableBooleanAdapter.toJson(writer, value_.isShowSuburbs());
    writer.V("state");
    nullableStringAdapter.toJson(writer, value_.getState());
    writer.V("suburb");
    nullableStringAdapter.toJson(writer, value_.getSuburb());
    writer.V("is_amazing_property");
    nullableBooleanAdapter.toJson(writer, value_.isAmazingProperty());
    writer.u();
  }

  public String toString() {
    // The result "GeneratedJsonAdapter(SmallHouse)" is 32 chars, within the capacity of 35, so the
    // builder never grows.
    StringBuilder sb = new StringBuilder(35);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SmallHouse");
    sb.append(')');
    h_2.d(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
