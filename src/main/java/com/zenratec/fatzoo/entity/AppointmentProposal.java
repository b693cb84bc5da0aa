/*
 * Holds one appointment proposal read from JSON: its id, state, scheduled date, creator and the
 * user found under the recipient key. The fields are final and set only in the constructor, which
 * rejects null for every reference argument.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class AppointmentProposal {
  private final int id;

  private final ProposalState state;

  private final ScheduleDate scheduleDate;

  private final User creator;

  private final User agent;

  public AppointmentProposal(@Json(name = "id") int id, @Json(name = "proposal_state") ProposalState state,
      @Json(name = "scheduled_date") ScheduleDate scheduleDate,
      @Json(name = "creator") User creator, @Json(name = "recipient") User agent) {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(scheduleDate, "scheduleDate");
    Intrinsics.checkNotNullParameter(creator, "creator");
    Intrinsics.checkNotNullParameter(agent, "agent");
    this.id = id;
    this.state = state;
    this.scheduleDate = scheduleDate;
    this.creator = creator;
    this.agent = agent;
  }

  public final User getAgent() {
    return this.agent;
  }

  public final User getCreator() {
    return this.creator;
  }

  public final int getId() {
    return this.id;
  }

  public final ScheduleDate getScheduleDate() {
    return this.scheduleDate;
  }

  public final ProposalState getState() {
    return this.state;
  }
}
