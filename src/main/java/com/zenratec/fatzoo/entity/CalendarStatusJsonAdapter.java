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
 * ADAPTER class CalendarStatus
 */
public final class CalendarStatusJsonAdapter extends l_2<CalendarStatus> {
  private final q.a options;

  private final l_2<Boolean> booleanAdapter;

  private final l_2<String> stringAdapter;

  public CalendarStatusJsonAdapter(z moshi) {
    super();
    h_2.e(moshi, "moshi");
    // The branches in fromJson follow this order: 0 is google, 1 is outlook and 2 is token.
    // Reordering or inserting names here shifts every branch.
    q.a readerOptions = q.a.a("google", "outlook", "token");
    h_2.d(readerOptions, "JsonReader.Options.of(\"g…gle\", \"outlook\", \"token\")");
    options = readerOptions;
    l_2<Boolean> booleanJsonAdapter = moshi.d(boolean.class, i_2.c, "googleConnected");
    h_2.d(booleanJsonAdapter, "moshi.adapter(Boolean::c…\n      \"googleConnected\")");
    booleanAdapter = booleanJsonAdapter;
    // JSON key "token" fills googleCalendarToken, so renaming the property leaves the JSON name
    // unchanged.
    l_2<String> stringJsonAdapter = moshi.d(String.class, i_2.c, "googleCalendarToken");
    h_2.d(stringJsonAdapter, "moshi.adapter(String::cl…   \"googleCalendarToken\")");
    stringAdapter = stringJsonAdapter;
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(CalendarStatus)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(CalendarStatus)";
  }

  @Override
  public CalendarStatus fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    // Locals start as null so that, after the loop, a key never seen can be told apart from false.
    Boolean googleConnected = null;
    Boolean outlookConnected = null;
    String token = null;
    while (reader.R()) {
      int e0 = reader.e0(options);
      if (e0 != -1) {
        if (e0 != 0) {
          if (e0 != 1) {
            if (e0 != 2) continue;
            // A repeated key overwrites the earlier value, so the last one wins.
            token = stringAdapter.fromJson(reader);
            // An explicit JSON null fails here at once, while an absent key fails only after the
            // loop.
            if (token == null) {
              n_2 unexpectedNull = c_2.m("googleCalendarToken", "token", reader);
              h_2.d(unexpectedNull, "Util.unexpectedNull(\"goo…rToken\", \"token\", reader)");
              throw unexpectedNull;
            }
            continue;
          }
          Boolean outlookValue = booleanAdapter.fromJson(reader);
          if (outlookValue == null) {
            n_2 unexpectedNull = c_2.m("outlookConnected", "outlook", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"out…cted\", \"outlook\", reader)");
            throw unexpectedNull;
          }
          outlookConnected = outlookValue;
          continue;
        }
        Boolean googleValue = booleanAdapter.fromJson(reader);
        if (googleValue == null) {
          n_2 unexpectedNull = c_2.m("googleConnected", "google", reader);
          h_2.d(unexpectedNull, "Util.unexpectedNull(\"goo…ected\", \"google\", reader)");
          throw unexpectedNull;
        }
        googleConnected = googleValue;
        continue;
      }
      // No field is set on this path, so keys outside options never reach the constructor.
      reader.g0();
      reader.h0();
    }
    reader.j();
    // Missing keys are checked in the order google, outlook, token, so only the first missing one
    // is reported.
    if (googleConnected == null) {
      n_2 missingProperty = c_2.g("googleConnected", "google", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"go…gle\",\n            reader)");
      throw missingProperty;
    }
    boolean booleanValue = googleConnected;
    if (outlookConnected == null) {
      n_2 missingProperty = c_2.g("outlookConnected", "outlook", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"ou…       \"outlook\", reader)");
      throw missingProperty;
    }
    boolean booleanValue2 = outlookConnected;
    if (token == null) {
      n_2 missingProperty = c_2.g("googleCalendarToken", "token", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"go…rToken\", \"token\", reader)");
      throw missingProperty;
    }
    return new CalendarStatus(booleanValue, booleanValue2, token);
  }

  @Override
  public void toJson(v writer, CalendarStatus value) {
    h_2.e(writer, "writer");
    // A null value throws NullPointerException with this message instead of writing JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    // Keys are written in a fixed order under the same names fromJson reads, so the output reads
    // back into an equal set of fields.
    writer.V("google");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.getGoogleConnected()));
    writer.V("outlook");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.getOutlookConnected()));
    writer.V("token");
    stringAdapter.toJson(writer, value.getGoogleCalendarToken());
    writer.u();
  }
}
