package com.zenratec.fatzoo.entity.chatSDK;

import b.a.a.b_2;
import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.UserInfo;

import h.n.i_2;
import h.r.c.h_2;

import java.util.List;
import java.util.Objects;

/**
 * GeneratedJsonAdapter for {@link ChatInfo}.
 */
public final class ChatInfoJsonAdapter extends l_2<ChatInfo> {
  private final q.a options;

  private final l_2<String> stringAdapter;

  private final l_2<UserInfo> userInfoAdapter;

  private final l_2<SmallHouse> smallHouseAdapter;

  private final l_2<List<ChatAppointment>> nullableListOfChatAppointmentAdapter;

  private final l_2<List<ChatAppointmentProposal>> nullableListOfChatAppointmentProposalAdapter;

  private final l_2<List<ChatOffer>> nullableListOfChatOfferAdapter;

  public ChatInfoJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // Switch cases 0 to 7 in fromJson follow this order. Adding or moving a name means renumbering
    // the cases to match.
    q.a of = q.a.a("chat_id", "creator", "recipient", "house", "auction_appointments", "inspection_appointments", "appointment_proposals", "offers");
    h_2.d(of, "JsonReader.Options.of(\"c…ent_proposals\", \"offers\")");
    this.options = of;
    l_2<String> adapter = moshi.d(String.class, i_2.c, "chatId");
    h_2.d(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"chatId\")");
    this.stringAdapter = adapter;
    // This adapter is shared by creator and recipient, since both decode as UserInfo.
    l_2<UserInfo> adapter2 = moshi.d(UserInfo.class, i_2.c, "creator");
    h_2.d(adapter2, "moshi.adapter(UserInfo::…   emptySet(), \"creator\")");
    this.userInfoAdapter = adapter2;
    l_2<SmallHouse> adapter3 = moshi.d(SmallHouse.class, i_2.c, "house");
    h_2.d(adapter3, "moshi.adapter(SmallHouse…     emptySet(), \"house\")");
    this.smallHouseAdapter = adapter3;
    // One adapter serves both auction_appointments and inspection_appointments, because both hold
    // ChatAppointment lists.
    l_2<List<ChatAppointment>> adapter4 = moshi.d(b_2.i(List.class, ChatAppointment.class), i_2.c, "auctions");
    h_2.d(adapter4, "moshi.adapter(Types.newP…  emptySet(), \"auctions\")");
    this.nullableListOfChatAppointmentAdapter = adapter4;
    l_2<List<ChatAppointmentProposal>> adapter5 = moshi.d(b_2.i(List.class, ChatAppointmentProposal.class), i_2.c, "appointmentProposals");
    h_2.d(adapter5, "moshi.adapter(Types.newP…, \"appointmentProposals\")");
    this.nullableListOfChatAppointmentProposalAdapter = adapter5;
    l_2<List<ChatOffer>> adapter6 = moshi.d(b_2.i(List.class, ChatOffer.class), i_2.c, "offers");
    h_2.d(adapter6, "moshi.adapter(Types.newP…ptySet(),\n      \"offers\")");
    this.nullableListOfChatOfferAdapter = adapter6;
  }

  @Override
  public ChatInfo fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    String str = null;
    UserInfo userInfo = null;
    UserInfo userInfo2 = null;
    SmallHouse smallHouse = null;
    List<ChatAppointment> list = null;
    List<ChatAppointment> list2 = null;
    List<ChatAppointmentProposal> list3 = null;
    List<ChatOffer> list4 = null;
    // Repeated keys overwrite earlier values, so the last occurrence of a key wins.
    while (reader.R()) {
      switch (reader.e0(this.options)) {
        // This is a name outside the options list, and no field takes its value.
        case -1:
          reader.g0();
          reader.h0();
          continue;
        case 0:
          str = this.stringAdapter.fromJson(reader);
          // The four required fields fail at once on an explicit null. Their absence is caught
          // only after the loop.
          if (str == null) {
            n_2 jsonDataExceptionUnexpectedNull = c_2.m("chatId", "chat_id", reader);
            h_2.d(jsonDataExceptionUnexpectedNull, "Util.unexpectedNull(\"cha…       \"chat_id\", reader)");
            throw jsonDataExceptionUnexpectedNull;
          }
          continue;
        case 1:
          userInfo = this.userInfoAdapter.fromJson(reader);
          if (userInfo == null) {
            n_2 jsonDataExceptionUnexpectedNull2 = c_2.m("creator", "creator", reader);
            h_2.d(jsonDataExceptionUnexpectedNull2, "Util.unexpectedNull(\"cre…       \"creator\", reader)");
            throw jsonDataExceptionUnexpectedNull2;
          }
          continue;
        case 2:
          userInfo2 = this.userInfoAdapter.fromJson(reader);
          if (userInfo2 == null) {
            n_2 jsonDataExceptionUnexpectedNull3 = c_2.m("recipient", "recipient", reader);
            h_2.d(jsonDataExceptionUnexpectedNull3, "Util.unexpectedNull(\"rec…     \"recipient\", reader)");
            throw jsonDataExceptionUnexpectedNull3;
          }
          continue;
        case 3:
          smallHouse = this.smallHouseAdapter.fromJson(reader);
          if (smallHouse == null) {
            n_2 jsonDataExceptionUnexpectedNull4 = c_2.m("house", "house", reader);
            h_2.d(jsonDataExceptionUnexpectedNull4, "Util.unexpectedNull(\"hou…         \"house\", reader)");
            throw jsonDataExceptionUnexpectedNull4;
          }
          continue;
        case 4:
          // List fields have no null or presence check. A null or missing list reaches the
          // ChatInfo constructor as null.
          list = this.nullableListOfChatAppointmentAdapter.fromJson(reader);
          continue;
        case 5:
          list2 = this.nullableListOfChatAppointmentAdapter.fromJson(reader);
          continue;
        case 6:
          list3 = this.nullableListOfChatAppointmentProposalAdapter.fromJson(reader);
          continue;
        case 7:
          list4 = this.nullableListOfChatOfferAdapter.fromJson(reader);
          continue;
        default:
          continue;
      }
    }
    reader.j();
    String str2 = str;
    // Required fields are checked in the order chat_id, creator, recipient, house. When several
    // are absent, only the first of these is reported.
    if (str2 == null) {
      n_2 jsonDataExceptionMissingProperty = c_2.g("chatId", "chat_id", reader);
      h_2.d(jsonDataExceptionMissingProperty, "Util.missingProperty(\"chatId\", \"chat_id\", reader)");
      throw jsonDataExceptionMissingProperty;
    }
    if (userInfo == null) {
      n_2 jsonDataExceptionMissingProperty2 = c_2.g("creator", "creator", reader);
      h_2.d(jsonDataExceptionMissingProperty2, "Util.missingProperty(\"creator\", \"creator\", reader)");
      throw jsonDataExceptionMissingProperty2;
    }
    UserInfo userInfo3 = userInfo2;
    if (userInfo3 == null) {
      n_2 jsonDataExceptionMissingProperty3 = c_2.g("recipient", "recipient", reader);
      h_2.d(jsonDataExceptionMissingProperty3, "Util.missingProperty(\"re…nt\", \"recipient\", reader)");
      throw jsonDataExceptionMissingProperty3;
    }
    if (smallHouse != null) {
      return new ChatInfo(str2, userInfo, userInfo3, smallHouse, list, list2, list3, list4);
    }
    n_2 jsonDataExceptionMissingProperty4 = c_2.g("house", "house", reader);
    h_2.d(jsonDataExceptionMissingProperty4, "Util.missingProperty(\"house\", \"house\", reader)");
    throw jsonDataExceptionMissingProperty4;
  }

  @Override
  public void toJson(v writer, ChatInfo value_) {
    h_2.e(writer, "writer");
    // A null ChatInfo is rejected. Every key is written, and null lists are passed to their
    // adapters unchanged.
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("chat_id");
    this.stringAdapter.toJson(writer, value_.getChatId());
    writer.V("creator");
    this.userInfoAdapter.toJson(writer, value_.getCreator());
    writer.V("recipient");
    this.userInfoAdapter.toJson(writer, value_.getRecipient());
    writer.V("house");
    this.smallHouseAdapter.toJson(writer, value_.getHouse());
    writer.V("auction_appointments");
    this.nullableListOfChatAppointmentAdapter.toJson(writer, value_.getAuctions());
    writer.V("inspection_appointments");
    this.nullableListOfChatAppointmentAdapter.toJson(writer, value_.getInspections());
    writer.V("appointment_proposals");
    this.nullableListOfChatAppointmentProposalAdapter.toJson(writer, value_.getAppointmentProposals());
    writer.V("offers");
    this.nullableListOfChatOfferAdapter.toJson(writer, value_.getOffers());
    writer.u();
  }

  public String toString() {
    return "GeneratedJsonAdapter(ChatInfo)";
  }
}
