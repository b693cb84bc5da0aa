/*
 * Sort orders that hold the same text twice: as the @Json name used in JSON and in jsonName, which
 * toString returns. LAST_ACTIVITY gives "-modified" either way, so a change to one must be copied
 * to the other.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum OrderType {
   @Json(
      name = "-modified"
   )
   LAST_ACTIVITY("-modified"),
   @Json(
      name = "last_user_activity"
   )
   LAST_USER_ACTIVITY("last_user_activity"),
   @Json(
      name = "appointments_amount"
   )
   APPOINTMENTS_AMOUNT("appointments_amount"),
   @Json(
      name = "dislikes_amount"
   )
   DISLIKES_AMOUNT("dislikes_amount"),
   @Json(
      name = "likes_amount"
   )
   LIKES_AMOUNT("likes_amount"),
   @Json(
      name = "last_name"
   )
   LAST_NAME("last_name"),
   @Json(
      name = "first_name"
   )
   FIRST_NAME("first_name"),
   @Json(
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
