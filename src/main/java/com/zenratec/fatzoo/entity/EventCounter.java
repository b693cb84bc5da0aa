/*
 * Immutable holder for two counts, which EventCounterJsonAdapter reads from the JSON keys
 * "unread_threads" and "new_listings".
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EventCounter {
  private final int newListingsCount;

  private final int unreadThreadsCount;

  /**
   * Parameter order is unread threads first, then new listings, the reverse of the field
   * declarations.
   */
  public EventCounter(@Json(name = "unread_threads") int unreadThreadsCount,
      @Json(name = "new_listings") int newListingsCount) {
    this.unreadThreadsCount = unreadThreadsCount;
    this.newListingsCount = newListingsCount;
  }

  public final int getNewListingsCount() {
    return this.newListingsCount;
  }

  public final int getUnreadThreadsCount() {
    return this.unreadThreadsCount;
  }
}
