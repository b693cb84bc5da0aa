package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;
import h.w.f_2;

import java.util.List;

@m_2(generateAdapter = true)
public final class CursorPage<T> {

  private final int count;

  private final List<T> data;

  private final String nextCursorValue;

  private final String nextPage;

  private final String previousPage;

  /**
   * JSON keys differ from property names: "next" fills nextPage, "previous" fills previousPage and
   * "results" fills data.
   */
  public CursorPage(@k_2(name = "count") int count, @k_2(name = "next") String nextPage,
      @k_2(name = "previous") String previousPage,
      @k_2(name = "results") List<? extends T> data,
      @k_2(name = "next_cursor_value") String nextCursorValue) {
    h_2.e(data, "data");
    // count is stored as given and never checked against the size of data.
    this.count = count;
    this.nextPage = nextPage;
    this.previousPage = previousPage;
    this.data = (List<T>) data;
    this.nextCursorValue = nextCursorValue;
  }

  public final int getCount() {
    return count;
  }

  public final List<T> getData() {
    return data;
  }

  public final String getNextCursorValue() {
    return nextCursorValue;
  }

  public final String getNextPage() {
    return nextPage;
  }

  /** Cursor value taken from the "cursor=" query parameter of the next page link. */
  public final String getPage() {
    String nextPageLink = nextPage;
    if (nextPageLink != null) {
      return f_2.G(f_2.E(nextPageLink, "cursor=", null, 2), "&", null, 2);
    }
    // A page without a next link has no cursor.
    return null;
  }

  public final String getPreviousPage() {
    return previousPage;
  }
}
