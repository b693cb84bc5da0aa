package com.zenratec.fatzoo.entity.api;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Adapter for ApiResetSmsCode, whose only value, password_reset_id, is required and non-null.
 */
public final class ApiResetSmsCodeJsonAdapter extends l_2<ApiResetSmsCode> {
    private final q.a options;
    private final l_2<String> stringAdapter;

    public ApiResetSmsCodeJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a optionsOf = q.a.a("password_reset_id");
        h_2.d(optionsOf, "JsonReader.Options.of(\"password_reset_id\")");
        this.options = optionsOf;
        l_2 adapter = moshi.d(String.class, i_2.c, "passwordResetId");
        h_2.d(adapter, "moshi.adapter(String::cl\u2026\n      \"passwordResetId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ApiResetSmsCode fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String passwordResetId = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            // Names other than password_reset_id store nothing.
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0) {
                passwordResetId = this.stringAdapter.fromJson(reader);
                // An explicit null fails here, inside the loop. A repeated name overwrites the
                // earlier value.
                if (passwordResetId == null) {
                    n_2 unexpectedNull = c_2.m("passwordResetId", "password_reset_id", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"pas\u2026ssword_reset_id\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.j();
        // A name that never appeared leaves passwordResetId null and fails here, after the object
        // is closed. The two errors therefore tell a null value apart from an absent one.
        if (passwordResetId != null) {
            return new ApiResetSmsCode(passwordResetId);
        }
        n_2 missingProperty = c_2.g("passwordResetId", "password_reset_id", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"pa\u2026ssword_reset_id\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(v writer, ApiResetSmsCode code) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(code, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("password_reset_id");
        this.stringAdapter.toJson(writer, code.getPasswordResetId());
        writer.u();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiResetSmsCode");
        sb.append(')');
        String result = sb.toString();
        h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
