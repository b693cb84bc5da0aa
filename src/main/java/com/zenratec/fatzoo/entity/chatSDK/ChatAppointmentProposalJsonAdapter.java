package com.zenratec.fatzoo.entity.chatSDK;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import com.zenratec.fatzoo.entity.ProposalState;
import com.zenratec.fatzoo.entity.ScheduleDate;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * GeneratedJsonAdapter for {@link ChatAppointmentProposal}.
 */
public final class ChatAppointmentProposalJsonAdapter extends l_2<ChatAppointmentProposal> {
  private final q.a options;

  private final l_2<Integer> intAdapter;

  private final l_2<ProposalState> proposalStateAdapter;

  private final l_2<ScheduleDate> scheduleDateAdapter;

  public ChatAppointmentProposalJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // The branch indices in fromJson follow this order: 0 is id, 1 is proposal_state and 2 is
    // scheduled_date. Reordering these names without renumbering the branches puts values into the
    // wrong fields.
    q.a of = q.a.a("id", "proposal_state", "scheduled_date");
    h_2.d(of, "JsonReader.Options.of(\"i…,\n      \"scheduled_date\")");
    this.options = of;
    // This adapter is built for the primitive int type, yet fromJson still checks its result for
    // null before storing it in num.
    l_2<Integer> adapter = moshi.d(Integer.TYPE, i_2.c, "id");
    h_2.d(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = adapter;
    l_2<ProposalState> adapter2 = moshi.d(ProposalState.class, i_2.c, "state");
    h_2.d(adapter2, "moshi.adapter(ProposalSt…ava, emptySet(), \"state\")");
    this.proposalStateAdapter = adapter2;
    l_2<ScheduleDate> adapter3 = moshi.d(ScheduleDate.class, i_2.c, "scheduleDate");
    h_2.d(adapter3, "moshi.adapter(ScheduleDa…ptySet(), \"scheduleDate\")");
    this.scheduleDateAdapter = adapter3;
  }

  @Override
  public ChatAppointmentProposal fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    Integer num = null;
    ProposalState proposalState = null;
    ScheduleDate scheduleDate = null;
    // A key that is present with a null value throws at once. A key that never appears is reported
    // only after the object closes. When a key repeats, the last value wins.
    while (reader.R()) {
      int iSelectName = reader.e0(options);
      if (iSelectName != -1) {
        if (iSelectName == 0) {
          Integer iFromJson = intAdapter.fromJson(reader);
          if (iFromJson == null) {
            n_2 jsonDataExceptionUnexpectedNull = c_2.m("id", "id", reader);
            h_2.d(jsonDataExceptionUnexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw jsonDataExceptionUnexpectedNull;
          }
          num = iFromJson;
        } else if (iSelectName == 1) {
          proposalState = proposalStateAdapter.fromJson(reader);
          if (proposalState == null) {
            n_2 jsonDataExceptionUnexpectedNull2 = c_2.m("state", "proposal_state", reader);
            h_2.d(jsonDataExceptionUnexpectedNull2, "Util.unexpectedNull(\"sta…\"proposal_state\", reader)");
            throw jsonDataExceptionUnexpectedNull2;
          }
        } else if (iSelectName == 2 && (scheduleDate = scheduleDateAdapter.fromJson(reader)) == null) {
          n_2 jsonDataExceptionUnexpectedNull3 = c_2.m("scheduleDate", "scheduled_date", reader);
          h_2.d(jsonDataExceptionUnexpectedNull3, "Util.unexpectedNull(\"sch…\"scheduled_date\", reader)");
          throw jsonDataExceptionUnexpectedNull3;
        }
      } else {
        reader.g0();
        reader.h0();
      }
    }
    reader.j();
    // Absent fields are checked in the order id, proposal_state, scheduled_date, so only the first
    // missing one is reported.
    if (num == null) {
      n_2 jsonDataExceptionMissingProperty = c_2.g("id", "id", reader);
      h_2.d(jsonDataExceptionMissingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
      throw jsonDataExceptionMissingProperty;
    }
    int iIntValue = num.intValue();
    if (proposalState == null) {
      n_2 jsonDataExceptionMissingProperty2 = c_2.g("state", "proposal_state", reader);
      h_2.d(jsonDataExceptionMissingProperty2, "Util.missingProperty(\"st…\"proposal_state\", reader)");
      throw jsonDataExceptionMissingProperty2;
    }
    if (scheduleDate != null) {
      return new ChatAppointmentProposal(iIntValue, proposalState, scheduleDate);
    }
    n_2 jsonDataExceptionMissingProperty3 = c_2.g("scheduleDate", "scheduled_date", reader);
    h_2.d(jsonDataExceptionMissingProperty3, "Util.missingProperty(\"sc…ate\",\n            reader)");
    throw jsonDataExceptionMissingProperty3;
  }

  @Override
  public void toJson(v writer, ChatAppointmentProposal value_) {
    h_2.e(writer, "writer");
    // A null proposal is rejected here. All three keys are always written.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("id");
    intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
    writer.V("proposal_state");
    proposalStateAdapter.toJson(writer, value_.getState());
    writer.V("scheduled_date");
    scheduleDateAdapter.toJson(writer, value_.getScheduleDate());
    writer.u();
  }

  public String toString() {
    return "GeneratedJsonAdapter(ChatAppointmentProposal)";
  }
}
