package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Generated source code by Moshi Codegen.
 */
public final class SmallHouseUserJsonAdapter extends l_2<SmallHouseUser> {
  private final q.a options;

  private final l_2<String> stringAdapter;

  private final l_2<String> nullableStringAdapter;

  private final l_2<Photo> nullablePhotoAdapter;

  private final l_2<Integer> nullableIntAdapter;

  public SmallHouseUserJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // The JSON keys differ from the property names: uuid maps to id, fullname to fullName, and
    // appointment_schedule to scheduleId.
    q.a readerOptions = q.a.a("uuid","fullname","about","photo","appointment_schedule");
    h_2.d(readerOptions, "JsonReader.Options.of(\"u…, \"appointment_schedule\")");
    options = readerOptions;
    // This adapter is shared by id and fullName, the two required fields. about uses the nullable
    // adapter below.
    l_2<String> idAdapter = moshi.d(String.class, i_2.c, "id");
    h_2.d(idAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    stringAdapter = idAdapter;
    l_2<String> aboutAdapter = moshi.d(String.class, i_2.c, "about");
    h_2.d(aboutAdapter, "moshi.adapter(String::cl…     emptySet(), \"about\")");
    nullableStringAdapter = aboutAdapter;
    l_2<Photo> photoAdapter = moshi.d(Photo.class, i_2.c, "photo");
    h_2.d(photoAdapter, "moshi.adapter(Photo::cla…     emptySet(), \"photo\")");
    nullablePhotoAdapter = photoAdapter;
    l_2<Integer> scheduleIdAdapter = moshi.d(Integer.class, i_2.c, "scheduleId");
    h_2.d(scheduleIdAdapter, "moshi.adapter(Int::class…emptySet(), \"scheduleId\")");
    nullableIntAdapter = scheduleIdAdapter;
  }

  @Override
  public SmallHouseUser fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    String id = null;
    String fullName = null;
    String about = null;
    Photo photo = null;
    Integer scheduleId = null;
    // A repeated name overwrites the earlier value. A later null on uuid or fullname still fails,
    // even after a good value.
    while (reader.R()) {
      int index = reader.e0(options);
      if (index == -1) {
        reader.g0();
        reader.h0();
      } else if (index == 0) {
        id = stringAdapter.fromJson(reader);
        if (id == null) {
          n_2 unexpectedNull = c_2.m("id", "uuid", reader);
          h_2.d(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
          throw unexpectedNull;
        }
      } else if (index == 1) {
        fullName = stringAdapter.fromJson(reader);
        if (fullName == null) {
          n_2 unexpectedNull = c_2.m("fullName", "fullname", reader);
          h_2.d(unexpectedNull, "Util.unexpectedNull(\"ful…      \"fullname\", reader)");
          throw unexpectedNull;
        }
      } else if (index == 2) {
        about = nullableStringAdapter.fromJson(reader);
      } else if (index == 3) {
        photo = nullablePhotoAdapter.fromJson(reader);
      } else if (index == 4) {
        scheduleId = nullableIntAdapter.fromJson(reader);
      }
    }
    reader.j();
    // No reflection is needed here: all five values go straight to the constructor, and about,
    // photo and scheduleId stay null when absent.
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
    return new SmallHouseUser(id, fullName, about, photo, scheduleId);
  }

  @Override
  public void toJson(v writer, SmallHouseUser value_) {
    h_2.e(writer, "writer");
    // A null SmallHouseUser is rejected rather than written as JSON null.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("uuid");
    stringAdapter.toJson(writer, value_.getId());
    writer.V("fullname");
    stringAdapter.toJson(writer, value_.getFullName());
    writer.V("about");
    nullableStringAdapter.toJson(writer, value_.getAbout());
    writer.V("photo");
    nullablePhotoAdapter.toJson(writer, value_.getPhoto());
    writer.V("appointment_schedule");
    nullableIntAdapter.toJson(writer, value_.getScheduleId());
    writer.u();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SmallHouseUser");
    sb.append(')');
    h_2.d(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }
}
