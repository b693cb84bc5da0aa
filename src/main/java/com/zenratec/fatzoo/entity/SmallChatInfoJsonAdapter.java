/*
 * Reads and writes SmallChatInfo as a JSON object with four keys, each required and non-null:
 * "chat_id" (string), "creator" and "recipient" (nested users) and "house" (a nested house).
 * Nested objects are delegated to the SmallHouseUser and SmallHouse adapters that Moshi supplies,
 * so their shape is defined there. fromJson rejects an explicit null as soon as it is read and an
 * absent key only after the object closes. It then calls the public four-argument constructor
 * directly, with no bitmask or reflection, because no property falls back to a default. toJson
 * writes all four keys.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SmallChatInfoJsonAdapter extends JsonAdapter<SmallChatInfo> {
   private final JsonReader.Options options;

   private final JsonAdapter<String> stringAdapter;

   /**
    * One user adapter handles both creator and recipient, so the two are read and written
    * identically.
    */
   private final JsonAdapter<SmallHouseUser> smallHouseUserAdapter;

   private final JsonAdapter<SmallHouse> smallHouseAdapter;

   public SmallChatInfoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // selectName returns 0 for chat_id, 1 for creator, 2 for recipient and 3 for house, and the
      // switch in fromJson relies on this order.
      JsonReader.Options readerOptions = JsonReader.Options.of("chat_id", "creator", "recipient",
          "house");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"c…ecipient\",\n      \"house\")");
      this.options = readerOptions;
      JsonAdapter<String> chatIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "chatId");
      Intrinsics.checkNotNullExpressionValue(chatIdAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"chatId\")");
      this.stringAdapter = chatIdAdapter;
      JsonAdapter<SmallHouseUser> userAdapter = moshi.adapter(SmallHouseUser.class, EmptySet.INSTANCE, "creator");
      Intrinsics.checkNotNullExpressionValue(userAdapter, "moshi.adapter(SmallHouse…a, emptySet(), \"creator\")");
      this.smallHouseUserAdapter = userAdapter;
      JsonAdapter<SmallHouse> houseAdapter = moshi.adapter(SmallHouse.class, EmptySet.INSTANCE, "house");
      Intrinsics.checkNotNullExpressionValue(houseAdapter, "moshi.adapter(SmallHouse…     emptySet(), \"house\")");
      this.smallHouseAdapter = houseAdapter;
   }

   @Override
   public SmallChatInfo fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      String localString = null;
      SmallHouseUser localSmallHouseUser = null;
      SmallHouseUser localSmallHouseUser1 = null;
      SmallHouse localSmallHouse = null;

      reader.beginObject();
      // An unknown key is skipped with its value. A repeated key replaces the earlier value,
      // including a whole nested object.
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index == -1) {
            reader.skipName();
            reader.skipValue();
            continue;
         }
         switch (index) {
            case 0:
               // chatId
            localString = this.stringAdapter.fromJson(reader);
               // A JSON null fails here immediately, naming both the property and its JSON key in
               // the error.
               if (localString == null) {
                  JsonDataException exception = Util.unexpectedNull("chatId",
                      "chat_id", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"cha…       \"chat_id\", reader)");
                  throw exception;
               }
               continue;
            case 1:
               // creator
            localSmallHouseUser = this.smallHouseUserAdapter.fromJson(reader);
               if (localSmallHouseUser == null) {
                  JsonDataException exception = Util.unexpectedNull("creator",
                      "creator", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"creator\", \"creator\", reader)");
                  throw exception;
               }
               continue;
            case 2:
               // recipient
            localSmallHouseUser1 = this.smallHouseUserAdapter.fromJson(reader);
               if (localSmallHouseUser1 == null) {
                  JsonDataException exception = Util.unexpectedNull("recipient",
                      "recipient", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"rec…nt\", \"recipient\", reader)");
                  throw exception;
               }
               continue;
            // Unlike the other cases, this one has no continue. Control simply leaves the switch,
            // and the loop goes on as before.
            case 3:
               // house
            localSmallHouse = smallHouseAdapter.fromJson(reader);
               if (localSmallHouse == null) {
                  JsonDataException exception = Util.unexpectedNull("house",
                      "house", reader);
                  Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"hou…         \"house\", reader)");
                  throw exception;
               }
        }
      }
      reader.endObject();
    SmallChatInfo localObject;
      // The checks run in key order, so when several keys are absent, only the first one (chat_id
      // before creator, recipient and house) is reported.
      if ( localString == null) {
         JsonDataException exception = Util.missingProperty("chatId",
             "chat_id", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"chatId\", \"chat_id\", reader)");
         throw exception;
      }
      if ( localSmallHouseUser == null) {
         JsonDataException exception = Util.missingProperty("creator",
             "creator", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"creator\", \"creator\", reader)");
         throw exception;
      }
      if ( localSmallHouseUser1 == null) {
         JsonDataException exception = Util.missingProperty("recipient",
             "recipient", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"re…nt\", \"recipient\", reader)");
         throw exception;
      }
      if ( localSmallHouse == null) {
         JsonDataException exception = Util.missingProperty("house",
             "house", reader);
         Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"house\", \"house\", reader)");
         throw exception;
      }
      // The arguments follow key order. creator and recipient share a type, so swapping them here
      // would compile yet exchange the two users.
      localObject = new SmallChatInfo(localString, localSmallHouseUser, localSmallHouseUser1, localSmallHouse);
    return localObject;
   }

   @Override
   public void toJson(JsonWriter writer, SmallChatInfo value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null SmallChatInfo fails with NullPointerException before anything is written to the
      // writer.
      Objects.requireNonNull(value_, "value was null! Wrap in "
          + ".nullSafe() to write nullable values.");
      // The nested values are written by their own adapters in the same key order that fromJson
      // expects, though reading accepts any order.
      writer.beginObject();
      {writer.name("chat_id");
         this.stringAdapter.toJson(writer,
             value_.getChatId());
      }
      {writer.name("creator");
         this.smallHouseUserAdapter.toJson(writer,
             value_.getCreator());
      }
      {writer.name("recipient");
         this.smallHouseUserAdapter.toJson(writer,
             value_.getRecipient());
      }
      {writer.name("house");
         this.smallHouseAdapter.toJson(writer,
             value_.getHouse());
      }
      writer.endObject();
   }

   @Override
   public String toString() {
      Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(SmallChatInfo)", "StringBuilder(capacity).…builderAction).toString()");
      return "GeneratedJsonAdapter(SmallChatInfo)";
   }
}
