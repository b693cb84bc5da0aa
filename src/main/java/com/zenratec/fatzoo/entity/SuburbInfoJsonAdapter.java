package com.zenratec.fatzoo.entity;

import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Generated source code by Moshi Codegen.
 */
public final class SuburbInfoJsonAdapter extends l_2<SuburbInfo> {
  private final q.a options;

  private final l_2<String> nullableStringAdapter;

  public SuburbInfoJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    q.a readerOptions = q.a.a("suburb","suburb_state");
    h_2.d(readerOptions, "JsonReader.Options.of(\"suburb\", \"suburb_state\")");
    options = readerOptions;
    // One adapter serves both keys, and neither key is required.
    l_2<String> suburbNameAdapter = moshi.d(String.class, i_2.c, "suburbName");
    h_2.d(suburbNameAdapter, "moshi.adapter(String::cl…emptySet(), \"suburbName\")");
    nullableStringAdapter = suburbNameAdapter;
  }

  @Override
  public SuburbInfo fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    String suburbName = null;
    String suburbState = null;
    while (reader.R()) {
      int index = reader.e0(options);
      if (index == -1) {
        reader.g0();
        reader.h0();
      } else if (index == 0) {
        suburbName = nullableStringAdapter.fromJson(reader);
      } else if (index == 1) {
        suburbState = nullableStringAdapter.fromJson(reader);
      }
    }
    reader.j();
    // Every field is optional, so {} yields SuburbInfo(null, null). A repeated key keeps its last
    // value, and names outside options are ignored.
    return new SuburbInfo(suburbName, suburbState);
  }

  @Override
  public void toJson(v writer, SuburbInfo value_) {
    h_2.e(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("suburb");
    nullableStringAdapter.toJson(writer, value_.getSuburbName());
    writer.V("suburb_state");
    nullableStringAdapter.toJson(writer, value_.getSuburbState());
    writer.u();
  }

  public String toString() {
    // The result "GeneratedJsonAdapter(SuburbInfo)" is 32 chars, within the capacity of 36.
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SuburbInfo");
    sb.append(')');
    h_2.d(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }
}
