package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

/**
 * Each constant's constructor string equals its annotation name, and toString returns it, e.g.
 * FULL_NAME gives "fullname". Keep the two equal when editing.
 */
public enum OrderType {
   @k_2(
      name = "-modified"
   )
   LAST_ACTIVITY("-modified"),
   @k_2(
      name = "last_user_activity"
   )
   LAST_USER_ACTIVITY("last_user_activity"),
   @k_2(
      name = "appointments_amount"
   )
   APPOINTMENTS_AMOUNT("appointments_amount"),
   @k_2(
      name = "dislikes_amount"
   )
   DISLIKES_AMOUNT("dislikes_amount"),
   @k_2(
      name = "likes_amount"
   )
   LIKES_AMOUNT("likes_amount"),
   @k_2(
      name = "last_name"
   )
   LAST_NAME("last_name"),
   @k_2(
      name = "first_name"
   )
   FIRST_NAME("first_name"),
   @k_2(
      name = "fullname"
   )
   FULL_NAME("fullname");

   private final String jsonName;

   public String toString() {
      return this.jsonName;
   }

   private OrderType(String jsonName) {
      this.jsonName = jsonName;
   }
}
