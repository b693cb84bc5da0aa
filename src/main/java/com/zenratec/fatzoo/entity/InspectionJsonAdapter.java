/*
 * Converts Inspection to and from a JSON object with the keys house, get_start and get_end, stored
 * as the int houseId and the DateTime values startDate and endDate. All three are required.
 * fromJson skips unknown keys, rejects a JSON null at once, and reports an absent key after the
 * object closes. Both dates go through one DateTime adapter taken from the supplied Moshi, so
 * their text format is whatever that instance resolves for DateTime.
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

import org.joda.time.DateTime;

public final class InspectionJsonAdapter extends JsonAdapter<Inspection> {
    private final JsonReader.Options options;
    /**
     * Adapter for the primitive int type. Its result is unboxed into houseId only after a null
     * check.
     */
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Shared by the start and end dates for both reading and writing.
     */
    private final JsonAdapter<DateTime> dateTimeAdapter;

    public InspectionJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options newOptions = JsonReader.Options.of("house", "get_start", "get_end");
        Intrinsics.checkNotNullExpressionValue(newOptions, "JsonReader.Options.of(\"h…, \"get_start\", \"get_end\")");
        options = newOptions;
        Class<Integer> intClass = int.class;
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<Integer> houseIdAdapter = moshi.adapter(intClass, annotations, "houseId");
        Intrinsics.checkNotNullExpressionValue(houseIdAdapter, "moshi.adapter(Int::class…a, emptySet(), \"houseId\")");
        intAdapter = houseIdAdapter;
        JsonAdapter<DateTime> startDateAdapter = moshi.adapter(DateTime.class, annotations, "startDate");
        Intrinsics.checkNotNullExpressionValue(startDateAdapter, "moshi.adapter(DateTime::… emptySet(), \"startDate\")");
        dateTimeAdapter = startDateAdapter;
    }

    /**
     * Reads one JSON object into an Inspection. Example: with only house and get_start present,
     * the loop finishes normally, and the checks after endObject throw missingProperty for endDate
     * with key get_end.
     */
    @Override
    public Inspection fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer houseId = null;
        DateTime startDate = null;
        DateTime endDate = null;
        while (reader.hasNext()) {
            // selectName gives 0 for house, 1 for get_start, 2 for get_end, and -1 for any other
            // key.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        endDate = dateTimeAdapter.fromJson(reader);
                        // A JSON null is rejected here rather than left to the missing-key check,
                        // so the error says the value was null, not absent.
                        if (endDate == null) {
                            JsonDataException exception = Util.unexpectedNull("endDate", "get_end", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"end…       \"get_end\", reader)");
                            throw exception;
                        }
                    } else {
                        startDate = dateTimeAdapter.fromJson(reader);
                        if (startDate == null) {
                            JsonDataException exception = Util.unexpectedNull("startDate", "get_start", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sta…     \"get_start\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    // A repeated key overwrites the value read earlier.
                    Integer value = intAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("houseId", "house", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"hou…use\",\n            reader)");
                        throw exception;
                    }
                    houseId = value.intValue();
                }
            } else {
                // An unknown key is consumed with its whole value so the next iteration starts at
                // a key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in the order houseId, startDate, endDate, and the first absent one is
        // reported.
        if (houseId == null) {
            JsonDataException exception = Util.missingProperty("houseId", "house", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"houseId\", \"house\", reader)");
            throw exception;
        }
        int houseIdValue = houseId;
        if (startDate == null) {
            JsonDataException exception = Util.missingProperty("startDate", "get_start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"st…te\", \"get_start\", reader)");
            throw exception;
        }
        if (endDate == null) {
            JsonDataException exception = Util.missingProperty("endDate", "get_end", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"endDate\", \"get_end\", reader)");
            throw exception;
        }
        return new Inspection(houseIdValue, startDate, endDate);
    }

    /**
     * Writes the three keys in table order. houseId is boxed for the int adapter, and the dates go
     * through the shared DateTime adapter. A null inspection throws, pointing to nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, Inspection inspection) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(inspection, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("house");
        intAdapter.toJson(writer, Integer.valueOf(inspection.getHouseId()));
        writer.name("get_start");
        dateTimeAdapter.toJson(writer, inspection.getStartDate());
        writer.name("get_end");
        dateTimeAdapter.toJson(writer, inspection.getEndDate());
        writer.endObject();
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Inspection)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(Inspection)";
    }
}
