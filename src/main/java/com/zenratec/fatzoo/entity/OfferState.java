package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

/**
 * Each annotation name is the lowercase form of its constant. Keep them in step when adding one.
 */
public enum OfferState {
   @k_2(
      name = "accepted"
   )
   ACCEPTED,
   @k_2(
      name = "canceled"
   )
   CANCELED,
   @k_2(
      name = "pending"
   )
   PENDING;
}
