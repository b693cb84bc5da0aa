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
 * Both keys are required, and parsing fails on a missing key or on a null value for either.
 */
public final class LoginErrorJsonAdapter extends l_2<LoginError> {
   private final q.a options;
   private final l_2<Object> anyAdapter;
   private final l_2<String> stringAdapter;

   public LoginErrorJsonAdapter(z moshi) {
    super();
      h_2.e(moshi, "moshi");
      // Case numbers in fromJson follow this order: 0 is "errors" and 1 is "detail". Reordering
      // the names changes which field each value fills.
      q.a readerOptions = q.a.a("errors", "detail");
      h_2.d(readerOptions, "JsonReader.Options.of(\"errors\", \"detail\")");
      this.options = readerOptions;
      l_2 adapter = moshi.d(Object.class, i_2.c, "errors");
      h_2.d(adapter, "moshi.adapter(Any::class…va, emptySet(), \"errors\")");
      this.anyAdapter = adapter;
      adapter = moshi.d(String.class, i_2.c, "detail");
      h_2.d(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"detail\")");
      this.stringAdapter = adapter;
   }

   @Override
   public String toString() {
      String result = "GeneratedJsonAdapter(LoginError)";
      h_2.d(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   @Override
   public LoginError fromJson(q reader) {
      h_2.e(reader, "reader");
      reader.c();
      Object errors = null;
      String detail = null;
      while(true) {
         while(true) {
            if (reader.R()) {
               switch(reader.e0(this.options)) {
               case -1:
                  reader.g0();
                  reader.h0();
                  // Goes straight to the next key without touching either field.
                  continue;
               case 0:
                  errors = this.anyAdapter.fromJson(reader);
                  if (errors == null) {
                     n_2 unexpectedNull = c_2.m("errors", "errors", reader);
                     h_2.d(unexpectedNull, "Util.unexpectedNull(\"err…ors\",\n            reader)");
                     throw unexpectedNull;
                  }
                  break;
               case 1:
                  detail = this.stringAdapter.fromJson(reader);
                  if (detail == null) {
                     n_2 unexpectedNull = c_2.m("detail", "detail", reader);
                     h_2.d(unexpectedNull, "Util.unexpectedNull(\"det…        \"detail\", reader)");
                     throw unexpectedNull;
                  }
               }
            } else {
               reader.j();
               // errors is checked before detail, so when both are missing the error names errors.
               if (errors == null) {
                  n_2 missingProperty = c_2.g("errors", "errors", reader);
                  h_2.d(missingProperty, "Util.missingProperty(\"errors\", \"errors\", reader)");
                  throw missingProperty;
               } else {
                  if (detail == null) {
                     n_2 missingProperty = c_2.g("detail", "detail", reader);
                     h_2.d(missingProperty, "Util.missingProperty(\"detail\", \"detail\", reader)");
                     throw missingProperty;
                  }

                  return new LoginError(errors, detail);
               }
            }
         }
      }
   }

    @Override
    public void toJson(v writer, LoginError value) {
      h_2.e(writer, "writer");
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.c();
         writer.V("errors");
         this.anyAdapter.toJson(writer, value.getErrors());
         writer.V("detail");
         this.stringAdapter.toJson(writer, value.getDetail());
         writer.u();
      }
   }
}
