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

import org.joda.time.DateTime;

/**
 * Reads and writes InspectionTime as an object with the single required key start.
 */
public final class InspectionTimeJsonAdapter extends l_2<InspectionTime> {
    private final q.a options;
    private final l_2<DateTime> dateTimeAdapter;

    public InspectionTimeJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        q.a newOptions = q.a.a("start");
        h_2.d(newOptions, "JsonReader.Options.of(\"start\")");
        options = newOptions;
        l_2<DateTime> startTimeAdapter = moshi.d(DateTime.class, i_2.c, "startTime");
        h_2.d(startTimeAdapter, "moshi.adapter(DateTime::… emptySet(), \"startTime\")");
        dateTimeAdapter = startTimeAdapter;
    }

    @Override
    public InspectionTime fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        // startTime stays null until start is read, which is how an absent key is detected after
        // the loop.
        DateTime startTime = null;
        while (reader.R()) {
            int index = reader.e0(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                startTime = dateTimeAdapter.fromJson(reader);
                // An explicit null start throws here, which is a separate error from the
                // missing-key error below.
                if (startTime == null) {
                    n_2 exception = c_2.m("startTime", "start", reader);
                    h_2.d(exception, "Util.unexpectedNull(\"sta…         \"start\", reader)");
                    throw exception;
                }
            } else {
                // Any other key is passed over without failing.
                reader.g0();
                reader.h0();
            }
        }
        reader.j();
        if (startTime == null) {
            n_2 exception = c_2.g("startTime", "start", reader);
            h_2.d(exception, "Util.missingProperty(\"startTime\", \"start\", reader)");
            throw exception;
        }
        return new InspectionTime(startTime);
    }

    @Override
    public void toJson(v writer, InspectionTime inspectionTime) {
        h_2.e(writer, "writer");
        // A null InspectionTime is rejected. The output always holds exactly one key, start.
        Objects.requireNonNull(inspectionTime, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("start");
        dateTimeAdapter.toJson(writer, inspectionTime.getStartTime());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(InspectionTime)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(InspectionTime)";
    }
}
