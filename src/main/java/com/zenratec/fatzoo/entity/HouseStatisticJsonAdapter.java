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
 * Reads and writes HouseStatistic as a JSON object whose keys differ from the property names:
 * sent_to holds notifications, interested holds likes, not_interested holds dislikes, messages
 * holds chats and upcoming_appointments holds appointments.
 */
public final class HouseStatisticJsonAdapter extends l_2<HouseStatistic> {
    private final q.a options;
    private final l_2<Integer> intAdapter;

    public HouseStatisticJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        // The position of each name here is the index that fromJson branches on, 0 for sent_to
        // through 4 for upcoming_appointments. Reordering or inserting a name shifts every branch
        // below.
        q.a newOptions = q.a.a("sent_to", "interested", "not_interested", "messages", "upcoming_appointments");
        h_2.d(newOptions, "JsonReader.Options.of(\"s… \"upcoming_appointments\")");
        options = newOptions;
        // A single int adapter serves all five counts.
        l_2<Integer> notificationsAdapter = moshi.d(int.class, i_2.c, "notifications");
        h_2.d(notificationsAdapter, "moshi.adapter(Int::class…),\n      \"notifications\")");
        intAdapter = notificationsAdapter;
    }

    @Override
    public HouseStatistic fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        // The counts are boxed and start at null so that a key never seen can be told from a sent
        // value of 0 once the loop ends.
        Integer notifications = null;
        Integer likes = null;
        Integer dislikes = null;
        Integer chats = null;
        Integer appointments = null;
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.R()) {
            int index = reader.e0(options);
            // Keys matching none of the five names go to the last else branch and are passed over
            // without failing.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            Integer value = intAdapter.fromJson(reader);
                            // An explicit null is rejected here, naming both the property and its
                            // JSON key, instead of showing up later as a missing property.
                            if (value == null) {
                                n_2 exception = c_2.m("dislikes", "not_interested", reader);
                                h_2.d(exception, "Util.unexpectedNull(\"dis…\"not_interested\", reader)");
                                throw exception;
                            }
                            dislikes = value.intValue();
                        } else if (index != 3) {
                            if (index == 4) {
                                Integer value = intAdapter.fromJson(reader);
                                if (value == null) {
                                    n_2 exception = c_2.m("appointments", "upcoming_appointments", reader);
                                    h_2.d(exception, "Util.unexpectedNull(\"app…ng_appointments\", reader)");
                                    throw exception;
                                }
                                appointments = value.intValue();
                            } else {
                                continue;
                            }
                        } else {
                            Integer value = intAdapter.fromJson(reader);
                            if (value == null) {
                                n_2 exception = c_2.m("chats", "messages", reader);
                                h_2.d(exception, "Util.unexpectedNull(\"cha…ges\",\n            reader)");
                                throw exception;
                            }
                            chats = value.intValue();
                        }
                    } else {
                        Integer value = intAdapter.fromJson(reader);
                        if (value == null) {
                            n_2 exception = c_2.m("likes", "interested", reader);
                            h_2.d(exception, "Util.unexpectedNull(\"lik…ted\",\n            reader)");
                            throw exception;
                        }
                        likes = value.intValue();
                    }
                } else {
                    Integer value = intAdapter.fromJson(reader);
                    if (value == null) {
                        n_2 exception = c_2.m("notifications", "sent_to", reader);
                        h_2.d(exception, "Util.unexpectedNull(\"not…ions\", \"sent_to\", reader)");
                        throw exception;
                    }
                    notifications = value.intValue();
                }
            } else {
                reader.g0();
                reader.h0();
            }
        }
        reader.j();
        // All five keys are required. The first absent one, checked in options order, throws, so a
        // zero count has to be sent rather than left out.
        if (notifications == null) {
            n_2 exception = c_2.g("notifications", "sent_to", reader);
            h_2.d(exception, "Util.missingProperty(\"no…_to\",\n            reader)");
            throw exception;
        }
        int notificationsValue = notifications;
        if (likes == null) {
            n_2 exception = c_2.g("likes", "interested", reader);
            h_2.d(exception, "Util.missingProperty(\"li…s\", \"interested\", reader)");
            throw exception;
        }
        int likesValue = likes;
        if (dislikes == null) {
            n_2 exception = c_2.g("dislikes", "not_interested", reader);
            h_2.d(exception, "Util.missingProperty(\"di…\"not_interested\", reader)");
            throw exception;
        }
        int dislikesValue = dislikes;
        if (chats == null) {
            n_2 exception = c_2.g("chats", "messages", reader);
            h_2.d(exception, "Util.missingProperty(\"chats\", \"messages\", reader)");
            throw exception;
        }
        int chatsValue = chats;
        if (appointments == null) {
            n_2 exception = c_2.g("appointments", "upcoming_appointments", reader);
            h_2.d(exception, "Util.missingProperty(\"ap…ng_appointments\", reader)");
            throw exception;
        }
        int appointmentsValue = appointments;
        return new HouseStatistic(notificationsValue, likesValue, dislikesValue, chatsValue, appointmentsValue);
    }

    @Override
    public void toJson(v writer, HouseStatistic statistic) {
        h_2.e(writer, "writer");
        // A null statistic is rejected. Writing a nullable value needs the adapter wrapped as the
        // message says.
        Objects.requireNonNull(statistic, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // Keys are written in options order under the same JSON names that fromJson reads, so the
        // output reads back to the same five counts.
        writer.V("sent_to");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getNotifications()));
        writer.V("interested");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getLikes()));
        writer.V("not_interested");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getDislikes()));
        writer.V("messages");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getChats()));
        writer.V("upcoming_appointments");
        intAdapter.toJson(writer, Integer.valueOf(statistic.getAppointments()));
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(HouseStatistic)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(HouseStatistic)";
    }
}
