package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * All four properties are optional and may be null. An absent key does not fail; the bit mask
 * passes its absence to the RequestAccessApi constructor.
 */
public final class RequestAccessApiJsonAdapter extends l_2<RequestAccessApi> {
  private final q.a options;

  private final l_2<Integer> nullableIntAdapter;

  private final l_2<Boolean> nullableBooleanAdapter;

  private final l_2<String> nullableStringAdapter;

  private volatile Constructor<RequestAccessApi> constructorRef;

  public RequestAccessApiJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    q.a readerOptions = q.a.a("agency", "is_amazing_property", "is_minutelist",
        "reason");
    h_2.d(readerOptions, "JsonReader.Options.of(\"a…is_minutelist\", \"reason\")");
    this.options = readerOptions;
    l_2<Integer> intAdapter = moshi.d(Integer.class, i_2.c, "agency");
    h_2.d(intAdapter, "moshi.adapter(Int::class…    emptySet(), \"agency\")");
    this.nullableIntAdapter = intAdapter;
    l_2<Boolean> booleanAdapter = moshi.d(Boolean.class, i_2.c, "isAmazingProperty");
    h_2.d(booleanAdapter, "moshi.adapter(Boolean::c…t(), \"isAmazingProperty\")");
    this.nullableBooleanAdapter = booleanAdapter;
    l_2<String> stringAdapter = moshi.d(String.class, i_2.c, "reason");
    h_2.d(stringAdapter, "moshi.adapter(String::cl…    emptySet(), \"reason\")");
    this.nullableStringAdapter = stringAdapter;
  }

  @Override
  public RequestAccessApi fromJson(q reader) {
    try {
      h_2.e(reader, "reader");
      Integer localInt = null;
      Boolean localBoolean = null;
      Boolean localBoolean1 = null;
      String localString = null;

      reader.c();
      // each bit cleared in the mask marks a property present in the JSON
      int mask0 = -1;
      while (reader.R()) {
        int index = reader.e0(this.options);
        if (index == -1) {
          reader.g0();
          reader.h0();
          continue;
        }
        switch (index) {
          case 0:
            // agency
            localInt = this.nullableIntAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFFEL;
            continue;
          case 1:
            // isAmazingProperty
            localBoolean = this.nullableBooleanAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFFDL;
            continue;
          // The key "is_minutelist" maps to isPrelist here and in toJson, so rename both together.
          case 2:
            // isPrelist
            localBoolean1 = this.nullableBooleanAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFFBL;
            continue;
          case 3:
            // reason
            localString = nullableStringAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFF7L;
            continue;
          default:
            break;
        }
      }
      reader.j();

      // The constructor is looked up once and cached in a volatile field. Concurrent first calls
      // may each look it up, and either result serves.
      Constructor<RequestAccessApi> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = constructorRef =
            RequestAccessApi.class.getDeclaredConstructor(Integer.class,
                Boolean.class,
                Boolean.class,
                String.class, int.class, c_2.c);
        h_2.d(localConstructor, "RequestAccessApi::class.…tructorRef =\n        it }");
      }
      // Argument order must match the lookup: the four properties, then mask0, then null for the
      // last parameter.
      Object localObject = localConstructor.newInstance(localInt, localBoolean, localBoolean1, localString,
          mask0, null);
      h_2.d(localObject, "localConstructor.newInst…mask0,\n        null\n    )");
      return (RequestAccessApi) localObject;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(v writer, RequestAccessApi value_) {
    h_2.e(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in "
        + ".nullSafe() to write nullable values.");
    writer.c();
    {
      writer.V("agency");
      this.nullableIntAdapter.toJson(writer,
          value_.getAgency());
    }
    {
      writer.V("is_amazing_property");
      this.nullableBooleanAdapter.toJson(writer,
          value_.isAmazingProperty());
    }
    {
      writer.V("is_minutelist");
      this.nullableBooleanAdapter.toJson(writer,
          value_.isPrelist());
    }
    {
      writer.V("reason");
      this.nullableStringAdapter.toJson(writer,
          value_.getReason());
    }
    writer.u();
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(RequestAccessApi)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(RequestAccessApi)";
  }

  // Rethrows any throwable, including checked reflection exceptions, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
