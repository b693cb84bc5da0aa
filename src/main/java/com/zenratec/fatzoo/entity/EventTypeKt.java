/*
 * Holds the JSON names of both event types as string constants.
 */
package com.zenratec.fatzoo.entity;

public final class EventTypeKt {
  public static final String NEW_LISTINGS_TYPE_JSON_NAME = "new_listings";

  public static final String UNREAD_THREADS_TYPE_JSON_NAME = "unread_threads";
}
