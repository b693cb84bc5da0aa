/*
 * Converts ResetCodeError to and from a JSON object whose one known key is "phone_error". The
 * constructor builds the key table and a String adapter, and fromJson and toJson both reuse them.
 * Reading ignores other keys and throws as soon as "phone_error" holds null. It also throws after
 * endObject if the key never appeared.
 */
package com.zenratec.fatzoo.exception;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ResetCodeErrorJsonAdapter extends JsonAdapter<ResetCodeError> {
   /**
    * One-entry key table: selectName returns 0 for "phone_error" and -1 for anything else.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public ResetCodeErrorJsonAdapter(Moshi moshi) {
    super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("phone_error");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"phone_error\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneErrors");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…t(),\n      \"phoneErrors\")");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(ResetCodeError)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   @Override
   public ResetCodeError fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Stays null until the key is read.
      String phoneErrors = null;
      while(true) {
         // These nested endless loops exit only by the return or a throw.
         while(true) {
            if (reader.hasNext()) {
               switch(reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  // continue moves straight on to the next key.
                  continue;
               case 0:
                  phoneErrors = this.stringAdapter.fromJson(reader);
                  // Example: {"phone_error":null} throws here, naming phoneErrors and phone_error
                  // along with the reader's path.
                  if (phoneErrors == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("phoneErrors", "phone_error", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pho…\", \"phone_error\", reader)");
                     throw unexpectedNull;
                  }
               }
            } else {
               reader.endObject();
               // Reached for {} or when only unknown keys were present, as in {"code":"x"}.
               if (phoneErrors == null) {
                  JsonDataException missingProperty = Util.missingProperty("phoneErrors", "phone_error", reader);
                  Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"ph…ror\",\n            reader)");
                  throw missingProperty;
               } else {
                  return new ResetCodeError(phoneErrors);
               }
            }
         }
      }
   }

    @Override
    public void toJson(JsonWriter writer, ResetCodeError value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused; wrap the adapter in nullSafe() to allow it.
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("phone_error");
         this.stringAdapter.toJson(writer, value.getPhoneErrors());
         writer.endObject();
      }
   }
}
