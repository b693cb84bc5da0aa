package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;

/**
 * Only house_id is required. The three click keys may be absent or null, and either case yields
 * null.
 */
public final class MixpanelDataJsonAdapter extends l_2<MixpanelData> {
   private final q.a options;
   private final l_2<Integer> intAdapter;
   /**
    * Reads clicks as Integer so that null passes through, unlike intAdapter, which is looked up
    * for the primitive int.
    */
   private final l_2<Integer> nullableIntAdapter;

   public MixpanelData fromJson(q reader) {
      reader.c();
      Integer id = null;
      Integer emailClick = null;
      Integer phoneClick = null;
      Integer shareClick = null;

      while(reader.R()) {
         switch(reader.e0(this.options)) {
         case -1:
            reader.g0();
            reader.h0();
            break;
         case 0:
            id = this.intAdapter.fromJson(reader);
            // An explicit null for house_id fails here. A missing house_id fails after the loop.
            if (id == null) {
               throw c_2.m("id", "house_id", reader);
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

      reader.j();
      if (id == null) {
         throw c_2.g("id", "house_id", reader);
      } else {
         return new MixpanelData(id, emailClick, phoneClick, shareClick);
      }
   }

   /**
    * A null value throws. Otherwise all four keys are written on every call, including null click
    * counts.
    */
   public void toJson(v writer, MixpanelData value) {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.c();
         writer.V("house_id");
         this.intAdapter.toJson(writer, value.getId());
         writer.V("email_click");
         this.nullableIntAdapter.toJson(writer, value.getEmailClick());
         writer.V("phone_click");
         this.nullableIntAdapter.toJson(writer, value.getPhoneClick());
         writer.V("share_click");
         this.nullableIntAdapter.toJson(writer, value.getShareClick());
         writer.u();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(MixpanelData)";
   }

   public MixpanelDataJsonAdapter(z moshi) {
      super();
      q.a options = q.a.a("house_id", "email_click", "phone_click", "share_click");
      this.options = options;
      l_2 adapter = moshi.d(Integer.TYPE, i_2.c, "id");
      this.intAdapter = adapter;
      adapter = moshi.d(Integer.class, i_2.c, "emailClick");
      this.nullableIntAdapter = adapter;
   }
}
