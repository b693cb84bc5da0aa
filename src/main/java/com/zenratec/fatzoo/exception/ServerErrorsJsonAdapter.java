package com.zenratec.fatzoo.exception;

import b.a.a.b_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.List;
import java.util.Objects;

public final class ServerErrorsJsonAdapter extends l_2<ServerErrors> {
   private final q.a options;
   private final l_2<List<String>> nullableListOfStringAdapter;

   public ServerErrorsJsonAdapter(z moshi) {
      super();
      h_2.e(moshi, "moshi");
      // Name order fixes the indexes tested in fromJson: 0 is email, 1 password, 2 phone
      q.a readerOptions = q.a.a("email", "password", "phone");
      h_2.d(readerOptions, "JsonReader.Options.of(\"e\u2026il\", \"password\", \"phone\")");
      this.options = readerOptions;
      // One adapter serves all three fields, since each is a List of String
      l_2 adapter = moshi.d(b_2.i(List.class, String.class), i_2.c, "emailErrors");
      h_2.d(adapter, "moshi.adapter(Types.newP\u2026t(),\n      \"emailErrors\")");
      this.nullableListOfStringAdapter = adapter;
   }

   @Override
   public ServerErrors fromJson(q reader) {
      h_2.e(reader, "reader");
      reader.c();
      // A key missing from the input leaves its list null; a repeated key keeps the last value
      // read
      List emailErrors = null;
      List passwordErrors = null;
      List phoneErrors = null;

      while(reader.R()) {
         int index = reader.e0(this.options);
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
               emailErrors = this.nullableListOfStringAdapter.fromJson(reader);
            }
         } else {
            // Unknown name: skip it together with its value
            reader.g0();
            reader.h0();
         }
      }

      reader.j();
      return new ServerErrors(emailErrors, passwordErrors, phoneErrors);
   }

   @Override
   public void toJson(v writer, ServerErrors value) {
      h_2.e(writer, "writer");
      // A null value fails here with NullPointerException and nothing is written
      Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
      writer.c();
      // All three keys are written every time, whatever their lists hold
      writer.V("email");
      this.nullableListOfStringAdapter.toJson(writer, value.getEmailErrors());
      writer.V("password");
      this.nullableListOfStringAdapter.toJson(writer, value.getPasswordErrors());
      writer.V("phone");
      this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
      writer.u();
   }

   @Override
   public String toString() {
      String adapterName = "GeneratedJsonAdapter(ServerErrors)";
      h_2.d(adapterName, "StringBuilder(capacity).\u2026builderAction).toString()");
      return adapterName;
   }
}
