package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Every property is required and may not be null, so the object is built through its constructor
 * directly, with no bit mask or reflection. A missing or null key always throws.
 */
public final class SmallChatInfoJsonAdapter extends l_2<SmallChatInfo> {
   private final q.a options;

   private final l_2<String> stringAdapter;

   /**
    * creator and recipient share this adapter, since both are SmallHouseUser.
    */
   private final l_2<SmallHouseUser> smallHouseUserAdapter;

   private final l_2<SmallHouse> smallHouseAdapter;

   public SmallChatInfoJsonAdapter(z moshi) {
      h_2.e(moshi, "moshi");
      q.a readerOptions = q.a.a("chat_id", "creator", "recipient",
          "house");
      h_2.d(readerOptions, "JsonReader.Options.of(\"c…ecipient\",\n      \"house\")");
      this.options = readerOptions;
      l_2<String> chatIdAdapter = moshi.d(String.class, i_2.c, "chatId");
      h_2.d(chatIdAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"chatId\")");
      this.stringAdapter = chatIdAdapter;
      l_2<SmallHouseUser> userAdapter = moshi.d(SmallHouseUser.class, i_2.c, "creator");
      h_2.d(userAdapter, "moshi.adapter(SmallHouse…a, emptySet(), \"creator\")");
      this.smallHouseUserAdapter = userAdapter;
      l_2<SmallHouse> houseAdapter = moshi.d(SmallHouse.class, i_2.c, "house");
      h_2.d(houseAdapter, "moshi.adapter(SmallHouse…     emptySet(), \"house\")");
      this.smallHouseAdapter = houseAdapter;
   }

   @Override
   public SmallChatInfo fromJson(q reader) {
      h_2.e(reader, "reader");
      String localString = null;
      SmallHouseUser localSmallHouseUser = null;
      SmallHouseUser localSmallHouseUser1 = null;
      SmallHouse localSmallHouse = null;

      reader.c();
      // A repeated key overwrites the earlier value. A JSON null fails right at its key, naming
      // both the property and its JSON key.
      while (reader.R()) {
         int index = reader.e0(this.options);
         if (index == -1) {
            reader.g0();
            reader.h0();
            continue;
         }
         switch (index) {
            case 0:
               // chatId
            localString = this.stringAdapter.fromJson(reader);
               if (localString == null) {
                  n_2 exception = c_2.m("chatId",
                      "chat_id", reader);
                  h_2.d(exception, "Util.unexpectedNull(\"cha…       \"chat_id\", reader)");
                  throw exception;
               }
               continue;
            case 1:
               // creator
            localSmallHouseUser = this.smallHouseUserAdapter.fromJson(reader);
               if (localSmallHouseUser == null) {
                  n_2 exception = c_2.m("creator",
                      "creator", reader);
                  h_2.d(exception, "Util.unexpectedNull(\"creator\", \"creator\", reader)");
                  throw exception;
               }
               continue;
            case 2:
               // recipient
            localSmallHouseUser1 = this.smallHouseUserAdapter.fromJson(reader);
               if (localSmallHouseUser1 == null) {
                  n_2 exception = c_2.m("recipient",
                      "recipient", reader);
                  h_2.d(exception, "Util.unexpectedNull(\"rec…nt\", \"recipient\", reader)");
                  throw exception;
               }
               continue;
            case 3:
               // house
            localSmallHouse = smallHouseAdapter.fromJson(reader);
               if (localSmallHouse == null) {
                  n_2 exception = c_2.m("house",
                      "house", reader);
                  h_2.d(exception, "Util.unexpectedNull(\"hou…         \"house\", reader)");
                  throw exception;
               }
        }
      }
      reader.j();
    SmallChatInfo localObject;
      // Missing keys are checked after the loop, in the order chatId, creator, recipient, house.
      // Only the first missing one is reported.
      if ( localString == null) {
         n_2 exception = c_2.g("chatId",
             "chat_id", reader);
         h_2.d(exception, "Util.missingProperty(\"chatId\", \"chat_id\", reader)");
         throw exception;
      }
      if ( localSmallHouseUser == null) {
         n_2 exception = c_2.g("creator",
             "creator", reader);
         h_2.d(exception, "Util.missingProperty(\"creator\", \"creator\", reader)");
         throw exception;
      }
      if ( localSmallHouseUser1 == null) {
         n_2 exception = c_2.g("recipient",
             "recipient", reader);
         h_2.d(exception, "Util.missingProperty(\"re…nt\", \"recipient\", reader)");
         throw exception;
      }
      if ( localSmallHouse == null) {
         n_2 exception = c_2.g("house",
             "house", reader);
         h_2.d(exception, "Util.missingProperty(\"house\", \"house\", reader)");
         throw exception;
      }
      // Argument order is chatId, creator, recipient, house, matching the keys that toJson writes.
      localObject = new SmallChatInfo(localString, localSmallHouseUser, localSmallHouseUser1, localSmallHouse);
    return localObject;
   }

   @Override
   public void toJson(v writer, SmallChatInfo value_) {
      h_2.e(writer, "writer");
      // A null value throws NullPointerException before anything is written.
      Objects.requireNonNull(value_, "value was null! Wrap in "
          + ".nullSafe() to write nullable values.");
      writer.c();
      {writer.V("chat_id");
         this.stringAdapter.toJson(writer,
             value_.getChatId());
      }
      {writer.V("creator");
         this.smallHouseUserAdapter.toJson(writer,
             value_.getCreator());
      }
      {writer.V("recipient");
         this.smallHouseUserAdapter.toJson(writer,
             value_.getRecipient());
      }
      {writer.V("house");
         this.smallHouseAdapter.toJson(writer,
             value_.getHouse());
      }
      writer.u();
   }

   @Override
   public String toString() {
      h_2.d("GeneratedJsonAdapter(SmallChatInfo)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(SmallChatInfo)";
   }
}
