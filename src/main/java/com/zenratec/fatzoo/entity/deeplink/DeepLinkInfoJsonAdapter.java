/*
 * Converts DeepLinkInfo to and from a JSON object with the keys "phone" and "nav_to". The
 * constructor gets its String adapters from the given Moshi once, and later calls reuse them.
 * fromJson matches each name in the object against a prebuilt Options table. toJson writes both
 * keys in a fixed order. "phone" may be absent or null, but "nav_to" must be present and non-null,
 * or a JsonDataException is thrown.
 */
package com.zenratec.fatzoo.entity.deeplink;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Objects;

public final class DeepLinkInfoJsonAdapter extends JsonAdapter<DeepLinkInfo> {
  private final Options options;
  private final JsonAdapter<String> nullableStringAdapter;
  private final JsonAdapter<String> stringAdapter;

  public DeepLinkInfoJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The index of each key here is the case number in fromJson: 0 fills phone and 1 fills
    // navigation, so reordering these names swaps the fields.
    Options options = Options.of("phone", "nav_to");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"phone\", \"nav_to\")");
    this.options = options;
    // Both fields use a plain String adapter, so nulls are allowed or rejected only by the checks
    // fromJson makes after reading.
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phone");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl…     emptySet(), \"phone\")");
    this.nullableStringAdapter = nullableStringAdapter;

    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(),
        "navigation");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…et(),\n      \"navigation\")");
    this.stringAdapter = stringAdapter;
  }

  @Override public DeepLinkInfo fromJson(@NotNull JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String phone = null;
    String navigation = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Index -1 means the name matched no option, so both the name and its value are skipped;
        // unknown keys never fail parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A JSON null here is kept as null. If "phone" repeats, the last value wins.
          phone = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          navigation = this.stringAdapter.fromJson(reader);
          // An explicit "nav_to": null fails at once, while a key that never appears is reported
          // only after the loop.
          if (navigation == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("navigation", "nav_to", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"nav…        \"nav_to\", reader)");
            throw unexpectedNull;
          }
          break;
      }
    }
    reader.endObject();
    // navigation is still null only when "nav_to" never appeared, for example in {"phone":"1"},
    // which ends in missingProperty.
    if (navigation != null) {
      DeepLinkInfo deepLinkInfo = new DeepLinkInfo(phone, navigation);
      return deepLinkInfo;
    }
    JsonDataException missingProperty = Util.missingProperty("navigation", "nav_to", reader);
    Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"na…ation\", \"nav_to\", reader)");
    throw missingProperty;
  }

  @Override public void toJson(@NotNull JsonWriter writer, @Nullable DeepLinkInfo value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here, so a caller that may pass null must wrap this adapter with
    // nullSafe(), as the message says.
    Objects.requireNonNull(value,
        "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("phone");
    this.nullableStringAdapter.toJson(writer, value.getPhone());
    writer.name("nav_to");
    this.stringAdapter.toJson(writer, value.getNavigation());
    writer.endObject();
  }

  @Override public String toString() {
    return "GeneratedJsonAdapter(DeepLinkInfo)";
  }
}
