/*
 * Holds click counters for a house as exchanged in JSON: the int id under house_id and three
 * optional Integer counts under email_click, phone_click and share_click.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class MixpanelData {
   private final int id;
   private final Integer emailClick;
   private final Integer phoneClick;
   private final Integer shareClick;

   public final int getId() {
      return this.id;
   }

   public final Integer getEmailClick() {
      return this.emailClick;
   }

   public final Integer getPhoneClick() {
      return this.phoneClick;
   }

   public final Integer getShareClick() {
      return this.shareClick;
   }

   public MixpanelData(@Json(name = "house_id") int id, @Json(name = "email_click") Integer emailClick, @Json(name = "phone_click") Integer phoneClick, @Json(name = "share_click") Integer shareClick) {
      this.id = id;
      this.emailClick = emailClick;
      this.phoneClick = phoneClick;
      this.shareClick = shareClick;
   }
}
