/*
 * Holds calendar connection flags for Google and Outlook plus a token string, taken from the JSON
 * keys google, outlook and token.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class CalendarStatus {
  private final boolean googleConnected;

  private final boolean outlookConnected;

  private final String googleCalendarToken;

  /**
   * The token must be non-null or the constructor throws. The two flags are primitive booleans, so
   * they can never hold null.
   */
  public CalendarStatus(@Json(name = "google") boolean googleConnected,
      @Json(name = "outlook") boolean outlookConnected,
      @Json(name = "token") String googleCalendarToken) {
    Intrinsics.checkNotNullParameter(googleCalendarToken, "googleCalendarToken");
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
