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
 * ADAPTER class ChatToken
 */
public final class ChatTokenJsonAdapter extends l_2<ChatToken> {
  private final q.a options;

  private final l_2<String> stringAdapter;

  public ChatTokenJsonAdapter(z moshi) {
    super();
    h_2.e(moshi, "moshi");
    // Only "chat_token" is matched, and index 0 below refers to it.
    q.a readerOptions = q.a.a("chat_token");
    h_2.d(readerOptions, "JsonReader.Options.of(\"chat_token\")");
    options = readerOptions;
    l_2<String> stringJsonAdapter = moshi.d(String.class, i_2.c, "token");
    h_2.d(stringJsonAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"token\")");
    stringAdapter = stringJsonAdapter;
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(ChatToken)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ChatToken)";
  }

  @Override
  public ChatToken fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    String token = null;
    while (reader.R()) {
      int e0 = reader.e0(options);
      if (e0 != -1) {
        // Any other index sets nothing.
        if (e0 != 0) continue;
        token = stringAdapter.fromJson(reader);
        // A "chat_token" key holding null fails here, while a missing key fails after the loop.
        if (token == null) {
          n_2 unexpectedNull = c_2.m("token", "chat_token", reader);
          h_2.d(unexpectedNull, "Util.unexpectedNull(\"tok…    \"chat_token\", reader)");
          throw unexpectedNull;
        }
        continue;
      }
      reader.g0();
      reader.h0();
    }
    reader.j();
    // An object without "chat_token" never yields a ChatToken.
    if (token != null) {
      return new ChatToken(token);
    }
    n_2 missingProperty = c_2.g("token", "chat_token", reader);
    h_2.d(missingProperty, "Util.missingProperty(\"to…n\", \"chat_token\", reader)");
    throw missingProperty;
  }

  @Override
  public void toJson(v writer, ChatToken value) {
    h_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    // Written under the same name that fromJson reads.
    writer.V("chat_token");
    stringAdapter.toJson(writer, value.getToken());
    writer.u();
  }
}
