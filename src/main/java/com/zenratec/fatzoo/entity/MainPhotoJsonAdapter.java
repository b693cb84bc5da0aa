package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;

/**
 * Reads and writes MainPhoto with the keys id, thumbnail and avatar. The property thumbnailUrl
 * uses the key "thumbnail".
 */
public final class MainPhotoJsonAdapter extends l_2<MainPhoto> {
   private final q.a options;
   /**
    * A single String adapter serves all three fields.
    */
   private final l_2<String> stringAdapter;

   public MainPhoto fromJson(q reader) {
      reader.c();
      String id = null;
      String thumbnail = null;
      String avatar = null;

      while(reader.R()) {
         switch(reader.e0(this.options)) {
         case -1:
            reader.g0();
            reader.h0();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            // A key present with a null value fails here. A missing key fails after the loop.
            if (id == null) {
               throw c_2.m("id", "id", reader);
            }
            break;
         case 1:
            thumbnail = this.stringAdapter.fromJson(reader);
            if (thumbnail == null) {
               throw c_2.m("thumbnailUrl", "thumbnail", reader);
            }
            break;
         case 2:
            avatar = this.stringAdapter.fromJson(reader);
            if (avatar == null) {
               throw c_2.m("avatar", "avatar", reader);
            }
         }
      }

      reader.j();
      // All three fields are required, so the constructor is called directly with no defaults
      // mask.
      if (id == null) {
         throw c_2.g("id", "id", reader);
      } else if (thumbnail == null) {
         throw c_2.g("thumbnailUrl", "thumbnail", reader);
      } else if (avatar == null) {
         throw c_2.g("avatar", "avatar", reader);
      } else {
         return new MainPhoto(id, thumbnail, avatar);
      }
   }

   public void toJson(v writer, MainPhoto value) {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.c();
         writer.V("id");
         this.stringAdapter.toJson(writer, value.getId());
         writer.V("thumbnail");
         this.stringAdapter.toJson(writer, value.getThumbnailUrl());
         writer.V("avatar");
         this.stringAdapter.toJson(writer, value.getAvatar());
         writer.u();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(MainPhoto)";
   }

   public MainPhotoJsonAdapter(z moshi) {
      super();
      q.a options = q.a.a("id", "thumbnail", "avatar");
      this.options = options;
      l_2 adapter = moshi.d(String.class, i_2.c, "id");
      this.stringAdapter = adapter;
   }
}
