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
 * All four values are required, non-null strings, and they share a single String adapter.
 */
public final class ApiSetPasswordJsonAdapter extends l_2<ApiSetPassword> {
    private final q.a options;
    private final l_2<String> stringAdapter;

    public ApiSetPasswordJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        // Positions here are the index values tested in fromJson: 0 first_name, 1 last_name, 2
        // fullname, 3 password_reset_id.
        q.a optionsOf = q.a.a("first_name", "last_name", "fullname", "password_reset_id");
        h_2.d(optionsOf, "JsonReader.Options.of(\"f\u2026me\", \"password_reset_id\")");
        this.options = optionsOf;
        l_2 adapter = moshi.d(String.class, i_2.c, "firstName");
        h_2.d(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"firstName\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ApiSetPassword fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String firstName = null;
        String lastName = null;
        String fullName = null;
        String passwordResetId = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0) {
                firstName = this.stringAdapter.fromJson(reader);
                // Each value is checked as soon as it is read, so an explicit null fails before
                // later names are reached. A repeated name overwrites the earlier value.
                if (firstName == null) {
                    n_2 unexpectedNull = c_2.m("firstName", "first_name", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"fir\u2026    \"first_name\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 1) {
                lastName = this.stringAdapter.fromJson(reader);
                if (lastName == null) {
                    n_2 unexpectedNull = c_2.m("lastName", "last_name", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"las\u2026     \"last_name\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 2) {
                fullName = this.stringAdapter.fromJson(reader);
                if (fullName == null) {
                    n_2 unexpectedNull = c_2.m("fullName", "fullname", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 3) {
                passwordResetId = this.stringAdapter.fromJson(reader);
                if (passwordResetId == null) {
                    n_2 unexpectedNull = c_2.m("passwordResetId", "password_reset_id", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"pas\u2026ssword_reset_id\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.j();
        // Missing names are checked in a fixed order and only the first is reported. With
        // last_name and fullname both absent, the error names lastName.
        if (firstName == null) {
            n_2 missingProperty = c_2.g("firstName", "first_name", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"fi\u2026e\", \"first_name\", reader)");
            throw missingProperty;
        } else if (lastName == null) {
            n_2 missingProperty = c_2.g("lastName", "last_name", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"la\u2026me\", \"last_name\", reader)");
            throw missingProperty;
        } else if (fullName == null) {
            n_2 missingProperty = c_2.g("fullName", "fullname", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        } else if (passwordResetId != null) {
            // Reached only when all four values were read and are non-null.
            return new ApiSetPassword(firstName, lastName, fullName, passwordResetId);
        } else {
            n_2 missingProperty = c_2.g("passwordResetId", "password_reset_id", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"pa\u2026ssword_reset_id\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(v writer, ApiSetPassword password) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(password, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // All four names are written in the same order as options.
        writer.V("first_name");
        this.stringAdapter.toJson(writer, password.getFirstName());
        writer.V("last_name");
        this.stringAdapter.toJson(writer, password.getLastName());
        writer.V("fullname");
        this.stringAdapter.toJson(writer, password.getFullName());
        writer.V("password_reset_id");
        this.stringAdapter.toJson(writer, password.getPasswordResetId());
        writer.u();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiSetPassword");
        sb.append(')');
        String result = sb.toString();
        h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
