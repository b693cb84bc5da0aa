/*
 * Holds one page of a cursor-paginated list: a total count, the results of element type T,
 * optional next and previous links, and an optional next cursor value. getPage extracts the cursor
 * from the query string of the next link.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class CursorPage<T> {

  private final int count;

  private final List<T> data;

  private final String nextCursorValue;

  private final String nextPage;

  private final String previousPage;

  /**
   * Only data is null-checked, so the three strings may be null. The given list is stored as the
   * same reference, not copied.
   */
  public CursorPage(@Json(name = "count") int count, @Json(name = "next") String nextPage,
      @Json(name = "previous") String previousPage,
      @Json(name = "results") List<? extends T> data,
      @Json(name = "next_cursor_value") String nextCursorValue) {
    Intrinsics.checkNotNullParameter(data, "data");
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
      // For example, a next link ending in ?cursor=abc&size=10 gives abc. A link without cursor=
      // falls back to the whole link, cut at its first &.
      String afterCursor = StringsKt.substringAfter(nextPageLink, "cursor=", nextPageLink);
      return StringsKt.substringBefore(afterCursor, "&", afterCursor);
    }
    return null;
  }

  public final String getPreviousPage() {
    return previousPage;
  }
}
