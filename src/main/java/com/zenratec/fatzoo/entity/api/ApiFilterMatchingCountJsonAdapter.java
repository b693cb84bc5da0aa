/*
 * Converts JSON objects with an optional "matching_filter_count" string to ApiFilterMatchingCount
 * and back. fromJson records in a bit mask whether that key appeared, then calls the class's
 * default-argument constructor by reflection. That constructor is looked up on first use and
 * cached. An absent key lets the constructor apply its default, and a present key is passed
 * through even when its value is JSON null.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class ApiFilterMatchingCountJsonAdapter extends JsonAdapter<ApiFilterMatchingCount> {
    /**
     * Cached reflective constructor; volatile, so a lookup stored by one thread is seen by others.
     * Concurrent first calls may each look it up, and either stored result refers to the same
     * constructor.
     */
    private volatile Constructor<ApiFilterMatchingCount> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public ApiFilterMatchingCountJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"matching_filter_count"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"matching_filter_count\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "matchingFilterCount");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…), \"matchingFilterCount\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ApiFilterMatchingCount fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            String matchingFilterCount = null;
            // All bits set, so every parameter starts as "use the default".
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // No null check here: JSON null is accepted and reaches the constructor as an
                    // explicit null.
                    matchingFilterCount = (String) this.stringAdapter.fromJson(reader);
                    // The long cast to int is -2, so this clears only bit 0: mask goes from -1 to
                    // -2, telling the constructor the first parameter was supplied.
                    mask &= (int) 4294967294L;
                }
            }
            reader.endObject();
            Constructor<ApiFilterMatchingCount> constructor = this.constructorRef;
            if (constructor == null) {
                // Kotlin's synthetic default-argument constructor takes the parameters, an int of
                // default flags and a marker type; the marker argument is passed as null.
                Constructor<ApiFilterMatchingCount> declaredConstructor = ApiFilterMatchingCount.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "ApiFilterMatchingCount::…tructorRef =\n        it }");
                constructor = declaredConstructor;
            }
            // Example: {} leaves mask at -1, so matchingFilterCount gets its declared default;
            // {"matching_filter_count":"3"} passes "3" with mask -2.
            ApiFilterMatchingCount newInstance = constructor.newInstance(matchingFilterCount, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ApiFilterMatchingCount apiFilterMatchingCount) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(apiFilterMatchingCount, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("matching_filter_count");
        this.stringAdapter.toJson(writer, apiFilterMatchingCount.getMatchingFilterCount());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiFilterMatchingCount)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterMatchingCount)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
