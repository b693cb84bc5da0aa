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
 * Reads and writes WorldTime. currentDateTime is required and may not be null, and other keys are
 * ignored.
 */
public final class WorldTimeJsonAdapter extends l_2<WorldTime> {
    private final q.a options;
    private final l_2<DateTime> dateTimeAdapter;

    public WorldTimeJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        q.a jsonOptions = q.a.a("currentDateTime");
        h_2.d(jsonOptions, "JsonReader.Options.of(\"currentDateTime\")");
        options = jsonOptions;
        l_2 adapter = moshi.d(DateTime.class, i_2.c, "currentDateTime");
        h_2.d(adapter, "moshi.adapter(DateTime::\u2026Set(), \"currentDateTime\")");
        dateTimeAdapter = adapter;
    }

    @Override
    public WorldTime fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        DateTime time = null;
        while (reader.R()) {
            int index = reader.e0(options);
            if (index != -1) {
                // options holds a single key, so a matched index is always 0.
                if (index != 0) {
                    continue;
                }
                time = dateTimeAdapter.fromJson(reader);
                // An explicit null fails here, before the rest of the object is read.
                if (time == null) {
                    n_2 exception = c_2.m("currentDateTime", "currentDateTime", reader);
                    h_2.d(exception, "Util.unexpectedNull(\"cur\u2026currentDateTime\", reader)");
                    throw exception;
                }
                continue;
            }
            reader.g0();
            reader.h0();
        }
        reader.j();
        // Reached only when the key never appeared. A present key with null has already failed
        // above, so the two cases raise different errors.
        if (time == null) {
            n_2 exception = c_2.g("currentDateTime", "currentDateTime", reader);
            h_2.d(exception, "Util.missingProperty(\"cu\u2026currentDateTime\", reader)");
            throw exception;
        }
        return new WorldTime(time);
    }

    @Override
    public void toJson(v writer, WorldTime time) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(time, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("currentDateTime");
        dateTimeAdapter.toJson(writer, time.getCurrentDateTime());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(WorldTime)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(WorldTime)";
    }
}
