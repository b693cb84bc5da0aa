package com.zenratec.fatzoo.entity;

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
 * Reads and writes UserAccount as an object with the keys "phone", "password" and "fullname". Keys
 * not in that list are skipped.
 */
public final class UserAccountJsonAdapter extends l_2<UserAccount> {
    private final q.a options;
    private final l_2<String> stringAdapter;

    public UserAccountJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        // The branch numbers in fromJson follow this order: 0 phone, 1 password, 2 fullname.
        // Reordering the names without renumbering the branches would swap fields.
        q.a readerOptions = q.a.a("phone", "password", "fullname");
        h_2.d(readerOptions, "JsonReader.Options.of(\"p\u2026, \"password\", \"fullname\")");
        this.options = readerOptions;
        // One String adapter serves all three fields. Nullness is enforced by the checks in
        // fromJson, not by the adapter.
        l_2<String> phoneAdapter = moshi.d(String.class, i_2.c, "phone");
        h_2.d(phoneAdapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"phone\")");
        this.stringAdapter = phoneAdapter;
    }

    @Override // b.l.a.l_2
    public UserAccount fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String phone = null;
        String password = null;
        String fullName = null;
        while (reader.R()) {
            int e0 = reader.e0(this.options);
            if (e0 == -1) {
                reader.g0();
                reader.h0();
            } else if (e0 == 0) {
                phone = this.stringAdapter.fromJson(reader);
                // An explicit null fails here, at the key itself. An absent key is only caught
                // after the object closes.
                if (phone == null) {
                    n_2 unexpectedNull = c_2.m("phone", "phone", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"pho\u2026one\",\n            reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 1) {
                password = this.stringAdapter.fromJson(reader);
                if (password == null) {
                    n_2 unexpectedNull = c_2.m("password", "password", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"pas\u2026      \"password\", reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 2 && (fullName = this.stringAdapter.fromJson(reader)) == null) {
                n_2 unexpectedNull = c_2.m("fullName", "fullname", reader);
                h_2.d(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                throw unexpectedNull;
            }
        }
        reader.j();
        // Checks run in field order, so when several keys are missing only the first one, phone,
        // is reported.
        if (phone == null) {
            n_2 missingProperty = c_2.g("phone", "phone", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"phone\", \"phone\", reader)");
            throw missingProperty;
        } else if (password == null) {
            n_2 missingProperty = c_2.g("password", "password", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"pa\u2026ord\", \"password\", reader)");
            throw missingProperty;
        } else if (fullName != null) {
            return new UserAccount(phone, password, fullName);
        } else {
            n_2 missingProperty = c_2.g("fullName", "fullname", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        }
    }

    @Override // b.l.a.l_2
    public void toJson(v writer, UserAccount userAccount) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(userAccount, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("phone");
        this.stringAdapter.toJson(writer, userAccount.getPhone());
        writer.V("password");
        this.stringAdapter.toJson(writer, userAccount.getPassword());
        writer.V("fullname");
        this.stringAdapter.toJson(writer, userAccount.getFullName());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(UserAccount)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(UserAccount)";
    }
}
