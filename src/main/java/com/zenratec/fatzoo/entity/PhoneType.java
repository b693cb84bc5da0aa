/*
 * Lists the three phone kinds. Each constant's @Json name is its spelling in JSON, and the
 * constructor keeps that same string in jsonName.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

/**
 * Contains the phone type.
 */
public enum PhoneType {
   @Json(
      name = "bh"
   )
   BH("bh"),
   @Json(
      name = "ah"
   )
   AH("ah"),
   @Json(
      name = "mobile"
   )
   MOBILE("mobile");

   private final String jsonName;

   public final String getJsonName() {
      return this.jsonName;
   }

   /**
    * Returns the JSON spelling, so MOBILE prints as "mobile" rather than as its constant name.
    */
   @Override
   public String toString() {
      return this.jsonName;
   }

   private PhoneType(String jsonName) {
      this.jsonName = jsonName;
   }
}
