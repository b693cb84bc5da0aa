package com.zenratec.fatzoo.entity;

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
import java.util.Objects;

/**
 * Reads and writes UserInfo. "uuid", "fullname", "about", "phones" and "is_agent" are required:
 * each throws on an explicit null, and after the object closes when missing. Every other key
 * accepts null or absence, and unknown keys are skipped.
 */
public final class UserInfoJsonAdapter extends l_2<UserInfo> {
    private final q.a options;
    private final l_2<String> stringAdapter;
    private final l_2<Gender> nullableGenderAdapter;
    private final l_2<String> nullableStringAdapter;
    private final l_2<List<Phone>> listOfPhoneAdapter;
    private final l_2<Photo> nullablePhotoAdapter;
    private final l_2<Boolean> booleanAdapter;
    private final l_2<User> nullableUserAdapter;
    private final l_2<Boolean> nullableBooleanAdapter;
    private final l_2<Integer> nullableIntAdapter;

    public UserInfoJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        // Index order used by fromJson: uuid 0, fullname 1, about 2, gender 3, email 4,
        // company_name 5, phones 6, photo 7, is_agent 8, favorite_agent 9, is_new_user 10,
        // day_likes_amount 11, is_minutelist_allow 12, is_amazing_property_allow 13, agency 14.
        // UserJsonAdapter has no "phones", so its indices from "photo" on are one lower.
        q.a readerOptions = q.a.a("uuid", "fullname", "about", "gender", "email", "company_name", "phones", "photo", "is_agent", "favorite_agent", "is_new_user", "day_likes_amount", "is_minutelist_allow", "is_amazing_property_allow", "agency");
        h_2.d(readerOptions, "JsonReader.Options.of(\"u\u2026y_allow\",\n      \"agency\")");
        this.options = readerOptions;
        l_2<String> idAdapter = moshi.d(String.class, i_2.c, "id");
        h_2.d(idAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = idAdapter;
        l_2<Gender> genderAdapter = moshi.d(Gender.class, i_2.c, "gender");
        h_2.d(genderAdapter, "moshi.adapter(Gender::cl\u2026    emptySet(), \"gender\")");
        this.nullableGenderAdapter = genderAdapter;
        l_2<String> emailAdapter = moshi.d(String.class, i_2.c, "email");
        h_2.d(emailAdapter, "moshi.adapter(String::cl\u2026     emptySet(), \"email\")");
        this.nullableStringAdapter = emailAdapter;
        // phones is a List of Phone. A null list is rejected in fromJson, but an empty list
        // passes.
        l_2<List<Phone>> phonesAdapter = moshi.d(b_2.i(List.class, Phone.class), i_2.c, "phones");
        h_2.d(phonesAdapter, "moshi.adapter(Types.newP\u2026ptySet(),\n      \"phones\")");
        this.listOfPhoneAdapter = phonesAdapter;
        l_2<Photo> photoAdapter = moshi.d(Photo.class, i_2.c, "photo");
        h_2.d(photoAdapter, "moshi.adapter(Photo::cla\u2026     emptySet(), \"photo\")");
        this.nullablePhotoAdapter = photoAdapter;
        // Boolean.TYPE is the primitive type, used for the required is_agent. The boxed
        // Boolean.class adapter below serves the three optional flags, which stay null when
        // absent.
        l_2<Boolean> isAgentAdapter = moshi.d(Boolean.TYPE, i_2.c, "isAgent");
        h_2.d(isAgentAdapter, "moshi.adapter(Boolean::c\u2026tySet(),\n      \"isAgent\")");
        this.booleanAdapter = isAgentAdapter;
        l_2<User> favoriteAdapter = moshi.d(User.class, i_2.c, "favorite");
        h_2.d(favoriteAdapter, "moshi.adapter(User::clas\u2026ySet(),\n      \"favorite\")");
        this.nullableUserAdapter = favoriteAdapter;
        l_2<Boolean> newAdapter = moshi.d(Boolean.class, i_2.c, "new");
        h_2.d(newAdapter, "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"new\")");
        this.nullableBooleanAdapter = newAdapter;
        // This adapter is shared by day_likes_amount and agency; both may be null.
        l_2<Integer> dayLikesAmountAdapter = moshi.d(Integer.class, i_2.c, "dayLikesAmount");
        h_2.d(dayLikesAmountAdapter, "moshi.adapter(Int::class\u2026ySet(), \"dayLikesAmount\")");
        this.nullableIntAdapter = dayLikesAmountAdapter;
    }

    @Override // b.l.a.l_2
    public UserInfo fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String id = null;
        String fullName = null;
        String about = null;
        Gender gender = null;
        String email = null;
        String company = null;
        List<Phone> phones = null;
        Photo photo = null;
        Boolean isAgent = null;
        User favorite = null;
        Boolean isNew = null;
        Integer dayLikesAmount = null;
        Boolean isMinuteListAllowed = null;
        Boolean isAmazingPropertyAllowed = null;
        Integer agency = null;
        while (reader.R()) {
            int e0 = reader.e0(this.options);
            if (e0 == -1) {
                reader.g0();
                reader.h0();
            } else if (e0 == 0) {
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    n_2 unexpectedNull = c_2.m("id", "uuid", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 1) {
                fullName = this.stringAdapter.fromJson(reader);
                if (fullName == null) {
                    n_2 unexpectedNull = c_2.m("fullName", "fullname", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 2) {
                // Unlike in User, "about" is required here and goes through the null-checked
                // string path.
                about = this.stringAdapter.fromJson(reader);
                if (about == null) {
                    n_2 unexpectedNull = c_2.m("about", "about", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"abo\u2026out\",\n            reader)");
                    throw unexpectedNull;
                }
            } else if (e0 != 3) {
                if (e0 == 4) {
                    email = this.nullableStringAdapter.fromJson(reader);
                } else if (e0 == 5) {
                    company = this.nullableStringAdapter.fromJson(reader);
                } else if (e0 == 6) {
                    phones = this.listOfPhoneAdapter.fromJson(reader);
                    if (phones == null) {
                        n_2 unexpectedNull = c_2.m("phones", "phones", reader);
                        h_2.d(unexpectedNull, "Util.unexpectedNull(\"pho\u2026        \"phones\", reader)");
                        throw unexpectedNull;
                    }
                } else if (e0 == 7) {
                    photo = this.nullablePhotoAdapter.fromJson(reader);
                } else if (e0 == 8) {
                    Boolean isAgentValue = this.booleanAdapter.fromJson(reader);
                    if (isAgentValue == null) {
                        n_2 unexpectedNull = c_2.m("isAgent", "is_agent", reader);
                        h_2.d(unexpectedNull, "Util.unexpectedNull(\"isA\u2026      \"is_agent\", reader)");
                        throw unexpectedNull;
                    }
                    // The check above guarantees a value here, so isAgent stays null only when the
                    // key was absent, which the final check reports.
                    isAgent = Boolean.valueOf(isAgentValue.booleanValue());
                } else if (e0 == 9) {
                    favorite = this.nullableUserAdapter.fromJson(reader);
                } else if (e0 == 10) {
                    isNew = this.nullableBooleanAdapter.fromJson(reader);
                } else if (e0 == 11) {
                    dayLikesAmount = this.nullableIntAdapter.fromJson(reader);
                } else if (e0 == 12) {
                    isMinuteListAllowed = this.nullableBooleanAdapter.fromJson(reader);
                } else if (e0 == 13) {
                    isAmazingPropertyAllowed = this.nullableBooleanAdapter.fromJson(reader);
                } else if (e0 == 14) {
                    agency = this.nullableIntAdapter.fromJson(reader);
                }
            } else {
                gender = this.nullableGenderAdapter.fromJson(reader);
            }
        }
        reader.j();
        // Missing-key checks run in the order uuid, fullname, about, phones, is_agent. Only the
        // first failure is reported.
        if (id == null) {
            n_2 missingProperty = c_2.g("id", "uuid", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
            throw missingProperty;
        } else if (fullName == null) {
            n_2 missingProperty = c_2.g("fullName", "fullname", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        } else if (about == null) {
            n_2 missingProperty = c_2.g("about", "about", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"about\", \"about\", reader)");
            throw missingProperty;
        } else if (phones == null) {
            n_2 missingProperty = c_2.g("phones", "phones", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"phones\", \"phones\", reader)");
            throw missingProperty;
        } else if (isAgent != null) {
            // The argument order must match the UserInfo constructor. isAgent is unboxed only
            // after its null check.
            return new UserInfo(id, fullName, about, gender, email, company, phones, photo, isAgent.booleanValue(), favorite, isNew, dayLikesAmount, isMinuteListAllowed, isAmazingPropertyAllowed, agency);
        } else {
            n_2 missingProperty = c_2.g("isAgent", "is_agent", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"is\u2026ent\", \"is_agent\", reader)");
            throw missingProperty;
        }
    }

    @Override // b.l.a.l_2
    public void toJson(v writer, UserInfo userInfo) {
        h_2.e(writer, "writer");
        // Only a null UserInfo itself is rejected; nullable fields inside it are still passed to
        // their adapters.
        Objects.requireNonNull(userInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // Keys are written in the same order as the options list, nullable ones included.
        writer.V("uuid");
        this.stringAdapter.toJson(writer, userInfo.getId());
        writer.V("fullname");
        this.stringAdapter.toJson(writer, userInfo.getFullName());
        writer.V("about");
        this.stringAdapter.toJson(writer, userInfo.getAbout());
        writer.V("gender");
        this.nullableGenderAdapter.toJson(writer, userInfo.getGender());
        writer.V("email");
        this.nullableStringAdapter.toJson(writer, userInfo.getEmail());
        writer.V("company_name");
        this.nullableStringAdapter.toJson(writer, userInfo.getCompany());
        writer.V("phones");
        this.listOfPhoneAdapter.toJson(writer, userInfo.getPhones());
        writer.V("photo");
        this.nullablePhotoAdapter.toJson(writer, userInfo.getPhoto());
        writer.V("is_agent");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(userInfo.isAgent()));
        writer.V("favorite_agent");
        this.nullableUserAdapter.toJson(writer, userInfo.getFavorite());
        writer.V("is_new_user");
        this.nullableBooleanAdapter.toJson(writer, userInfo.getNew());
        writer.V("day_likes_amount");
        this.nullableIntAdapter.toJson(writer, userInfo.getDayLikesAmount());
        writer.V("is_minutelist_allow");
        this.nullableBooleanAdapter.toJson(writer, userInfo.isMinuteListAllowed());
        writer.V("is_amazing_property_allow");
        this.nullableBooleanAdapter.toJson(writer, userInfo.isAmazingPropertyAllowed());
        writer.V("agency");
        this.nullableIntAdapter.toJson(writer, userInfo.getAgency());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(UserInfo)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(UserInfo)";
    }
}
