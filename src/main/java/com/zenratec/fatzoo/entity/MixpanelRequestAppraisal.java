/*
 * Carries one optional Integer, read from and written to the request_an_appraisal_click JSON key.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class MixpanelRequestAppraisal {
   private final Integer id;

   public final Integer getId() {
      return this.id;
   }

   public MixpanelRequestAppraisal(@Json(name = "request_an_appraisal_click") Integer id) {
      this.id = id;
   }
}
