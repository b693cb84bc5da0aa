package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

@m_2(
    generateAdapter = true
)
public final class CalendarStatus {
  private final boolean googleConnected;

  private final boolean outlookConnected;

  private final String googleCalendarToken;

  public CalendarStatus(@k_2(name = "google") boolean googleConnected,
      @k_2(name = "outlook") boolean outlookConnected,
      @k_2(name = "token") String googleCalendarToken) {
    h_2.e(googleCalendarToken, "googleCalendarToken");
    this.googleConnected = googleConnected;
    this.outlookConnected = outlookConnected;
    this.googleCalendarToken = googleCalendarToken;
  }

  public final String getGoogleCalendarToken() {
    return this.googleCalendarToken;
  }

  public final boolean getGoogleConnected() {
    return this.googleConnected;
  }

  public final boolean getOutlookConnected() {
    return this.outlookConnected;
  }
}
