/*
 * Holds one page of a paginated JSON response: the total count, the next and previous page URLs
 * (either may be null) and the list of results. getPage derives a page number from the next URL.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.text.StringsKt;

import java.util.List;

@JsonClass(
   generateAdapter = true
)
public final class Page<T> {
   private final int count;
   private final String nextPage;
   private final String previousPage;
   private final List<T> data;

   public final int getCount() {
      return this.count;
   }

   public final String getNextPage() {
      return this.nextPage;
   }

   public final String getPreviousPage() {
      return this.previousPage;
   }

   public final List<T> getData() {
      return this.data;
   }

   // Page number taken from the "page" query parameter of the next-page URL
   public final Integer getPage() {
      String nextPage = this.nextPage;
      Integer page;
      if (nextPage != null) {
         // For "?page=3&size=20", substringAfter gives "3&size=20" and substringBefore gives "3",
         // so the result is 3. If "page=" is absent, the whole URL is kept and parseInt throws
         // NumberFormatException unless it is numeric.
         String afterPage = StringsKt.substringAfter(nextPage, "page=", nextPage);
         page = Integer.valueOf(Integer.parseInt(StringsKt.substringBefore(afterPage, "&", afterPage)));
      } else {
         page = null;
      }

      return page;
   }

   @SuppressWarnings("unchecked")
   public Page(@Json(name = "count") int count, @Json(name = "next") String nextPage, @Json(name = "previous") String previousPage, @Json(name = "results") List<? extends T> data) {
      this.count = count;
      this.nextPage = nextPage;
      this.previousPage = previousPage;
      // The list is stored as given, not copied; the unchecked cast only drops the wildcard.
      this.data = (List<T>) data;
   }
}
