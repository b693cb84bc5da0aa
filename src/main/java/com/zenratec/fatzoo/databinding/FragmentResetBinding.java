/*
 * Holds direct references to the required child views of a ConstraintLayout-rooted layout that
 * includes one TextInputEditText, a CountryCodePicker and a MaterialButton. The inflate overloads
 * create the tree through a LayoutInflater and pass its root to bind. bind checks seventeen ids in
 * a fixed order, throws a NullPointerException naming the first one it cannot find, and otherwise
 * builds the binding through the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;
import com.hbb20.CountryCodePicker;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is final and non-null once bind returns, and none of them refers to the root
 * itself.
 */
public final class FragmentResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderCenterMobileNumber;

  @NonNull
  public final View borderMobileNumber;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Held as plain View, so bind accepts any view class at this id; like the two border fields, it
   * needs no cast.
   */
  @NonNull
  public final View emptyView;

  /**
   * Looked up separately from the TextInputLayout stored in ilEmailPhone; both ids must exist.
   */
  @NonNull
  public final TextInputEditText etEmailPhone;

  @NonNull
  public final FrameLayout frameAppbar;

  @NonNull
  public final TextInputLayout ilEmailPhone;

  @NonNull
  public final AppCompatImageView imagePoweredBy;

  @NonNull
  public final AppCompatImageView ivAgency;

  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final AppCompatTextView textMobileError;

  @NonNull
  public final AppCompatTextView textPoweredBy;

  @NonNull
  public final AppCompatTextView textWelcome;

  @NonNull
  public final AppCompatTextView tvPasswordDescription;

  @NonNull
  public final AppCompatTextView tvSendLink;

  /**
   * Called only from bind, which has already rejected every null lookup. The two leading View
   * parameters and emptyView share one type, so swapped arguments would still compile.
   */
  private FragmentResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderCenterMobileNumber, @NonNull View borderMobileNumber,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnReset,
      @NonNull CountryCodePicker countryCodePicker, @NonNull View emptyView,
      @NonNull TextInputEditText etEmailPhone, @NonNull FrameLayout frameAppbar,
      @NonNull TextInputLayout ilEmailPhone, @NonNull AppCompatImageView imagePoweredBy,
      @NonNull AppCompatImageView ivAgency, @NonNull LinearLayout linearMobile,
      @NonNull AppCompatTextView textMobileError, @NonNull AppCompatTextView textPoweredBy,
      @NonNull AppCompatTextView textWelcome, @NonNull AppCompatTextView tvPasswordDescription,
      @NonNull AppCompatTextView tvSendLink) {
    this.rootView = rootView;
    this.borderCenterMobileNumber = borderCenterMobileNumber;
    this.borderMobileNumber = borderMobileNumber;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.countryCodePicker = countryCodePicker;
    this.emptyView = emptyView;
    this.etEmailPhone = etEmailPhone;
    this.frameAppbar = frameAppbar;
    this.ilEmailPhone = ilEmailPhone;
    this.imagePoweredBy = imagePoweredBy;
    this.ivAgency = ivAgency;
    this.linearMobile = linearMobile;
    this.textMobileError = textMobileError;
    this.textPoweredBy = textPoweredBy;
    this.textWelcome = textWelcome;
    this.tvPasswordDescription = tvPasswordDescription;
    this.tvSendLink = tvSendLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received; inflate with attachToParent true has already added it
    // to parent.
    return rootView;
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back; if attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, if btn_back is
    // missing, btn_reset and the later ids are never searched and the message names btn_back.
    missingId: {
      id = R.id.borderCenterMobileNumber;
      View borderCenterMobileNumber = rootView.findViewById(id);
      if (borderCenterMobileNumber == null) {
        break missingId;
      }

      id = R.id.borderMobileNumber;
      View borderMobileNumber = rootView.findViewById(id);
      if (borderMobileNumber == null) {
        break missingId;
      }

      // Typed lookups like this one cast the result, so a view of another class at the id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      MaterialButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      // The element at this id must be a CountryCodePicker from the com.hbb20 package.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_email_phone;
      TextInputEditText etEmailPhone = rootView.findViewById(id);
      if (etEmailPhone == null) {
        break missingId;
      }

      id = R.id.frame_appbar;
      FrameLayout frameAppbar = rootView.findViewById(id);
      if (frameAppbar == null) {
        break missingId;
      }

      id = R.id.il_email_phone;
      TextInputLayout ilEmailPhone = rootView.findViewById(id);
      if (ilEmailPhone == null) {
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

      id = R.id.text_welcome;
      AppCompatTextView textWelcome = rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.tv_password_description;
      AppCompatTextView tvPasswordDescription = rootView.findViewById(id);
      if (tvPasswordDescription == null) {
        break missingId;
      }

      id = R.id.tv_send_link;
      AppCompatTextView tvSendLink = rootView.findViewById(id);
      if (tvSendLink == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new FragmentResetBinding((ConstraintLayout) rootView, borderCenterMobileNumber,
          borderMobileNumber, btnBack, btnReset, countryCodePicker, emptyView, etEmailPhone,
          frameAppbar, ilEmailPhone, imagePoweredBy, ivAgency, linearMobile, textMobileError,
          textPoweredBy, textWelcome, tvPasswordDescription, tvSendLink);
    }
    // id holds the first missing id from the block; getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
