/*
 * Converts FilterHouseTypeAdapter to and from JSON with five keys: the required strings "value"
 * and "display_name", two nullable integer icons, and a boolean "isChecked". Some constructor
 * parameters can fall back to defaults. fromJson records in a bit mask which of them appeared,
 * then calls the Kotlin default-arguments constructor by reflection so the class fills in the
 * rest. That constructor is looked up once and cached in constructorRef. toJson writes all five
 * properties.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class FilterHouseTypeAdapterJsonAdapter extends JsonAdapter<FilterHouseTypeAdapter> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  /**
   * Looked up on the boxed Integer class, so a null result is kept as a value; the icon branches
   * never check for null.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Volatile so a constructor cached by one thread is visible to others. Concurrent first calls
   * may each do the lookup and store the same constructor.
   */
  private volatile Constructor<FilterHouseTypeAdapter> constructorRef;

  public FilterHouseTypeAdapterJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("value", "display_name", "imagePropertyIcon", "imagePropertyIconUnchecked", "isChecked");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"v…nUnchecked\", \"isChecked\")");
    this.options = options;
    Class<String> cls = String.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> stringAdapter = moshi.adapter(cls, emptySet, "value");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"value\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<Integer> nullableIntAdapter = moshi.adapter(Integer.class, emptySet, "imagePropertyIcon");
    Intrinsics.checkNotNullExpressionValue(nullableIntAdapter, "moshi.adapter(Int::class…t(), \"imagePropertyIcon\")");
    this.nullableIntAdapter = nullableIntAdapter;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isChecked");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…Set(),\n      \"isChecked\")");
    this.booleanAdapter = booleanAdapter;
  }

  public FilterHouseTypeAdapter fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // Seeded with false because args[4] feeds a primitive boolean parameter, and reflection
      // cannot pass null for a primitive. When "isChecked" is absent, its mask bit stays set, so
      // the class's own default is used instead.
      Boolean isChecked = Boolean.FALSE;
      reader.beginObject();
      // All bits start set, and reading an optional key clears its bit: bit 2 for
      // imagePropertyIcon, bit 3 for imagePropertyIconUnchecked, bit 4 for isChecked. Reading the
      // first icon and isChecked gives -1 & -5 & -17 = -21. Bit 3 stays set, so the unchecked icon
      // takes its default.
      int mask0 = -1;
      String value = null;
      String displayName = null;
      Integer imagePropertyIcon = null;
      Integer imagePropertyIconUnchecked = null;
      while (reader.hasNext()) {
        int selectName = reader.selectName(this.options);
        if (selectName != -1) {
          if (selectName == 0) {
            value = this.stringAdapter.fromJson(reader);
            if (value == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("value_", "value", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"val…lue\",\n            reader)");
              throw unexpectedNull;
            }
          } else if (selectName == 1) {
            displayName = this.stringAdapter.fromJson(reader);
            if (displayName == null) {
              JsonDataException unexpectedNull2 = Util.unexpectedNull("displayName", "display_name", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"dis…, \"display_name\", reader)");
              throw unexpectedNull2;
            }
          } else if (selectName == 2) {
            imagePropertyIcon = this.nullableIntAdapter.fromJson(reader);
            // The bit is cleared even when the JSON value is null, so an explicit null replaces
            // the default instead of falling back to it.
            mask0 &= (int) 4294967291L;
          } else if (selectName == 3) {
            imagePropertyIconUnchecked = this.nullableIntAdapter.fromJson(reader);
            mask0 &= (int) 4294967287L;
          } else if (selectName == 4) {
            Boolean fromJson = this.booleanAdapter.fromJson(reader);
            if (fromJson != null) {
              isChecked = fromJson;
            } else {
              JsonDataException unexpectedNull3 = Util.unexpectedNull("isChecked", "isChecked", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"isC…     \"isChecked\", reader)");
              throw unexpectedNull3;
            }
            mask0 &= (int) 4294967279L;
          } else {
            continue;
          }
        } else {
          // Unrecognized keys are skipped together with their values.
          reader.skipName();
          reader.skipValue();
        }
      }
      reader.endObject();
      Constructor<FilterHouseTypeAdapter> constructor = this.constructorRef;
      if (constructor == null) {
        Class cls = Integer.TYPE;
        // The parameter list is the five properties, then an int mask and the marker type, the
        // shape Kotlin gives a constructor with default arguments.
        constructor = FilterHouseTypeAdapter.class.getDeclaredConstructor(String.class, String.class, Integer.class, Integer.class, Boolean.TYPE, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "FilterHouseTypeAdapter::…his.constructorRef = it }");
      }
      Object[] args = new Object[7];
      // A missing "value" is reported before a missing "display_name", with the property named
      // value_.
      if (value != null) {
        args[0] = value;
        if (displayName != null) {
          args[1] = displayName;
          args[2] = imagePropertyIcon;
          args[3] = imagePropertyIconUnchecked;
          args[4] = isChecked;
          args[5] = Integer.valueOf(mask0);
          // The marker slot is passed as null.
          args[6] = null;
          FilterHouseTypeAdapter newInstance = constructor.newInstance(args);
          Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
          return newInstance;
        }
        JsonDataException missingProperty = Util.missingProperty("displayName", "display_name", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"di…, \"display_name\", reader)");
        throw missingProperty;
      }
      JsonDataException missingProperty2 = Util.missingProperty("value_", "value", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"value_\", \"value\", reader)");
      throw missingProperty2;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void toJson(JsonWriter writer, FilterHouseTypeAdapter value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("value");
    this.stringAdapter.toJson(writer, value.getValue());
    writer.name("display_name");
    this.stringAdapter.toJson(writer, value.getDisplayName());
    writer.name("imagePropertyIcon");
    this.nullableIntAdapter.toJson(writer, value.getImagePropertyIcon());
    writer.name("imagePropertyIconUnchecked");
    this.nullableIntAdapter.toJson(writer, value.getImagePropertyIconUnchecked());
    writer.name("isChecked");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isChecked()));
    writer.endObject();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(51);
    sb.append("GeneratedJsonAdapter(");
    sb.append("FilterHouseTypeAdapter");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
    // analysis.
    throw (T) thrown;
  }
}
