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

import org.joda.time.DateTime;

/**
 * lower and upper are required and must not be null. bounds may be absent, leaving it to the
 * constructor, but a bounds that is present must not be null.
 */
public final class ScheduleDateJsonAdapter extends l_2<ScheduleDate> {
   private final q.a options;

   private final l_2<DateTime> dateTimeAdapter;

   private final l_2<String> stringAdapter;

   private volatile Constructor<ScheduleDate> constructorRef;

   public ScheduleDateJsonAdapter(z moshi) {
      h_2.e(moshi, "moshi");
      q.a readerOptions = q.a.a("lower", "upper", "bounds");
      h_2.d(readerOptions, "JsonReader.Options.of(\"lower\", \"upper\", \"bounds\")");
      this.options = readerOptions;
      l_2<DateTime> timeAdapter = moshi.d(DateTime.class, i_2.c, "lower");
      h_2.d(timeAdapter, "moshi.adapter(DateTime::…     emptySet(), \"lower\")");
      this.dateTimeAdapter = timeAdapter;
      l_2<String> boundsAdapter = moshi.d(String.class, i_2.c, "bounds");
      h_2.d(boundsAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"bounds\")");
      this.stringAdapter = boundsAdapter;
   }

   @Override
   public ScheduleDate fromJson(q reader) {
      try {
         h_2.e(reader, "reader");
         DateTime localDateTime = null;
         DateTime localDateTime1 = null;
         String localString = null;

         reader.c();
         // a cleared bit marks a defaulted property present in the JSON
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
                  // lower
               localDateTime = this.dateTimeAdapter.fromJson(reader);
                  // A null date fails at its key immediately. A missing key fails only after the
                  // whole object is read.
                  if (localDateTime == null) {
                     n_2 exception = c_2.m("lower",
                         "lower", reader);
                     h_2.d(exception, "Util.unexpectedNull(\"low…wer\",\n            reader)");
                     throw exception;
                  }
                  continue;
               case 1:
                  // upper
               localDateTime1 = this.dateTimeAdapter.fromJson(reader);
                  if (localDateTime1 == null) {
                     n_2 exception = c_2.m("upper",
                         "upper", reader);
                     h_2.d(exception, "Util.unexpectedNull(\"upp…per\",\n            reader)");
                     throw exception;
                  }
                  continue;
               case 2:
                  // bounds
               localString = this.stringAdapter.fromJson(reader);
                  // Although bounds may be left out, an explicit null is still rejected here.
                  if (localString == null) {
                     n_2 exception = c_2.m("bounds",
                         "bounds", reader);
                     h_2.d(exception, "Util.unexpectedNull(\"bou…s\",\n              reader)");
                     throw exception;
                  }
                  mask0 &= (int)0xFFFFFFFBL;
                  continue;
           }
         }
         reader.j();

         // Looked up once and cached. The volatile field publishes it across threads, and a racing
         // duplicate lookup is harmless.
         Constructor<ScheduleDate> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            localConstructor = constructorRef =
                ScheduleDate.class.getDeclaredConstructor(DateTime.class,
                    DateTime.class, String.class, int.class, c_2.c);
            h_2.d(localConstructor, "ScheduleDate::class.java…his.constructorRef = it }");
         }
       Object localObject;
         // The constructor is resolved before these checks, so its lookup runs even for input
         // missing "lower". When both dates are missing, lower is reported first.
         if ( localDateTime == null) {
            n_2 exception = c_2.g("lower",
                "lower", reader);
            h_2.d(exception, "Util.missingProperty(\"lower\", \"lower\", reader)");
            throw exception;
         }
         if ( localDateTime1 == null) {
            n_2 exception = c_2.g("upper",
                "upper", reader);
            h_2.d(exception, "Util.missingProperty(\"upper\", \"upper\", reader)");
            throw exception;
         }
         // A null localString here means "bounds" was absent. Bit 2 is still set in that case, so
         // the constructor can tell.
         localObject = localConstructor.newInstance(localDateTime, localDateTime1, localString,
             mask0, null);
         h_2.d(localObject, "localConstructor.newInst…mask0,\n        null\n    )");
         return (ScheduleDate) localObject;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(v writer, ScheduleDate value_) {
      h_2.e(writer, "writer");
      Objects.requireNonNull(value_, "value was null! Wrap in "
          + ".nullSafe() to write nullable values.");
      writer.c();
      {
         writer.V("lower");
         this.dateTimeAdapter.toJson(writer,
             value_.getLower());
      }
      {
         writer.V("upper");
         this.dateTimeAdapter.toJson(writer,
             value_.getUpper());
      }
      {
         writer.V("bounds");
         this.stringAdapter.toJson(writer,
             value_.getBounds());
      }
      writer.u();
   }

   @Override
   public String toString() {
      h_2.d("GeneratedJsonAdapter(ScheduleDate)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(ScheduleDate)";
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
