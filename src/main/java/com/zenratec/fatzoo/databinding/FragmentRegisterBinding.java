/*
 * Holds direct references to the required child views of a ConstraintLayout-rooted layout, so
 * callers reach them through fields instead of repeated id lookups. The inflate overloads create
 * the tree with a LayoutInflater and hand its root to bind. bind checks thirty-four child ids in a
 * fixed order and then passes all of them, plus the root, to the private constructor. A missing id
 * ends bind with a NullPointerException that names it. A view of another class at one of the typed
 * ids fails at its own lookup with a ClassCastException instead. contentMain is the root itself
 * rather than a looked-up child.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight border fields are typed as plain View, so any view class at those ids passes bind
   * without a cast.
   */
  @NonNull
  public final View borderCenterFirstName;

  @NonNull
  public final View borderCenterLastName;

  @NonNull
  public final View borderCenterMobileNumber;

  @NonNull
  public final View borderCenterPassword;

  @NonNull
  public final View borderFirstName;

  @NonNull
  public final View borderFullName;

  @NonNull
  public final View borderMobileNumber;

  @NonNull
  public final View borderPassword;

  /**
   * The lookup result is cast to this declared type, so the layout element at btn_back must be an
   * AppCompatImageView or a subclass; changing one means changing the other.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * The et* fields and il* fields are looked up independently by their own ids, so each of the
   * eight must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * bind only requires that a view with this id exists somewhere under the root, since
   * findViewById searches the whole subtree; where it sits is not checked.
   */
  @NonNull
  public final FrameLayout frameAppbar;

  @NonNull
  public final TextInputLayout ilFirstName;

  @NonNull
  public final TextInputLayout ilLastName;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final TextInputLayout ilPhone;

  @NonNull
  public final AppCompatImageView imagePoweredBy;

  @NonNull
  public final AppCompatImageView ivAgency;

  @NonNull
  public final LinearLayout linearFirstName;

  @NonNull
  public final LinearLayout linearLastName;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearPassword;

  /**
   * findViewById ignores visibility, so these views satisfy bind even when the layout starts them
   * hidden.
   */
  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textFullnameError;

  @NonNull
  public final AppCompatTextView textMobileError;

  @NonNull
  public final AppCompatTextView textPasswordError;

  @NonNull
  public final AppCompatTextView textPoweredBy;

  /**
   * The one plain TextView among the text fields; the cast in bind follows whichever type is
   * declared here.
   */
  @NonNull
  public final TextView tvAgencySms;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind. Eight consecutive View parameters share one type, so a swapped
   * argument in the call would still compile; keep the call's order matched to this list.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderCenterFirstName, @NonNull View borderCenterLastName,
      @NonNull View borderCenterMobileNumber, @NonNull View borderCenterPassword,
      @NonNull View borderFirstName, @NonNull View borderFullName, @NonNull View borderMobileNumber,
      @NonNull View borderPassword, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnLogin, @NonNull MaterialButton btnRegister,
      @NonNull ConstraintLayout contentMain, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhone,
      @NonNull FrameLayout frameAppbar, @NonNull TextInputLayout ilFirstName,
      @NonNull TextInputLayout ilLastName, @NonNull TextInputLayout ilPassword,
      @NonNull TextInputLayout ilPhone, @NonNull AppCompatImageView imagePoweredBy,
      @NonNull AppCompatImageView ivAgency, @NonNull LinearLayout linearFirstName,
      @NonNull LinearLayout linearLastName, @NonNull LinearLayout linearMobile,
      @NonNull LinearLayout linearPassword, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textFullnameError, @NonNull AppCompatTextView textMobileError,
      @NonNull AppCompatTextView textPasswordError, @NonNull AppCompatTextView textPoweredBy,
      @NonNull TextView tvAgencySms, @NonNull AppCompatTextView tvTitle) {
    // Plain reference stores with no further checks, since bind has already rejected every null
    // lookup.
    this.rootView = rootView;
    this.borderCenterFirstName = borderCenterFirstName;
    this.borderCenterLastName = borderCenterLastName;
    this.borderCenterMobileNumber = borderCenterMobileNumber;
    this.borderCenterPassword = borderCenterPassword;
    this.borderFirstName = borderFirstName;
    this.borderFullName = borderFullName;
    this.borderMobileNumber = borderMobileNumber;
    this.borderPassword = borderPassword;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.contentMain = contentMain;
    this.countryCodePicker = countryCodePicker;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.frameAppbar = frameAppbar;
    this.ilFirstName = ilFirstName;
    this.ilLastName = ilLastName;
    this.ilPassword = ilPassword;
    this.ilPhone = ilPhone;
    this.imagePoweredBy = imagePoweredBy;
    this.ivAgency = ivAgency;
    this.linearFirstName = linearFirstName;
    this.linearLastName = linearLastName;
    this.linearMobile = linearMobile;
    this.linearPassword = linearPassword;
    this.textDesc = textDesc;
    this.textFullnameError = textFullnameError;
    this.textMobileError = textMobileError;
    this.textPasswordError = textPasswordError;
    this.textPoweredBy = textPoweredBy;
    this.tvAgencySms = tvAgencySms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received; after inflate(inflater, parent, true) it is already a child
    // of parent.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root; a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attaches by hand after inflating; parent must then be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out here with id still set to the missing view's id. For example,
    // with borderCenterFirstName present and borderCenterLastName absent, the break comes at the
    // second check, no later ids are searched, and the error names borderCenterLastName.
    missingId: {
      // The checks run in field order, so when several ids are missing only the first in this
      // sequence is reported.
      id = R.id.borderCenterFirstName;
      View borderCenterFirstName = rootView.findViewById(id);
      if (borderCenterFirstName == null) {
        break missingId;
      }

      id = R.id.borderCenterLastName;
      View borderCenterLastName = rootView.findViewById(id);
      if (borderCenterLastName == null) {
        break missingId;
      }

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

      id = R.id.borderFirstName;
      View borderFirstName = rootView.findViewById(id);
      if (borderFirstName == null) {
        break missingId;
      }

      id = R.id.borderFullName;
      View borderFullName = rootView.findViewById(id);
      if (borderFullName == null) {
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

      // From here the lookups assign to narrower types; a view of an unrelated class at the id
      // throws ClassCastException at the assignment rather than reaching the missing-view error.
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      // No lookup for contentMain: the root is cast directly, and a root of another class throws
      // ClassCastException here, after the eleven checks above.
      ConstraintLayout contentMain = (ConstraintLayout) rootView;

      // The element at this id must be a CountryCodePicker from the com.hbb20 package, or the
      // assignment fails with a cast error.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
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

      id = R.id.il_first_name;
      TextInputLayout ilFirstName = rootView.findViewById(id);
      if (ilFirstName == null) {
        break missingId;
      }

      id = R.id.il_last_name;
      TextInputLayout ilLastName = rootView.findViewById(id);
      if (ilLastName == null) {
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

      id = R.id.linear_first_name;
      LinearLayout linearFirstName = rootView.findViewById(id);
      if (linearFirstName == null) {
        break missingId;
      }

      id = R.id.linear_last_name;
      LinearLayout linearLastName = rootView.findViewById(id);
      if (linearLastName == null) {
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

      id = R.id.text_fullname_error;
      AppCompatTextView textFullnameError = rootView.findViewById(id);
      if (textFullnameError == null) {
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

      id = R.id.tv_agency_sms;
      TextView tvAgencySms = rootView.findViewById(id);
      if (tvAgencySms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentMain, so both fields name
      // the same view.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, borderCenterFirstName,
          borderCenterLastName, borderCenterMobileNumber, borderCenterPassword, borderFirstName,
          borderFullName, borderMobileNumber, borderPassword, btnBack, btnLogin, btnRegister,
          contentMain, countryCodePicker, etFirstName, etLastName, etPassword, etPhone, frameAppbar,
          ilFirstName, ilLastName, ilPassword, ilPhone, imagePoweredBy, ivAgency, linearFirstName,
          linearLastName, linearMobile, linearPassword, textDesc, textFullnameError,
          textMobileError, textPasswordError, textPoweredBy, tvAgencySms, tvTitle);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns it into
    // the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
