/*
 * Turns a JSON object into a Suburb and back, using the single key "suburb" for the suburb's name.
 * Reading walks the object's members, keeps the value of "suburb" and skips every other member;
 * writing emits an object holding just that one key. The options table and the String adapter are
 * built once in the constructor and shared by both directions.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SuburbJsonAdapter extends JsonAdapter<Suburb> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public SuburbJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("suburb");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"suburb\")");
        this.options = readerOptions;
        JsonAdapter<String> nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(nameAdapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        this.nullableStringAdapter = nameAdapter;
    }

    @Override
    public Suburb fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        while (true) {
            // current holds the name read so far, and the object is built from it once hasNext
            // turns false, so a missing key gives a Suburb with a null name and a repeated key
            // keeps its last value.
            String current = name;
            if (reader.hasNext()) {
                int e0 = reader.selectName(this.options);
                if (e0 == -1) {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value can be skipped.
                    reader.skipName();
                    reader.skipValue();
                } else if (e0 == 0) {
                    // No null check here: a JSON null for "suburb" is accepted and stored as the
                    // name.
                    name = this.nullableStringAdapter.fromJson(reader);
                } else {
                    name = current;
                }
            } else {
                reader.endObject();
                return new Suburb(current);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Suburb suburb) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(suburb, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("suburb");
        this.nullableStringAdapter.toJson(writer, suburb.getName());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Suburb)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(Suburb)";
    }
}
