/*
 * Maps RequestVendorCredential to and from a JSON object with four string keys, each optional and
 * nullable: "unique_id", "password", "name" and "phone". A single string adapter reads and writes
 * all four. fromJson marks the keys it saw in a bitmask and calls the class's defaults-aware
 * constructor through a reflective handle cached on first use. Keys left out therefore fall back
 * to the class's defaults rather than to null. toJson always writes all four keys.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class RequestVendorCredentialJsonAdapter extends JsonAdapter<RequestVendorCredential> {
   private final JsonReader.Options options;

   private final JsonAdapter<String> nullableStringAdapter;

   /**
    * Filled lazily by fromJson. If threads race on the first call, each may repeat the lookup and
    * store the same constructor.
    */
   private volatile Constructor<RequestVendorCredential> constructorRef;

   public RequestVendorCredentialJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The index order here is 0 unique_id, 1 password, 2 name, 3 phone, and each index clears
      // the mask bit with the same number.
      JsonReader.Options readerOptions = JsonReader.Options.of("unique_id", "password", "name",
          "phone");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"u…\", \"name\",\n      \"phone\")");
      this.options = readerOptions;
      // The "uniqueID" label only names the property in a lookup error. The same adapter instance
      // handles every field.
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uniqueID");
      Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…  emptySet(), \"uniqueID\")");
      this.nullableStringAdapter = stringAdapter;
   }

   @Override
   public RequestVendorCredential fromJson(JsonReader reader) {
      // Reader failures and reflection failures alike pass through the catch and are rethrown
      // unchanged by sneakyThrow.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         String localString = null;
         String localString1 = null;
         String localString2 = null;
         String localString3 = null;

         reader.beginObject();
         // each bit cleared in the mask marks a property present in the JSON
         int mask0 = -1;
         // Unknown keys are skipped name and value, and a repeated key keeps the value read last.
         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
               reader.skipName();
               reader.skipValue();
               continue;
            }
            switch (index) {
               case 0:
                  // uniqueID
                  localString = this.nullableStringAdapter.fromJson(reader);
                  // Example: {"unique_id":"a","phone":"b"} clears bits 0 and 3, giving mask
                  // 0xFFFFFFF6. password and name then take the class's defaults, while an
                  // explicit "name":null would instead pass null.
                  mask0 &= (int)0xFFFFFFFEL;
                  continue;
               case 1:
                  // password
                  localString1 = this.nullableStringAdapter.fromJson(reader);
                  mask0 &= (int)0xFFFFFFFDL;
                  continue;
               case 2:
                  // name
                  localString2 = this.nullableStringAdapter.fromJson(reader);
                  mask0 &= (int)0xFFFFFFFBL;
                  continue;
               case 3:
                  // phone
                  localString3 = nullableStringAdapter.fromJson(reader);
                  mask0 &= (int)0xFFFFFFF7L;
                  continue;
           }
         }
         reader.endObject();

         Constructor<RequestVendorCredential> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The lookup needs a constructor taking four Strings, an int mask and the marker type.
            // If there is none, NoSuchMethodException propagates through sneakyThrow.
            localConstructor = constructorRef =
                RequestVendorCredential.class.getDeclaredConstructor(String.class,
                    String.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            Intrinsics.checkNotNullExpressionValue(localConstructor, "RequestVendorCredential:…his.constructorRef = it }");
         }
         // null fills the marker parameter. A failure inside the constructor surfaces as
         // InvocationTargetException rather than as the underlying exception.
         Object localObject = localConstructor.newInstance(localString, localString1, localString2,
             localString3, mask0, null);
         Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst…mask0,\n        null\n    )");
         return (RequestVendorCredential) localObject;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, RequestVendorCredential value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value was null! Wrap in "
          + ".nullSafe() to write nullable values.");
      writer.beginObject();
      {
         // Output always carries all four keys in this order, with JSON null where a getter
         // returns null, whatever the input JSON lacked.
         writer.name("unique_id");
         this.nullableStringAdapter.toJson(writer,
             value_.getUniqueID());
      }
      {
         writer.name("password");
         this.nullableStringAdapter.toJson(writer,
             value_.getPassword());
      }
      {
         writer.name("name");
         this.nullableStringAdapter.toJson(writer,
             value_.getName());
      }
      {
         writer.name("phone");
         this.nullableStringAdapter.toJson(writer,
             value_.getPhone());
      }
      writer.endObject();
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RequestVendorCredential)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(RequestVendorCredential)";
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the cast performs no check, so the same throwable object leaves the
      // method.
      throw (T) thrown;
   }
}
