/*
 * Holds the error lists from a set-new-password response; the Json annotations map the "phone",
 * "password" and "non_field_errors" keys to constructor parameters, and JsonClass makes Moshi use
 * SetNewPasswordErrorJsonAdapter. Any list is null when its key was absent.
 */
package com.zenratec.fatzoo.exception;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(
   generateAdapter = true
)
public final class SetNewPasswordError {
   private final List<String> errors;
   private final List<String> passwordErrors;
   private final List<String> phoneErrors;

   /**
    * Parameter order is phone, password, errors, which is the order the adapter passes its decoded
    * lists.
    */
   public SetNewPasswordError(@Json(name = "phone") List<String> phoneErrors, @Json(name = "password") List<String> passwordErrors, @Json(name = "non_field_errors") List<String> errors) {
      this.phoneErrors = phoneErrors;
      this.passwordErrors = passwordErrors;
      this.errors = errors;
   }

   public final List<String> getErrors() {
      return this.errors;
   }

   public final List<String> getPasswordErrors() {
      return this.passwordErrors;
   }

   public final List<String> getPhoneErrors() {
      return this.phoneErrors;
   }
}
