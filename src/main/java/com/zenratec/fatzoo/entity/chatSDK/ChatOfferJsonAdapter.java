/*
 * Converts ChatOffer objects to and from JSON with the keys id, amount_of_money, offer_state and
 * comment, all four required and non-null. The constructor gets one delegate per field type from
 * Moshi, so a single int adapter reads and writes both id and amount_of_money. fromJson collects
 * values into locals in whatever order the keys arrive and skips unknown keys. After the object
 * ends, it checks that each value was present before building the offer. toJson writes the four
 * keys back in a fixed order.
 */
package com.zenratec.fatzoo.entity.chatSDK;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.OfferState;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * GeneratedJsonAdapter for {@link ChatOffer}.
 */
public final class ChatOfferJsonAdapter extends JsonAdapter<ChatOffer> {
  /**
   * Index order drives fromJson: id is 0, amount_of_money is 1, offer_state is 2 and comment is 3.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<OfferState> offerStateAdapter;

  private final JsonAdapter<String> stringAdapter;

  public ChatOfferJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("id", "amount_of_money", "offer_state", "comment");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"i…\"offer_state\", \"comment\")");
    this.options = options;
    // Built for primitive int and shared by id and price; fromJson still null-tests each of its
    // results before storing them.
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intAdapter;
    JsonAdapter<OfferState> offerStateAdapter = moshi.adapter(OfferState.class, EmptySet.INSTANCE, "state");
    Intrinsics.checkNotNullExpressionValue(offerStateAdapter, "moshi.adapter(OfferState…     emptySet(), \"state\")");
    this.offerStateAdapter = offerStateAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "comment");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…tySet(),\n      \"comment\")");
    this.stringAdapter = stringAdapter;
  }

  /**
   * The JSON key amount_of_money fills the price parameter. For example, id 3, amount_of_money
   * 250000, a valid offer_state and comment "ok" produce ChatOffer(3, 250000, state, "ok").
   * Dropping comment instead throws a missing-property error for comment once the object has been
   * read.
   */
  @Override
  public ChatOffer fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer id = null;
    Integer price = null;
    OfferState offerState = null;
    String comment = null;
    while (reader.hasNext()) {
      int iSelectName = reader.selectName(this.options);
      if (iSelectName != -1) {
        if (iSelectName == 0) {
          Integer iFromJson = this.intAdapter.fromJson(reader);
          if (iFromJson == null) {
            JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw jsonDataExceptionUnexpectedNull;
          }
          id = iFromJson;
        } else if (iSelectName == 1) {
          Integer iFromJson2 = this.intAdapter.fromJson(reader);
          if (iFromJson2 == null) {
            // The error names the Kotlin property price alongside the JSON key amount_of_money, so
            // the failure can be traced from either side.
            JsonDataException jsonDataExceptionUnexpectedNull2 = Util.unexpectedNull("price", "amount_of_money", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull2, "Util.unexpectedNull(\"pri…amount_of_money\", reader)");
            throw jsonDataExceptionUnexpectedNull2;
          }
          price = iFromJson2;
        } else if (iSelectName == 2) {
          offerState = this.offerStateAdapter.fromJson(reader);
          if (offerState == null) {
            JsonDataException jsonDataExceptionUnexpectedNull3 = Util.unexpectedNull("state", "offer_state", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull3, "Util.unexpectedNull(\"sta…   \"offer_state\", reader)");
            throw jsonDataExceptionUnexpectedNull3;
          }
        } else if (iSelectName == 3) {
          comment = this.stringAdapter.fromJson(reader);
          // comment must be a non-null string, so a JSON null fails here even though the field is
          // free text.
          if (comment == null) {
            JsonDataException jsonDataExceptionUnexpectedNull4 = Util.unexpectedNull("comment", "comment", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull4, "Util.unexpectedNull(\"com…       \"comment\", reader)");
            throw jsonDataExceptionUnexpectedNull4;
          }
        }
      } else {
        // Unmatched key: skip its name and its value so the next hasNext sees the following key.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checks run in the order id, price, state, comment. Each int is unboxed as its check passes,
    // and the first missing field is the one reported.
    if (id == null) {
      JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
      throw jsonDataExceptionMissingProperty;
    }
    int iIntValue = id.intValue();
    if (price == null) {
      JsonDataException jsonDataExceptionMissingProperty2 = Util.missingProperty("price", "amount_of_money", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty2, "Util.missingProperty(\"pr…amount_of_money\", reader)");
      throw jsonDataExceptionMissingProperty2;
    }
    int iIntValue2 = price.intValue();
    if (offerState == null) {
      JsonDataException jsonDataExceptionMissingProperty3 = Util.missingProperty("state", "offer_state", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty3, "Util.missingProperty(\"st…\", \"offer_state\", reader)");
      throw jsonDataExceptionMissingProperty3;
    }
    if (comment != null) {
      return new ChatOffer(iIntValue, iIntValue2, offerState, comment);
    }
    JsonDataException jsonDataExceptionMissingProperty4 = Util.missingProperty("comment", "comment", reader);
    Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty4, "Util.missingProperty(\"comment\", \"comment\", reader)");
    throw jsonDataExceptionMissingProperty4;
  }

  /**
   * Rejects a null offer with the nullSafe hint, then writes all four keys. id and price are both
   * boxed and go through the shared int adapter under different keys.
   */
  @Override
  public void toJson(JsonWriter writer, ChatOffer value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
    writer.name("amount_of_money");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getPrice()));
    writer.name("offer_state");
    this.offerStateAdapter.toJson(writer, value_.getState());
    writer.name("comment");
    this.stringAdapter.toJson(writer, value_.getComment());
    writer.endObject();
  }

  /**
   * Label returned when this adapter is printed.
   */
  public String toString() {
    return "GeneratedJsonAdapter(ChatOffer)";
  }
}
