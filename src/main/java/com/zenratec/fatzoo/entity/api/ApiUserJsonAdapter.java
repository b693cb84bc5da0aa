package com.zenratec.fatzoo.entity.api;

import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Every value is optional and nullable. A name that is absent and one given as null both produce
 * null, and no error is raised.
 */
public final class ApiUserJsonAdapter extends l_2<ApiUser> {
    private final q.a options;
    private final l_2<String> nullableStringAdapter;

    public ApiUserJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a optionsOf = q.a.a("fullname", "about", "favorite_agent");
        h_2.d(optionsOf, "JsonReader.Options.of(\"f\u2026,\n      \"favorite_agent\")");
        this.options = optionsOf;
        // One adapter serves all three fields.
        l_2 adapter = moshi.d(String.class, i_2.c, "fullName");
        h_2.d(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"fullName\")");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public ApiUser fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String fullName = null;
        String about = null;
        String favorite = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            // Names other than the three in options store nothing.
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0) {
                fullName = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 1) {
                about = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 2) {
                favorite = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.j();
        // A user is always built, even from an empty object, which gives all three values null.
        ApiUser user = new ApiUser(fullName, about, favorite);
        return user;
    }

    @Override
    public void toJson(v writer, ApiUser user) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // All three names are written even when their value is null.
        writer.V("fullname");
        this.nullableStringAdapter.toJson(writer, user.getFullName());
        writer.V("about");
        this.nullableStringAdapter.toJson(writer, user.getAbout());
        writer.V("favorite_agent");
        this.nullableStringAdapter.toJson(writer, user.getFavorite());
        writer.u();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(25);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiUser");
        sb.append(')');
        String result = sb.toString();
        h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
