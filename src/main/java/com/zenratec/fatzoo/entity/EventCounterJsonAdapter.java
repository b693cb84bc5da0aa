/*
 * Converts EventCounter to and from a JSON object holding two integers, "unread_threads" and
 * "new_listings". fromJson collects both into boxed locals, where null means "not seen yet". It
 * fails with a JsonDataException if either key is missing or holds null, and only then unboxes
 * them into the constructor. toJson writes both keys in the same order.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EventCounterJsonAdapter extends JsonAdapter<EventCounter> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  public EventCounterJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // fromJson's branches test positions 0 and 1 here, so the list and the branches must change
    // together.
    JsonReader.Options options = JsonReader.Options.of("unread_threads", "new_listings");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"u…threads\", \"new_listings\")");
    this.options = options;
    // A single int adapter serves both counts.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "unreadThreadsCount");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…    \"unreadThreadsCount\")");
    this.intAdapter = intAdapter;
  }

  public EventCounter fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed Integer locals let null mean "key not yet read", which a primitive int could not tell
    // apart from a real 0.
    Integer unreadThreadsCount = null;
    Integer newListingsCount = null;
    // With {"unread_threads": 3, "new_listings": 5, "x": 1} the loop stores 3 and 5 and skips "x",
    // returning an EventCounter with 3 unread threads and 5 new listings. A repeated key keeps its
    // last value.
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName == 0) {
          Integer fromJson = this.intAdapter.fromJson(reader);
          if (fromJson != null) {
            unreadThreadsCount = fromJson;
          } else {
            JsonDataException unexpectedNull = Util.unexpectedNull("unreadThreadsCount", "unread_threads", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"unr…\"unread_threads\", reader)");
            throw unexpectedNull;
          }
        } else if (selectName == 1) {
          Integer fromJson2 = this.intAdapter.fromJson(reader);
          if (fromJson2 != null) {
            newListingsCount = fromJson2;
          } else {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("newListingsCount", "new_listings", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"new…, \"new_listings\", reader)");
            throw unexpectedNull2;
          }
        }
      } else {
        // An unknown key is skipped together with its value, so the next hasNext sees the
        // following key.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Missing keys are reported with unread_threads checked first.
    if (unreadThreadsCount == null) {
      JsonDataException missingProperty = Util.missingProperty("unreadThreadsCount", "unread_threads", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"un…\"unread_threads\", reader)");
      throw missingProperty;
    } else if (newListingsCount != null) {
      // Arguments go in the constructor's order, unread threads before new listings.
      return new EventCounter(unreadThreadsCount.intValue(), newListingsCount.intValue());
    } else {
      JsonDataException missingProperty2 = Util.missingProperty("newListingsCount", "new_listings", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"ne…  \"new_listings\", reader)");
      throw missingProperty2;
    }
  }

  public void toJson(JsonWriter writer, EventCounter value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("unread_threads");
    // Values are boxed because the shared adapter is typed on Integer.
    this.intAdapter.toJson(writer, Integer.valueOf(value.getUnreadThreadsCount()));
    writer.name("new_listings");
    this.intAdapter.toJson(writer, Integer.valueOf(value.getNewListingsCount()));
    writer.endObject();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(41);
    sb.append("GeneratedJsonAdapter(");
    sb.append("EventCounter");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
