package com.zenratec.fatzoo.entity;

import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Maps a JSON object with one optional "suburb" key to Suburb. The key may be absent or null;
 * either way the result is new Suburb(null).
 */
public final class SuburbJsonAdapter extends l_2<Suburb> {
    private final q.a options;
    private final l_2<String> nullableStringAdapter;

    public SuburbJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a readerOptions = q.a.a("suburb");
        h_2.d(readerOptions, "JsonReader.Options.of(\"suburb\")");
        this.options = readerOptions;
        l_2<String> nameAdapter = moshi.d(String.class, i_2.c, "name");
        h_2.d(nameAdapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        this.nullableStringAdapter = nameAdapter;
    }

    @Override // b.l.a.l_2
    public Suburb fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String name = null;
        while (true) {
            String current = name;
            if (reader.R()) {
                // With only one option name, no index other than -1 or 0 can come back, so the
                // last branch just keeps the previous name. A repeated "suburb" key overwrites the
                // earlier one, so the last one wins.
                int e0 = reader.e0(this.options);
                if (e0 == -1) {
                    reader.g0();
                    reader.h0();
                } else if (e0 == 0) {
                    name = this.nullableStringAdapter.fromJson(reader);
                } else {
                    name = current;
                }
            } else {
                reader.j();
                return new Suburb(current);
            }
        }
    }

    @Override // b.l.a.l_2
    public void toJson(v writer, Suburb suburb) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(suburb, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("suburb");
        this.nullableStringAdapter.toJson(writer, suburb.getName());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(Suburb)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(Suburb)";
    }
}
