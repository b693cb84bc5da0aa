/*
 * Converts AppointmentHouse objects to and from JSON objects keyed id, address, main_photo, user
 * and timezone. fromJson reads the keys in any order and hands each value to an adapter obtained
 * from Moshi in the constructor, including nested adapters for MainPhoto, User and Joda
 * DateTimeZone, then calls the AppointmentHouse constructor directly. id, address, user and
 * timezone must be present and non-null, while main_photo may be null or absent. toJson writes the
 * same five keys in a fixed order.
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

import org.joda.time.DateTimeZone;

public final class AppointmentHouseJsonAdapter extends JsonAdapter<AppointmentHouse> {
    /**
     * selectName returns indices in this key order, 0 id, 1 address, 2 main_photo, 3 user, 4
     * timezone, and the if chain in fromJson matches on those numbers.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<MainPhoto> nullableMainPhotoAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Whatever adapter Moshi supplies for User, and for DateTimeZone below, decides the nested
     * JSON shape; this class only checks the result for null.
     */
    private final JsonAdapter<User> userAdapter;
    private final JsonAdapter<DateTimeZone> dateTimeZoneAdapter;

    public AppointmentHouseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options opts = JsonReader.Options.of("id", "address", "main_photo", "user", "timezone");
        Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"i…      \"user\", \"timezone\")");
        this.options = opts;
        // Integer.TYPE is the primitive int class, yet the value comes back boxed, so fromJson
        // still checks it for null.
        JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = idAdapter;
        JsonAdapter<String> addressAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
        Intrinsics.checkNotNullExpressionValue(addressAdapter, "moshi.adapter(String::cl…tySet(),\n      \"address\")");
        this.stringAdapter = addressAdapter;
        JsonAdapter<MainPhoto> mainPhotoAdapter = moshi.adapter(MainPhoto.class, EmptySet.INSTANCE, "mainPhoto");
        Intrinsics.checkNotNullExpressionValue(mainPhotoAdapter, "moshi.adapter(MainPhoto:… emptySet(), \"mainPhoto\")");
        this.nullableMainPhotoAdapter = mainPhotoAdapter;
        JsonAdapter<User> userValueAdapter = moshi.adapter(User.class, EmptySet.INSTANCE, "user");
        Intrinsics.checkNotNullExpressionValue(userValueAdapter, "moshi.adapter(User::clas…java, emptySet(), \"user\")");
        this.userAdapter = userValueAdapter;
        JsonAdapter<DateTimeZone> timeZoneAdapter = moshi.adapter(DateTimeZone.class, EmptySet.INSTANCE, "timeZone");
        Intrinsics.checkNotNullExpressionValue(timeZoneAdapter, "moshi.adapter(DateTimeZo…, emptySet(), \"timeZone\")");
        this.dateTimeZoneAdapter = timeZoneAdapter;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(").append("AppointmentHouse").append(')');

        String builderAction = sb.toString();
        Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    @Override
    public AppointmentHouse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Input must be a JSON object; any other token makes beginObject throw.
        reader.beginObject();
        // Boxed and null-initialised so a key never seen can be told apart from a real value after
        // the loop.
        Integer id = null;
        String address = null;
        MainPhoto mainPhoto = null;
        User user = null;
        DateTimeZone dateTimeZone = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A JSON null for id fails with unexpectedNull naming both the property and the
                // JSON key; a repeated id key simply overwrites the earlier one.
                Integer idValue = this.intAdapter.fromJson(reader);
                if (idValue == null) {
                    JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"id\", \"id\", reader)");
                    throw exception;
                }
                id = idValue;
            } else if (index == 1) {
                String addressValue = this.stringAdapter.fromJson(reader);
                if (addressValue == null) {
                    JsonDataException exception2 = Util.unexpectedNull("address", "address", reader);
                    Intrinsics.checkNotNullExpressionValue(exception2, "Util.unexpectedNull(\"add…       \"address\", reader)");
                    throw exception2;
                }
                address = addressValue;
            } else if (index == 2) {
                // No null check: main_photo stays null whether it is absent or explicitly null.
                mainPhoto = this.nullableMainPhotoAdapter.fromJson(reader);
            } else if (index == 3) {
                User userValue = this.userAdapter.fromJson(reader);
                if (userValue == null) {
                    JsonDataException exception3 = Util.unexpectedNull("user", "user", reader);
                    Intrinsics.checkNotNullExpressionValue(exception3, "Util.unexpectedNull(\"use…ser\",\n            reader)");
                    throw exception3;
                }
                user = userValue;
            } else if (index == 4) {
                DateTimeZone zoneValue = this.dateTimeZoneAdapter.fromJson(reader);
                if (zoneValue == null) {
                    JsonDataException exception4 = Util.unexpectedNull("timeZone", "timezone", reader);
                    Intrinsics.checkNotNullExpressionValue(exception4, "Util.unexpectedNull(\"tim…one\", \"timezone\", reader)");
                    throw exception4;
                }
                dateTimeZone = zoneValue;
            }
        }
        reader.endObject();
        // Required fields are checked in the order id, address, user, timezone, so only the first
        // missing one is reported; e.g. {"id":3,"address":"A"} fails on user even though timezone
        // is missing too.
        if (id == null) {
            JsonDataException exception5 = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception5, "Util.missingProperty(\"id\", \"id\", reader)");
            throw exception5;
        }
        // id is known non-null here, so unboxing cannot throw.
        int intValue = id.intValue();
        if (address == null) {
            JsonDataException exception6 = Util.missingProperty("address", "address", reader);
            Intrinsics.checkNotNullExpressionValue(exception6, "Util.missingProperty(\"address\", \"address\", reader)");
            throw exception6;
        } else if (user == null) {
            JsonDataException exception7 = Util.missingProperty("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(exception7, "Util.missingProperty(\"user\", \"user\", reader)");
            throw exception7;
        } else if (dateTimeZone != null) {
            return new AppointmentHouse(intValue, address, mainPhoto, user, dateTimeZone);
        } else {
            JsonDataException exception8 = Util.missingProperty("timeZone", "timezone", reader);
            Intrinsics.checkNotNullExpressionValue(exception8, "Util.missingProperty(\"ti…one\", \"timezone\", reader)");
            throw exception8;
        }
    }

    @Override
    public void toJson(JsonWriter writer, AppointmentHouse appointmentHouse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the AppointmentHouse itself must be non-null; main_photo may still be written as
        // null.
        Objects.requireNonNull(appointmentHouse, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // getId returns an int, boxed here for intAdapter.
        this.intAdapter.toJson(writer, Integer.valueOf(appointmentHouse.getId()));
        writer.name("address");
        this.stringAdapter.toJson(writer, appointmentHouse.getAddress());
        writer.name("main_photo");
        this.nullableMainPhotoAdapter.toJson(writer, appointmentHouse.getMainPhoto());
        writer.name("user");
        this.userAdapter.toJson(writer, appointmentHouse.getUser());
        writer.name("timezone");
        this.dateTimeZoneAdapter.toJson(writer, appointmentHouse.getTimeZone());
        writer.endObject();
    }
}
