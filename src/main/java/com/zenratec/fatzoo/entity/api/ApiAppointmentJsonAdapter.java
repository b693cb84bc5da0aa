/*
 * Converts ApiAppointment to and from a JSON object with five optional members. While reading,
 * fromJson records which keys appeared in an int bit mask. It then builds the object through a
 * constructor found by reflection that takes this mask, so members absent from the JSON receive
 * that constructor's defaults instead of null. The constructor lookup is done once and cached in a
 * field shared by all later calls. Writing reads the five getters and emits every key in a fixed
 * order. The two integer members share one Integer adapter.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.ProposalState;
import com.zenratec.fatzoo.entity.ScheduleDate;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class ApiAppointmentJsonAdapter extends JsonAdapter<ApiAppointment> {
    /**
     * Null until the first successful fromJson. Volatile makes the cached constructor visible to
     * other threads once it is stored. Two threads that race both look it up, and each stores the
     * same constructor.
     */
    private volatile Constructor<ApiAppointment> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<ScheduleDate> nullableScheduleDateAdapter;
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<ProposalState> nullableProposalStateAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public ApiAppointmentJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 4 here are also the bit positions in fromJson's mask, and the argument
        // order of the constructor call.
        JsonReader.Options jsonOptions = JsonReader.Options.of("scheduled_date", "appointment_schedule", "house", "proposal_state", "is_active");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"s\u2026osal_state\", \"is_active\")");
        options = jsonOptions;
        Class<ScheduleDate> scheduleDateClass = ScheduleDate.class;
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter scheduleDateAdapter = moshi.adapter(scheduleDateClass, annotations, "sheduledDate");
        Intrinsics.checkNotNullExpressionValue(scheduleDateAdapter, "moshi.adapter(ScheduleDa\u2026ptySet(), \"sheduledDate\")");
        nullableScheduleDateAdapter = scheduleDateAdapter;
        // Used for both appointment_schedule and house.
        JsonAdapter intAdapter = moshi.adapter(Integer.class, annotations, "scheduleId");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class\u2026emptySet(), \"scheduleId\")");
        nullableIntAdapter = intAdapter;
        JsonAdapter proposalStateAdapter = moshi.adapter(ProposalState.class, annotations, "state");
        Intrinsics.checkNotNullExpressionValue(proposalStateAdapter, "moshi.adapter(ProposalSt\u2026ava, emptySet(), \"state\")");
        nullableProposalStateAdapter = proposalStateAdapter;
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.class, annotations, "isActive");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c\u2026, emptySet(), \"isActive\")");
        nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public ApiAppointment fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // -1 has all 32 bits set, meaning no property has been read yet and every one would
            // fall back to its default.
            int mask = -1;
            ScheduleDate date = null;
            Integer scheduleId = null;
            Integer houseId = null;
            ProposalState state = null;
            Boolean isActive = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    // Each literal, cast to int, is all ones except the bit at the key's index.
                    // 4294967294L is 0xFFFFFFFE, with bit 0 clear; 4294967293L clears bit 1, and
                    // so on down to 4294967279L, which clears bit 4. Example: reading
                    // scheduled_date and house gives -1 & -2 & -5 = -6 (0xFFFFFFFA), so bits 1, 3
                    // and 4 still ask for defaults.
                    long maskBit;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    // A key that is present with a JSON null still clears its bit,
                                    // so null is passed for it rather than the default.
                                    isActive = nullableBooleanAdapter.fromJson(reader);
                                    maskBit = 4294967279L;
                                } else {
                                    state = nullableProposalStateAdapter.fromJson(reader);
                                    maskBit = 4294967287L;
                                }
                            } else {
                                houseId = nullableIntAdapter.fromJson(reader);
                                maskBit = 4294967291L;
                            }
                        } else {
                            scheduleId = nullableIntAdapter.fromJson(reader);
                            maskBit = 4294967293L;
                        }
                    } else {
                        date = nullableScheduleDateAdapter.fromJson(reader);
                        maskBit = 4294967294L;
                    }
                    // Clear the bit of each property that was read; set bits fall back to defaults
                    mask &= (int) maskBit;
                    continue;
                }
                // An unknown key leaves the mask unchanged and skips both its name and its value.
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            Constructor<ApiAppointment> constructorRef = this.constructorRef;
            // Looks up the constructor whose parameters are the five property types, an int mask
            // and the marker type. The marker argument is passed as null below.
            if (constructorRef == null) {
                constructorRef = ApiAppointment.class
                        .getDeclaredConstructor(ScheduleDate.class, Integer.class, Integer.class, ProposalState.class,
                        Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
                Intrinsics.checkNotNullExpressionValue(constructorRef, "ApiAppointment::class.ja\u2026his.constructorRef = it }");
            }
            // The argument order must match the parameter list above. The mask tells the
            // constructor which of these arguments to ignore in favour of defaults.
            Object instance = constructorRef.newInstance(date, scheduleId, houseId, state, isActive, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (ApiAppointment) instance;
        } catch (Throwable e) {
            // Passes any failure on unchanged, whether it is an IOException from the reader or a
            // reflection error such as InvocationTargetException, even though this method declares
            // no checked exceptions.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ApiAppointment appointment) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null appointment throws NullPointerException. Nullable values need the nullSafe()
        // wrapper.
        Objects.requireNonNull(appointment, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("scheduled_date");
        nullableScheduleDateAdapter.toJson(writer, appointment.getSheduledDate());
        writer.name("appointment_schedule");
        nullableIntAdapter.toJson(writer, appointment.getScheduleId());
        writer.name("house");
        nullableIntAdapter.toJson(writer, appointment.getHouseId());
        writer.name("proposal_state");
        nullableProposalStateAdapter.toJson(writer, appointment.getState());
        writer.name("is_active");
        nullableBooleanAdapter.toJson(writer, appointment.isActive());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiAppointment)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiAppointment)";
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being wrapped, because T is
     * inferred as RuntimeException at the call site. The method never returns normally; its return
     * type only allows callers to write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
