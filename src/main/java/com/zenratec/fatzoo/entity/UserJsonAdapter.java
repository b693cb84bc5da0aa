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
 * Reads and writes User. "uuid", "fullname" and "is_agent" are required; "about" and the rest may
 * be null or absent. "favorite_agent" is itself a User, read through a User adapter fetched in the
 * constructor, so a favorite can hold its own favorite.
 */
public final class UserJsonAdapter extends l_2<User> {
    private final q.a options;
    private final l_2<String> stringAdapter;
    private final l_2<String> nullableStringAdapter;
    private final l_2<Gender> nullableGenderAdapter;
    private final l_2<Photo> nullablePhotoAdapter;
    private final l_2<Boolean> booleanAdapter;
    private final l_2<User> nullableUserAdapter;
    private final l_2<Boolean> nullableBooleanAdapter;

    public UserJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        // Indices: uuid 0, fullname 1, about 2, gender 3, email 4, company_name 5, photo 6,
        // is_agent 7, favorite_agent 8, is_new_user 9. From "photo" on they differ from
        // UserInfoJsonAdapter.
        q.a readerOptions = q.a.a("uuid", "fullname", "about", "gender", "email", "company_name", "photo", "is_agent", "favorite_agent", "is_new_user");
        h_2.d(readerOptions, "JsonReader.Options.of(\"u\u2026te_agent\", \"is_new_user\")");
        this.options = readerOptions;
        // stringAdapter and nullableStringAdapter are looked up the same way. Which fields may be
        // null is decided only by the checks in fromJson.
        l_2<String> idAdapter = moshi.d(String.class, i_2.c, "id");
        h_2.d(idAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = idAdapter;
        l_2<String> aboutAdapter = moshi.d(String.class, i_2.c, "about");
        h_2.d(aboutAdapter, "moshi.adapter(String::cl\u2026     emptySet(), \"about\")");
        this.nullableStringAdapter = aboutAdapter;
        l_2<Gender> genderAdapter = moshi.d(Gender.class, i_2.c, "gender");
        h_2.d(genderAdapter, "moshi.adapter(Gender::cl\u2026    emptySet(), \"gender\")");
        this.nullableGenderAdapter = genderAdapter;
        l_2<Photo> photoAdapter = moshi.d(Photo.class, i_2.c, "photo");
        h_2.d(photoAdapter, "moshi.adapter(Photo::cla\u2026     emptySet(), \"photo\")");
        this.nullablePhotoAdapter = photoAdapter;
        l_2<Boolean> isAgentAdapter = moshi.d(Boolean.TYPE, i_2.c, "isAgent");
        h_2.d(isAgentAdapter, "moshi.adapter(Boolean::c\u2026tySet(),\n      \"isAgent\")");
        this.booleanAdapter = isAgentAdapter;
        l_2<User> favoriteAdapter = moshi.d(User.class, i_2.c, "favorite");
        h_2.d(favoriteAdapter, "moshi.adapter(User::clas\u2026ySet(),\n      \"favorite\")");
        this.nullableUserAdapter = favoriteAdapter;
        l_2<Boolean> newAdapter = moshi.d(Boolean.class, i_2.c, "new");
        h_2.d(newAdapter, "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"new\")");
        this.nullableBooleanAdapter = newAdapter;
    }

    @Override // b.l.a.l_2
    public User fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String id = null;
        String fullName = null;
        String about = null;
        Gender gender = null;
        String email = null;
        String company = null;
        Photo photo = null;
        Boolean isAgent = null;
        User favorite = null;
        Boolean isNew = null;
        while (reader.R()) {
            // No index outside -1..9 can come back, so the switch needs no default.
            switch (reader.e0(this.options)) {
                case -1:
                    reader.g0();
                    reader.h0();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        n_2 unexpectedNull = c_2.m("id", "uuid", reader);
                        h_2.d(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    fullName = this.stringAdapter.fromJson(reader);
                    if (fullName == null) {
                        n_2 unexpectedNull = c_2.m("fullName", "fullname", reader);
                        h_2.d(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 2:
                    about = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    gender = this.nullableGenderAdapter.fromJson(reader);
                    break;
                case 4:
                    email = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    company = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    photo = this.nullablePhotoAdapter.fromJson(reader);
                    break;
                case 7:
                    // An explicit null for is_agent fails here. The boxed isAgent keeps null only
                    // for an absent key, which is reported after the object closes.
                    Boolean isAgentValue = this.booleanAdapter.fromJson(reader);
                    if (isAgentValue == null) {
                        n_2 unexpectedNull = c_2.m("isAgent", "is_agent", reader);
                        h_2.d(unexpectedNull, "Util.unexpectedNull(\"isA\u2026      \"is_agent\", reader)");
                        throw unexpectedNull;
                    }
                    isAgent = Boolean.valueOf(isAgentValue.booleanValue());
                    break;
                case 8:
                    favorite = this.nullableUserAdapter.fromJson(reader);
                    break;
                case 9:
                    isNew = this.nullableBooleanAdapter.fromJson(reader);
                    break;
            }
        }
        reader.j();
        // Reported in the order uuid, fullname, is_agent; with several missing, only the first
        // appears.
        if (id == null) {
            n_2 missingProperty = c_2.g("id", "uuid", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
            throw missingProperty;
        } else if (fullName == null) {
            n_2 missingProperty = c_2.g("fullName", "fullname", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        } else if (isAgent != null) {
            // The argument order must match the User constructor.
            return new User(id, fullName, about, gender, email, company, photo, isAgent.booleanValue(), favorite, isNew);
        } else {
            n_2 missingProperty = c_2.g("isAgent", "is_agent", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"is\u2026ent\", \"is_agent\", reader)");
            throw missingProperty;
        }
    }

    @Override // b.l.a.l_2
    public void toJson(v writer, User user) {
        h_2.e(writer, "writer");
        // Only the top-level User must be non-null; nullable fields are handed to their adapters
        // as they are.
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("uuid");
        this.stringAdapter.toJson(writer, user.getId());
        writer.V("fullname");
        this.stringAdapter.toJson(writer, user.getFullName());
        writer.V("about");
        this.nullableStringAdapter.toJson(writer, user.getAbout());
        writer.V("gender");
        this.nullableGenderAdapter.toJson(writer, user.getGender());
        writer.V("email");
        this.nullableStringAdapter.toJson(writer, user.getEmail());
        writer.V("company_name");
        this.nullableStringAdapter.toJson(writer, user.getCompany());
        writer.V("photo");
        this.nullablePhotoAdapter.toJson(writer, user.getPhoto());
        writer.V("is_agent");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(user.isAgent()));
        writer.V("favorite_agent");
        this.nullableUserAdapter.toJson(writer, user.getFavorite());
        writer.V("is_new_user");
        this.nullableBooleanAdapter.toJson(writer, user.getNew());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(User)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(User)";
    }
}
