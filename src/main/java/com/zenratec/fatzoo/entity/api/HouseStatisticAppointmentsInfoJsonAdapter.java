/*
 * Converts a house-statistic appointments record to and from a JSON object whose single required
 * key is "user", holding a StatisticUser. The constructor builds the key table and gets a
 * StatisticUser adapter from Moshi once. fromJson and toJson then hand the nested object to that
 * adapter. Reading fails when the key is absent or its value decodes to null, and the error
 * messages pair the property name "sender" with the JSON key "user".
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.StatisticUser;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HouseStatisticAppointmentsInfoJsonAdapter
        extends JsonAdapter<HouseStatisticAppointmentsInfo> {
    /**
     * Key table for selectName: index 0 is "user", and any other key yields -1.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<StatisticUser> statisticUserAdapter;

    public HouseStatisticAppointmentsInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("user");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"user\")");
        this.options = options;
        // Looked up once and reused for every read and write; "sender" is the property name given
        // to Moshi for this lookup, while the key in the JSON stays "user".
        JsonAdapter<StatisticUser> adapter = moshi.adapter(StatisticUser.class, EmptySet.INSTANCE, "sender");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(StatisticU…va, emptySet(), \"sender\")");
        this.statisticUserAdapter = adapter;
    }

    @Override
    public HouseStatisticAppointmentsInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        StatisticUser statisticUser = null;
        // If "user" appears twice, each occurrence is decoded and the last one wins, but a null in
        // any of them throws at once.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are dropped by skipping both the name and its whole value, so extra
            // fields do not break parsing.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                statisticUser = this.statisticUserAdapter.fromJson(jsonReader);
                if (statisticUser == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("sender", "user", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sen…          \"user\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        jsonReader.endObject();
        // Checked only after endObject, so an input like {} is read to its end and then throws a
        // missing-property error instead of returning a half-built value.
        if (statisticUser != null) {
            return new HouseStatisticAppointmentsInfo(statisticUser);
        }
        JsonDataException missingProperty = Util.missingProperty("sender", "user", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"sender\", \"user\", reader)");
        throw missingProperty;
    }

    public String toString() {
        StringBuilder append = new StringBuilder(50).append("GeneratedJsonAdapter(");
        append.append("HouseStatisticAppointmentsInfo");
        append.append(')');
        return append.toString();
    }

    public void toJson(JsonWriter jsonWriter, HouseStatisticAppointmentsInfo houseStatisticAppointmentsInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(houseStatisticAppointmentsInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Writing always emits exactly one key, "user", whose value comes from getSender().
        jsonWriter.name("user");
        this.statisticUserAdapter.toJson(jsonWriter, houseStatisticAppointmentsInfo.getSender());
        jsonWriter.endObject();
    }
}
