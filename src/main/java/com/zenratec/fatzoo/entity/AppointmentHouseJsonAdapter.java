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

import org.joda.time.DateTimeZone;

/**
 * Reads and writes AppointmentHouse. main_photo is the only optional field; the others must be
 * present and non-null.
 */
public final class AppointmentHouseJsonAdapter extends l_2<AppointmentHouse> {
    private final q.a options;
    private final l_2<String> stringAdapter;
    private final l_2<MainPhoto> nullableMainPhotoAdapter;
    private final l_2<Integer> intAdapter;
    private final l_2<User> userAdapter;
    /**
     * There is no constructor cache or mask here: every parameter is passed directly, so no
     * reflection is needed.
     */
    private final l_2<DateTimeZone> dateTimeZoneAdapter;

    public AppointmentHouseJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a opts = q.a.a("id", "address", "main_photo", "user", "timezone");
        h_2.d(opts, "JsonReader.Options.of(\"i…      \"user\", \"timezone\")");
        this.options = opts;
        l_2<Integer> idAdapter = moshi.d(Integer.TYPE, i_2.c, "id");
        h_2.d(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = idAdapter;
        l_2<String> addressAdapter = moshi.d(String.class, i_2.c, "address");
        h_2.d(addressAdapter, "moshi.adapter(String::cl…tySet(),\n      \"address\")");
        this.stringAdapter = addressAdapter;
        l_2<MainPhoto> mainPhotoAdapter = moshi.d(MainPhoto.class, i_2.c, "mainPhoto");
        h_2.d(mainPhotoAdapter, "moshi.adapter(MainPhoto:… emptySet(), \"mainPhoto\")");
        this.nullableMainPhotoAdapter = mainPhotoAdapter;
        l_2<User> userValueAdapter = moshi.d(User.class, i_2.c, "user");
        h_2.d(userValueAdapter, "moshi.adapter(User::clas…java, emptySet(), \"user\")");
        this.userAdapter = userValueAdapter;
        l_2<DateTimeZone> timeZoneAdapter = moshi.d(DateTimeZone.class, i_2.c, "timeZone");
        h_2.d(timeZoneAdapter, "moshi.adapter(DateTimeZo…, emptySet(), \"timeZone\")");
        this.dateTimeZoneAdapter = timeZoneAdapter;
    }

    @Override
    public String toString() {
        // "GeneratedJsonAdapter(AppointmentHouse)" is 38 characters, within the initial capacity
        // of 40.
        StringBuilder sb = new StringBuilder(40);
        sb.append("GeneratedJsonAdapter(").append("AppointmentHouse").append(')');

        String builderAction = sb.toString();
        h_2.d(builderAction, "StringBuilder(capacity).…builderAction).toString()");
        return builderAction;
    }

    @Override
    public AppointmentHouse fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        // id is boxed so that null can mean absent. A JSON 0 still counts as present.
        Integer id = null;
        String address = null;
        MainPhoto mainPhoto = null;
        User user = null;
        DateTimeZone dateTimeZone = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            // A name outside options is skipped along with its value.
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0) {
                Integer idValue = this.intAdapter.fromJson(reader);
                if (idValue == null) {
                    n_2 exception = b.l.a.b0.c_2.m("id", "id", reader);
                    h_2.d(exception, "Util.unexpectedNull(\"id\", \"id\", reader)");
                    throw exception;
                }
                id = idValue;
            } else if (index == 1) {
                String addressValue = this.stringAdapter.fromJson(reader);
                if (addressValue == null) {
                    n_2 exception2 = b.l.a.b0.c_2.m("address", "address", reader);
                    h_2.d(exception2, "Util.unexpectedNull(\"add…       \"address\", reader)");
                    throw exception2;
                }
                address = addressValue;
            } else if (index == 2) {
                // An explicit JSON null and an absent main_photo both leave mainPhoto null.
                mainPhoto = this.nullableMainPhotoAdapter.fromJson(reader);
            } else if (index == 3) {
                User userValue = this.userAdapter.fromJson(reader);
                if (userValue == null) {
                    n_2 exception3 = b.l.a.b0.c_2.m("user", "user", reader);
                    h_2.d(exception3, "Util.unexpectedNull(\"use…ser\",\n            reader)");
                    throw exception3;
                }
                user = userValue;
            } else if (index == 4) {
                DateTimeZone zoneValue = this.dateTimeZoneAdapter.fromJson(reader);
                if (zoneValue == null) {
                    // The JSON key is "timezone", while the message gives the property name
                    // "timeZone" first.
                    n_2 exception4 = b.l.a.b0.c_2.m("timeZone", "timezone", reader);
                    h_2.d(exception4, "Util.unexpectedNull(\"tim…one\", \"timezone\", reader)");
                    throw exception4;
                }
                dateTimeZone = zoneValue;
            }
        }
        reader.j();
        // Required fields are checked after the object closes, in the order id, address, user,
        // timezone, and only the first missing one is reported.
        if (id == null) {
            n_2 exception5 = b.l.a.b0.c_2.g("id", "id", reader);
            h_2.d(exception5, "Util.missingProperty(\"id\", \"id\", reader)");
            throw exception5;
        }
        int intValue = id.intValue();
        if (address == null) {
            n_2 exception6 = b.l.a.b0.c_2.g("address", "address", reader);
            h_2.d(exception6, "Util.missingProperty(\"address\", \"address\", reader)");
            throw exception6;
        } else if (user == null) {
            n_2 exception7 = b.l.a.b0.c_2.g("user", "user", reader);
            h_2.d(exception7, "Util.missingProperty(\"user\", \"user\", reader)");
            throw exception7;
        } else if (dateTimeZone != null) {
            return new AppointmentHouse(intValue, address, mainPhoto, user, dateTimeZone);
        } else {
            n_2 exception8 = b.l.a.b0.c_2.g("timeZone", "timezone", reader);
            h_2.d(exception8, "Util.missingProperty(\"ti…one\", \"timezone\", reader)");
            throw exception8;
        }
    }

    @Override
    public void toJson(v writer, AppointmentHouse appointmentHouse) {
        h_2.e(writer, "writer");
        // A null AppointmentHouse is rejected, so writing null needs a wrapping adapter.
        Objects.requireNonNull(appointmentHouse, "value was null! Wrap in .nullSafe() to write nullable values.");
        // All five keys are written, main_photo included even when null, in the same order as
        // options.
        writer.c();
        writer.V("id");
        this.intAdapter.toJson(writer, Integer.valueOf(appointmentHouse.getId()));
        writer.V("address");
        this.stringAdapter.toJson(writer, appointmentHouse.getAddress());
        writer.V("main_photo");
        this.nullableMainPhotoAdapter.toJson(writer, appointmentHouse.getMainPhoto());
        writer.V("user");
        this.userAdapter.toJson(writer, appointmentHouse.getUser());
        writer.V("timezone");
        this.dateTimeZoneAdapter.toJson(writer, appointmentHouse.getTimeZone());
        writer.u();
    }
}
