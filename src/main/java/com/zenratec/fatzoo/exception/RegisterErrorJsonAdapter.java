package com.zenratec.fatzoo.exception;

import b.a.a.b_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.List;

public final class RegisterErrorJsonAdapter extends l_2<RegisterError> {
    private final q.a options;
    /**
     * One adapter serves both fields because both are nullable List<String>; its "phoneErrors"
     * name comes from the first field only.
     */
    private final l_2<List<String>> nullableListOfStringAdapter;

    public RegisterErrorJsonAdapter(z moshi) {
        super();
        h_2.e(moshi, "moshi");
        // Index 0 is "phone" and 1 is "password", and the cases in fromJson depend on this order.
        q.a readerOptions = q.a.a("phone", "password");
        h_2.d(readerOptions, "JsonReader.Options.of(\"phone\", \"password\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(b_2.i(List.class, String.class), i_2.c, "phoneErrors");
        h_2.d(adapter, "moshi.adapter(Types.newP…t(),\n      \"phoneErrors\")");
        this.nullableListOfStringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(RegisterError)";
        h_2.d(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public RegisterError fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        List<String> phoneErrors = null;
        List<String> passwordErrors = null;

        while (true) {
            while (reader.R()) {
                switch (reader.e0(this.options)) {
                    case -1:
                        reader.g0();
                        reader.h0();
                        break;
                    case 0:
                        phoneErrors = this.nullableListOfStringAdapter.fromJson(reader);
                        break;
                    case 1:
                        passwordErrors = this.nullableListOfStringAdapter.fromJson(reader);
                }
            }

            // There are no required keys, so an empty object yields a RegisterError with both
            // lists null.
            reader.j();
            return new RegisterError(phoneErrors, passwordErrors);
        }
    }

    @Override
    public void toJson(v writer, RegisterError value) {
        h_2.e(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.c();
        writer.V("phone");
        this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
        writer.V("password");
        this.nullableListOfStringAdapter.toJson(writer, value.getPasswordErrors());
        writer.u();
    }
}
