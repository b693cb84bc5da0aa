/*
 * Converts a chat appointment to and from a JSON object with four required keys: integer "id",
 * ScheduleDate "scheduled_date", AppointmentType "appointment_type" and boolean "is_active". The
 * constructor builds the key table and gets one Moshi adapter per value type. fromJson reads the
 * keys in any order into boxed locals that stay null until seen, then checks them in turn and
 * builds the ChatAppointment only when all four are present. toJson writes the same four keys in a
 * fixed order, and error messages pair each property name (id, scheduleDate, type, isActive) with
 * its JSON key.
 */
package com.zenratec.fatzoo.entity.chatSDK;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.AppointmentType;
import com.zenratec.fatzoo.entity.ScheduleDate;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * All fields are final and set in the constructor, so after construction one instance serves
 * repeated reads and writes with the same key table and adapters.
 */
public final class ChatAppointmentJsonAdapter extends JsonAdapter<ChatAppointment> {
    private final JsonReader.Options options;

    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<ScheduleDate> scheduleDateAdapter;

    private final JsonAdapter<AppointmentType> appointmentTypeAdapter;

    private final JsonAdapter<Boolean> booleanAdapter;

    public ChatAppointmentJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order 0 to 3 is what the nested branches in fromJson test, so adding or
        // reordering names means changing the branch numbers to match.
        JsonReader.Options options = JsonReader.Options.of("id", "scheduled_date", "appointment_type", "is_active");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"i…tment_type\", \"is_active\")");
        this.options = options;
        // Integer.TYPE and Boolean.TYPE ask Moshi for the primitive int and boolean adapters
        // rather than the boxed ones.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = intAdapter;
        JsonAdapter<ScheduleDate> scheduleDateAdapter = moshi.adapter(ScheduleDate.class, EmptySet.INSTANCE, "scheduleDate");
        Intrinsics.checkNotNullExpressionValue(scheduleDateAdapter, "moshi.adapter(ScheduleDa…ptySet(), \"scheduleDate\")");
        this.scheduleDateAdapter = scheduleDateAdapter;
        JsonAdapter<AppointmentType> appointmentTypeAdapter = moshi.adapter(AppointmentType.class, EmptySet.INSTANCE, "type");
        Intrinsics.checkNotNullExpressionValue(appointmentTypeAdapter, "moshi.adapter(Appointmen…java, emptySet(), \"type\")");
        this.appointmentTypeAdapter = appointmentTypeAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isActive");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…ySet(),\n      \"isActive\")");
        this.booleanAdapter = booleanAdapter;
    }

    @Override
    public ChatAppointment fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Boxed types let null mean "key not seen yet"; the values are unboxed only when the
        // object is built.
        Integer id = null;
        ScheduleDate scheduleDate = null;
        AppointmentType type = null;
        Boolean isActive = null;
        // Each pass handles one key; a repeated key overwrites the earlier value, and a null for
        // any known key throws at once, naming both the property and the key.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName == 3) {
                            Boolean fromJson = this.booleanAdapter.fromJson(jsonReader);
                            if (fromJson == null) {
                                JsonDataException unexpectedNull = Util.unexpectedNull("isActive", "is_active", jsonReader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"isA…     \"is_active\", reader)");
                                throw unexpectedNull;
                            }
                            isActive = fromJson;
                        }
                    } else {
                        AppointmentType fromJson2 = this.appointmentTypeAdapter.fromJson(jsonReader);
                        if (fromJson2 == null) {
                            JsonDataException unexpectedNull2 = Util.unexpectedNull("type", "appointment_type", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"typ…ppointment_type\", reader)");
                            throw unexpectedNull2;
                        }
                        type = fromJson2;
                    }
                } else {
                    ScheduleDate fromJson3 = this.scheduleDateAdapter.fromJson(jsonReader);
                    if (fromJson3 == null) {
                        JsonDataException unexpectedNull3 = Util.unexpectedNull("scheduleDate", "scheduled_date", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"sch…\"scheduled_date\", reader)");
                        throw unexpectedNull3;
                    }
                    scheduleDate = fromJson3;
                }
            } else {
                Integer fromJson4 = this.intAdapter.fromJson(jsonReader);
                if (fromJson4 == null) {
                    JsonDataException unexpectedNull4 = Util.unexpectedNull("id", "id", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "Util.unexpectedNull(\"id\", \"id\", reader)");
                    throw unexpectedNull4;
                }
                // Boxes the decoded int again; until construction, only whether id is non-null
                // matters.
                id = Integer.valueOf(fromJson4);
            }
        }
        jsonReader.endObject();
        // Missing keys are checked in a fixed order and only the first absent one is reported:
        // {"id":3,"is_active":true} fails on scheduleDate / "scheduled_date" even though
        // "appointment_type" is also missing.
        if (id == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
            throw missingProperty;
        }
        if (scheduleDate == null) {
            JsonDataException missingProperty2 = Util.missingProperty("scheduleDate", "scheduled_date", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"sc…ate\",\n            reader)");
            throw missingProperty2;
        }
        if (type == null) {
            JsonDataException missingProperty3 = Util.missingProperty("type", "appointment_type", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "Util.missingProperty(\"ty…ppointment_type\", reader)");
            throw missingProperty3;
        }
        // isActive is checked last, after id, date and type are known to be non-null, so the
        // constructor receives no nulls.
        if (isActive != null) {
            return new ChatAppointment(id.intValue(), scheduleDate, type, isActive.booleanValue());
        }
        JsonDataException missingProperty4 = Util.missingProperty("isActive", "is_active", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty4, "Util.missingProperty(\"is…ve\", \"is_active\", reader)");
        throw missingProperty4;
    }

    public String toString() {
        StringBuilder append = new StringBuilder(44).append("GeneratedJsonAdapter(");
        append.append("ChatAppointment");
        append.append(')');
        return append.toString();
    }

    public void toJson(JsonWriter jsonWriter, ChatAppointment chatAppointment) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(chatAppointment, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Writes the keys in table order, boxing the primitive id and isActive for the int and
        // boolean adapters.
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(chatAppointment.getId()));
        jsonWriter.name("scheduled_date");
        this.scheduleDateAdapter.toJson(jsonWriter, chatAppointment.getScheduleDate());
        jsonWriter.name("appointment_type");
        this.appointmentTypeAdapter.toJson(jsonWriter, chatAppointment.getType());
        jsonWriter.name("is_active");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(chatAppointment.isActive()));
        jsonWriter.endObject();
    }
}
