/*
 * Converts AppointmentProposal objects to and from JSON with Moshi. The constructor fetches the
 * delegate adapters once. fromJson gathers the five keys in any order into local holders, skips
 * unknown keys, and builds the proposal only after all five are present and non-null. toJson
 * writes them back in a fixed order. On both paths the JSON key recipient corresponds to the agent
 * property, which is why its errors name both.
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

public final class AppointmentProposalJsonAdapter extends JsonAdapter<AppointmentProposal> {
  /**
   * Key table whose positions 0 to 4 are the case labels in fromJson. Reordering the names without
   * the cases would route values into the wrong holders.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<ProposalState> proposalStateAdapter;

  private final JsonAdapter<ScheduleDate> scheduleDateAdapter;

  /**
   * A single User adapter is reused for both creator and recipient. The name creator passed at
   * lookup only affects Moshi's lookup error message.
   */
  private final JsonAdapter<User> userAdapter;

  public AppointmentProposalJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("id", "proposal_state", "scheduled_date", "creator", "recipient");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"i…, \"creator\", \"recipient\")");
    this.options = jsonOptions;
    Class<Integer> intType = Integer.TYPE;
    EmptySet noAnnotations = EmptySet.INSTANCE;
    JsonAdapter<Integer> intJsonAdapter = moshi.adapter(intType, noAnnotations, "id");
    Intrinsics.checkNotNullExpressionValue(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intJsonAdapter;
    JsonAdapter<ProposalState> stateJsonAdapter = moshi.adapter(ProposalState.class, noAnnotations, "state");
    Intrinsics.checkNotNullExpressionValue(stateJsonAdapter, "moshi.adapter(ProposalSt…ava, emptySet(), \"state\")");
    this.proposalStateAdapter = stateJsonAdapter;
    JsonAdapter<ScheduleDate> scheduleDateJsonAdapter = moshi.adapter(ScheduleDate.class, noAnnotations, "scheduleDate");
    Intrinsics.checkNotNullExpressionValue(scheduleDateJsonAdapter, "moshi.adapter(ScheduleDa…ptySet(), \"scheduleDate\")");
    this.scheduleDateAdapter = scheduleDateJsonAdapter;
    JsonAdapter<User> userJsonAdapter = moshi.adapter(User.class, noAnnotations, "creator");
    Intrinsics.checkNotNullExpressionValue(userJsonAdapter, "moshi.adapter(User::clas…tySet(),\n      \"creator\")");
    this.userAdapter = userJsonAdapter;
  }

  /**
   * Every key is required. A JSON null for any of them throws an unexpected-null error at once,
   * before later keys are read. A key that never appears throws a missing-property error after
   * endObject. If a key repeats, the last value wins. For instance, an object that is complete
   * except for recipient fails with the missing-property error naming agent and recipient.
   */
  @Override
  public AppointmentProposal fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // A null holder means its key has not been read yet.
    Integer id = null;
    ProposalState state = null;
    ScheduleDate scheduleDate = null;
    User creator = null;
    User agent = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown field: skip its name and value.
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          id = this.intAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException error = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw error;
          }
          break;
        case 1:
          state = this.proposalStateAdapter.fromJson(reader);
          if (state == null) {
            JsonDataException error = Util.unexpectedNull("state", "proposal_state", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sta…\"proposal_state\", reader)");
            throw error;
          }
          break;
        case 2:
          scheduleDate = this.scheduleDateAdapter.fromJson(reader);
          if (scheduleDate == null) {
            JsonDataException error = Util.unexpectedNull("scheduleDate", "scheduled_date", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sch…\"scheduled_date\", reader)");
            throw error;
          }
          break;
        case 3:
          creator = this.userAdapter.fromJson(reader);
          if (creator == null) {
            JsonDataException error = Util.unexpectedNull("creator", "creator", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"cre…       \"creator\", reader)");
            throw error;
          }
          break;
        case 4:
          // The recipient value goes into the agent holder, which becomes the constructor's last
          // argument.
          agent = this.userAdapter.fromJson(reader);
          if (agent == null) {
            JsonDataException error = Util.unexpectedNull("agent", "recipient", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"age…ent\",\n            reader)");
            throw error;
          }
          break;
      }
    }
    reader.endObject();
    // Missing keys are checked in declaration order, so when several are absent, only the first
    // one is reported.
    if (id == null) {
      JsonDataException error = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"id\", \"id\", reader)");
      throw error;
    }
    int idValue = id;
    if (state == null) {
      JsonDataException error = Util.missingProperty("state", "proposal_state", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"st…\"proposal_state\", reader)");
      throw error;
    }
    if (scheduleDate == null) {
      JsonDataException error = Util.missingProperty("scheduleDate", "scheduled_date", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"sc…ate\",\n            reader)");
      throw error;
    }
    if (creator == null) {
      JsonDataException error = Util.missingProperty("creator", "creator", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"creator\", \"creator\", reader)");
      throw error;
    }
    if (agent == null) {
      JsonDataException error = Util.missingProperty("agent", "recipient", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"agent\", \"recipient\", reader)");
      throw error;
    }
    return new AppointmentProposal(idValue, state, scheduleDate, creator, agent);
  }

  /**
   * Emits id, proposal_state, scheduled_date, creator and recipient in that order. A null value is
   * rejected up front instead of being written as JSON null. The agent is written under the
   * recipient key, so the output reads back through fromJson.
   */
  @Override
  public void toJson(JsonWriter writer, AppointmentProposal value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.intAdapter.toJson(writer, value.getId());
    writer.name("proposal_state");
    this.proposalStateAdapter.toJson(writer, value.getState());
    writer.name("scheduled_date");
    this.scheduleDateAdapter.toJson(writer, value.getScheduleDate());
    writer.name("creator");
    this.userAdapter.toJson(writer, value.getCreator());
    writer.name("recipient");
    this.userAdapter.toJson(writer, value.getAgent());
    writer.endObject();
  }

  /**
   * Returns a fixed label naming the target type, shown whenever the adapter itself is printed.
   */
  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AppointmentProposal)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AppointmentProposal)";
  }
}
