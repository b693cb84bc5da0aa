/*
 * Converts between JSON objects and User values over ten keys, from "uuid" to "is_new_user".
 * fromJson dispatches each member by its index in the options table to a per-type adapter, keeps
 * the values in locals, and builds the User once the object ends and uuid, fullname and is_agent
 * are present; every other key is optional and unknown keys are skipped. toJson writes the ten
 * keys back in table order. The favorite_agent value is itself a User, so objects may nest.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class UserJsonAdapter extends JsonAdapter<User> {
    private final JsonReader.Options options;
    /**
     * Serves uuid and fullname, the two string keys whose null is rejected.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Same String lookup as stringAdapter, used for about, email and company_name, whose values
     * are stored without a null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Gender> nullableGenderAdapter;
    private final JsonAdapter<Photo> nullablePhotoAdapter;
    /**
     * Primitive-backed and used only for is_agent.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Reads and writes the nested favorite_agent object, so a User can carry another User, to
     * whatever depth the JSON nests.
     */
    private final JsonAdapter<User> nullableUserAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public UserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices follow this list: 0 uuid, 2 about, 6 photo, 7 is_agent, 9 is_new_user; the
        // switch cases below use these numbers.
        JsonReader.Options readerOptions = JsonReader.Options.of("uuid", "fullname", "about", "gender", "email", "company_name", "photo", "is_agent", "favorite_agent", "is_new_user");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"u\u2026te_agent\", \"is_new_user\")");
        this.options = readerOptions;
        JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
        this.stringAdapter = idAdapter;
        JsonAdapter<String> aboutAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "about");
        Intrinsics.checkNotNullExpressionValue(aboutAdapter, "moshi.adapter(String::cl\u2026     emptySet(), \"about\")");
        this.nullableStringAdapter = aboutAdapter;
        JsonAdapter<Gender> genderAdapter = moshi.adapter(Gender.class, EmptySet.INSTANCE, "gender");
        Intrinsics.checkNotNullExpressionValue(genderAdapter, "moshi.adapter(Gender::cl\u2026    emptySet(), \"gender\")");
        this.nullableGenderAdapter = genderAdapter;
        JsonAdapter<Photo> photoAdapter = moshi.adapter(Photo.class, EmptySet.INSTANCE, "photo");
        Intrinsics.checkNotNullExpressionValue(photoAdapter, "moshi.adapter(Photo::cla\u2026     emptySet(), \"photo\")");
        this.nullablePhotoAdapter = photoAdapter;
        JsonAdapter<Boolean> isAgentAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isAgent");
        Intrinsics.checkNotNullExpressionValue(isAgentAdapter, "moshi.adapter(Boolean::c\u2026tySet(),\n      \"isAgent\")");
        this.booleanAdapter = isAgentAdapter;
        JsonAdapter<User> favoriteAdapter = moshi.adapter(User.class, EmptySet.INSTANCE, "favorite");
        Intrinsics.checkNotNullExpressionValue(favoriteAdapter, "moshi.adapter(User::clas\u2026ySet(),\n      \"favorite\")");
        this.nullableUserAdapter = favoriteAdapter;
        // Boxed Boolean type, so is_new_user may be null.
        JsonAdapter<Boolean> newAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "new");
        Intrinsics.checkNotNullExpressionValue(newAdapter, "moshi.adapter(Boolean::c\u2026tType, emptySet(), \"new\")");
        this.nullableBooleanAdapter = newAdapter;
    }

    @Override
    public User fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts as null, so after the loop null marks an absent key; a repeated key
        // keeps its last value.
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
        while (reader.hasNext()) {
            // No default case: selectName only returns -1 or an index 0 through 9 from this table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName leaves an unknown name unconsumed, so it is skipped before its
                    // value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit null for a required key fails immediately, naming the property
                    // and the JSON key.
                    if (id == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "uuid", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 1:
                    fullName = this.stringAdapter.fromJson(reader);
                    if (fullName == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("fullName", "fullname", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                        throw unexpectedNull;
                    }
                    break;
                case 2:
                    // Unlike in UserInfoJsonAdapter, about is optional here and may be null.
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
                    Boolean isAgentValue = this.booleanAdapter.fromJson(reader);
                    if (isAgentValue == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("isAgent", "is_agent", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"isA\u2026      \"is_agent\", reader)");
                        throw unexpectedNull;
                    }
                    // Re-boxed so that null keeps meaning is_agent was never seen.
                    isAgent = Boolean.valueOf(isAgentValue.booleanValue());
                    break;
                case 8:
                    // A JSON null or a missing favorite_agent leaves favorite null.
                    favorite = this.nullableUserAdapter.fromJson(reader);
                    break;
                case 9:
                    isNew = this.nullableBooleanAdapter.fromJson(reader);
                    break;
            }
        }
        // The whole object is consumed before validation, so the reader sits past it even when an
        // exception follows.
        reader.endObject();
        // Only the first missing required key is reported, checked as uuid, fullname, is_agent;
        // {"uuid":"u1","is_agent":false} fails naming fullName and fullname.
        if (id == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "uuid", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
            throw missingProperty;
        } else if (fullName == null) {
            JsonDataException missingProperty = Util.missingProperty("fullName", "fullname", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        } else if (isAgent != null) {
            // For {"uuid":"u1","fullname":"A","is_agent":true} the result has isAgent true and
            // about, gender, email, company, photo, favorite and isNew all null.
            return new User(id, fullName, about, gender, email, company, photo, isAgent.booleanValue(), favorite, isNew);
        } else {
            JsonDataException missingProperty = Util.missingProperty("isAgent", "is_agent", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"is\u2026ent\", \"is_agent\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, User user) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null User is refused here; wrap with nullSafe() to write JSON null.
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each key name is passed to the writer in table order, followed by the field value
        // through the adapter that reads it.
        writer.name("uuid");
        this.stringAdapter.toJson(writer, user.getId());
        writer.name("fullname");
        this.stringAdapter.toJson(writer, user.getFullName());
        writer.name("about");
        this.nullableStringAdapter.toJson(writer, user.getAbout());
        writer.name("gender");
        this.nullableGenderAdapter.toJson(writer, user.getGender());
        writer.name("email");
        this.nullableStringAdapter.toJson(writer, user.getEmail());
        writer.name("company_name");
        this.nullableStringAdapter.toJson(writer, user.getCompany());
        writer.name("photo");
        this.nullablePhotoAdapter.toJson(writer, user.getPhoto());
        writer.name("is_agent");
        // isAgent() yields a primitive, boxed for the Boolean adapter.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(user.isAgent()));
        writer.name("favorite_agent");
        this.nullableUserAdapter.toJson(writer, user.getFavorite());
        writer.name("is_new_user");
        this.nullableBooleanAdapter.toJson(writer, user.getNew());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapter's type, the same on every call.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(User)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(User)";
    }
}
