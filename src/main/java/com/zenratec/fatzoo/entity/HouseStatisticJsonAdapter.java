/*
 * Converts HouseStatistic to and from a JSON object of five integer counters. The keys sent_to,
 * interested, not_interested, messages and upcoming_appointments map onto notifications, likes,
 * dislikes, chats and appointments. The constructor resolves the key table and one int adapter
 * from the given Moshi, and fromJson and toJson both use them. Reading accepts keys in any order,
 * skips unknown ones, and throws a JsonDataException if any counter is null or absent. Writing
 * emits all five keys in one fixed order.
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

public final class HouseStatisticJsonAdapter extends JsonAdapter<HouseStatistic> {
    /**
     * Key table in index order. The positions 0 to 4 are what the branches in fromJson test, so
     * reordering these names changes which property each key fills.
     */
    private final JsonReader.Options options;
    /**
     * One int adapter serves all five counters for reading and writing.
     */
    private final JsonAdapter<Integer> intAdapter;

    public HouseStatisticJsonAdapter(Moshi moshi) {
        super();
        // Rejects a null Moshi before any adapter lookup is attempted.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options newOptions = JsonReader.Options.of("sent_to", "interested", "not_interested", "messages", "upcoming_appointments");
        Intrinsics.checkNotNullExpressionValue(newOptions, "JsonReader.Options.of(\"s… \"upcoming_appointments\")");
        options = newOptions;
        // The property name passed here is only used by Moshi when it reports a failed adapter
        // lookup.
        JsonAdapter<Integer> notificationsAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "notifications");
        Intrinsics.checkNotNullExpressionValue(notificationsAdapter, "moshi.adapter(Int::class…),\n      \"notifications\")");
        intAdapter = notificationsAdapter;
    }

    /**
     * Reads one JSON object into a HouseStatistic. Each counter starts as null so that a key never
     * seen can be told apart from a real 0. After the object closes, any counter still null raises
     * missingProperty. Example:
     * {"sent_to":4,"interested":2,"messages":1,"upcoming_appointments":0} reaches endObject and
     * passes the notifications and likes checks, then throws for dislikes with JSON name
     * not_interested.
     */
    @Override
    public HouseStatistic fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer notifications = null;
        Integer likes = null;
        Integer dislikes = null;
        Integer chats = null;
        Integer appointments = null;
        // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            // selectName matches the next key against the table and returns its index, or -1 when
            // the key is not listed.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Index 2 is not_interested, stored as dislikes. The branches are nested,
                        // so index 3 (messages) and index 4 (upcoming_appointments) are handled in
                        // the else part below.
                        if (index == 2) {
                            Integer value = intAdapter.fromJson(reader);
                            if (value == null) {
                                // A JSON null for a required counter fails at once, with an error
                                // naming the property, its JSON key and the reader's path.
                                JsonDataException exception = Util.unexpectedNull("dislikes", "not_interested", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"dis…\"not_interested\", reader)");
                                throw exception;
                            }
                            dislikes = value.intValue();
                        } else if (index != 3) {
                            if (index == 4) {
                                Integer value = intAdapter.fromJson(reader);
                                if (value == null) {
                                    JsonDataException exception = Util.unexpectedNull("appointments", "upcoming_appointments", reader);
                                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"app…ng_appointments\", reader)");
                                    throw exception;
                                }
                                appointments = value.intValue();
                            } else {
                                continue;
                            }
                        } else {
                            Integer value = intAdapter.fromJson(reader);
                            if (value == null) {
                                JsonDataException exception = Util.unexpectedNull("chats", "messages", reader);
                                Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"cha…ges\",\n            reader)");
                                throw exception;
                            }
                            chats = value.intValue();
                        }
                    } else {
                        Integer value = intAdapter.fromJson(reader);
                        if (value == null) {
                            JsonDataException exception = Util.unexpectedNull("likes", "interested", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"lik…ted\",\n            reader)");
                            throw exception;
                        }
                        likes = value.intValue();
                    }
                } else {
                    Integer value = intAdapter.fromJson(reader);
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("notifications", "sent_to", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"not…ions\", \"sent_to\", reader)");
                        throw exception;
                    }
                    notifications = value.intValue();
                }
            } else {
                // An unknown key is dropped together with its whole value, nested objects or
                // arrays included, so the loop stays aligned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        // The object is closed before the required checks, so a missing key is reported only after
        // the whole object has been consumed.
        reader.endObject();
        // Required checks run in declaration order, so when several keys are absent only the first
        // one in this order is reported.
        if (notifications == null) {
            JsonDataException exception = Util.missingProperty("notifications", "sent_to", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"no…_to\",\n            reader)");
            throw exception;
        }
        // Unboxing is only reached after the null check above, and the same pattern repeats for
        // each counter.
        int notificationsValue = notifications;
        if (likes == null) {
            JsonDataException exception = Util.missingProperty("likes", "interested", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"li…s\", \"interested\", reader)");
            throw exception;
        }
        int likesValue = likes;
        if (dislikes == null) {
            JsonDataException exception = Util.missingProperty("dislikes", "not_interested", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"di…\"not_interested\", reader)");
            throw exception;
        }
        int dislikesValue = dislikes;
        if (chats == null) {
            JsonDataException exception = Util.missingProperty("chats", "messages", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"chats\", \"messages\", reader)");
            throw exception;
        }
        int chatsValue = chats;
        if (appointments == null) {
            JsonDataException exception = Util.missingProperty("appointments", "upcoming_appointments", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ap…ng_appointments\", reader)");
            throw exception;
        }
        int appointmentsValue = appointments;
        // Arguments follow the constructor's order: notifications, likes, dislikes, chats,
        // appointments.
        return new HouseStatistic(notificationsValue, likesValue, dislikesValue, chatsValue, appointmentsValue);
    }

    /**
     * Writes all five counters as numbers under their JSON keys, in the key table's order, so
     * fromJson can read the output back. A null statistic throws with a message pointing to
     * nullSafe(), which wraps this adapter so that it writes JSON null instead.
     */
    @Override
    public void toJson(JsonWriter writer, HouseStatistic statistic) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(statistic, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("sent_to");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getNotifications()));
        writer.name("interested");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getLikes()));
        writer.name("not_interested");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getDislikes()));
        writer.name("messages");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getChats()));
        writer.name("upcoming_appointments");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getAppointments()));
        writer.endObject();
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(HouseStatistic)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(HouseStatistic)";
    }
}
