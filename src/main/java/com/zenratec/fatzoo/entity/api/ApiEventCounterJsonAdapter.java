package com.zenratec.fatzoo.entity.api;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import com.zenratec.fatzoo.entity.EventCounter;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Reads and writes ApiEventCounter. by_type is required and may not be null, and other keys are
 * ignored.
 */
public final class ApiEventCounterJsonAdapter extends l_2<ApiEventCounter> {
    private final q.a options;
    private final l_2<EventCounter> eventCounterAdapter;

    public ApiEventCounterJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        q.a jsonOptions = q.a.a("by_type");
        h_2.d(jsonOptions, "JsonReader.Options.of(\"by_type\")");
        options = jsonOptions;
        l_2 adapter = moshi.d(EventCounter.class, i_2.c, "eventCounter");
        h_2.d(adapter, "moshi.adapter(EventCount\u2026ptySet(), \"eventCounter\")");
        eventCounterAdapter = adapter;
    }

    @Override
    public ApiEventCounter fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        EventCounter counter = null;
        while (reader.R()) {
            int index = reader.e0(options);
            if (index != -1) {
                // options holds a single key, so a matched index is always 0.
                if (index != 0) {
                    continue;
                }
                counter = eventCounterAdapter.fromJson(reader);
                // An explicit null fails at once. The error names both the property eventCounter
                // and the key by_type.
                if (counter == null) {
                    n_2 exception = c_2.m("eventCounter", "by_type", reader);
                    h_2.d(exception, "Util.unexpectedNull(\"eve\u2026nter\", \"by_type\", reader)");
                    throw exception;
                }
                continue;
            }
            reader.g0();
            reader.h0();
        }
        reader.j();
        // Reached only when by_type never appeared in the object.
        if (counter == null) {
            n_2 exception = c_2.g("eventCounter", "by_type", reader);
            h_2.d(exception, "Util.missingProperty(\"ev\u2026nter\", \"by_type\", reader)");
            throw exception;
        }
        return new ApiEventCounter(counter);
    }

    @Override
    public void toJson(v writer, ApiEventCounter counter) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(counter, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("by_type");
        eventCounterAdapter.toJson(writer, counter.getEventCounter());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiEventCounter)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiEventCounter)";
    }
}
