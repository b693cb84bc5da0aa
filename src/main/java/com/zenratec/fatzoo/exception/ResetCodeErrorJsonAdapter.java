package com.zenratec.fatzoo.exception;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

/**
 * The one key "phone_error" is required, so a missing key or a null value makes fromJson throw.
 */
public final class ResetCodeErrorJsonAdapter extends l_2<ResetCodeError> {
   private final q.a options;
   private final l_2<String> stringAdapter;

   public ResetCodeErrorJsonAdapter(z moshi) {
    super();
      h_2.e(moshi, "moshi");
      q.a readerOptions = q.a.a("phone_error");
      h_2.d(readerOptions, "JsonReader.Options.of(\"phone_error\")");
      this.options = readerOptions;
      l_2 adapter = moshi.d(String.class, i_2.c, "phoneErrors");
      h_2.d(adapter, "moshi.adapter(String::cl…t(),\n      \"phoneErrors\")");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(ResetCodeError)";
      h_2.d(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   @Override
   public ResetCodeError fromJson(q reader) {
      h_2.e(reader, "reader");
      reader.c();
      String phoneErrors = null;
      while(true) {
         while(true) {
            if (reader.R()) {
               switch(reader.e0(this.options)) {
               case -1:
                  reader.g0();
                  reader.h0();
                  // Unmatched keys return to the loop without setting phoneErrors.
                  continue;
               case 0:
                  phoneErrors = this.stringAdapter.fromJson(reader);
                  if (phoneErrors == null) {
                     n_2 unexpectedNull = c_2.m("phoneErrors", "phone_error", reader);
                     h_2.d(unexpectedNull, "Util.unexpectedNull(\"pho…\", \"phone_error\", reader)");
                     throw unexpectedNull;
                  }
               }
            } else {
               reader.j();
               // Only reached when the key never appeared, because a present null has already
               // thrown.
               if (phoneErrors == null) {
                  n_2 missingProperty = c_2.g("phoneErrors", "phone_error", reader);
                  h_2.d(missingProperty, "Util.missingProperty(\"ph…ror\",\n            reader)");
                  throw missingProperty;
               } else {
                  return new ResetCodeError(phoneErrors);
               }
            }
         }
      }
   }

    @Override
    public void toJson(v writer, ResetCodeError value) {
      h_2.e(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.c();
         // Written under "phone_error", the same key that fromJson reads.
         writer.V("phone_error");
         this.stringAdapter.toJson(writer, value.getPhoneErrors());
         writer.u();
      }
   }
}
