/*
 * Offer states, each read and written in JSON as its lowercase @Json name, e.g. "pending".
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum OfferState {
   @Json(
      name = "accepted"
   )
   ACCEPTED,
   @Json(
      name = "canceled"
   )
   CANCELED,
   @Json(
      name = "pending"
   )
   PENDING;
}
