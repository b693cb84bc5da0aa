/*
 * Reads and writes MainPhoto as a JSON object with the string keys id, thumbnail and avatar, all
 * required and non-null. fromJson accepts the keys in any order and skips unknown ones, then
 * checks presence before calling the three-argument constructor. toJson writes the keys in a fixed
 * order.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class MainPhotoJsonAdapter extends JsonAdapter<MainPhoto> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> stringAdapter;

   public MainPhoto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      String thumbnail = null;
      String avatar = null;

      while(reader.hasNext()) {
         // Case numbers are positions in options: 0 id, 1 thumbnail, 2 avatar, -1 anything else. A
         // repeated key keeps its last value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            if (id == null) {
               throw Util.unexpectedNull("id", "id", reader);
            }
            break;
         case 1:
            thumbnail = this.stringAdapter.fromJson(reader);
            if (thumbnail == null) {
               // The property is thumbnailUrl while the JSON key is thumbnail, so the error names
               // both.
               throw Util.unexpectedNull("thumbnailUrl", "thumbnail", reader);
            }
            break;
         case 2:
            avatar = this.stringAdapter.fromJson(reader);
            if (avatar == null) {
               throw Util.unexpectedNull("avatar", "avatar", reader);
            }
         }
      }

      reader.endObject();
      // Presence is checked in the order id, thumbnail, avatar, so with id and avatar both absent
      // only id is reported.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else if (thumbnail == null) {
         throw Util.missingProperty("thumbnailUrl", "thumbnail", reader);
      } else if (avatar == null) {
         throw Util.missingProperty("avatar", "avatar", reader);
      } else {
         return new MainPhoto(id, thumbnail, avatar);
      }
   }

   public void toJson(JsonWriter writer, MainPhoto value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.name("thumbnail");
         this.stringAdapter.toJson(writer, value.getThumbnailUrl());
         writer.name("avatar");
         this.stringAdapter.toJson(writer, value.getAvatar());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(MainPhoto)";
   }

   public MainPhotoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("id", "thumbnail", "avatar");
      // All three keys hold strings, so one String adapter serves them all.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
   }
}
