package com.zenratec.fatzoo.entity;

import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;

public final class MixpanelRequestAppraisalJsonAdapter extends l_2<MixpanelRequestAppraisal> {
   private final q.a options;
   private final l_2<Integer> nullableIntAdapter;

   /**
    * An empty object still yields an instance, with id left null. No key is required.
    */
   public MixpanelRequestAppraisal fromJson(q reader) {
      reader.c();
      Integer id = null;

      while(reader.R()) {
         switch(reader.e0(this.options)) {
         case -1:
            reader.g0();
            reader.h0();
            break;
         case 0:
            id = this.nullableIntAdapter.fromJson(reader);
         }
      }

      reader.j();
      return new MixpanelRequestAppraisal(id);
   }

   /**
    * A null value throws. Otherwise the single key is written on every call, whatever id holds.
    */
   public void toJson(v writer, MixpanelRequestAppraisal value) {
      if (value == null) {
         throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.c();
         writer.V("request_an_appraisal_click");
         this.nullableIntAdapter.toJson(writer, value.getId());
         writer.u();
      }
   }

   public String toString() {
      return "GeneratedJsonAdapter(MixpanelRequestAppraisal)";
   }

   public MixpanelRequestAppraisalJsonAdapter(z moshi) {
      super();
      q.a options = q.a.a("request_an_appraisal_click");
      this.options = options;
      l_2 adapter = moshi.d(Integer.class, i_2.c, "id");
      this.nullableIntAdapter = adapter;
   }
}
