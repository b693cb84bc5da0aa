package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

@m_2(
    generateAdapter = true
)
public final class AppointmentProposal {
  private final int id;

  private final ProposalState state;

  private final ScheduleDate scheduleDate;

  private final User creator;

  private final User agent;

  /**
   * id is a primitive int, so it can never be null.
   */
  public AppointmentProposal(@k_2(name = "id") int id, @k_2(name = "proposal_state") ProposalState state,
      @k_2(name = "scheduled_date") ScheduleDate scheduleDate,
      @k_2(name = "creator") User creator, @k_2(name = "recipient") User agent) {
    h_2.e(state, "state");
    h_2.e(scheduleDate, "scheduleDate");
    h_2.e(creator, "creator");
    h_2.e(agent, "agent");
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
