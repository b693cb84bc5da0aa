/*
 * Converts ScheduleDate to and from a JSON object with three keys. "lower" and "upper" go through
 * Moshi's adapter for Joda DateTime, and "bounds" is a string. lower and upper are required and
 * may not be null. bounds may be left out, and the class's constructor default then fills it, but
 * an explicit null for bounds is rejected. fromJson collects the values, enforces these rules and
 * calls a defaults-aware constructor that is looked up once by reflection and cached. toJson
 * writes all three keys in order.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

import org.joda.time.DateTime;

public final class ScheduleDateJsonAdapter extends JsonAdapter<ScheduleDate> {
   private final JsonReader.Options options;

   private final JsonAdapter<DateTime> dateTimeAdapter;

   private final JsonAdapter<String> stringAdapter;

   /**
    * Cached after the first lookup. volatile makes the stored reference visible across threads,
    * and a race only repeats the same lookup.
    */
   private volatile Constructor<ScheduleDate> constructorRef;

   public ScheduleDateJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Indexes are 0 lower, 1 upper and 2 bounds. Only index 2 touches the mask, clearing bit 2.
      JsonReader.Options readerOptions = JsonReader.Options.of("lower", "upper", "bounds");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"lower\", \"upper\", \"bounds\")");
      this.options = readerOptions;
      // Both dates share this adapter, so their JSON text form is whatever the DateTime adapter
      // Moshi supplies reads and writes.
      JsonAdapter<DateTime> timeAdapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "lower");
      Intrinsics.checkNotNullExpressionValue(timeAdapter, "moshi.adapter(DateTime::…     emptySet(), \"lower\")");
      this.dateTimeAdapter = timeAdapter;
      JsonAdapter<String> boundsAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bounds");
      Intrinsics.checkNotNullExpressionValue(boundsAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"bounds\")");
      this.stringAdapter = boundsAdapter;
   }

   @Override
   public ScheduleDate fromJson(JsonReader reader) {
      // Errors from reading, the null checks and reflection all leave through sneakyThrow without
      // being wrapped again.
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         DateTime localDateTime = null;
         DateTime localDateTime1 = null;
         String localString = null;

         reader.beginObject();
         // a cleared bit marks a defaulted property present in the JSON
         int mask0 = -1;
         // Unknown keys are skipped, and a repeated key keeps the value read last.
         while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
               reader.skipName();
               reader.skipValue();
               continue;
            }
            switch (index) {
               case 0:
                  // lower
               localDateTime = this.dateTimeAdapter.fromJson(reader);
                  // An explicit null fails at once, while an absent key is reported only after the
                  // whole object is read.
                  if (localDateTime == null) {
                     JsonDataException exception = Util.unexpectedNull("lower",
                         "lower", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"low…wer\",\n            reader)");
                     throw exception;
                  }
                  continue;
               case 1:
                  // upper
               localDateTime1 = this.dateTimeAdapter.fromJson(reader);
                  if (localDateTime1 == null) {
                     JsonDataException exception = Util.unexpectedNull("upper",
                         "upper", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"upp…per\",\n            reader)");
                     throw exception;
                  }
                  continue;
               case 2:
                  // bounds
               localString = this.stringAdapter.fromJson(reader);
                  if (localString == null) {
                     JsonDataException exception = Util.unexpectedNull("bounds",
                         "bounds", reader);
                     Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"bou…s\",\n              reader)");
                     throw exception;
                  }
                  // Only bounds clears a bit, because lower and upper are required and their
                  // presence is enforced by the checks below. Example: {"lower":…,"upper":…}
                  // leaves the mask at -1 and bounds takes its default. Adding "bounds":"x" clears
                  // bit 2, giving 0xFFFFFFFB.
                  mask0 &= (int)0xFFFFFFFBL;
                  continue;
           }
         }
         reader.endObject();

         Constructor<ScheduleDate> localConstructor = this.constructorRef;
         if (localConstructor == null) {
            // The lookup runs before the missing-property checks, so the constructor is cached
            // even when this call then fails.
            localConstructor = constructorRef =
                ScheduleDate.class.getDeclaredConstructor(DateTime.class,
                    DateTime.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
            Intrinsics.checkNotNullExpressionValue(localConstructor, "ScheduleDate::class.java…his.constructorRef = it }");
         }
       Object localObject;
         // lower is checked before upper, so an object lacking both reports "lower".
         if ( localDateTime == null) {
            JsonDataException exception = Util.missingProperty("lower",
                "lower", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"lower\", \"lower\", reader)");
            throw exception;
         }
         if ( localDateTime1 == null) {
            JsonDataException exception = Util.missingProperty("upper",
                "upper", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"upper\", \"upper\", reader)");
            throw exception;
         }
         // null fills the marker parameter, and a failure inside the constructor surfaces as
         // InvocationTargetException.
         localObject = localConstructor.newInstance(localDateTime, localDateTime1, localString,
             mask0, null);
         Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst…mask0,\n        null\n    )");
         return (ScheduleDate) localObject;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ScheduleDate value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      Objects.requireNonNull(value_, "value was null! Wrap in "
          + ".nullSafe() to write nullable values.");
      writer.beginObject();
      {
         // All three keys are written every time in this order, regardless of whether bounds held
         // its default.
         writer.name("lower");
         this.dateTimeAdapter.toJson(writer,
             value_.getLower());
      }
      {
         writer.name("upper");
         this.dateTimeAdapter.toJson(writer,
             value_.getUpper());
      }
      {
         writer.name("bounds");
         this.stringAdapter.toJson(writer,
             value_.getBounds());
      }
      writer.endObject();
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ScheduleDate)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(ScheduleDate)";
   }

   // Rethrows any throwable, including checked reflection exceptions, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so the original throwable is thrown as is.
      throw (T) thrown;
   }
}
