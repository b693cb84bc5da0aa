/*
 * Converts between JSON objects and UserInfo values across fifteen keys, from "uuid" through
 * "agency". fromJson walks the object once, routes each known key by its index in the options
 * table to a per-type adapter, stores the result in a local, and builds the UserInfo only after
 * the object ends and the required values are present; unknown keys are skipped. toJson writes all
 * fifteen keys back in the same order. The adapters are looked up once in the constructor from the
 * given Moshi instance and shared by both directions, one instance serving every key of the same
 * type.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class UserInfoJsonAdapter extends JsonAdapter<UserInfo> {
    private final JsonReader.Options options;
    /**
     * Used for uuid, fullname and about, whose values must not be null; its fromJson result is
     * checked by the caller.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Gender> nullableGenderAdapter;
    /**
     * Fetched the same way as stringAdapter; the only difference is that email and company_name
     * results are stored without a null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<List<Phone>> listOfPhoneAdapter;
    private final JsonAdapter<Photo> nullablePhotoAdapter;
    /**
     * Backed by the primitive boolean type and used only for is_agent, the one required non-string
     * value.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<User> nullableUserAdapter;
    /**
     * Shared by is_new_user, is_minutelist_allow and is_amazing_property_allow, all of which may
     * be null or missing.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Shared by day_likes_amount and agency, both optional.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;

    public UserInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Position in this list is the index selectName returns, and fromJson's branches and
        // toJson's write order both follow it: 0 is uuid, 3 gender, 6 phones, 8 is_agent, 14
        // agency.
        JsonReader.Options readerOptions = JsonReader.Options.of("uuid", "fullname", "about", "gender", "email", "company_name", "phones", "photo", "is_agent", "favorite_agent", "is_new_user", "day_likes_amount", "is_minutelist_allow", "is_amazing_property_allow", "agency");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"u\u2026y_allow\",\n      \"agency\")");
        this.options = readerOptions;
        JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = idAdapter;
        JsonAdapter<Gender> genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
        Intrinsics.checkNotNullExpressionValue(genderAdapter, "moshi.adapter(Gender::cl\u2026    emptySet(), \"gender\")");
        this.nullableGenderAdapter = genderAdapter;
        JsonAdapter<String> emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        Intrinsics.checkNotNullExpressionValue(emailAdapter, "moshi.adapter(String::cl\u2026     emptySet(), \"email\")");
        this.nullableStringAdapter = emailAdapter;
        // Builds the List<Phone> type so Moshi resolves an adapter for a JSON array of Phone
        // objects.
        JsonAdapter<List<Phone>> phonesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Phone.class), EmptySet.INSTANCE, "phones");
        Intrinsics.checkNotNullExpressionValue(phonesAdapter, "moshi.adapter(Types.newP\u2026ptySet(),\n      \"phones\")");
        this.listOfPhoneAdapter = phonesAdapter;
        JsonAdapter<Photo> photoAdapter = moshi.adapter(Photo.class, EmptySet.INSTANCE, "photo");
        Intrinsics.checkNotNullExpressionValue(photoAdapter, "moshi.adapter(Photo::cla\u2026     emptySet(), \"photo\")");
        this.nullablePhotoAdapter = photoAdapter;
        JsonAdapter<Boolean> isAgentAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isAgent");
        Intrinsics.checkNotNullExpressionValue(isAgentAdapter, "moshi.adapter(Boolean::c\u2026tySet(),\n      \"isAgent\")");
        this.booleanAdapter = isAgentAdapter;
        JsonAdapter<User> favoriteAdapter = moshi.adapter(User.class, EmptySet.INSTANCE, "favorite");
        Intrinsics.checkNotNullExpressionValue(favoriteAdapter, "moshi.adapter(User::clas\u2026ySet(),\n      \"favorite\")");
        this.nullableUserAdapter = favoriteAdapter;
        // The boxed Boolean type, unlike Boolean.TYPE used for is_agent, has room for null, which
        // the optional flags need.
        JsonAdapter<Boolean> newAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "new");
        Intrinsics.checkNotNullExpressionValue(newAdapter, "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"new\")");
        this.nullableBooleanAdapter = newAdapter;
        JsonAdapter<Integer> dayLikesAmountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "dayLikesAmount");
        Intrinsics.checkNotNullExpressionValue(dayLikesAmountAdapter, "moshi.adapter(Int::class\u2026ySet(), \"dayLikesAmount\")");
        this.nullableIntAdapter = dayLikesAmountAdapter;
    }

    @Override
    public UserInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null; after the loop, null means the key was absent, or for
        // optional keys possibly an explicit JSON null. A repeated key keeps its last value.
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
        while (reader.hasNext()) {
            // Each pass reads one member name and dispatches on its index; -1 means the name is
            // not in the table.
            int e0 = reader.selectName(this.options);
            if (e0 == -1) {
                // selectName does not consume an unknown name, so skipName must come before
                // skipValue.
                reader.skipName();
                reader.skipValue();
            } else if (e0 == 0) {
                id = this.stringAdapter.fromJson(reader);
                // For a required key an explicit null fails right away with unexpectedNull, naming
                // the property and the JSON key, instead of waiting for the missing-key check.
                if (id == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("id", "uuid", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 1) {
                fullName = this.stringAdapter.fromJson(reader);
                if (fullName == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("fullName", "fullname", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 2) {
                // about must be a non-null string here, though the User adapter treats the same
                // key as optional.
                about = this.stringAdapter.fromJson(reader);
                if (about == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("about", "about", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"abo\u2026out\",\n            reader)");
                    throw unexpectedNull;
                }
            } else if (e0 != 3) {
                if (e0 == 4) {
                    email = this.nullableStringAdapter.fromJson(reader);
                } else if (e0 == 5) {
                    company = this.nullableStringAdapter.fromJson(reader);
                } else if (e0 == 6) {
                    // phones is required and non-null, but an empty JSON array is allowed and
                    // gives an empty list.
                    phones = this.listOfPhoneAdapter.fromJson(reader);
                    if (phones == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("phones", "phones", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pho\u2026        \"phones\", reader)");
                        throw unexpectedNull;
                    }
                } else if (e0 == 7) {
                    photo = this.nullablePhotoAdapter.fromJson(reader);
                } else if (e0 == 8) {
                    Boolean isAgentValue = this.booleanAdapter.fromJson(reader);
                    if (isAgentValue == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("isAgent", "is_agent", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"isA\u2026      \"is_agent\", reader)");
                        throw unexpectedNull;
                    }
                    // The primitive-backed value is re-boxed so that null can keep meaning the key
                    // was never seen.
                    isAgent = Boolean.valueOf(isAgentValue.booleanValue());
                } else if (e0 == 9) {
                    // A nested User object, read through the User adapter; null is accepted.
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
        // Ending the object before validating means the reader has consumed the whole object even
        // when an exception follows.
        reader.endObject();
        // Required keys are checked in the order uuid, fullname, about, phones, is_agent, and only
        // the first absent one is reported; for an object holding only "uuid":"u1" the error names
        // fullName and fullname.
        if (id == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "uuid", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
            throw missingProperty;
        } else if (fullName == null) {
            JsonDataException missingProperty = Util.missingProperty("fullName", "fullname", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        } else if (about == null) {
            JsonDataException missingProperty = Util.missingProperty("about", "about", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"about\", \"about\", reader)");
            throw missingProperty;
        } else if (phones == null) {
            JsonDataException missingProperty = Util.missingProperty("phones", "phones", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"phones\", \"phones\", reader)");
            throw missingProperty;
        } else if (isAgent != null) {
            // With all five required values present the optional ones pass through as read, so
            // {"uuid":"u1","fullname":"A","about":"x","phones":[],"is_agent":true} yields a
            // UserInfo whose gender, email, photo and the rest are null.
            return new UserInfo(id, fullName, about, gender, email, company, phones, photo, isAgent.booleanValue(), favorite, isNew, dayLikesAmount, isMinuteListAllowed, isAmazingPropertyAllowed, agency);
        } else {
            JsonDataException missingProperty = Util.missingProperty("isAgent", "is_agent", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"is\u2026ent\", \"is_agent\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserInfo userInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null UserInfo is refused; nullSafe() is the way to write one as JSON null.
        Objects.requireNonNull(userInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each key name is passed to the writer in options-table order, followed by its field's
        // value through the same adapter used to read it.
        writer.name("uuid");
        this.stringAdapter.toJson(writer, userInfo.getId());
        writer.name("fullname");
        this.stringAdapter.toJson(writer, userInfo.getFullName());
        writer.name("about");
        this.stringAdapter.toJson(writer, userInfo.getAbout());
        writer.name("gender");
        this.nullableGenderAdapter.toJson(writer, userInfo.getGender());
        writer.name("email");
        this.nullableStringAdapter.toJson(writer, userInfo.getEmail());
        writer.name("company_name");
        this.nullableStringAdapter.toJson(writer, userInfo.getCompany());
        writer.name("phones");
        this.listOfPhoneAdapter.toJson(writer, userInfo.getPhones());
        writer.name("photo");
        this.nullablePhotoAdapter.toJson(writer, userInfo.getPhoto());
        writer.name("is_agent");
        // isAgent() yields a primitive, boxed here for the Boolean adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(userInfo.isAgent()));
        writer.name("favorite_agent");
        this.nullableUserAdapter.toJson(writer, userInfo.getFavorite());
        writer.name("is_new_user");
        this.nullableBooleanAdapter.toJson(writer, userInfo.getNew());
        writer.name("day_likes_amount");
        this.nullableIntAdapter.toJson(writer, userInfo.getDayLikesAmount());
        writer.name("is_minutelist_allow");
        this.nullableBooleanAdapter.toJson(writer, userInfo.isMinuteListAllowed());
        writer.name("is_amazing_property_allow");
        this.nullableBooleanAdapter.toJson(writer, userInfo.isAmazingPropertyAllowed());
        writer.name("agency");
        this.nullableIntAdapter.toJson(writer, userInfo.getAgency());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(UserInfo)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(UserInfo)";
    }
}
