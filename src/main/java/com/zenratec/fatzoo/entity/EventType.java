/*
 * Two event kinds whose toString returns the JSON name, the same strings held as constants in
 * EventTypeKt.
 */
package com.zenratec.fatzoo.entity;

/**
 * Event types.
 */
public enum EventType {
  /**
   * New listings event.
   */
  NEW_LISTINGS("new_listings"),

  /**
   * Unread threads event.
   */
  UNREAD_THREADS("unread_threads");

  private final java.lang.String jsonName;

  private EventType(java.lang.String jsonName) {
    this.jsonName = jsonName;
  }

  /**
   * name() still returns the Java constant name.
   */
  @java.lang.Override
  public java.lang.String toString() {
    return this.jsonName;
  }
}
