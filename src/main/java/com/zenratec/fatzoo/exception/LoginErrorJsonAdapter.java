/*
 * Maps LoginError to and from a JSON object with the keys "errors" and "detail". The constructor
 * prepares the two-key table, an Object adapter for errors and a String adapter for detail.
 * fromJson collects both values in any order and rejects explicit nulls as they are read. After
 * endObject it rejects whichever key is absent, checking errors first. toJson always writes both
 * keys in the fixed order errors, then detail.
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

public final class LoginErrorJsonAdapter extends JsonAdapter<LoginError> {
   private final JsonReader.Options options;
   /**
    * Moshi's Object adapter returns JSON objects, arrays, strings, numbers and booleans in their
    * generic Java forms.
    */
   private final JsonAdapter<Object> anyAdapter;
   private final JsonAdapter<String> stringAdapter;

   public LoginErrorJsonAdapter(Moshi moshi) {
    super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index 0 is "errors" and index 1 is "detail"; selectName returns these indexes, or -1 for
      // other names.
      JsonReader.Options readerOptions = JsonReader.Options.of("errors", "detail");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"errors\", \"detail\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(Object.class, EmptySet.INSTANCE, "errors");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Any::class…va, emptySet(), \"errors\")");
      this.anyAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "detail");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"detail\")");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(LoginError)";
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   @Override
   public LoginError fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Object errors = null;
      String detail = null;
      // These two nested endless loops end only through the return or one of the throws below.
      while(true) {
         while(true) {
            if (reader.hasNext()) {
               switch(reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  // continue goes back to the inner loop for the next key once the unknown one is
                  // skipped.
                  continue;
               case 0:
                  errors = this.anyAdapter.fromJson(reader);
                  // An explicit {"errors":null} fails here rather than at the end of the object.
                  if (errors == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("errors", "errors", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"err…ors\",\n            reader)");
                     throw unexpectedNull;
                  }
                  // break leaves only the switch, and the inner loop then reads the next key.
                  break;
               case 1:
                  // detail is held to the same rule as errors; as the last case, control leaves
                  // the switch without a break.
                  detail = this.stringAdapter.fromJson(reader);
                  if (detail == null) {
                     JsonDataException unexpectedNull = Util.unexpectedNull("detail", "detail", reader);
                     Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"det…        \"detail\", reader)");
                     throw unexpectedNull;
                  }
               }
            } else {
               reader.endObject();
               // Example: {"detail":"bad"} reaches this branch with errors still null and throws
               // missingProperty for errors; a missing detail is reported only when errors is
               // present.
               if (errors == null) {
                  JsonDataException missingProperty = Util.missingProperty("errors", "errors", reader);
                  Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"errors\", \"errors\", reader)");
                  throw missingProperty;
               } else {
                  if (detail == null) {
                     JsonDataException missingProperty = Util.missingProperty("detail", "detail", reader);
                     Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"detail\", \"detail\", reader)");
                     throw missingProperty;
                  }

                  return new LoginError(errors, detail);
               }
            }
         }
      }
   }

    @Override
    public void toJson(JsonWriter writer, LoginError value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null object is refused; use nullSafe() for nullable output.
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("errors");
         this.anyAdapter.toJson(writer, value.getErrors());
         writer.name("detail");
         this.stringAdapter.toJson(writer, value.getDetail());
         writer.endObject();
      }
   }
}
