/*
 * Reads and writes a house-statistic messages record as a JSON object with one required key,
 * "creator", whose value is a StatisticUser. One StatisticUser adapter, taken from Moshi in the
 * constructor, handles the nested object in both directions. fromJson finds the key in any
 * position among other keys and ignores the rest. It throws when "creator" is absent or decodes to
 * null, and toJson writes only that key.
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

public final class HouseStatisticMessagesInfoJsonAdapter
        extends JsonAdapter<HouseStatisticMessagesInfo> {
    /**
     * Single-entry key table: selectName returns 0 for "creator" and -1 for any other name.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<StatisticUser> statisticUserAdapter;

    public HouseStatisticMessagesInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("creator");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"creator\")");
        this.options = options;
        JsonAdapter<StatisticUser> adapter = moshi.adapter(StatisticUser.class, EmptySet.INSTANCE, "creator");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(StatisticU…a, emptySet(), \"creator\")");
        this.statisticUserAdapter = adapter;
    }

    @Override
    public HouseStatisticMessagesInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        StatisticUser statisticUser = null;
        // Duplicate "creator" keys are all decoded and the last wins, but a null in any of them
        // throws at once.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // On -1 the name has not been consumed, so skipName must run before skipValue to keep
            // the reader lined up on the next key.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                statisticUser = this.statisticUserAdapter.fromJson(jsonReader);
                if (statisticUser == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("creator", "creator", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"cre…       \"creator\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        jsonReader.endObject();
        // Null here only when the key never appeared; e.g. {"id":5} throws a missing-property
        // error for "creator".
        if (statisticUser != null) {
            return new HouseStatisticMessagesInfo(statisticUser);
        }
        JsonDataException missingProperty = Util.missingProperty("creator", "creator", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"creator\", \"creator\", reader)");
        throw missingProperty;
    }

    public String toString() {
        StringBuilder append = new StringBuilder(47).append("GeneratedJsonAdapter(");
        append.append("HouseStatisticMessagesInfo");
        append.append(')');
        return append.toString();
    }

    public void toJson(JsonWriter jsonWriter, HouseStatisticMessagesInfo houseStatisticMessagesInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null record is refused here rather than written as JSON null; callers who need null
        // output must use the nullSafe wrapper that the message names.
        Objects.requireNonNull(houseStatisticMessagesInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("creator");
        this.statisticUserAdapter.toJson(jsonWriter, houseStatisticMessagesInfo.getCreator());
        jsonWriter.endObject();
    }
}
