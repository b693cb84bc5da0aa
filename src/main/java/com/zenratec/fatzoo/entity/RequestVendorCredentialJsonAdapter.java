package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * Every property is an optional string that may be null, so no key is required and a JSON null
 * never fails. One string adapter serves all four.
 */
public final class RequestVendorCredentialJsonAdapter extends l_2<RequestVendorCredential> {
   private final q.a options;

   private final l_2<String> nullableStringAdapter;

   private volatile Constructor<RequestVendorCredential> constructorRef;

   public RequestVendorCredentialJsonAdapter(z moshi) {
      h_2.e(moshi, "moshi");
      q.a readerOptions = q.a.a("unique_id", "password", "name",
          "phone");
      h_2.d(readerOptions, "JsonReader.Options.of(\"u…\", \"name\",\n      \"phone\")");
      this.options = readerOptions;
      l_2<String> stringAdapter = moshi.d(String.class, i_2.c, "uniqueID");
      h_2.d(stringAdapter, "moshi.adapter(String::cl…  emptySet(), \"uniqueID\")");
      this.nullableStringAdapter = stringAdapter;
   }

   @Override
   public RequestVendorCredential fromJson(q reader) {
      try {
         h_2.e(reader, "reader");
         String localString = null;
         String localString1 = null;
         String localString2 = null;
         String localString3 = null;

         reader.c();
         // each bit cleared in the mask marks a property present in the JSON
         int mask0 = -1;
         while (reader.R()) {
            int index = reader.e0(this.options);
            if (index == -1) {
               reader.g0();
               reader.h0();
               continue;
            }
            switch (index) {
               case 0:
                  // uniqueID
                  localString = this.nullableStringAdapter.fromJson(reader);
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
         reader.j();

         // Cached after the first lookup. The volatile field publishes it to other threads, and a
         // race only repeats an equivalent lookup.
         Constructor<RequestVendorCredential> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = constructorRef =
                RequestVendorCredential.class.getDeclaredConstructor(String.class,
                    String.class, String.class, String.class, int.class, c_2.c);
            h_2.d(localConstructor, "RequestVendorCredential:…his.constructorRef = it }");
         }
         // The four strings must stay in constructor order, followed by mask0 and a null final
         // argument.
         Object localObject = localConstructor.newInstance(localString, localString1, localString2,
             localString3, mask0, null);
         h_2.d(localObject, "localConstructor.newInst…mask0,\n        null\n    )");
         return (RequestVendorCredential) localObject;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(v writer, RequestVendorCredential value_) {
      h_2.e(writer, "writer");
      Objects.requireNonNull(value_, "value was null! Wrap in "
          + ".nullSafe() to write nullable values.");
      writer.c();
      {
         writer.V("unique_id");
         this.nullableStringAdapter.toJson(writer,
             value_.getUniqueID());
      }
      {
         writer.V("password");
         this.nullableStringAdapter.toJson(writer,
             value_.getPassword());
      }
      {
         writer.V("name");
         this.nullableStringAdapter.toJson(writer,
             value_.getName());
      }
      {
         writer.V("phone");
         this.nullableStringAdapter.toJson(writer,
             value_.getPhone());
      }
      writer.u();
   }

   @Override
   public String toString() {
      h_2.d("GeneratedJsonAdapter(RequestVendorCredential)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(RequestVendorCredential)";
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
