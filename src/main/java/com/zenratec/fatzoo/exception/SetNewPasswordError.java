package com.zenratec.fatzoo.exception;

import b.l.a.k_2;
import b.l.a.m_2;

import java.util.List;

@m_2(
   generateAdapter = true
)
public final class SetNewPasswordError {
   private final List<String> errors;
   private final List<String> passwordErrors;
   private final List<String> phoneErrors;

   /**
    * Parameter order is phone, password, then non_field_errors, which fills errors;
    * SetNewPasswordErrorJsonAdapter passes its values in this order
    */
   public SetNewPasswordError(@k_2(name = "phone") List<String> phoneErrors, @k_2(name = "password") List<String> passwordErrors, @k_2(name = "non_field_errors") List<String> errors) {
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
