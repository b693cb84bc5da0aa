package com.zenratec.fatzoo.entity;

import b.a.a.b_2;
import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.List;
import java.util.Objects;

/**
 * ADAPTER class ClientUser
 */
public final class ClientUserJsonAdapter
    extends l_2<ClientUser> {

  private final q.a options;

  private final l_2<String> stringAdapter;

  private final l_2<String> nullableStringAdapter;

  private final l_2<Gender> nullableGenderAdapter;

  private final l_2<Photo> nullablePhotoAdapter;

  private final l_2<Boolean> booleanAdapter;

  private final l_2<List<Filter>> listOfFilterAdapter;

  private final l_2<List<Phone>> listOfPhoneAdapter;

  public ClientUserJsonAdapter(z moshi) {
    super();
    h_2.e(moshi, "moshi");
    // The case labels in fromJson follow this order, from 0 for uuid up to 10 for phones. Keep
    // both in step when adding or moving a name.
    q.a readerOptions = q.a.a("uuid", "fullname", "about",
        "gender", "email", "company_name", "photo",
        "is_agent", "filter_set", "matched_filters", "phones");
    h_2.d(readerOptions, "JsonReader.Options.of(\"u…filters\",\n      \"phones\")");
    options = readerOptions;
    l_2<String> stringJsonAdapter = moshi.d(String.class, i_2.c, "id");
    h_2.d(stringJsonAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    stringAdapter = stringJsonAdapter;
    // This is obtained exactly like stringAdapter; the only difference is that fromJson accepts
    // null from this one.
    l_2<String> nullableStringJsonAdapter = moshi.d(String.class, i_2.c, "about");
    h_2.d(nullableStringJsonAdapter, "moshi.adapter(String::cl…     emptySet(), \"about\")");
    nullableStringAdapter = nullableStringJsonAdapter;
    l_2<Gender> genderJsonAdapter = moshi.d(Gender.class, i_2.c, "gender");
    h_2.d(genderJsonAdapter, "moshi.adapter(Gender::cl…    emptySet(), \"gender\")");
    nullableGenderAdapter = genderJsonAdapter;
    l_2<Photo> photoJsonAdapter = moshi.d(Photo.class, i_2.c, "photo");
    h_2.d(photoJsonAdapter, "moshi.adapter(Photo::cla…     emptySet(), \"photo\")");
    nullablePhotoAdapter = photoJsonAdapter;
    l_2<Boolean> booleanJsonAdapter = moshi.d(boolean.class, i_2.c,
        "isAgent");
    h_2.d(booleanJsonAdapter, "moshi.adapter(Boolean::c…tySet(),\n      \"isAgent\")");
    booleanAdapter = booleanJsonAdapter;
    // filter_set and matched_filters share this adapter because both hold a List of Filter.
    l_2<List<Filter>> filterListJsonAdapter = moshi.d(b_2.i(List.class,
        Filter.class), i_2.c, "filters");
    h_2.d(filterListJsonAdapter, "moshi.adapter(Types.newP…tySet(),\n      \"filters\")");
    listOfFilterAdapter = filterListJsonAdapter;
    l_2<List<Phone>> phoneListJsonAdapter = moshi.d(b_2.i(List.class,
        Phone.class), i_2.c, "phones");
    h_2.d(phoneListJsonAdapter, "moshi.adapter(Types.newP…ptySet(),\n      \"phones\")");
    listOfPhoneAdapter = phoneListJsonAdapter;
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(ClientUser)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ClientUser)";
  }

  @Override
  public ClientUser fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    // Every local starts null, so for a required field, null after the loop means its key never
    // appeared.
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
    while (reader.R()) {
      switch (reader.e0(options)) {
        case 0:
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            n_2 unexpectedNull = c_2.m("id", "uuid", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
            throw unexpectedNull;
          }
          break;
        case 1:
          fullName = stringAdapter.fromJson(reader);
          if (fullName == null) {
            n_2 unexpectedNull = c_2.m("fullName", "fullname", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"ful…      \"fullname\", reader)");
            throw unexpectedNull;
          }
          break;
        case 2:
          // about, gender, email, company_name and photo may be absent or JSON null and then stay
          // null.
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
          // is_agent must be a non-null boolean; null fails at once rather than defaulting to
          // false.
          Boolean agentValue = booleanAdapter.fromJson(reader);
          if (agentValue == null) {
            n_2 unexpectedNull = c_2.m("isAgent", "is_agent", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"isA…      \"is_agent\", reader)");
            throw unexpectedNull;
          }
          isAgent = agentValue;
          break;
        case 8:
          // An empty list passes; only null or absence fails.
          filters = listOfFilterAdapter.fromJson(reader);
          if (filters == null) {
            n_2 unexpectedNull = c_2.m("filters", "filter_set", reader);
            h_2.d(unexpectedNull,
                "Util.unexpectedNull(\"fil…    \"filter_set\", reader)");
            throw unexpectedNull;
          }
          break;
        case 9:
          matchedFilters = listOfFilterAdapter.fromJson(reader);
          if (matchedFilters == null) {
            n_2 unexpectedNull = c_2.m("matchedFilters",
                "matched_filters", reader);
            h_2.d(unexpectedNull,
                "Util.unexpectedNull(\"mat…matched_filters\", reader)");
            throw unexpectedNull;
          }
          break;
        case 10:
          phones = listOfPhoneAdapter.fromJson(reader);
          if (phones == null) {
            n_2 unexpectedNull = c_2.m("phones", "phones", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"pho…        \"phones\", reader)");
            throw unexpectedNull;
          }
          break;
        // Unlisted keys set nothing, and an index with no case also leaves every field untouched.
        case -1:
          reader.g0();
          reader.h0();
          break;
      }
    }
    reader.j();
    // Required keys are checked in the order uuid, fullname, is_agent, filter_set,
    // matched_filters, phones, so only the first missing one is reported.
    if (id == null) {
      n_2 missingProperty = c_2.g("id", "uuid", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
      throw missingProperty;
    }
    if (fullName == null) {
      n_2 missingProperty = c_2.g("fullName", "fullname", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"fu…ame\", \"fullname\", reader)");
      throw missingProperty;
    }
    if (isAgent == null) {
      n_2 missingProperty = c_2.g("isAgent", "is_agent", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"is…ent\", \"is_agent\", reader)");
      throw missingProperty;
    }
    boolean booleanValue = isAgent;
    if (filters == null) {
      n_2 missingProperty = c_2.g("filters", "filter_set", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"fi…s\", \"filter_set\", reader)");
      throw missingProperty;
    }
    if (matchedFilters != null) {
      if (phones != null) {
        // The raw lists are cast here; their element types come from the adapters that filled
        // them.
        return new ClientUser(id, fullName, about, gender, email, company, photo,
            booleanValue, (List<Filter>) filters, (List<Filter>) matchedFilters, (List<Phone>) phones);
      }
      n_2 missingPhones = c_2.g("phones", "phones", reader);
      h_2.d(missingPhones, "Util.missingProperty(\"phones\", \"phones\", reader)");
      throw missingPhones;
    }
    n_2 missingMatchedFilters = c_2.g("matchedFilters", "matched_filters", reader);
    h_2.d(missingMatchedFilters, "Util.missingProperty(\"ma…matched_filters\", reader)");
    throw missingMatchedFilters;
  }

  @Override
  public void toJson(v writer, ClientUser value) {
    h_2.e(writer, "writer");
    // A null ClientUser throws NullPointerException with this message.
    Objects.requireNonNull(value,
        "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    // All eleven keys are always written, the nullable ones included, under the names fromJson
    // reads.
    writer.V("uuid");
    stringAdapter.toJson(writer, value.getId());
    writer.V("fullname");
    stringAdapter.toJson(writer, value.getFullName());
    writer.V("about");
    nullableStringAdapter.toJson(writer, value.getAbout());
    writer.V("gender");
    nullableGenderAdapter.toJson(writer, value.getGender());
    writer.V("email");
    nullableStringAdapter.toJson(writer, value.getEmail());
    writer.V("company_name");
    nullableStringAdapter.toJson(writer, value.getCompany());
    writer.V("photo");
    nullablePhotoAdapter.toJson(writer, value.getPhoto());
    writer.V("is_agent");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.isAgent()));
    writer.V("filter_set");
    listOfFilterAdapter.toJson(writer, value.getFilters());
    writer.V("matched_filters");
    listOfFilterAdapter.toJson(writer, value.getMatchedFilters());
    writer.V("phones");
    listOfPhoneAdapter.toJson(writer, value.getPhones());
    writer.u();
  }
}
