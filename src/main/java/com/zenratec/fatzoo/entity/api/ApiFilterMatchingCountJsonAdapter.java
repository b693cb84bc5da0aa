package com.zenratec.fatzoo.entity.api;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class ApiFilterMatchingCountJsonAdapter extends l_2<ApiFilterMatchingCount> {
    private volatile Constructor<ApiFilterMatchingCount> constructorRef;
    private final q.a options;
    private final l_2<String> stringAdapter;

    public ApiFilterMatchingCountJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a readerOptions = q.a.a(new String[]{"matching_filter_count"});
        h_2.d(readerOptions, "JsonReader.Options.of(\"matching_filter_count\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(String.class, i_2.c, "matchingFilterCount");
        h_2.d(adapter, "moshi.adapter(String::cl…), \"matchingFilterCount\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ApiFilterMatchingCount fromJson(q reader) {
        // Exceptions from the constructor lookup and newInstance are rethrown unchanged through
        // sneakyThrow rather than wrapped.
        try {
            h_2.e(reader, "reader");
            reader.c();
            String matchingFilterCount = null;
            // Bit 0 of mask stays set until "matching_filter_count" is read. The mask goes to the
            // constructor along with the value.
            int mask = -1;
            while (reader.R()) {
                int index = reader.e0(this.options);
                if (index == -1) {
                    reader.g0();
                    reader.h0();
                } else if (index == 0) {
                    matchingFilterCount = (String) this.stringAdapter.fromJson(reader);
                    // Clears bit 0: (int) 4294967294L is -2, so -1 & -2 gives -2. A JSON null here
                    // is stored as null and still clears the bit.
                    mask &= (int) 4294967294L;
                }
            }
            reader.j();
            // The constructor is looked up once and cached in a volatile field. If two threads
            // race on first use, each does the lookup and either result serves.
            Constructor<ApiFilterMatchingCount> constructor = this.constructorRef;
            if (constructor == null) {
                Constructor<ApiFilterMatchingCount> declaredConstructor = ApiFilterMatchingCount.class.getDeclaredConstructor(String.class, Integer.TYPE, c_2.c);
                this.constructorRef = declaredConstructor;
                h_2.d(declaredConstructor, "ApiFilterMatchingCount::…tructorRef =\n        it }");
                constructor = declaredConstructor;
            }
            ApiFilterMatchingCount newInstance = constructor.newInstance(matchingFilterCount, Integer.valueOf(mask), null);
            h_2.d(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(v writer, ApiFilterMatchingCount apiFilterMatchingCount) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(apiFilterMatchingCount, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("matching_filter_count");
        this.stringAdapter.toJson(writer, apiFilterMatchingCount.getMatchingFilterCount());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiFilterMatchingCount)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterMatchingCount)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
