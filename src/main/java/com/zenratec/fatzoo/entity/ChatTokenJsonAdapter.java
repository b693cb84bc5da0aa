/*
 * Reads and writes ChatToken as a one-key JSON object {"chat_token": "..."} through Moshi's String
 * adapter. fromJson ignores every other key and rejects a null value as soon as it is read. It
 * throws a JsonDataException after the object closes if chat_token never appeared. toJson writes
 * the single key.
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

import java.util.Objects;

/**
 * ADAPTER class ChatToken
 */
public final class ChatTokenJsonAdapter extends JsonAdapter<ChatToken> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public ChatTokenJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is the only match selectName can report; any other key yields -1.
    JsonReader.Options readerOptions = JsonReader.Options.of("chat_token");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"chat_token\")");
    options = readerOptions;
    JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"token\")");
    stringAdapter = stringJsonAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ChatToken)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(ChatToken)";
  }

  @Override
  public ChatToken fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String token = null;
    while (reader.hasNext()) {
      // On a match, selectName consumes the name, so the value is read directly. On -1 the name is
      // still pending and must be skipped before the value.
      int e0 = reader.selectName(options);
      if (e0 != -1) {
        if (e0 != 0) continue;
        token = stringAdapter.fromJson(reader);
        if (token == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("token", "chat_token", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"tok…    \"chat_token\", reader)");
          throw unexpectedNull;
        }
        continue;
      }
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    // A duplicate chat_token keeps the last value read. An object without it, such as {}, falls
    // through to missingProperty below.
    if (token != null) {
      return new ChatToken(token);
    }
    JsonDataException missingProperty = Util.missingProperty("token", "chat_token", reader);
    Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"to…n\", \"chat_token\", reader)");
    throw missingProperty;
  }

  @Override
  public void toJson(JsonWriter writer, ChatToken value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Writing null is refused with a NullPointerException; nullSafe() is the way to emit JSON
    // null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("chat_token");
    stringAdapter.toJson(writer, value.getToken());
    writer.endObject();
  }
}
