package com.zenratec.fatzoo.entity.chatSDK;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import com.zenratec.fatzoo.entity.OfferState;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * GeneratedJsonAdapter for {@link ChatOffer}.
 */
public final class ChatOfferJsonAdapter extends l_2<ChatOffer> {
  private final q.a options;

  private final l_2<Integer> intAdapter;

  private final l_2<OfferState> offerStateAdapter;

  private final l_2<String> stringAdapter;

  public ChatOfferJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // The fromJson branches 0 to 3 follow this order: id, amount_of_money, offer_state, comment.
    q.a of = q.a.a("id", "amount_of_money", "offer_state", "comment");
    h_2.d(of, "JsonReader.Options.of(\"i…\"offer_state\", \"comment\")");
    this.options = of;
    // One int adapter decodes both id and amount_of_money.
    l_2<Integer> adapter = moshi.d(Integer.TYPE, i_2.c, "id");
    h_2.d(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = adapter;
    l_2<OfferState> adapter2 = moshi.d(OfferState.class, i_2.c, "state");
    h_2.d(adapter2, "moshi.adapter(OfferState…     emptySet(), \"state\")");
    this.offerStateAdapter = adapter2;
    // This adapter is used only for comment, which is required here: a null or absent comment
    // makes fromJson throw.
    l_2<String> adapter3 = moshi.d(String.class, i_2.c, "comment");
    h_2.d(adapter3, "moshi.adapter(String::cl…tySet(),\n      \"comment\")");
    this.stringAdapter = adapter3;
  }

  @Override
  public ChatOffer fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    Integer num = null;
    Integer num2 = null;
    OfferState offerState = null;
    String str = null;
    // Later duplicates of a key overwrite earlier ones.
    while (reader.R()) {
      int iSelectName = reader.e0(this.options);
      if (iSelectName != -1) {
        if (iSelectName == 0) {
          Integer iFromJson = this.intAdapter.fromJson(reader);
          if (iFromJson == null) {
            n_2 jsonDataExceptionUnexpectedNull = c_2.m("id", "id", reader);
            h_2.d(jsonDataExceptionUnexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw jsonDataExceptionUnexpectedNull;
          }
          num = iFromJson;
        } else if (iSelectName == 1) {
          Integer iFromJson2 = this.intAdapter.fromJson(reader);
          if (iFromJson2 == null) {
            n_2 jsonDataExceptionUnexpectedNull2 = c_2.m("price", "amount_of_money", reader);
            h_2.d(jsonDataExceptionUnexpectedNull2, "Util.unexpectedNull(\"pri…amount_of_money\", reader)");
            throw jsonDataExceptionUnexpectedNull2;
          }
          num2 = iFromJson2;
        } else if (iSelectName == 2) {
          offerState = this.offerStateAdapter.fromJson(reader);
          if (offerState == null) {
            n_2 jsonDataExceptionUnexpectedNull3 = c_2.m("state", "offer_state", reader);
            h_2.d(jsonDataExceptionUnexpectedNull3, "Util.unexpectedNull(\"sta…   \"offer_state\", reader)");
            throw jsonDataExceptionUnexpectedNull3;
          }
        } else if (iSelectName == 3) {
          str = this.stringAdapter.fromJson(reader);
          if (str == null) {
            n_2 jsonDataExceptionUnexpectedNull4 = c_2.m("comment", "comment", reader);
            h_2.d(jsonDataExceptionUnexpectedNull4, "Util.unexpectedNull(\"com…       \"comment\", reader)");
            throw jsonDataExceptionUnexpectedNull4;
          }
        }
      } else {
        reader.g0();
        reader.h0();
      }
    }
    reader.j();
    // Absent fields are checked in the order id, amount_of_money, offer_state, comment. The first
    // missing one is the one reported.
    if (num == null) {
      n_2 jsonDataExceptionMissingProperty = c_2.g("id", "id", reader);
      h_2.d(jsonDataExceptionMissingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
      throw jsonDataExceptionMissingProperty;
    }
    int iIntValue = num.intValue();
    if (num2 == null) {
      n_2 jsonDataExceptionMissingProperty2 = c_2.g("price", "amount_of_money", reader);
      h_2.d(jsonDataExceptionMissingProperty2, "Util.missingProperty(\"pr…amount_of_money\", reader)");
      throw jsonDataExceptionMissingProperty2;
    }
    int iIntValue2 = num2.intValue();
    if (offerState == null) {
      n_2 jsonDataExceptionMissingProperty3 = c_2.g("state", "offer_state", reader);
      h_2.d(jsonDataExceptionMissingProperty3, "Util.missingProperty(\"st…\", \"offer_state\", reader)");
      throw jsonDataExceptionMissingProperty3;
    }
    if (str != null) {
      // The argument order is id, price, state, comment. Because id and price are both int,
      // swapping them would still compile.
      return new ChatOffer(iIntValue, iIntValue2, offerState, str);
    }
    n_2 jsonDataExceptionMissingProperty4 = c_2.g("comment", "comment", reader);
    h_2.d(jsonDataExceptionMissingProperty4, "Util.missingProperty(\"comment\", \"comment\", reader)");
    throw jsonDataExceptionMissingProperty4;
  }

  @Override
  public void toJson(v writer, ChatOffer value_) {
    h_2.e(writer, "writer");
    // A null offer is rejected. All four keys are always written, including comment.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("id");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getId()));
    writer.V("amount_of_money");
    this.intAdapter.toJson(writer, Integer.valueOf(value_.getPrice()));
    writer.V("offer_state");
    this.offerStateAdapter.toJson(writer, value_.getState());
    writer.V("comment");
    this.stringAdapter.toJson(writer, value_.getComment());
    writer.u();
  }

  public String toString() {
    return "GeneratedJsonAdapter(ChatOffer)";
  }
}
