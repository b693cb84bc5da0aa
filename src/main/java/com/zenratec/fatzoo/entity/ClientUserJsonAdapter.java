/*
 * Converts ClientUser to and from a JSON object of eleven keys, mapping JSON names such as uuid,
 * fullname, company_name and filter_set onto the entity's properties. The constructor gets one
 * Moshi adapter per value type, and fromJson and toJson route each key through the matching
 * adapter. While reading, each key lands in a local that starts as null. The keys uuid, fullname,
 * is_agent, filter_set, matched_filters and phones are required and non-null, while about, gender,
 * email, company_name and photo may be absent or null. The object is built only after endObject,
 * once every required local is set.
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

import java.util.List;
import java.util.Objects;

/**
 * ADAPTER class ClientUser
 */
public final class ClientUserJsonAdapter
    extends JsonAdapter<ClientUser> {

  /**
   * The index order, 0 uuid through 10 phones, must match the case labels in fromJson.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Obtained exactly like stringAdapter. The two differ only in that fromJson checks
   * stringAdapter's results for null and passes this adapter's results through unchanged.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Gender> nullableGenderAdapter;

  private final JsonAdapter<Photo> nullablePhotoAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Shared by filter_set and matched_filters, since both are lists of Filter.
   */
  private final JsonAdapter<List<Filter>> listOfFilterAdapter;

  private final JsonAdapter<List<Phone>> listOfPhoneAdapter;

  public ClientUserJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("uuid", "fullname", "about",
        "gender", "email", "company_name", "photo",
        "is_agent", "filter_set", "matched_filters", "phones");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"u…filters\",\n      \"phones\")");
    options = readerOptions;
    // The final argument names the property in Moshi's error messages; it is not the JSON key.
    JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    stringAdapter = stringJsonAdapter;
    JsonAdapter<String> nullableStringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "about");
    Intrinsics.checkNotNullExpressionValue(nullableStringJsonAdapter, "moshi.adapter(String::cl…     emptySet(), \"about\")");
    nullableStringAdapter = nullableStringJsonAdapter;
    JsonAdapter<Gender> genderJsonAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
    Intrinsics.checkNotNullExpressionValue(genderJsonAdapter, "moshi.adapter(Gender::cl…    emptySet(), \"gender\")");
    nullableGenderAdapter = genderJsonAdapter;
    JsonAdapter<Photo> photoJsonAdapter = moshi.adapter(Photo.class, EmptySet.INSTANCE, "photo");
    Intrinsics.checkNotNullExpressionValue(photoJsonAdapter, "moshi.adapter(Photo::cla…     emptySet(), \"photo\")");
    nullablePhotoAdapter = photoJsonAdapter;
    JsonAdapter<Boolean> booleanJsonAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE,
        "isAgent");
    Intrinsics.checkNotNullExpressionValue(booleanJsonAdapter, "moshi.adapter(Boolean::c…tySet(),\n      \"isAgent\")");
    booleanAdapter = booleanJsonAdapter;
    // Types.newParameterizedType builds the List<Filter> type at runtime, so Moshi can supply a
    // list adapter that hands each element to the Filter adapter.
    JsonAdapter<List<Filter>> filterListJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        Filter.class), EmptySet.INSTANCE, "filters");
    Intrinsics.checkNotNullExpressionValue(filterListJsonAdapter, "moshi.adapter(Types.newP…tySet(),\n      \"filters\")");
    listOfFilterAdapter = filterListJsonAdapter;
    JsonAdapter<List<Phone>> phoneListJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class,
        Phone.class), EmptySet.INSTANCE, "phones");
    Intrinsics.checkNotNullExpressionValue(phoneListJsonAdapter, "moshi.adapter(Types.newP…ptySet(),\n      \"phones\")");
    listOfPhoneAdapter = phoneListJsonAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ClientUser)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ClientUser)";
  }

  @Override
  public ClientUser fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Raw List locals hold the parsed lists until the constructor call, where they are cast to
    // their element types. Those unchecked casts do not inspect the elements.
    Boolean isAgent = null;
    String id = null;
    String fullName = null;
    String about = null;
    Gender gender = null;
    String email = null;
    String company = null;
    Photo photo = null;
    List filters = null;
    List matchedFilters = null;
    List phones = null;
    while (reader.hasNext()) {
      // selectName returns 0 to 10 for a known key, or -1 otherwise. Every case either reads a
      // value or skips one, so the reader always advances.
      switch (reader.selectName(options)) {
        case 0:
          id = stringAdapter.fromJson(reader);
          // For this required string, a JSON null throws unexpectedNull immediately, naming
          // property id and key uuid.
          if (id == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("id", "uuid", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
            throw unexpectedNull;
          }
          break;
        case 1:
          fullName = stringAdapter.fromJson(reader);
          if (fullName == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("fullName", "fullname", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ful…      \"fullname\", reader)");
            throw unexpectedNull;
          }
          break;
        case 2:
          // For the optional fields, a missing key and an explicit null both leave the local null,
          // and null is passed to the constructor.
          about = nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          gender = nullableGenderAdapter.fromJson(reader);
          break;
        case 4:
          email = nullableStringAdapter.fromJson(reader);
          break;
        case 5:
          company = nullableStringAdapter.fromJson(reader);
          break;
        case 6:
          photo = nullablePhotoAdapter.fromJson(reader);
          break;
        case 7:
          // The value is read into a temporary Boolean so that a JSON null is caught before
          // isAgent is set.
          Boolean agentValue = booleanAdapter.fromJson(reader);
          if (agentValue == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("isAgent", "is_agent", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"isA…      \"is_agent\", reader)");
            throw unexpectedNull;
          }
          isAgent = agentValue;
          break;
        case 8:
          filters = listOfFilterAdapter.fromJson(reader);
          if (filters == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("filters", "filter_set", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                "Util.unexpectedNull(\"fil…    \"filter_set\", reader)");
            throw unexpectedNull;
          }
          break;
        case 9:
          // matched_filters reuses the Filter list adapter. An empty array is accepted and gives
          // an empty list; only null is rejected.
          matchedFilters = listOfFilterAdapter.fromJson(reader);
          if (matchedFilters == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("matchedFilters",
                "matched_filters", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull,
                "Util.unexpectedNull(\"mat…matched_filters\", reader)");
            throw unexpectedNull;
          }
          break;
        case 10:
          // phones is required even when empty: an absent key fails in the final checks, and a
          // null fails here.
          phones = listOfPhoneAdapter.fromJson(reader);
          if (phones == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("phones", "phones", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pho…        \"phones\", reader)");
            throw unexpectedNull;
          }
          break;
        case -1:
          // Unrecognised keys are skipped together with their values, so extra keys do not break
          // parsing.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Required keys are verified in a fixed order (uuid, fullname, is_agent, filter_set,
    // matched_filters, phones), and only the first missing one is reported; for example, an object
    // with only uuid fails on fullname.
    if (id == null) {
      JsonDataException missingProperty = Util.missingProperty("id", "uuid", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
      throw missingProperty;
    }
    if (fullName == null) {
      JsonDataException missingProperty = Util.missingProperty("fullName", "fullname", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fu…ame\", \"fullname\", reader)");
      throw missingProperty;
    }
    if (isAgent == null) {
      JsonDataException missingProperty = Util.missingProperty("isAgent", "is_agent", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"is…ent\", \"is_agent\", reader)");
      throw missingProperty;
    }
    boolean booleanValue = isAgent;
    if (filters == null) {
      JsonDataException missingProperty = Util.missingProperty("filters", "filter_set", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fi…s\", \"filter_set\", reader)");
      throw missingProperty;
    }
    // If matched_filters is missing, the method throws at its end. If phones is missing, it throws
    // inside this branch. The ClientUser is built only when both are present.
    if (matchedFilters != null) {
      if (phones != null) {
        return new ClientUser(id, fullName, about, gender, email, company, photo,
            booleanValue, (List<Filter>) filters, (List<Filter>) matchedFilters, (List<Phone>) phones);
      }
      JsonDataException missingPhones = Util.missingProperty("phones", "phones", reader);
      Intrinsics.checkNotNullExpressionValue(missingPhones, "Util.missingProperty(\"phones\", \"phones\", reader)");
      throw missingPhones;
    }
    JsonDataException missingMatchedFilters = Util.missingProperty("matchedFilters", "matched_filters", reader);
    Intrinsics.checkNotNullExpressionValue(missingMatchedFilters, "Util.missingProperty(\"ma…matched_filters\", reader)");
    throw missingMatchedFilters;
  }

  @Override
  public void toJson(JsonWriter writer, ClientUser value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null ClientUser throws NullPointerException instead of being written as JSON null.
    Objects.requireNonNull(value,
        "value was null! Wrap in .nullSafe() to write nullable values.");
    // writer.name is called for all eleven keys in options order, including the optional ones when
    // their value is null.
    writer.beginObject();
    writer.name("uuid");
    stringAdapter.toJson(writer, value.getId());
    writer.name("fullname");
    stringAdapter.toJson(writer, value.getFullName());
    writer.name("about");
    nullableStringAdapter.toJson(writer, value.getAbout());
    writer.name("gender");
    nullableGenderAdapter.toJson(writer, value.getGender());
    writer.name("email");
    nullableStringAdapter.toJson(writer, value.getEmail());
    writer.name("company_name");
    nullableStringAdapter.toJson(writer, value.getCompany());
    writer.name("photo");
    nullablePhotoAdapter.toJson(writer, value.getPhoto());
    writer.name("is_agent");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.isAgent()));
    writer.name("filter_set");
    listOfFilterAdapter.toJson(writer, value.getFilters());
    writer.name("matched_filters");
    listOfFilterAdapter.toJson(writer, value.getMatchedFilters());
    writer.name("phones");
    listOfPhoneAdapter.toJson(writer, value.getPhones());
    writer.endObject();
  }
}
