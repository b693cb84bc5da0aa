/*
 * Converts MixpanelData to and from JSON with the keys house_id, email_click, phone_click and
 * share_click. Only house_id is required: fromJson fails if it is absent or null. Each click count
 * stays null when its key is absent or null. toJson writes all four keys, passing null counts to
 * the nullable adapter.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class MixpanelDataJsonAdapter extends JsonAdapter<MixpanelData> {
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> intAdapter;
   private final JsonAdapter<Integer> nullableIntAdapter;

   public MixpanelData fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer id = null;
      Integer emailClick = null;
      Integer phoneClick = null;
      Integer shareClick = null;

      while(reader.hasNext()) {
         // Cases follow the options order: 0 house_id, 1 email_click, 2 phone_click, 3
         // share_click. -1 skips any other key and its value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.intAdapter.fromJson(reader);
            if (id == null) {
               // The error names both the property id and its JSON key house_id.
               throw Util.unexpectedNull("id", "house_id", reader);
            }
            break;
         case 1:
            emailClick = this.nullableIntAdapter.fromJson(reader);
            break;
         case 2:
            phoneClick = this.nullableIntAdapter.fromJson(reader);
            break;
         case 3:
            shareClick = this.nullableIntAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      if (id == null) {
         throw Util.missingProperty("id", "house_id", reader);
      } else {
         // id is unboxed into the int constructor parameter; the null check above ensures the
         // unboxing cannot throw.
         return new MixpanelData(id, emailClick, phoneClick, shareClick);
      }
   }

   public void toJson(JsonWriter writer, MixpanelData value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("house_id");
         this.intAdapter.toJson(writer, value.getId());
         writer.name("email_click");
         this.nullableIntAdapter.toJson(writer, value.getEmailClick());
         writer.name("phone_click");
         this.nullableIntAdapter.toJson(writer, value.getPhoneClick());
         writer.name("share_click");
         this.nullableIntAdapter.toJson(writer, value.getShareClick());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(MixpanelData)";
   }

   public MixpanelDataJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("house_id", "email_click", "phone_click", "share_click");
      this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
      // Integer.class rather than Integer.TYPE gives an adapter that accepts null, shared by the
      // three click keys.
      this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "emailClick");
   }
}
