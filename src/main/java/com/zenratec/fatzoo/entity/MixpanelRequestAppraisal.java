package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

@m_2(
   generateAdapter = true
)
public final class MixpanelRequestAppraisal {
   /**
    * Read from and written under the key "request_an_appraisal_click".
    */
   private final Integer id;

   public final Integer getId() {
      return this.id;
   }

   public MixpanelRequestAppraisal(@k_2(name = "request_an_appraisal_click") Integer id) {
      this.id = id;
   }
}
