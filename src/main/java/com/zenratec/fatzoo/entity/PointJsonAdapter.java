/*
 * Converts a Point to and from a JSON object with two numeric keys: "lng" holds the longitude and
 * "ltd" holds the latitude. The constructor builds the key table and gets Moshi's double adapter
 * once, and fromJson and toJson both reuse them. The position of each key in the table fixes the
 * index that fromJson branches on. Reading throws JsonDataException when a key is null or missing,
 * and writing emits both keys every time.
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

import java.util.Objects;

public final class PointJsonAdapter extends JsonAdapter<Point> {
  /**
   * selectName returns 0 for "lng", 1 for "ltd" and -1 for any other name, so reordering the keys
   * here changes which branch fills which coordinate.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Double> doubleAdapter;

  public PointJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("lng", "ltd");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"lng\", \"ltd\")");
    this.options = readerOptions;
    // One adapter serves both coordinates. The "longitude" argument only names the property in
    // Moshi's error if no adapter can be found.
    JsonAdapter<Double> adapter = moshi.adapter(double.class, EmptySet.INSTANCE, "longitude");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Double::cl…Set(),\n      \"longitude\")");
    this.doubleAdapter = adapter;
  }

  @Override
  public Point fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Double longitude = null;
    Double latitude = null;
    // Keys may arrive in any order. If a key repeats, the value read last wins.
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) continue;
          Double value = this.doubleAdapter.fromJson(reader);
          if (value == null) {
            JsonDataException exception = Util.unexpectedNull("latitude", "ltd", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"lat…           \"ltd\", reader)");
            throw exception;
          }
          latitude = value.doubleValue();
        } else {
          Double value = this.doubleAdapter.fromJson(reader);
          if (value == null) {
            JsonDataException exception = Util.unexpectedNull("longitude", "lng", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"lon…           \"lng\", reader)");
            throw exception;
          }
          longitude = value.doubleValue();
        }
      } else {
        // An unknown key is consumed together with its value, so the next loop pass starts at a
        // name. For example, {"lng":1.5,"alt":3,"ltd":2.0} still yields longitude 1.5 and latitude
        // 2.0.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Presence is checked only after the whole object is read, and longitude is checked first. So
    // when both keys are absent, the error names "lng".
    if (longitude == null) {
      JsonDataException exception =
          Util.missingProperty("longitude", "lng", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "Util.missingProperty(\"longitude\", \"lng\", reader)");
      throw exception;
    }
    double doubleValue = longitude.doubleValue();
    if (latitude == null) {
      JsonDataException exception =
          Util.missingProperty("latitude", "ltd", reader);
      Intrinsics.checkNotNullExpressionValue(exception,
          "Util.missingProperty(\"latitude\", \"ltd\", reader)");
      throw exception;
    }
    double doubleValue1 = latitude.doubleValue();
    // The constructor takes longitude first and latitude second.
    return new Point(doubleValue, doubleValue1);
  }

  @Override
  public void toJson(JsonWriter writer, Point value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null Point fails here with NullPointerException before anything is written, so the writer
    // never holds a half-open object.
    Objects.requireNonNull(value_, "value was null! Wrap in "
        + ".nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("lng");
    this.doubleAdapter.toJson(writer, value_.getLongitude());
    writer.name("ltd");
    this.doubleAdapter.toJson(writer, value_.getLatitude());
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Point)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(Point)";
  }
}
