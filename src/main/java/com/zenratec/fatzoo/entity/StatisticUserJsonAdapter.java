package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * Generated source code by Moshi Codegen.
 */
public final class StatisticUserJsonAdapter extends l_2<StatisticUser> {
  private final q.a options;

  private final l_2<String> stringAdapter;

  private final l_2<String> nullableStringAdapter;

  private final l_2<Phone> nullablePhoneAdapter;

  private volatile Constructor<StatisticUser> constructorRef;

  public StatisticUserJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    q.a readerOptions = q.a.a("uuid","fullname","photo","main_phone");
    h_2.d(readerOptions, "JsonReader.Options.of(\"u…oto\",\n      \"main_phone\")");
    options = readerOptions;
    l_2<String> idAdapter = moshi.d(String.class, i_2.c, "id");
    h_2.d(idAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    stringAdapter = idAdapter;
    l_2<String> photoAdapter = moshi.d(String.class, i_2.c, "photo");
    h_2.d(photoAdapter, "moshi.adapter(String::cl…     emptySet(), \"photo\")");
    nullableStringAdapter = photoAdapter;
    l_2<Phone> phoneAdapter = moshi.d(Phone.class, i_2.c, "phone");
    h_2.d(phoneAdapter, "moshi.adapter(Phone::cla…     emptySet(), \"phone\")");
    nullablePhoneAdapter = phoneAdapter;
  }

  @Override
  public StatisticUser fromJson(q reader) {
    // The reflective lookup and newInstance throw checked exceptions. Everything caught is
    // rethrown unchanged, so constructor failures arrive wrapped in InvocationTargetException.
    try {
      h_2.e(reader, "reader");
      reader.c();
      String id = null;
      String fullName = null;
      String photo = null;
      Phone phone = null;
      while (reader.R()) {
        int index = reader.e0(options);
        if (index == -1) {
          reader.g0();
          reader.h0();
        } else if (index == 0) {
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            n_2 unexpectedNull = c_2.m("id", "uuid", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
            throw unexpectedNull;
          }
        } else if (index == 1) {
          fullName = stringAdapter.fromJson(reader);
          if (fullName == null) {
            n_2 unexpectedNull = c_2.m("fullName", "fullname", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"ful…      \"fullname\", reader)");
            throw unexpectedNull;
          }
        } else if (index == 2) {
          photo = nullableStringAdapter.fromJson(reader);
        } else if (index == 3) {
          phone = nullablePhoneAdapter.fromJson(reader);
        }
      }
      reader.j();
      // Resolved once and reused. It is volatile so other threads see the stored reference; a race
      // only stores an equivalent constructor twice.
      Constructor<StatisticUser> constructor = this.constructorRef;
      if (constructor == null) {
        // The parameters are six properties, the int mask, then one trailing parameter. Only the
        // first four properties have JSON names in options. This must match the StatisticUser
        // constructor, or the lookup throws NoSuchMethodException.
        constructor = StatisticUser.class.getDeclaredConstructor(String.class, String.class, String.class, Phone.class, String.class, Boolean.class, int.class, c_2.c);
        this.constructorRef = constructor;
        h_2.d(constructor, "StatisticUser::class.jav…tructorRef =\n        it }");
      }
      // 8 slots: the six properties, the mask at index 6, and null for the trailing parameter at
      // index 7.
      Object[] args = new Object[8];
      if (id == null) {
        n_2 missingProperty = c_2.g("id", "uuid", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
        throw missingProperty;
      }
      args[0] = id;
      if (fullName == null) {
        n_2 missingProperty = c_2.g("fullName", "fullname", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"fu…ame\", \"fullname\", reader)");
        throw missingProperty;
      }
      args[1] = fullName;
      args[2] = photo;
      args[3] = phone;
      // The fifth and sixth properties, a String and a Boolean, are never read from JSON, so they
      // are always passed null here.
      args[4] = null;
      args[5] = null;
      // All bits set: every parameter with a default value takes its default
      args[6] = -1;
      args[7] = null;
      Object newInstance = constructor.newInstance(args);
      h_2.d(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (StatisticUser) newInstance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(v writer, StatisticUser value_) {
    h_2.e(writer, "writer");
    // A null StatisticUser is rejected rather than written as JSON null.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("uuid");
    stringAdapter.toJson(writer, value_.getId());
    writer.V("fullname");
    stringAdapter.toJson(writer, value_.getFullName());
    writer.V("photo");
    nullableStringAdapter.toJson(writer, value_.getPhoto());
    writer.V("main_phone");
    nullablePhoneAdapter.toJson(writer, value_.getPhone());
    writer.u();
  }

  public String toString() {
    // The result "GeneratedJsonAdapter(StatisticUser)" is 35 chars, within the capacity of 36.
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(");
    sb.append("StatisticUser");
    sb.append(')');
    h_2.d(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
