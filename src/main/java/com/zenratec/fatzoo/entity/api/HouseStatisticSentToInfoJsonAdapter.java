/*
 * Converts a house-statistic sent-to record to and from a JSON object holding one required key,
 * "receiver", whose StatisticUser value the record exposes through getUser(). The constructor
 * prepares the key table and a StatisticUser adapter. fromJson scans the object for "receiver" and
 * skips other keys, and toJson writes that key alone. Missing or null values throw, and the error
 * messages pair the property name "user" with the JSON key "receiver".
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

public final class HouseStatisticSentToInfoJsonAdapter
        extends JsonAdapter<HouseStatisticSentToInfo> {
    /**
     * Matches only "receiver" (index 0); any other name gives -1.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<StatisticUser> statisticUserAdapter;

    public HouseStatisticSentToInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("receiver");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"receiver\")");
        this.options = options;
        // The lookup carries the property name "user", not the JSON key, the same naming the error
        // calls below use.
        JsonAdapter<StatisticUser> adapter = moshi.adapter(StatisticUser.class, EmptySet.INSTANCE, "user");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(StatisticU…java, emptySet(), \"user\")");
        this.statisticUserAdapter = adapter;
    }

    @Override
    public HouseStatisticSentToInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        StatisticUser statisticUser = null;
        // Loops until the object's closing brace; a repeated "receiver" overwrites the earlier
        // value.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown names and their values, nested or not, are consumed so that the next
            // selectName starts on the following key.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                statisticUser = this.statisticUserAdapter.fromJson(jsonReader);
                if (statisticUser == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("user", "receiver", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"use…      \"receiver\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        jsonReader.endObject();
        // An empty object {} reaches this point with a null user and ends in the missing-property
        // exception.
        if (statisticUser != null) {
            return new HouseStatisticSentToInfo(statisticUser);
        }
        JsonDataException missingProperty = Util.missingProperty("user", "receiver", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"user\", \"receiver\", reader)");
        throw missingProperty;
    }

    public String toString() {
        StringBuilder append = new StringBuilder(49).append("GeneratedJsonAdapter(");
        append.append("HouseStatisticSentToInfo");
        append.append(')');
        return append.toString();
    }

    public void toJson(JsonWriter jsonWriter, HouseStatisticSentToInfo houseStatisticSentToInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(houseStatisticSentToInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // The written key is "receiver", so output from toJson can be read back by fromJson under
        // the same name.
        jsonWriter.name("receiver");
        this.statisticUserAdapter.toJson(jsonWriter, houseStatisticSentToInfo.getUser());
        jsonWriter.endObject();
    }
}
