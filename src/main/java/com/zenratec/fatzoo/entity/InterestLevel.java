/*
 * Interest levels, each with a number and an interested flag. toString returns only the number, so
 * LIKE and SCHEDULED, both 2, print alike.
 */
package com.zenratec.fatzoo.entity;

public enum InterestLevel {
   DISLIKE(1, false),
   LIKE(2, true),
   SCHEDULED(2, true);

   private final int value;
   private final boolean interested;

   public final int getValue() {
      return this.value;
   }

   public final boolean getInterested() {
      return this.interested;
   }

   public String toString() {
      return String.valueOf(this.value);
   }

   private InterestLevel(int value, boolean interested) {
      this.value = value;
      this.interested = interested;
   }
}
