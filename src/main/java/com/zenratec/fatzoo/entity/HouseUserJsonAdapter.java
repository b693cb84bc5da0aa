/*
 * Converts HouseUser to and from a JSON object with seven keys. The required non-null strings
 * uuid, fullname and about are stored as id, fullName and about. The optional photo,
 * appointment_schedule (scheduleId), email and phones are taken as their adapters return them and
 * stay null when absent. The constructor resolves one adapter per value type from the given Moshi,
 * and fromJson and toJson share the same key table and adapters.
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

public final class HouseUserJsonAdapter extends JsonAdapter<HouseUser> {
    /**
     * The switch cases 0 to 6 in fromJson rely on this table's index order.
     */
    private final JsonReader.Options options;
    /**
     * Used only for the three required strings; their null checks happen in fromJson, not in the
     * adapter.
     */
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Photo> nullablePhotoAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    /**
     * Resolved for the same String type as stringAdapter, but used for the optional email, where
     * null is accepted.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Moshi builds a list adapter from the parameterized type List<Phone>, delegating each element
     * to the Phone adapter.
     */
    private final JsonAdapter<List<Phone>> nullableListOfPhoneAdapter;

    public HouseUserJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options newOptions = JsonReader.Options.of("uuid", "fullname", "about", "photo", "appointment_schedule", "email", "phones");
        Intrinsics.checkNotNullExpressionValue(newOptions, "JsonReader.Options.of(\"u…dule\", \"email\", \"phones\")");
        options = newOptions;
        Class<String> stringClass = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<String> idAdapter = moshi.adapter(stringClass, annotations, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
        stringAdapter = idAdapter;
        JsonAdapter<Photo> photoAdapter = moshi.adapter(Photo.class, annotations, "photo");
        Intrinsics.checkNotNullExpressionValue(photoAdapter, "moshi.adapter(Photo::cla…     emptySet(), \"photo\")");
        nullablePhotoAdapter = photoAdapter;
        // Integer.class rather than int.class gives Moshi's boxed, null-accepting adapter, so
        // appointment_schedule may be null.
        JsonAdapter<Integer> scheduleIdAdapter = moshi.adapter(Integer.class, annotations, "scheduleId");
        Intrinsics.checkNotNullExpressionValue(scheduleIdAdapter, "moshi.adapter(Int::class…emptySet(), \"scheduleId\")");
        nullableIntAdapter = scheduleIdAdapter;
        JsonAdapter<String> emailAdapter = moshi.adapter(String.class, annotations, "email");
        Intrinsics.checkNotNullExpressionValue(emailAdapter, "moshi.adapter(String::cl…     emptySet(), \"email\")");
        nullableStringAdapter = emailAdapter;
        JsonAdapter<List<Phone>> phonesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Phone.class), annotations, "phones");
        Intrinsics.checkNotNullExpressionValue(phonesAdapter, "moshi.adapter(Types.newP…ptySet(),\n      \"phones\")");
        nullableListOfPhoneAdapter = phonesAdapter;
    }

    /**
     * Reads one JSON object into a HouseUser. Example: {"uuid":"u1","fullname":"A
     * B","about":"","email":null} returns a user with id "u1" and an empty about, with photo,
     * scheduleId, email and phones all null. Dropping "about" from that input instead throws
     * missingProperty for about.
     */
    @Override
    public HouseUser fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String fullName = null;
        String about = null;
        Photo photo = null;
        Integer scheduleId = null;
        String email = null;
        List<Phone> phones = null;
        while (reader.hasNext()) {
            // -1 means the key is not in the table, so its name and value are both skipped. A
            // repeated key overwrites the value read earlier.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required string fails immediately, naming the
                    // property, the JSON key and the reader path.
                    if (id == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "uuid", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    fullName = stringAdapter.fromJson(reader);
                    if (fullName == null) {
                        JsonDataException exception = Util.unexpectedNull("fullName", "fullname", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"ful…      \"fullname\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    about = stringAdapter.fromJson(reader);
                    if (about == null) {
                        JsonDataException exception = Util.unexpectedNull("about", "about", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"abo…out\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // Optional values are stored as the adapter returns them, null included,
                    // without any check.
                    photo = nullablePhotoAdapter.fromJson(reader);
                    break;
                case 4:
                    scheduleId = nullableIntAdapter.fromJson(reader);
                    break;
                case 5:
                    email = nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    phones = nullableListOfPhoneAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // After the object closes, only the three required strings are checked, in this order, so
        // the first absent one is the one reported.
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "uuid", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"id\", \"uuid\", reader)");
            throw exception;
        }
        if (fullName == null) {
            JsonDataException exception = Util.missingProperty("fullName", "fullname", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"fu…ame\", \"fullname\", reader)");
            throw exception;
        }
        if (about == null) {
            JsonDataException exception = Util.missingProperty("about", "about", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"about\", \"about\", reader)");
            throw exception;
        }
        return new HouseUser(id, fullName, about, photo, scheduleId, email, phones);
    }

    /**
     * Writes all seven keys in table order. Optional values are handed to their adapters even when
     * null, so whether such a key appears depends on the writer's serializeNulls setting. A null
     * user throws, pointing to nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, HouseUser user) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("uuid");
        stringAdapter.toJson(writer, user.getId());
        writer.name("fullname");
        stringAdapter.toJson(writer, user.getFullName());
        writer.name("about");
        stringAdapter.toJson(writer, user.getAbout());
        writer.name("photo");
        nullablePhotoAdapter.toJson(writer, user.getPhoto());
        writer.name("appointment_schedule");
        nullableIntAdapter.toJson(writer, user.getScheduleId());
        writer.name("email");
        nullableStringAdapter.toJson(writer, user.getEmail());
        writer.name("phones");
        nullableListOfPhoneAdapter.toJson(writer, user.getPhones());
        writer.endObject();
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(HouseUser)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(HouseUser)";
    }
}
