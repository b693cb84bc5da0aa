/*
 * Converts ChatInfo objects to and from JSON with eight keys. chat_id, creator, recipient and
 * house are required and non-null, while auction_appointments, inspection_appointments,
 * appointment_proposals and offers are optional and accept null. The constructor gets one delegate
 * per distinct field type from Moshi, so the two user fields share one adapter and the two
 * appointment lists share another. fromJson walks the object key by key through a switch on the
 * options index and stores each value in a local. After the object ends, it checks the four
 * required locals and builds ChatInfo from all eight. toJson writes the eight keys back in the
 * same order through the same delegates.
 */
package com.zenratec.fatzoo.entity.chatSDK;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.UserInfo;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * GeneratedJsonAdapter for {@link ChatInfo}.
 */
public final class ChatInfoJsonAdapter extends JsonAdapter<ChatInfo> {
  /**
   * Positions here are the switch cases in fromJson, from chat_id at 0 to offers at 7. Reordering
   * the names without reordering the cases would send values into the wrong fields.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<UserInfo> userInfoAdapter;

  private final JsonAdapter<SmallHouse> smallHouseAdapter;

  /**
   * Serves both auctions and inspections, because they share the element type ChatAppointment.
   */
  private final JsonAdapter<List<ChatAppointment>> nullableListOfChatAppointmentAdapter;

  private final JsonAdapter<List<ChatAppointmentProposal>> nullableListOfChatAppointmentProposalAdapter;

  private final JsonAdapter<List<ChatOffer>> nullableListOfChatOfferAdapter;

  public ChatInfoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options options = JsonReader.Options.of("chat_id", "creator", "recipient", "house", "auction_appointments", "inspection_appointments", "appointment_proposals", "offers");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"c…ent_proposals\", \"offers\")");
    this.options = options;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chatId");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"chatId\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<UserInfo> userInfoAdapter = moshi.adapter(UserInfo.class, EmptySet.INSTANCE, "creator");
    Intrinsics.checkNotNullExpressionValue(userInfoAdapter, "moshi.adapter(UserInfo::…   emptySet(), \"creator\")");
    this.userInfoAdapter = userInfoAdapter;
    JsonAdapter<SmallHouse> smallHouseAdapter = moshi.adapter(SmallHouse.class, EmptySet.INSTANCE, "house");
    Intrinsics.checkNotNullExpressionValue(smallHouseAdapter, "moshi.adapter(SmallHouse…     emptySet(), \"house\")");
    this.smallHouseAdapter = smallHouseAdapter;
    // Types.newParameterizedType builds the generic type List<ChatAppointment> at runtime, because
    // a plain class literal cannot carry the element type Moshi needs to pick an element adapter.
    JsonAdapter<List<ChatAppointment>> nullableListOfChatAppointmentAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatAppointment.class), EmptySet.INSTANCE, "auctions");
    Intrinsics.checkNotNullExpressionValue(nullableListOfChatAppointmentAdapter, "moshi.adapter(Types.newP…  emptySet(), \"auctions\")");
    this.nullableListOfChatAppointmentAdapter = nullableListOfChatAppointmentAdapter;
    JsonAdapter<List<ChatAppointmentProposal>> nullableListOfChatAppointmentProposalAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatAppointmentProposal.class), EmptySet.INSTANCE, "appointmentProposals");
    Intrinsics.checkNotNullExpressionValue(nullableListOfChatAppointmentProposalAdapter, "moshi.adapter(Types.newP…, \"appointmentProposals\")");
    this.nullableListOfChatAppointmentProposalAdapter = nullableListOfChatAppointmentProposalAdapter;
    JsonAdapter<List<ChatOffer>> nullableListOfChatOfferAdapter = moshi.adapter(Types.newParameterizedType(List.class, ChatOffer.class), EmptySet.INSTANCE, "offers");
    Intrinsics.checkNotNullExpressionValue(nullableListOfChatOfferAdapter, "moshi.adapter(Types.newP…ptySet(),\n      \"offers\")");
    this.nullableListOfChatOfferAdapter = nullableListOfChatOfferAdapter;
  }

  /**
   * Each required field fails at once on an explicit null inside the loop, and fails after the
   * loop if it never appeared; the list fields skip both checks. For example, an object with
   * chat_id, creator, recipient and house but no offers yields a ChatInfo whose getOffers returns
   * null.
   */
  @Override
  public ChatInfo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String chatId = null;
    UserInfo creator = null;
    UserInfo recipient = null;
    SmallHouse smallHouse = null;
    List<ChatAppointment> auctions = null;
    List<ChatAppointment> inspections = null;
    List<ChatAppointmentProposal> appointmentProposals = null;
    List<ChatOffer> offers = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // No key matched and the name is still unread, so both skipName and skipValue are needed
        // before the next hasNext.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          chatId = this.stringAdapter.fromJson(reader);
          if (chatId == null) {
            JsonDataException jsonDataExceptionUnexpectedNull = Util.unexpectedNull("chatId", "chat_id", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull, "Util.unexpectedNull(\"cha…       \"chat_id\", reader)");
            throw jsonDataExceptionUnexpectedNull;
          }
          continue;
        case 1:
          creator = this.userInfoAdapter.fromJson(reader);
          if (creator == null) {
            JsonDataException jsonDataExceptionUnexpectedNull2 = Util.unexpectedNull("creator", "creator", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull2, "Util.unexpectedNull(\"cre…       \"creator\", reader)");
            throw jsonDataExceptionUnexpectedNull2;
          }
          continue;
        case 2:
          // Uses the same delegate as creator; only the target local and the error names differ.
          recipient = this.userInfoAdapter.fromJson(reader);
          if (recipient == null) {
            JsonDataException jsonDataExceptionUnexpectedNull3 = Util.unexpectedNull("recipient", "recipient", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull3, "Util.unexpectedNull(\"rec…     \"recipient\", reader)");
            throw jsonDataExceptionUnexpectedNull3;
          }
          continue;
        case 3:
          smallHouse = this.smallHouseAdapter.fromJson(reader);
          if (smallHouse == null) {
            JsonDataException jsonDataExceptionUnexpectedNull4 = Util.unexpectedNull("house", "house", reader);
            Intrinsics.checkNotNullExpressionValue(jsonDataExceptionUnexpectedNull4, "Util.unexpectedNull(\"hou…         \"house\", reader)");
            throw jsonDataExceptionUnexpectedNull4;
          }
          continue;
        // No null test here, so a JSON null and an absent key both leave the list null.
        case 4:
          auctions = this.nullableListOfChatAppointmentAdapter.fromJson(reader);
          continue;
        case 5:
          inspections = this.nullableListOfChatAppointmentAdapter.fromJson(reader);
          continue;
        case 6:
          appointmentProposals = this.nullableListOfChatAppointmentProposalAdapter.fromJson(reader);
          continue;
        case 7:
          offers = this.nullableListOfChatOfferAdapter.fromJson(reader);
          continue;
        // selectName returns either -1 or an index below the eight options, so this branch is
        // never taken.
        default:
          continue;
      }
    }
    // The object is closed before validation, so a missing-property error is raised only after the
    // reader has consumed the whole object.
    reader.endObject();
    // Required fields are checked in declaration order, and the first absent one is reported. The
    // house check is inverted so that the success path returns directly.
    if (chatId == null) {
      JsonDataException jsonDataExceptionMissingProperty = Util.missingProperty("chatId", "chat_id", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty, "Util.missingProperty(\"chatId\", \"chat_id\", reader)");
      throw jsonDataExceptionMissingProperty;
    }
    if (creator == null) {
      JsonDataException jsonDataExceptionMissingProperty2 = Util.missingProperty("creator", "creator", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty2, "Util.missingProperty(\"creator\", \"creator\", reader)");
      throw jsonDataExceptionMissingProperty2;
    }
    if (recipient == null) {
      JsonDataException jsonDataExceptionMissingProperty3 = Util.missingProperty("recipient", "recipient", reader);
      Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty3, "Util.missingProperty(\"re…nt\", \"recipient\", reader)");
      throw jsonDataExceptionMissingProperty3;
    }
    if (smallHouse != null) {
      return new ChatInfo(chatId, creator, recipient, smallHouse, auctions, inspections, appointmentProposals, offers);
    }
    JsonDataException jsonDataExceptionMissingProperty4 = Util.missingProperty("house", "house", reader);
    Intrinsics.checkNotNullExpressionValue(jsonDataExceptionMissingProperty4, "Util.missingProperty(\"house\", \"house\", reader)");
    throw jsonDataExceptionMissingProperty4;
  }

  /**
   * Always writes all eight keys. A list value is passed to its delegate even when null, so how a
   * null list appears in the output is up to that delegate.
   */
  @Override
  public void toJson(JsonWriter writer, ChatInfo value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("chat_id");
    this.stringAdapter.toJson(writer, value_.getChatId());
    writer.name("creator");
    this.userInfoAdapter.toJson(writer, value_.getCreator());
    writer.name("recipient");
    this.userInfoAdapter.toJson(writer, value_.getRecipient());
    writer.name("house");
    this.smallHouseAdapter.toJson(writer, value_.getHouse());
    writer.name("auction_appointments");
    this.nullableListOfChatAppointmentAdapter.toJson(writer, value_.getAuctions());
    writer.name("inspection_appointments");
    this.nullableListOfChatAppointmentAdapter.toJson(writer, value_.getInspections());
    writer.name("appointment_proposals");
    this.nullableListOfChatAppointmentProposalAdapter.toJson(writer, value_.getAppointmentProposals());
    writer.name("offers");
    this.nullableListOfChatOfferAdapter.toJson(writer, value_.getOffers());
    writer.endObject();
  }

  /**
   * Label returned when this adapter is printed.
   */
  public String toString() {
    return "GeneratedJsonAdapter(ChatInfo)";
  }
}
