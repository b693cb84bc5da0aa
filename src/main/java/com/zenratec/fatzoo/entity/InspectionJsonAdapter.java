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
 * Reads and writes Inspection under the keys house (houseId), get_start (startDate) and get_end
 * (endDate). All three must be present and non-null.
 */
public final class InspectionJsonAdapter extends l_2<Inspection> {
    private final q.a options;
    private final l_2<Integer> intAdapter;
    private final l_2<DateTime> dateTimeAdapter;

    public InspectionJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        // The position of each name here is the index fromJson branches on, house as 0, get_start
        // as 1 and get_end as 2.
        q.a newOptions = q.a.a("house", "get_start", "get_end");
        h_2.d(newOptions, "JsonReader.Options.of(\"h…, \"get_start\", \"get_end\")");
        options = newOptions;
        // houseId uses primitive int, and one DateTime adapter serves both the start and the end.
        Class<Integer> intClass = int.class;
        i_2 annotations = i_2.c;
        l_2<Integer> houseIdAdapter = moshi.d(intClass, annotations, "houseId");
        h_2.d(houseIdAdapter, "moshi.adapter(Int::class…a, emptySet(), \"houseId\")");
        intAdapter = houseIdAdapter;
        l_2<DateTime> startDateAdapter = moshi.d(DateTime.class, annotations, "startDate");
        h_2.d(startDateAdapter, "moshi.adapter(DateTime::… emptySet(), \"startDate\")");
        dateTimeAdapter = startDateAdapter;
    }

    @Override
    public Inspection fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        // houseId is boxed so that a missing house key stays null and can be told from a house
        // value of 0.
        Integer houseId = null;
        DateTime startDate = null;
        DateTime endDate = null;
        while (reader.R()) {
            int index = reader.e0(options);
            // Keys other than the three names go to the last else branch and are passed over. A
            // repeated key overwrites the earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        endDate = dateTimeAdapter.fromJson(reader);
                        // An explicit null date throws here, which is a separate error from the
                        // missing-key errors after the loop.
                        if (endDate == null) {
                            n_2 exception = c_2.m("endDate", "get_end", reader);
                            h_2.d(exception, "Util.unexpectedNull(\"end…       \"get_end\", reader)");
                            throw exception;
                        }
                    } else {
                        startDate = dateTimeAdapter.fromJson(reader);
                        if (startDate == null) {
                            n_2 exception = c_2.m("startDate", "get_start", reader);
                            h_2.d(exception, "Util.unexpectedNull(\"sta…     \"get_start\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    Integer value = intAdapter.fromJson(reader);
                    if (value == null) {
                        n_2 exception = c_2.m("houseId", "house", reader);
                        h_2.d(exception, "Util.unexpectedNull(\"hou…use\",\n            reader)");
                        throw exception;
                    }
                    houseId = value.intValue();
                }
            } else {
                reader.g0();
                reader.h0();
            }
        }
        reader.j();
        // The missing-key checks run in the order houseId, startDate, endDate, and only the first
        // absent key is reported.
        if (houseId == null) {
            n_2 exception = c_2.g("houseId", "house", reader);
            h_2.d(exception, "Util.missingProperty(\"houseId\", \"house\", reader)");
            throw exception;
        }
        int houseIdValue = houseId;
        if (startDate == null) {
            n_2 exception = c_2.g("startDate", "get_start", reader);
            h_2.d(exception, "Util.missingProperty(\"st…te\", \"get_start\", reader)");
            throw exception;
        }
        if (endDate == null) {
            n_2 exception = c_2.g("endDate", "get_end", reader);
            h_2.d(exception, "Util.missingProperty(\"endDate\", \"get_end\", reader)");
            throw exception;
        }
        return new Inspection(houseIdValue, startDate, endDate);
    }

    @Override
    public void toJson(v writer, Inspection inspection) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(inspection, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // Keys are written in options order under the same names that fromJson reads.
        writer.V("house");
        intAdapter.toJson(writer, Integer.valueOf(inspection.getHouseId()));
        writer.V("get_start");
        dateTimeAdapter.toJson(writer, inspection.getStartDate());
        writer.V("get_end");
        dateTimeAdapter.toJson(writer, inspection.getEndDate());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(Inspection)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(Inspection)";
    }
}
