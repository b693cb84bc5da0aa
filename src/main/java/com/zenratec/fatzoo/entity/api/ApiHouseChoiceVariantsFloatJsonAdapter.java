package com.zenratec.fatzoo.entity.api;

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
 * Maps ApiHouseChoiceVariantsFloat to an object whose only required key is choices. The list
 * adapter is requested for a List of ApiHouseChoiceFloat.
 */
public final class ApiHouseChoiceVariantsFloatJsonAdapter extends
        l_2<ApiHouseChoiceVariantsFloat> {

  private final q.a options;

  private final l_2<List<ApiHouseChoiceFloat>> listOfApiHouseChoiceFloatAdapter;

  public ApiHouseChoiceVariantsFloatJsonAdapter(z moshi) {
    super();
    h_2.e(moshi, "moshi");
    q.a jsonOptions = q.a.a("choices");
    h_2.d(jsonOptions, "JsonReader.Options.of(\"choices\")");
    options = jsonOptions;

    l_2 adapter =
        moshi.d(b_2.i(List.class, ApiHouseChoiceFloat.class),
            i_2.c, "choices");
    h_2.d(adapter, "moshi.adapter(Types.newP\u2026   emptySet(), \"choices\")");
    listOfApiHouseChoiceFloatAdapter = adapter;
  }

  @Override
  public ApiHouseChoiceVariantsFloat fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    List<ApiHouseChoiceFloat> choices = null;
    while (reader.R()) {
      // Index 0 is choices, and other keys set nothing. A repeated choices key keeps the last list
      // read.
      int index = reader.e0(options);
      if (index != -1) {
        if (index != 0) {
          continue;
        }
        List<ApiHouseChoiceFloat> v = listOfApiHouseChoiceFloatAdapter.fromJson(reader);
        // A choices key holding JSON null fails here. An empty array is not rejected by this
        // adapter.
        if (v == null) {
          n_2 exception = c_2.m("choices", "choices", reader);
          h_2.d(exception, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
          throw exception;
        }
        choices = v;
      } else {
        reader.g0();
        reader.h0();
      }
    }
    reader.j();
    // An absent choices key fails only after the whole object has been read.
    if (choices == null) {
      n_2 exception = c_2.g("choices", "choices", reader);
      h_2.d(exception, "Util.missingProperty(\"choices\", \"choices\", reader)");
      throw exception;
    }
    return new ApiHouseChoiceVariantsFloat(choices);
  }

  @Override
  public void toJson(v writer, ApiHouseChoiceVariantsFloat value) {
    h_2.e(writer, "writer");
    // A null object fails at once with NullPointerException. Wrap the adapter to write nullable
    // values.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("choices");
    l_2 choicesAdapter = this.listOfApiHouseChoiceFloatAdapter;
    choicesAdapter.toJson(writer, value.getChoices());
    writer.u();
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(48);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("ApiHouseChoiceVariantsFloat");
    stringBuilder.append(')');
    String builderAction = stringBuilder.toString();
    h_2.d(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }
}
