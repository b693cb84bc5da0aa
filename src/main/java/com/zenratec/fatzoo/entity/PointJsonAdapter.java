package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Reads and writes a Point as an object with "lng" and "ltd" keys. Both keys are required, and
 * neither may hold null.
 */
public final class PointJsonAdapter extends l_2<Point> {
  private final q.a options;

  private final l_2<Double> doubleAdapter;

  public PointJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // Indexes matched against these options follow this order: 0 is "lng" and 1 is "ltd".
    q.a readerOptions = q.a.a("lng", "ltd");
    h_2.d(readerOptions, "JsonReader.Options.of(\"lng\", \"ltd\")");
    this.options = readerOptions;
    l_2<Double> adapter = moshi.d(double.class, i_2.c, "longitude");
    h_2.d(adapter, "moshi.adapter(Double::cl…Set(),\n      \"longitude\")");
    this.doubleAdapter = adapter;
  }

  @Override
  public Point fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    Double longitude = null;
    Double latitude = null;
    // A repeated key overwrites the earlier value.
    while (reader.R()) {
      int index = reader.e0(this.options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) continue;
          Double value = this.doubleAdapter.fromJson(reader);
          // A JSON null fails right at its key, before the rest of the object is read.
          if (value == null) {
            n_2 exception = c_2.m("latitude", "ltd", reader);
            h_2.d(exception, "Util.unexpectedNull(\"lat…           \"ltd\", reader)");
            throw exception;
          }
          latitude = value.doubleValue();
        } else {
          Double value = this.doubleAdapter.fromJson(reader);
          if (value == null) {
            n_2 exception = c_2.m("longitude", "lng", reader);
            h_2.d(exception, "Util.unexpectedNull(\"lon…           \"lng\", reader)");
            throw exception;
          }
          longitude = value.doubleValue();
        }
      } else {
        reader.g0();
        reader.h0();
      }
    }
    reader.j();
    // Absence is checked only after the loop ends. With both keys missing, longitude is the one
    // reported.
    if (longitude == null) {
      n_2 exception =
          c_2.g("longitude", "lng", reader);
      h_2.d(exception,
          "Util.missingProperty(\"longitude\", \"lng\", reader)");
      throw exception;
    }
    double doubleValue = longitude.doubleValue();
    if (latitude == null) {
      n_2 exception =
          c_2.g("latitude", "ltd", reader);
      h_2.d(exception,
          "Util.missingProperty(\"latitude\", \"ltd\", reader)");
      throw exception;
    }
    double doubleValue1 = latitude.doubleValue();
    // Longitude goes first, matching the "lng"-then-"ltd" order that toJson writes.
    return new Point(doubleValue, doubleValue1);
  }

  @Override
  public void toJson(v writer, Point value_) {
    h_2.e(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in "
        + ".nullSafe() to write nullable values.");
    writer.c();
    writer.V("lng");
    this.doubleAdapter.toJson(writer, value_.getLongitude());
    writer.V("ltd");
    this.doubleAdapter.toJson(writer, value_.getLatitude());
    writer.u();
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(Point)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(Point)";
  }
}
