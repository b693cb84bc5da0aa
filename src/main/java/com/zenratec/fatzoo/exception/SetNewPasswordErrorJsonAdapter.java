/*
 * Converts a SetNewPasswordError to and from a JSON object with "phone", "password" and
 * "non_field_errors" keys, each holding a list of strings. One list adapter, built once from Moshi
 * in the constructor, decodes and encodes all three values. fromJson looks up each name's position
 * in a fixed table, collects matches into locals that start as null, and passes them to the
 * constructor. toJson writes the keys back in table order, with "non_field_errors" taken from
 * getErrors.
 */
package com.zenratec.fatzoo.exception;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class SetNewPasswordErrorJsonAdapter extends JsonAdapter<SetNewPasswordError> {
   /**
    * Indices follow this order (0 phone, 1 password, 2 non_field_errors), and the nested branches
    * in fromJson depend on it.
    */
   private final JsonReader.Options options;
   private final JsonAdapter<List<String>> nullableListOfStringAdapter;

   public SetNewPasswordErrorJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("phone", "password", "non_field_errors");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"p\u2026      \"non_field_errors\")");
      this.options = readerOptions;
      // All three fields share this List<String> adapter, looked up with no qualifier annotations.
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "phoneErrors");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026t(),\n      \"phoneErrors\")");
      this.nullableListOfStringAdapter = adapter;
   }

   @Override
   public SetNewPasswordError fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Expects the reader to be at the start of an object; any other token makes beginObject
      // fail.
      reader.beginObject();
      List phoneErrors = null;
      List passwordErrors = null;
      List errors = null;

      // Later duplicates of a key replace earlier ones, since each match simply reassigns its
      // local.
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     // Index 2 is "non_field_errors", stored as errors; for
                     // {"non_field_errors":["expired"]} only errors is set and the other two stay
                     // null.
                     errors = this.nullableListOfStringAdapter.fromJson(reader);
                  }
               } else {
                  passwordErrors = this.nullableListOfStringAdapter.fromJson(reader);
               }
            } else {
               phoneErrors = this.nullableListOfStringAdapter.fromJson(reader);
            }
         } else {
            // Unknown name: skip it together with its value
            reader.skipName();
            // Skipping the value as well as the name leaves the reader on the next name, or on the
            // closing brace, for the loop test.
            reader.skipValue();
         }
      }

      reader.endObject();
      // Locals are passed in constructor order (phone, password, errors), not the order the keys
      // appeared in the input.
      return new SetNewPasswordError(phoneErrors, passwordErrors, errors);
   }

   @Override
   public void toJson(JsonWriter writer, SetNewPasswordError value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value fails here instead of being written, so use nullSafe() where nulls are
      // possible.
      Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("phone");
      this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
      writer.name("password");
      this.nullableListOfStringAdapter.toJson(writer, value.getPasswordErrors());
      // The errors field goes back out under "non_field_errors", so a round trip keeps the same
      // key as the input.
      writer.name("non_field_errors");
      this.nullableListOfStringAdapter.toJson(writer, value.getErrors());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Fixed label used only when the adapter is converted to text.
      String adapterName = "GeneratedJsonAdapter(SetNewPasswordError)";
      Intrinsics.checkNotNullExpressionValue(adapterName, "StringBuilder(capacity).\u2026builderAction).toString()");
      return adapterName;
   }
}
