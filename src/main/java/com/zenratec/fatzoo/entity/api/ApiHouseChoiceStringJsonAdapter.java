package com.zenratec.fatzoo.entity.api;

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
 * Maps ApiHouseChoiceString to an object with the required keys value and display_name. Both go
 * through one string adapter.
 */
public final class ApiHouseChoiceStringJsonAdapter extends l_2<ApiHouseChoiceString> {

  private final q.a options;

  private final l_2<String> stringAdapter;

  public ApiHouseChoiceStringJsonAdapter(z moshi) {
    super();
    h_2.e(moshi, "moshi");
    q.a jsonOptions = q.a.a("value", "display_name");
    h_2.d(jsonOptions, "JsonReader.Options.of(\"value\", \"display_name\")");
    options = jsonOptions;

    l_2 adapter =
        moshi.d(String.class, i_2.c, "value");
    h_2.d(adapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"value\")");
    stringAdapter = adapter;
  }

  @Override
  public ApiHouseChoiceString fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    String value = null;
    String displayName = null;
    while (reader.R()) {
      // Index 0 is value and 1 is display_name, following the order in options. A repeated key
      // keeps the last value read.
      int index = reader.e0(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            continue;
          }
          String v = stringAdapter.fromJson(reader);
          // A present key holding JSON null fails here. An empty string passes, because only null
          // and absence are rejected.
          if (v == null) {
            n_2 exception = c_2.m("displayName",
                    "display_name", reader);
            h_2.d(exception, "Util.unexpectedNull(\"dis\u2026, \"display_name\", reader)");
            throw exception;
          }
          displayName = v;
          continue;
        }
        String v = stringAdapter.fromJson(reader);
        if (v == null) {
          n_2 exception = c_2.m("value_", "value", reader);
          h_2.d(exception, "Util.unexpectedNull(\"val\u2026lue\",\n            reader)");
          throw exception;
        }
        value = v;
      } else {
        reader.g0();
        reader.h0();
      }
    }
    reader.j();
    // value is checked before display_name, so when both are absent only value is reported.
    if (value == null) {
      n_2 exception = c_2.g("value_", "value", reader);
      h_2.d(exception, "Util.missingProperty(\"value_\", \"value\", reader)");
      throw exception;
    }
    if (displayName == null) {
      n_2 exception = c_2.g("displayName", "display_name", reader);
      h_2.d(exception, "Util.missingProperty(\"di\u2026ame\",\n            reader)");
      throw exception;
    }
    return new ApiHouseChoiceString(value, displayName);
  }

  @Override
  public void toJson(v writer, ApiHouseChoiceString value) {
    h_2.e(writer, "writer");
    // A null object fails at once. Output is always value, then display_name, whatever the read
    // order was.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("value");
    l_2 valueAdapter = this.stringAdapter;
    valueAdapter.toJson(writer, value.getValue());
    writer.V("display_name");
    l_2 displayNameAdapter = this.stringAdapter;
    displayNameAdapter.toJson(writer, value.getDisplayName());
    writer.u();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(40);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("ApiHouseChoiceString");
    stringBuilder.append(')');
    String builderAction = stringBuilder.toString();
    h_2.d(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }
}
