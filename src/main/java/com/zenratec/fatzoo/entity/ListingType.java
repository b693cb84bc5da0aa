/*
 * Listing types, whose toString gives a code string, e.g. MY_LISTING prints "1".
 */
package com.zenratec.fatzoo.entity;

public enum ListingType {
   ALL_LISTING("2"),
   MY_LISTING("1"),
   NEW_INTEREST("0");

   private final String listingType;

   public String toString() {
      return this.listingType;
   }

   private ListingType(String listingType) {
      this.listingType = listingType;
   }
}
