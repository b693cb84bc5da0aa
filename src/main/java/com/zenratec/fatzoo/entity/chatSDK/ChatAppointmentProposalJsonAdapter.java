/*
 * Converts ChatAppointmentProposal objects to and from JSON objects with the keys id,
 * proposal_state and scheduled_date. Each of these keys is required and may not be null. The
 * constructor gets one delegate adapter per field type from the given Moshi instance and keeps it
 * in a final field, so an instance holds no mutable state between calls. fromJson matches keys
 * through the prebuilt options table, hands each value to its delegate, skips unknown keys, and
 * builds the proposal only once the object is closed and all three values are known. toJson writes
 * the same three keys back through the same delegates.
 */
package com.zenratec.fatzoo.entity.chatSDK;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.ProposalState;
import com.zenratec.fatzoo.entity.ScheduleDate;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * GeneratedJsonAdapter for {@link ChatAppointmentProposal}.
 */
public final class ChatAppointmentProposalJsonAdapter extends JsonAdapter<ChatAppointmentProposal> {
  /**
   * Key table for selectName. A key's position here is the index fromJson branches on: id is 0,
   * proposal_state is 1 and scheduled_date is 2.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<ProposalState> proposalStateAdapter;

  private final JsonAdapter<ScheduleDate> scheduleDateAdapter;

  public ChatAppointmentProposalJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "proposal_state", "scheduled_date");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"i…,\n      \"scheduled_date\")");
    this.options = options;
    // This adapter is built for the primitive int type, yet fromJson still checks its result for
    // null before storing it in id.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intAdapter;
    // The trailing string names the Kotlin property (state, scheduleDate), which differs from the
    // JSON key; the JSON keys come only from options.
    JsonAdapter<ProposalState> proposalStateAdapter = moshi.adapter(ProposalState.class, EmptySet.INSTANCE, "state");
    Intrinsics.checkNotNullExpressionValue(proposalStateAdapter, "moshi.adapter(ProposalSt…ava, emptySet(), \"state\")");
    this.proposalStateAdapter = proposalStateAdapter;
    JsonAdapter<ScheduleDate> scheduleDateAdapter = moshi.adapter(ScheduleDate.class, EmptySet.INSTANCE, "scheduleDate");
    Intrinsics.checkNotNullExpressionValue(scheduleDateAdapter, "moshi.adapter(ScheduleDa…ptySet(), \"scheduleDate\")");
    this.scheduleDateAdapter = scheduleDateAdapter;
  }

  /**
   * Keys may arrive in any order, and when a key repeats, the later value replaces the earlier
   * one. For example, an object with id 7, an extra key and valid proposal_state and
   * scheduled_date values skips the extra entry and yields a proposal with id 7.
   */
  @Override
  public ChatAppointmentProposal fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer id = null;
    ProposalState proposalState = null;
    ScheduleDate scheduleDate = null;
    while (reader.hasNext()) {
      int iSelectName = reader.selectName(options);
      if (iSelectName != -1) {
        if (iSelectName == 0) {
          Integer iFromJson = intAdapter.fromJson(reader);
          if (iFromJson == null) {
            // An explicit JSON null for a required key fails at once with an unexpected-null error
            // that names both the property and the JSON key, instead of waiting for the
            // missing-property checks after the loop.
            JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw jsonDataExceptionUnexpectedNull;
          }
          id = iFromJson;
        } else if (iSelectName == 1) {
          proposalState = proposalStateAdapter.fromJson(reader);
          if (proposalState == null) {
            JsonDataException jsonDataExceptionUnexpectedNull2 = Util.unexpectedNull("state", "proposal_state", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull2, "Util.unexpectedNull(\"sta…\"proposal_state\", reader)");
            throw jsonDataExceptionUnexpectedNull2;
          }
        } else if (iSelectName == 2 && (scheduleDate = scheduleDateAdapter.fromJson(reader)) == null) {
          JsonDataException jsonDataExceptionUnexpectedNull3 = Util.unexpectedNull("scheduleDate", "scheduled_date", reader);
          Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull3, "Util.unexpectedNull(\"sch…\"scheduled_date\", reader)");
          throw jsonDataExceptionUnexpectedNull3;
        }
      } else {
        // selectName did not consume an unmatched key, so both the name and its value must be
        // skipped to keep the reader aligned on the next key.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // A key that never appeared leaves its local at null and is reported here as a missing
    // property. Checks run in the order id, state, date, so only the first absent field is named.
    if (id == null) {
      JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
      throw jsonDataExceptionMissingProperty;
    }
    int iIntValue = id.intValue();
    if (proposalState == null) {
      JsonDataException jsonDataExceptionMissingProperty2 = Util.missingProperty("state", "proposal_state", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty2, "Util.missingProperty(\"st…\"proposal_state\", reader)");
      throw jsonDataExceptionMissingProperty2;
    }
    if (scheduleDate != null) {
      return new ChatAppointmentProposal(iIntValue, proposalState, scheduleDate);
    }
    JsonDataException jsonDataExceptionMissingProperty3 = Util.missingProperty("scheduleDate", "scheduled_date", reader);
    Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty3, "Util.missingProperty(\"sc…ate\",\n            reader)");
    throw jsonDataExceptionMissingProperty3;
  }

  /**
   * Writes all three keys unconditionally in a fixed order. A null proposal is rejected up front;
   * callers that need null output must use the nullSafe wrapper named in the message.
   */
  @Override
  public void toJson(JsonWriter writer, ChatAppointmentProposal value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    // getId returns a primitive int, which is boxed here because the delegate works on Integer.
    intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
    writer.name("proposal_state");
    proposalStateAdapter.toJson(writer, value_.getState());
    writer.name("scheduled_date");
    scheduleDateAdapter.toJson(writer, value_.getScheduleDate());
    writer.endObject();
  }

  /**
   * Label returned when this adapter is printed.
   */
  public String toString() {
    return "GeneratedJsonAdapter(ChatAppointmentProposal)";
  }
}
