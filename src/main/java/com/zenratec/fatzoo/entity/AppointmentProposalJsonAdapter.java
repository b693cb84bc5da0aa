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
 * Reads and writes AppointmentProposal with keys id, proposal_state, scheduled_date, creator and
 * recipient. All five are required and none may be null.
 */
public final class AppointmentProposalJsonAdapter extends l_2<AppointmentProposal> {
  private final q.a options;

  private final l_2<Integer> intAdapter;

  private final l_2<ProposalState> proposalStateAdapter;

  private final l_2<ScheduleDate> scheduleDateAdapter;

  private final l_2<User> userAdapter;

  public AppointmentProposalJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // Name positions equal the switch case numbers in fromJson, from id at 0 to recipient at 4.
    // Keep this list and the cases in the same order.
    q.a jsonOptions = q.a.a("id", "proposal_state", "scheduled_date", "creator", "recipient");
    h_2.d(jsonOptions, "JsonReader.Options.of(\"i…, \"creator\", \"recipient\")");
    this.options = jsonOptions;
    Class<Integer> intType = Integer.TYPE;
    i_2 noAnnotations = i_2.c;
    l_2<Integer> intJsonAdapter = moshi.d(intType, noAnnotations, "id");
    h_2.d(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intJsonAdapter;
    l_2<ProposalState> stateJsonAdapter = moshi.d(ProposalState.class, noAnnotations, "state");
    h_2.d(stateJsonAdapter, "moshi.adapter(ProposalSt…ava, emptySet(), \"state\")");
    this.proposalStateAdapter = stateJsonAdapter;
    l_2<ScheduleDate> scheduleDateJsonAdapter = moshi.d(ScheduleDate.class, noAnnotations, "scheduleDate");
    h_2.d(scheduleDateJsonAdapter, "moshi.adapter(ScheduleDa…ptySet(), \"scheduleDate\")");
    this.scheduleDateAdapter = scheduleDateJsonAdapter;
    // One adapter serves both creator and recipient, as both are User.
    l_2<User> userJsonAdapter = moshi.d(User.class, noAnnotations, "creator");
    h_2.d(userJsonAdapter, "moshi.adapter(User::clas…tySet(),\n      \"creator\")");
    this.userAdapter = userJsonAdapter;
  }

  @Override
  public AppointmentProposal fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    Integer id = null;
    ProposalState state = null;
    ScheduleDate scheduleDate = null;
    User creator = null;
    User agent = null;
    // Keys may come in any order. A repeated key keeps its last value, and unknown keys are
    // skipped.
    while (reader.R()) {
      switch (reader.e0(this.options)) {
        case -1:
          // Unknown field: skip its name and value.
          reader.g0();
          reader.h0();
          continue;
        case 0:
          id = this.intAdapter.fromJson(reader);
          if (id == null) {
            n_2 error = c_2.m("id", "id", reader);
            h_2.d(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw error;
          }
          break;
        case 1:
          state = this.proposalStateAdapter.fromJson(reader);
          if (state == null) {
            n_2 error = c_2.m("state", "proposal_state", reader);
            h_2.d(error, "Util.unexpectedNull(\"sta…\"proposal_state\", reader)");
            throw error;
          }
          break;
        case 2:
          scheduleDate = this.scheduleDateAdapter.fromJson(reader);
          if (scheduleDate == null) {
            n_2 error = c_2.m("scheduleDate", "scheduled_date", reader);
            h_2.d(error, "Util.unexpectedNull(\"sch…\"scheduled_date\", reader)");
            throw error;
          }
          break;
        case 3:
          creator = this.userAdapter.fromJson(reader);
          if (creator == null) {
            n_2 error = c_2.m("creator", "creator", reader);
            h_2.d(error, "Util.unexpectedNull(\"cre…       \"creator\", reader)");
            throw error;
          }
          break;
        case 4:
          // The JSON key is "recipient" but the field is agent, so errors name both.
          agent = this.userAdapter.fromJson(reader);
          if (agent == null) {
            n_2 error = c_2.m("agent", "recipient", reader);
            h_2.d(error, "Util.unexpectedNull(\"age…ent\",\n            reader)");
            throw error;
          }
          break;
      }
    }
    reader.j();
    // These checks run only after the object is closed. A key that was never seen fails here,
    // tested in order, so the first missing field is the one reported.
    if (id == null) {
      n_2 error = c_2.g("id", "id", reader);
      h_2.d(error, "Util.missingProperty(\"id\", \"id\", reader)");
      throw error;
    }
    int idValue = id;
    if (state == null) {
      n_2 error = c_2.g("state", "proposal_state", reader);
      h_2.d(error, "Util.missingProperty(\"st…\"proposal_state\", reader)");
      throw error;
    }
    if (scheduleDate == null) {
      n_2 error = c_2.g("scheduleDate", "scheduled_date", reader);
      h_2.d(error, "Util.missingProperty(\"sc…ate\",\n            reader)");
      throw error;
    }
    if (creator == null) {
      n_2 error = c_2.g("creator", "creator", reader);
      h_2.d(error, "Util.missingProperty(\"creator\", \"creator\", reader)");
      throw error;
    }
    if (agent == null) {
      n_2 error = c_2.g("agent", "recipient", reader);
      h_2.d(error, "Util.missingProperty(\"agent\", \"recipient\", reader)");
      throw error;
    }
    return new AppointmentProposal(idValue, state, scheduleDate, creator, agent);
  }

  @Override
  public void toJson(v writer, AppointmentProposal value) {
    h_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("id");
    this.intAdapter.toJson(writer, value.getId());
    writer.V("proposal_state");
    this.proposalStateAdapter.toJson(writer, value.getState());
    writer.V("scheduled_date");
    this.scheduleDateAdapter.toJson(writer, value.getScheduleDate());
    writer.V("creator");
    this.userAdapter.toJson(writer, value.getCreator());
    writer.V("recipient");
    this.userAdapter.toJson(writer, value.getAgent());
    writer.u();
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(AppointmentProposal)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AppointmentProposal)";
  }
}
