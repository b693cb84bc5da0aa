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

public final class SetNewPasswordErrorJsonAdapter extends l_2<SetNewPasswordError> {
   private final q.a options;
   private final l_2<List<String>> nullableListOfStringAdapter;

   public SetNewPasswordErrorJsonAdapter(z moshi) {
      super();
      h_2.e(moshi, "moshi");
      // Name order fixes the indexes tested in fromJson: 0 is phone, 1 password, 2
      // non_field_errors, which goes into errors
      q.a readerOptions = q.a.a("phone", "password", "non_field_errors");
      h_2.d(readerOptions, "JsonReader.Options.of(\"p\u2026      \"non_field_errors\")");
      this.options = readerOptions;
      // One adapter serves all three fields, since each is a List of String
      l_2 adapter = moshi.d(b_2.i(List.class, String.class), i_2.c, "phoneErrors");
      h_2.d(adapter, "moshi.adapter(Types.newP\u2026t(),\n      \"phoneErrors\")");
      this.nullableListOfStringAdapter = adapter;
   }

   @Override
   public SetNewPasswordError fromJson(q reader) {
      h_2.e(reader, "reader");
      reader.c();
      // A key missing from the input leaves its list null; a repeated key keeps the last value
      // read
      List phoneErrors = null;
      List passwordErrors = null;
      List errors = null;

      while(reader.R()) {
         int index = reader.e0(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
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
            reader.g0();
            reader.h0();
         }
      }

      reader.j();
      // Arguments follow the constructor order phone, password, errors, which differs from the
      // field order
      return new SetNewPasswordError(phoneErrors, passwordErrors, errors);
   }

   @Override
   public void toJson(v writer, SetNewPasswordError value) {
      h_2.e(writer, "writer");
      // A null value fails here with NullPointerException and nothing is written
      Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
      writer.c();
      writer.V("phone");
      this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
      writer.V("password");
      this.nullableListOfStringAdapter.toJson(writer, value.getPasswordErrors());
      writer.V("non_field_errors");
      this.nullableListOfStringAdapter.toJson(writer, value.getErrors());
      writer.u();
   }

   @Override
   public String toString() {
      String adapterName = "GeneratedJsonAdapter(SetNewPasswordError)";
      h_2.d(adapterName, "StringBuilder(capacity).\u2026builderAction).toString()");
      return adapterName;
   }
}
