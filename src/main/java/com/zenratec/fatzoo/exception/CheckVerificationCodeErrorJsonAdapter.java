package com.zenratec.fatzoo.exception;

import b.a.a.b_2;
import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.List;

/**
 * Requires "non_field_errors", so parsing fails rather than building an object with null errors.
 */
public final class CheckVerificationCodeErrorJsonAdapter extends l_2<CheckVerificationCodeError> {
    private final q.a options;
    private final l_2<List<String>> listOfStringAdapter;

    public CheckVerificationCodeErrorJsonAdapter(z moshi) {
        super();
        h_2.e(moshi, "moshi");
        q.a readerOptions = q.a.a("non_field_errors");
        h_2.d(readerOptions, "JsonReader.Options.of(\"non_field_errors\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(b_2.i(List.class, String.class), i_2.c, "errors");
        h_2.d(adapter, "moshi.adapter(Types.newP…ptySet(),\n      \"errors\")");
        this.listOfStringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(CheckVerificationCodeError)";
        h_2.d(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public CheckVerificationCodeError fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        List<String> errors = null;

        // Runs once: after the inner loop the method either returns or throws.
        while (true) {
            while (reader.R()) {
                // Case 0 is "non_field_errors", the only name in options; any other index leaves
                // errors unchanged.
                switch (reader.e0(this.options)) {
                    case -1:
                        reader.g0();
                        reader.h0();
                        break;
                    case 0:
                        errors = this.listOfStringAdapter.fromJson(reader);
                        // A value that comes back null is rejected at once, and the error names
                        // both the field and its JSON key.
                        if (errors == null) {
                            n_2 unexpectedNull = c_2.m("errors", "non_field_errors", reader);
                            h_2.d(unexpectedNull, "Util.unexpectedNull(\"err…on_field_errors\", reader)");
                            throw unexpectedNull;
                        }
                }
            }

            reader.j();
            // Null here can only mean the key never appeared, because a present null has already
            // thrown above.
            if (errors == null) {
                n_2 missingProperty = c_2.g("errors", "non_field_errors", reader);
                h_2.d(missingProperty, "Util.missingProperty(\"er…on_field_errors\", reader)");
                throw missingProperty;
            } else {
                return new CheckVerificationCodeError(errors);
            }
        }
    }

    @Override
    public void toJson(v writer, CheckVerificationCodeError value) {
        h_2.e(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.c();
            writer.V("non_field_errors");
            this.listOfStringAdapter.toJson(writer, value.getErrors());
            writer.u();
        }
    }
}
