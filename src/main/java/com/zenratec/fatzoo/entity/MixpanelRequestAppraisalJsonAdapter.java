/*
 * Converts MixpanelRequestAppraisal to and from a JSON object with the single key
 * request_an_appraisal_click. Reading never fails for an absent key: an empty object or an
 * explicit null both give an instance whose id is null.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

public final class MixpanelRequestAppraisalJsonAdapter extends JsonAdapter<MixpanelRequestAppraisal> {
   private final JsonReader.Options options;
   private final JsonAdapter<Integer> nullableIntAdapter;

   public MixpanelRequestAppraisal fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Integer id = null;

      while(reader.hasNext()) {
         // Index 0 is request_an_appraisal_click; any other key is skipped together with its
         // value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.nullableIntAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // No presence check is made because the property is nullable.
      return new MixpanelRequestAppraisal(id);
   }

   public void toJson(JsonWriter writer, MixpanelRequestAppraisal value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("request_an_appraisal_click");
         this.nullableIntAdapter.toJson(writer, value.getId());
         writer.endObject();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(MixpanelRequestAppraisal)";
   }

   public MixpanelRequestAppraisalJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("request_an_appraisal_click");
      // The Integer.class adapter allows null, matching the nullable property in both directions.
      this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
   }
}
