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
 * Reads and writes HouseUser. The keys uuid, fullname and about must be non-null strings. The keys
 * photo, appointment_schedule, email and phones may be null or absent.
 */
public final class HouseUserJsonAdapter extends l_2<HouseUser> {
    private final q.a options;
    private final l_2<String> stringAdapter;
    private final l_2<Photo> nullablePhotoAdapter;
    private final l_2<Integer> nullableIntAdapter;
    private final l_2<String> nullableStringAdapter;
    private final l_2<List<Phone>> nullableListOfPhoneAdapter;

    public HouseUserJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        // The position of each name here is its case number in fromJson, uuid as 0 through phones
        // as 6. Reordering a name shifts every case.
        q.a newOptions = q.a.a("uuid", "fullname", "about", "photo", "appointment_schedule", "email", "phones");
        h_2.d(newOptions, "JsonReader.Options.of(\"u…dule\", \"email\", \"phones\")");
        options = newOptions;
        Class<String> stringClass = String.class;
        i_2 annotations = i_2.c;
        // One String adapter serves id, fullName and about, and each of them rejects null right
        // after it is read.
        l_2<String> idAdapter = moshi.d(stringClass, annotations, "id");
        h_2.d(idAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
        stringAdapter = idAdapter;
        l_2<Photo> photoAdapter = moshi.d(Photo.class, annotations, "photo");
        h_2.d(photoAdapter, "moshi.adapter(Photo::cla…     emptySet(), \"photo\")");
        nullablePhotoAdapter = photoAdapter;
        // The boxed Integer lets scheduleId hold null, and no null check follows its read.
        l_2<Integer> scheduleIdAdapter = moshi.d(Integer.class, annotations, "scheduleId");
        h_2.d(scheduleIdAdapter, "moshi.adapter(Int::class…emptySet(), \"scheduleId\")");
        nullableIntAdapter = scheduleIdAdapter;
        l_2<String> emailAdapter = moshi.d(String.class, annotations, "email");
        h_2.d(emailAdapter, "moshi.adapter(String::cl…     emptySet(), \"email\")");
        nullableStringAdapter = emailAdapter;
        l_2<List<Phone>> phonesAdapter = moshi.d(b_2.i(List.class, Phone.class), annotations, "phones");
        h_2.d(phonesAdapter, "moshi.adapter(Types.newP…ptySet(),\n      \"phones\")");
        nullableListOfPhoneAdapter = phonesAdapter;
    }

    @Override
    public HouseUser fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String id = null;
        String fullName = null;
        String about = null;
        Photo photo = null;
        Integer scheduleId = null;
        String email = null;
        List<Phone> phones = null;
        while (reader.R()) {
            // A repeated key overwrites the earlier value. Case -1 covers keys not in options,
            // which are passed over without failing.
            switch (reader.e0(options)) {
                case -1:
                    reader.g0();
                    reader.h0();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    if (id == null) {
                        n_2 exception = c_2.m("id", "uuid", reader);
                        h_2.d(exception, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    fullName = stringAdapter.fromJson(reader);
                    if (fullName == null) {
                        n_2 exception = c_2.m("fullName", "fullname", reader);
                        h_2.d(exception, "Util.unexpectedNull(\"ful…      \"fullname\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    // about is required just like id and fullName, so an explicit null throws
                    // here.
                    about = stringAdapter.fromJson(reader);
                    if (about == null) {
                        n_2 exception = c_2.m("about", "about", reader);
                        h_2.d(exception, "Util.unexpectedNull(\"abo…out\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // The nullable fields keep whatever is read, null included. An absent key also
                    // leaves them null, so HouseUser cannot tell a sent null from a missing key.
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
        reader.j();
        // Only the three required strings are checked once the object ends, in the order id,
        // fullName, about.
        if (id == null) {
            n_2 exception = c_2.g("id", "uuid", reader);
            h_2.d(exception, "Util.missingProperty(\"id\", \"uuid\", reader)");
            throw exception;
        }
        if (fullName == null) {
            n_2 exception = c_2.g("fullName", "fullname", reader);
            h_2.d(exception, "Util.missingProperty(\"fu…ame\", \"fullname\", reader)");
            throw exception;
        }
        if (about == null) {
            n_2 exception = c_2.g("about", "about", reader);
            h_2.d(exception, "Util.missingProperty(\"about\", \"about\", reader)");
            throw exception;
        }
        return new HouseUser(id, fullName, about, photo, scheduleId, email, phones);
    }

    @Override
    public void toJson(v writer, HouseUser user) {
        h_2.e(writer, "writer");
        // A null user is rejected. Writing a nullable value needs the adapter wrapped as the
        // message says.
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // All seven names are written in options order, nullable ones included, under the same
        // keys that fromJson reads.
        writer.V("uuid");
        stringAdapter.toJson(writer, user.getId());
        writer.V("fullname");
        stringAdapter.toJson(writer, user.getFullName());
        writer.V("about");
        stringAdapter.toJson(writer, user.getAbout());
        writer.V("photo");
        nullablePhotoAdapter.toJson(writer, user.getPhoto());
        writer.V("appointment_schedule");
        nullableIntAdapter.toJson(writer, user.getScheduleId());
        writer.V("email");
        nullableStringAdapter.toJson(writer, user.getEmail());
        writer.V("phones");
        nullableListOfPhoneAdapter.toJson(writer, user.getPhones());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(HouseUser)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(HouseUser)";
    }
}
