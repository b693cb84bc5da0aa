/*
 * Gives typed, non-null references to the views of the fragment_login layout, so callers don't
 * look them up one by one. An instance comes either from inflate, which builds
 * R.layout.fragment_login and hands the new root to bind, or from calling bind on a view tree that
 * is already inflated. bind looks up every required id under the root and throws at the first one
 * it cannot find. Only when all are present does it call the private constructor, which stores
 * each view in a public final field. getRoot then returns the same root that was bound.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;

/**
 * Holds nothing but the view references captured at bind time and never looks views up again, so a
 * view swapped into the hierarchy later is not reflected in these final fields.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderCenterMobileNumber;

  @NonNull
  public final View borderCenterPassword;

  @NonNull
  public final View borderMobileNumber;

  @NonNull
  public final View borderPassword;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnForgotPassword;

  @NonNull
  public final MaterialButton btnLetsGo;

  @NonNull
  public final AppCompatTextView btnSignUp;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final FrameLayout frameAppbar;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final TextInputLayout ilPhone;

  @NonNull
  public final AppCompatImageView imagePoweredBy;

  @NonNull
  public final AppCompatImageView ivAgency;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textDesc1;

  @NonNull
  public final AppCompatTextView textMobileError;

  @NonNull
  public final AppCompatTextView textPasswordError;

  @NonNull
  public final AppCompatTextView textPoweredBy;

  @NonNull
  public final AppCompatTextView textWelcome;

  @NonNull
  public final CardView vFilter;

  /**
   * Private, so instances come only from bind, which passes views in only after every lookup has
   * returned non-null; that is what lets each field carry NonNull. It checks nothing itself and
   * just copies each argument into its field.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderCenterMobileNumber, @NonNull View borderCenterPassword,
      @NonNull View borderMobileNumber, @NonNull View borderPassword,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnForgotPassword,
      @NonNull MaterialButton btnLetsGo, @NonNull AppCompatTextView btnSignUp,
      @NonNull ConstraintLayout contentMain, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhone,
      @NonNull FrameLayout frameAppbar, @NonNull TextInputLayout ilPassword,
      @NonNull TextInputLayout ilPhone, @NonNull AppCompatImageView imagePoweredBy,
      @NonNull AppCompatImageView ivAgency, @NonNull LinearLayout linearMobile,
      @NonNull LinearLayout linearPassword, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textDesc1, @NonNull AppCompatTextView textMobileError,
      @NonNull AppCompatTextView textPasswordError, @NonNull AppCompatTextView textPoweredBy,
      @NonNull AppCompatTextView textWelcome, @NonNull CardView vFilter) {
    this.rootView = rootView;
    this.borderCenterMobileNumber = borderCenterMobileNumber;
    this.borderCenterPassword = borderCenterPassword;
    this.borderMobileNumber = borderMobileNumber;
    this.borderPassword = borderPassword;
    this.btnBack = btnBack;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLetsGo = btnLetsGo;
    this.btnSignUp = btnSignUp;
    this.contentMain = contentMain;
    this.countryCodePicker = countryCodePicker;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.frameAppbar = frameAppbar;
    this.ilPassword = ilPassword;
    this.ilPhone = ilPhone;
    this.imagePoweredBy = imagePoweredBy;
    this.ivAgency = ivAgency;
    this.linearMobile = linearMobile;
    this.linearPassword = linearPassword;
    this.textDesc = textDesc;
    this.textDesc1 = textDesc1;
    this.textMobileError = textMobileError;
    this.textPasswordError = textPasswordError;
    this.textPoweredBy = textPoweredBy;
    this.textWelcome = textWelcome;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params, so
    // the tree comes back detached and whatever container it is later added to supplies the
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching. The inflater then uses parent only to build the
    // root's layout params and returns the layout root itself rather than parent, which is what
    // bind needs; the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag requires a non-null parent: addView on a null parent throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field-name order and each sets id before searching, so the message names the
    // earliest missing view in that order; if both et_password and v_filter are absent, only
    // et_password is reported.
    missingId: {
      id = R.id.borderCenterMobileNumber;
      View borderCenterMobileNumber = rootView.findViewById(id);
      if (borderCenterMobileNumber == null) {
        break missingId;
      }

      id = R.id.borderCenterPassword;
      View borderCenterPassword = rootView.findViewById(id);
      if (borderCenterPassword == null) {
        break missingId;
      }

      id = R.id.borderMobileNumber;
      View borderMobileNumber = rootView.findViewById(id);
      if (borderMobileNumber == null) {
        break missingId;
      }

      id = R.id.borderPassword;
      View borderPassword = rootView.findViewById(id);
      if (borderPassword == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // findViewById is generic and the result is cast to the local's type, so a view with this id
      // but an unrelated class throws ClassCastException here instead of being reported as
      // missing.
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      AppCompatTextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_lets_go;
      MaterialButton btnLetsGo = rootView.findViewById(id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      AppCompatTextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      // The root itself stands in for content_main, with no lookup or null check. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the eight lookups above have
      // already succeeded.
      ConstraintLayout contentMain = (ConstraintLayout) rootView;

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.frame_appbar;
      FrameLayout frameAppbar = rootView.findViewById(id);
      if (frameAppbar == null) {
        break missingId;
      }

      id = R.id.il_password;
      TextInputLayout ilPassword = rootView.findViewById(id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.il_phone;
      TextInputLayout ilPhone = rootView.findViewById(id);
      if (ilPhone == null) {
        break missingId;
      }

      id = R.id.image_powered_by;
      AppCompatImageView imagePoweredBy = rootView.findViewById(id);
      if (imagePoweredBy == null) {
        break missingId;
      }

      id = R.id.iv_agency;
      AppCompatImageView ivAgency = rootView.findViewById(id);
      if (ivAgency == null) {
        break missingId;
      }

      id = R.id.linear_mobile;
      LinearLayout linearMobile = rootView.findViewById(id);
      if (linearMobile == null) {
        break missingId;
      }

      id = R.id.linear_password;
      LinearLayout linearPassword = rootView.findViewById(id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_desc1;
      AppCompatTextView textDesc1 = rootView.findViewById(id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.text_mobile_error;
      AppCompatTextView textMobileError = rootView.findViewById(id);
      if (textMobileError == null) {
        break missingId;
      }

      id = R.id.text_password_error;
      AppCompatTextView textPasswordError = rootView.findViewById(id);
      if (textPasswordError == null) {
        break missingId;
      }

      id = R.id.text_powered_by;
      AppCompatTextView textPoweredBy = rootView.findViewById(id);
      if (textPoweredBy == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      AppCompatTextView textWelcome = rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the second cast of rootView cannot fail,
      // since the same cast already succeeded for contentMain.
      return new FragmentLoginBinding((ConstraintLayout) rootView, borderCenterMobileNumber,
          borderCenterPassword, borderMobileNumber, borderPassword, btnBack, btnForgotPassword,
          btnLetsGo, btnSignUp, contentMain, countryCodePicker, etPassword, etPhone, frameAppbar,
          ilPassword, ilPhone, imagePoweredBy, ivAgency, linearMobile, linearPassword, textDesc,
          textDesc1, textMobileError, textPasswordError, textPoweredBy, textWelcome, vFilter);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id name rather
    // than a number; the name is resolved through the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
