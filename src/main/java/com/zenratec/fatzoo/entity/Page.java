package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.w.f_2;

import java.util.List;

@m_2(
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
         page = Integer.valueOf(Integer.parseInt(f_2.G(f_2.E(nextPage, "page=", null, 2), "&", null, 2)));
      } else {
         page = null;
      }

      return page;
   }

   /**
    * The incoming List<? extends T> is stored as List<T> through an unchecked cast. The list is
    * kept as passed, not copied here.
    */
   @SuppressWarnings("unchecked")
   public Page(@k_2(name = "count") int count, @k_2(name = "next") String nextPage, @k_2(name = "previous") String previousPage, @k_2(name = "results") List<? extends T> data) {
      this.count = count;
      this.nextPage = nextPage;
      this.previousPage = previousPage;
      this.data = (List<T>) data;
   }
}
