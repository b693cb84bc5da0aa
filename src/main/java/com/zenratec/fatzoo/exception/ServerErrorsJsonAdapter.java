/*
 * Converts a ServerErrors value to and from a JSON object whose "email", "password" and "phone"
 * keys each hold a list of strings. The constructor builds a name table and one list adapter from
 * the supplied Moshi, and both read and write paths go through that shared adapter. Reading
 * matches each incoming name to an index in the table and stores the decoded list in a local, so
 * absent keys stay null. Writing emits all three keys in a fixed order from the value's getters.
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

public final class ServerErrorsJsonAdapter extends JsonAdapter<ServerErrors> {
   /**
    * Table order sets the indices selectName returns (0 email, 1 password, 2 phone), so the
    * branches in fromJson must follow this order.
    */
   private final JsonReader.Options options;
   /**
    * A single adapter serves all three fields because each one is a List<String>.
    */
   private final JsonAdapter<List<String>> nullableListOfStringAdapter;

   public ServerErrorsJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options readerOptions = JsonReader.Options.of("email", "password", "phone");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"e\u2026il\", \"password\", \"phone\")");
      this.options = readerOptions;
      // The empty set means the list type is looked up with no qualifier annotations.
      JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "emailErrors");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026t(),\n      \"emailErrors\")");
      this.nullableListOfStringAdapter = adapter;
   }

   @Override
   public ServerErrors fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Reading starts at the opening brace, so the reader must be positioned on an object, not on
      // null or an array.
      reader.beginObject();
      List emailErrors = null;
      List passwordErrors = null;
      List phoneErrors = null;

      // A repeated key overwrites the earlier value, so {"email":["a"],"email":["b"]} yields
      // emailErrors ["b"].
      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     phoneErrors = this.nullableListOfStringAdapter.fromJson(reader);
                  }
               } else {
                  passwordErrors = this.nullableListOfStringAdapter.fromJson(reader);
               }
            } else {
               // For example, {"email":["taken"],"x":1} gives emailErrors ["taken"], skips "x",
               // and leaves passwordErrors and phoneErrors null.
               emailErrors = this.nullableListOfStringAdapter.fromJson(reader);
            }
         } else {
            // Unknown name: skip it together with its value
            reader.skipName();
            reader.skipValue();
         }
      }

      // Consumes the closing brace so the enclosing reader can continue after this object.
      reader.endObject();
      return new ServerErrors(emailErrors, passwordErrors, phoneErrors);
   }

   @Override
   public void toJson(JsonWriter writer, ServerErrors value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws here with that message, so callers needing null support wrap this
      // adapter with nullSafe().
      Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // Keys are written in the same order as the name table, with each list delegated to the
      // shared adapter even when it is null.
      writer.name("email");
      this.nullableListOfStringAdapter.toJson(writer, value.getEmailErrors());
      writer.name("password");
      this.nullableListOfStringAdapter.toJson(writer, value.getPasswordErrors());
      writer.name("phone");
      this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Returns a fixed label, which is what appears when the adapter is printed or logged.
      String adapterName = "GeneratedJsonAdapter(ServerErrors)";
      Intrinsics.checkNotNullExpressionValue(adapterName, "StringBuilder(capacity).\u2026builderAction).toString()");
      return adapterName;
   }
}
