/*
 * Binds the fragment_login_vendor layout to typed public fields, following the same steps as the
 * other bindings here. inflate builds R.layout.fragment_login_vendor, attaches it only on request
 * and passes the root to bind. bind checks each required id in turn and throws on the first absent
 * one, naming it. Otherwise it builds the binding through the private constructor. The root
 * ConstraintLayout doubles as contentMain, so getRoot and that field are the same view.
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
 * Immutable after construction: every field is final and filled once from bind, so the binding
 * describes the tree exactly as it was when bind ran.
 */
public final class FragmentLoginVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnLetsGo;

  /**
   * Filled from the root view itself rather than by an id lookup, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPropertyId;

  @NonNull
  public final FrameLayout frameAppbar;

  @NonNull
  public final TextInputLayout ilName;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final TextInputLayout ilPhone;

  @NonNull
  public final TextInputLayout ilPropertyId;

  @NonNull
  public final AppCompatImageView imagePoweredBy;

  @NonNull
  public final AppCompatImageView ivAgency;

  @NonNull
  public final LinearLayout linearFirstName;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final LinearLayout linearPropertyId;

  @NonNull
  public final AppCompatTextView textFullnameError;

  @NonNull
  public final AppCompatTextView textMobileError;

  @NonNull
  public final AppCompatTextView textPoweredBy;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CardView vFilter;

  /**
   * Private so that bind is the only source of instances; bind calls it only after all lookups
   * have returned non-null, so no argument can be null here. The body just stores each argument in
   * the field of the same name.
   */
  private FragmentLoginVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderCenterFirstName, @NonNull View borderCenterLastName,
      @NonNull View borderCenterMobileNumber, @NonNull View borderCenterPassword,
      @NonNull View borderFirstName, @NonNull View borderFullName,
      @NonNull View borderMobileNumber, @NonNull View borderPassword,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnLetsGo,
      @NonNull ConstraintLayout contentMain, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etPropertyId,
      @NonNull FrameLayout frameAppbar, @NonNull TextInputLayout ilName,
      @NonNull TextInputLayout ilPassword, @NonNull TextInputLayout ilPhone,
      @NonNull TextInputLayout ilPropertyId, @NonNull AppCompatImageView imagePoweredBy,
      @NonNull AppCompatImageView ivAgency, @NonNull LinearLayout linearFirstName,
      @NonNull LinearLayout linearMobile, @NonNull LinearLayout linearPassword,
      @NonNull LinearLayout linearPropertyId, @NonNull AppCompatTextView textFullnameError,
      @NonNull AppCompatTextView textMobileError, @NonNull AppCompatTextView textPoweredBy,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull CardView vFilter) {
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
    this.btnLetsGo = btnLetsGo;
    this.contentMain = contentMain;
    this.countryCodePicker = countryCodePicker;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etPropertyId = etPropertyId;
    this.frameAppbar = frameAppbar;
    this.ilName = ilName;
    this.ilPassword = ilPassword;
    this.ilPhone = ilPhone;
    this.ilPropertyId = ilPropertyId;
    this.imagePoweredBy = imagePoweredBy;
    this.ivAgency = ivAgency;
    this.linearFirstName = linearFirstName;
    this.linearMobile = linearMobile;
    this.linearPassword = linearPassword;
    this.linearPropertyId = linearPropertyId;
    this.textFullnameError = textFullnameError;
    this.textMobileError = textMobileError;
    this.textPoweredBy = textPoweredBy;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree that nothing has given layout params; it must be added to a
    // container by the caller before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false, so the inflater returns the layout root instead of parent
    // and uses parent, if given, only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_vendor, parent, false);
    // Attaching is done by hand and needs a non-null parent; passing true with null makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the already attached root, so a missing-view failure leaves the root attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVendorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id just before its search, so after a break id holds the failing one.
    // With both et_name and tv_title absent, the error names et_name, because et_name is checked
    // first.
    missingId: {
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

      id = R.id.btn_back;
      // The generic findViewById result is cast to AppCompatImageView on assignment; a view with
      // this id of an unrelated type throws ClassCastException rather than reaching the
      // missing-view error.
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_lets_go;
      MaterialButton btnLetsGo = rootView.findViewById(id);
      if (btnLetsGo == null) {
        break missingId;
      }

      // Uses the root directly with no id check. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException once the ten lookups above have passed.
      ConstraintLayout contentMain = (ConstraintLayout) rootView;

      // The lookup order matches the constructor's parameter order, so the first missing id
      // reported is the earliest field the constructor would have needed.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.et_property_id;
      TextInputEditText etPropertyId = rootView.findViewById(id);
      if (etPropertyId == null) {
        break missingId;
      }

      id = R.id.frame_appbar;
      FrameLayout frameAppbar = rootView.findViewById(id);
      if (frameAppbar == null) {
        break missingId;
      }

      id = R.id.il_name;
      TextInputLayout ilName = rootView.findViewById(id);
      if (ilName == null) {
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

      id = R.id.il_property_id;
      TextInputLayout ilPropertyId = rootView.findViewById(id);
      if (ilPropertyId == null) {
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

      id = R.id.linear_property_id;
      LinearLayout linearPropertyId = rootView.findViewById(id);
      if (linearPropertyId == null) {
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

      id = R.id.text_powered_by;
      AppCompatTextView textPoweredBy = rootView.findViewById(id);
      if (textPoweredBy == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      // Only reached once every lookup has succeeded. Casting rootView again here cannot fail,
      // because the contentMain cast above already proved its type.
      return new FragmentLoginVendorBinding((ConstraintLayout) rootView, borderCenterFirstName,
          borderCenterLastName, borderCenterMobileNumber, borderCenterPassword, borderFirstName,
          borderFullName, borderMobileNumber, borderPassword, btnBack, btnLetsGo, contentMain,
          countryCodePicker, etName, etPassword, etPhone, etPropertyId, frameAppbar, ilName,
          ilPassword, ilPhone, ilPropertyId, imagePoweredBy, ivAgency, linearFirstName, linearMobile,
          linearPassword, linearPropertyId, textFullnameError, textMobileError, textPoweredBy,
          tvDescription, tvTitle, vFilter);
    }
    // Converts the saved id into its resource name through the root's resources, so the message
    // reads as an id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind either give a binding with every field
    // set or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
