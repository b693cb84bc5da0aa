/*
 * Maps a house-statistic record of an interested user to a JSON object with a required "user"
 * (StatisticUser), an optional string "comment" and an optional boolean "day_likes_amount". The
 * constructor prepares the three-key table and gets one Moshi adapter per value type. fromJson
 * fills local variables key by key, then builds the object only if a user was seen. toJson writes
 * all three keys in a fixed order, passing the stored values, nulls included, to the same
 * adapters.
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

public final class HouseStatisticInterestedInfoJsonAdapter
        extends JsonAdapter<HouseStatisticInterestedInfo> {
    /**
     * Indices 0, 1 and 2 match "user", "comment" and "day_likes_amount"; the if-chain in fromJson
     * relies on this order, so reordering the names means renumbering the branches.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<StatisticUser> statisticUserAdapter;

    /**
     * Used only for the comment; any null it returns is stored as is, because the comment has no
     * null check.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    /**
     * Reads the key "day_likes_amount" into the property dayLikeAmount; a boxed Boolean lets an
     * absent key stay null rather than turn into false.
     */
    private final JsonAdapter<Boolean> nullableBooleanAdapter;

    public HouseStatisticInterestedInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("user", "comment", "day_likes_amount");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"u…      \"day_likes_amount\")");
        this.options = options;
        JsonAdapter<StatisticUser> statisticUserAdapter = moshi.adapter(StatisticUser.class, EmptySet.INSTANCE, "user");
        Intrinsics.checkNotNullExpressionValue(statisticUserAdapter, "moshi.adapter(StatisticU…java, emptySet(), \"user\")");
        this.statisticUserAdapter = statisticUserAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "comment");
        Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::cl…   emptySet(), \"comment\")");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "dayLikeAmount");
        Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::c…tySet(), \"dayLikeAmount\")");
        this.nullableBooleanAdapter = nullableBooleanAdapter;
    }

    @Override
    public HouseStatisticInterestedInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        StatisticUser statisticUser = null;
        String comment = null;
        Boolean dayLikeAmount = null;
        // Each key may repeat; a later value overwrites an earlier one, including a later explicit
        // null for the comment or the flag.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Keys outside the table are skipped along with their values, e.g.
            // {"user":{...},"extra":[1,2]} decodes as if "extra" were absent.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // Only "user" rejects a JSON null. Comment and flag keep null whether the key is
                // absent or is explicitly null.
                statisticUser = this.statisticUserAdapter.fromJson(jsonReader);
                if (statisticUser == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("user", "user", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"use…          \"user\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                comment = this.nullableStringAdapter.fromJson(jsonReader);
            } else if (selectName == 2) {
                dayLikeAmount = this.nullableBooleanAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // The user check runs after endObject, so a body such as {"comment":"hi"} is read in full
        // and then rejected as missing "user".
        if (statisticUser != null) {
            return new HouseStatisticInterestedInfo(statisticUser, comment, dayLikeAmount);
        }
        JsonDataException missingProperty = Util.missingProperty("user", "user", jsonReader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"user\", \"user\", reader)");
        throw missingProperty;
    }

    public String toString() {
        StringBuilder append = new StringBuilder(50).append("GeneratedJsonAdapter(");
        append.append("HouseStatisticInterestedInfo");
        append.append(')');
        return append.toString();
    }

    public void toJson(JsonWriter jsonWriter, HouseStatisticInterestedInfo houseStatisticInterestedInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(houseStatisticInterestedInfo, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Keys come out in the order user, comment, day_likes_amount; whether a null comment or
        // flag appears as an explicit null or is left out depends on the writer's serializeNulls
        // setting.
        jsonWriter.beginObject();
        jsonWriter.name("user");
        this.statisticUserAdapter.toJson(jsonWriter, houseStatisticInterestedInfo.getUser());
        jsonWriter.name("comment");
        this.nullableStringAdapter.toJson(jsonWriter, houseStatisticInterestedInfo.getComment());
        jsonWriter.name("day_likes_amount");
        this.nullableBooleanAdapter.toJson(jsonWriter, houseStatisticInterestedInfo.getDayLikeAmount());
        jsonWriter.endObject();
    }
}
