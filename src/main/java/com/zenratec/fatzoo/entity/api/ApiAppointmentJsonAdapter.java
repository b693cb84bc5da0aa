package com.zenratec.fatzoo.entity.api;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import com.zenratec.fatzoo.entity.ProposalState;
import com.zenratec.fatzoo.entity.ScheduleDate;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * Reads and writes ApiAppointment. All five properties are optional. Which ones were read is
 * passed to the constructor as a bitmask.
 */
public final class ApiAppointmentJsonAdapter extends l_2<ApiAppointment> {
    private volatile Constructor<ApiAppointment> constructorRef;
    private final q.a options;
    private final l_2<ScheduleDate> nullableScheduleDateAdapter;
    private final l_2<Integer> nullableIntAdapter;
    private final l_2<ProposalState> nullableProposalStateAdapter;
    private final l_2<Boolean> nullableBooleanAdapter;

    public ApiAppointmentJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        // Key order fixes both the index and the mask bit: scheduled_date is bit 0,
        // appointment_schedule bit 1, house bit 2, proposal_state bit 3 and is_active bit 4.
        q.a jsonOptions = q.a.a("scheduled_date", "appointment_schedule", "house", "proposal_state", "is_active");
        h_2.d(jsonOptions, "JsonReader.Options.of(\"s\u2026osal_state\", \"is_active\")");
        options = jsonOptions;
        Class<ScheduleDate> scheduleDateClass = ScheduleDate.class;
        i_2 annotations = i_2.c;
        l_2 scheduleDateAdapter = moshi.d(scheduleDateClass, annotations, "sheduledDate");
        h_2.d(scheduleDateAdapter, "moshi.adapter(ScheduleDa\u2026ptySet(), \"sheduledDate\")");
        nullableScheduleDateAdapter = scheduleDateAdapter;
        // One Integer adapter serves both scheduleId and houseId.
        l_2 intAdapter = moshi.d(Integer.class, annotations, "scheduleId");
        h_2.d(intAdapter, "moshi.adapter(Int::class\u2026emptySet(), \"scheduleId\")");
        nullableIntAdapter = intAdapter;
        l_2 proposalStateAdapter = moshi.d(ProposalState.class, annotations, "state");
        h_2.d(proposalStateAdapter, "moshi.adapter(ProposalSt\u2026ava, emptySet(), \"state\")");
        nullableProposalStateAdapter = proposalStateAdapter;
        l_2 booleanAdapter = moshi.d(Boolean.class, annotations, "isActive");
        h_2.d(booleanAdapter, "moshi.adapter(Boolean::c\u2026, emptySet(), \"isActive\")");
        nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public ApiAppointment fromJson(q reader) {
        try {
            h_2.e(reader, "reader");
            reader.c();
            // Starts with every bit set, meaning no property has been read yet.
            int mask = -1;
            ScheduleDate date = null;
            Integer scheduleId = null;
            Integer houseId = null;
            ProposalState state = null;
            Boolean isActive = null;
            while (reader.R()) {
                int index = reader.e0(options);
                if (index != -1) {
                    long maskBit;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    // An explicit null still clears the bit, so the mask marks the
                                    // property as read and null is passed on for it.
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
                        // 4294967294L cast to int is -2, which clears bit 0. The other branches
                        // use -3, -5, -9 and -17 for bits 1 to 4. For example, reading only house
                        // and is_active gives -1 & -5 & -17 = -21.
                        maskBit = 4294967294L;
                    }
                    // Clear the bit of each property that was read; set bits fall back to defaults
                    mask &= (int) maskBit;
                    continue;
                }
                reader.g0();
                reader.h0();
            }
            reader.j();
            // The constructor is looked up on first use and then cached. The field is volatile, so
            // a reference stored by one thread is seen by others; a race only repeats the lookup.
            Constructor<ApiAppointment> constructorRef = this.constructorRef;
            if (constructorRef == null) {
                constructorRef = ApiAppointment.class
                        .getDeclaredConstructor(ScheduleDate.class, Integer.class, Integer.class, ProposalState.class,
                        Boolean.class, int.class, c_2.c);
                this.constructorRef = constructorRef;
                h_2.d(constructorRef, "ApiAppointment::class.ja\u2026his.constructorRef = it }");
            }
            // Arguments must follow the getDeclaredConstructor types: the five values, then the
            // mask, then null for the last parameter.
            Object instance = constructorRef.newInstance(date, scheduleId, houseId, state, isActive, mask, null);
            h_2.d(instance, "localConstructor.newInst\u2026mask0,\n        null\n    )");
            return (ApiAppointment) instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(v writer, ApiAppointment appointment) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(appointment, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("scheduled_date");
        nullableScheduleDateAdapter.toJson(writer, appointment.getSheduledDate());
        writer.V("appointment_schedule");
        nullableIntAdapter.toJson(writer, appointment.getScheduleId());
        writer.V("house");
        nullableIntAdapter.toJson(writer, appointment.getHouseId());
        writer.V("proposal_state");
        nullableProposalStateAdapter.toJson(writer, appointment.getState());
        writer.V("is_active");
        nullableBooleanAdapter.toJson(writer, appointment.isActive());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiAppointment)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiAppointment)";
    }

    /**
     * Throws the given Throwable as is. The cast to T lets a checked exception pass without being
     * declared. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
