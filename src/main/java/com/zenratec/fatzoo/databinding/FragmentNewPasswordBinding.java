/*
 * Gives typed access to the views of the fragment_new_password layout, whose root is a
 * LinearLayout. Both inflate overloads load that layout and pass its root to bind. bind resolves
 * each id with findViewById in a fixed sequence, and the private constructor stores the results in
 * final fields. A single id variable tracks the lookup in progress, so when one comes back null
 * the labeled block exits and that id's resource name goes into a NullPointerException. The root
 * is cast to LinearLayout and exposed through getRoot, while every other field holds a view found
 * under it.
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

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six border fields are typed as plain View, so bind checks only that each id exists, not
   * which widget class sits under it.
   */
  @NonNull
  public final View borderCenterMobileNumber;

  @NonNull
  public final View borderCenterMobileNumberFirst;

  @NonNull
  public final View borderCenterMobileNumberOnly;

  @NonNull
  public final View borderMobileNumber;

  @NonNull
  public final View borderMobileNumberFirst;

  @NonNull
  public final View borderMobileNumberOnly;

  /**
   * Typed lookups such as this one are cast to the declared class on assignment, so a view of
   * another class under the same id makes bind throw ClassCastException instead of reporting a
   * missing view.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnNewPassword;

  /**
   * A ConstraintLayout found by id under the LinearLayout root, separate from rootView unless the
   * root itself carries id content_main.
   */
  @NonNull
  public final ConstraintLayout contentMain;

  /**
   * CountryCodePicker comes from the com.hbb20 library; bind finds it by id countryCodePicker like
   * any other view.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etNewPasswordFirst;

  @NonNull
  public final FrameLayout frameAppbar;

  /**
   * Each TextInputLayout field is bound from its own id, apart from the TextInputEditText fields;
   * bind does not check that an edit text sits inside any of these layouts.
   */
  @NonNull
  public final TextInputLayout ilMobile;

  @NonNull
  public final TextInputLayout ilNewPassword;

  @NonNull
  public final TextInputLayout ilNewPasswordFirst;

  @NonNull
  public final AppCompatImageView imagePoweredBy;

  @NonNull
  public final AppCompatImageView ivAgency;

  /**
   * The three LinearLayout fields are looked up by id, so none of them is the root even though the
   * root is also a LinearLayout, unless the root carries one of these ids.
   */
  @NonNull
  public final LinearLayout linearMobile;

  @NonNull
  public final LinearLayout linearMobileFirst;

  @NonNull
  public final LinearLayout linearMobileOnly;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textMobileError;

  @NonNull
  public final AppCompatTextView textPoweredBy;

  @NonNull
  public final AppCompatTextView textWelcome;

  @NonNull
  public final View viewEmpty;

  /**
   * Only bind calls this, after all lookups succeed. Many parameters share a type, so the argument
   * order in bind must match this list exactly: a swap would still compile and silently put views
   * in the wrong fields.
   */
  private FragmentNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull View borderCenterMobileNumber, @NonNull View borderCenterMobileNumberFirst,
      @NonNull View borderCenterMobileNumberOnly, @NonNull View borderMobileNumber,
      @NonNull View borderMobileNumberFirst, @NonNull View borderMobileNumberOnly,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnNewPassword,
      @NonNull ConstraintLayout contentMain, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputEditText etNewPasswordFirst, @NonNull FrameLayout frameAppbar,
      @NonNull TextInputLayout ilMobile, @NonNull TextInputLayout ilNewPassword,
      @NonNull TextInputLayout ilNewPasswordFirst, @NonNull AppCompatImageView imagePoweredBy,
      @NonNull AppCompatImageView ivAgency, @NonNull LinearLayout linearMobile,
      @NonNull LinearLayout linearMobileFirst, @NonNull LinearLayout linearMobileOnly,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textMobileError,
      @NonNull AppCompatTextView textPoweredBy, @NonNull AppCompatTextView textWelcome,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.borderCenterMobileNumber = borderCenterMobileNumber;
    this.borderCenterMobileNumberFirst = borderCenterMobileNumberFirst;
    this.borderCenterMobileNumberOnly = borderCenterMobileNumberOnly;
    this.borderMobileNumber = borderMobileNumber;
    this.borderMobileNumberFirst = borderMobileNumberFirst;
    this.borderMobileNumberOnly = borderMobileNumberOnly;
    this.btnBack = btnBack;
    this.btnNewPassword = btnNewPassword;
    this.contentMain = contentMain;
    this.countryCodePicker = countryCodePicker;
    this.etMobile = etMobile;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordFirst = etNewPasswordFirst;
    this.frameAppbar = frameAppbar;
    this.ilMobile = ilMobile;
    this.ilNewPassword = ilNewPassword;
    this.ilNewPasswordFirst = ilNewPasswordFirst;
    this.imagePoweredBy = imagePoweredBy;
    this.ivAgency = ivAgency;
    this.linearMobile = linearMobile;
    this.linearMobileFirst = linearMobileFirst;
    this.linearMobileOnly = linearMobileOnly;
    this.textDesc = textDesc;
    this.textMobileError = textMobileError;
    this.textPoweredBy = textPoweredBy;
    this.textWelcome = textWelcome;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, not parent; parent,
    // when present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is invoked on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in the order below and stops at the first one with no view, so with several
   * missing only the earliest is named. rootView must be a LinearLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The ids mix spellings, such as borderCenterMobileNumber_first next to
      // borderMobileNumberFirst; each R.id reference must match the layout's spelling exactly
      // while the fields use camel case.
      id = R.id.borderCenterMobileNumber;
      View borderCenterMobileNumber = rootView.findViewById(id);
      if (borderCenterMobileNumber == null) {
        break missingId;
      }

      id = R.id.borderCenterMobileNumber_first;
      View borderCenterMobileNumberFirst = rootView.findViewById(id);
      if (borderCenterMobileNumberFirst == null) {
        break missingId;
      }

      id = R.id.borderCenterMobileNumber_only;
      View borderCenterMobileNumberOnly = rootView.findViewById(id);
      if (borderCenterMobileNumberOnly == null) {
        break missingId;
      }

      id = R.id.borderMobileNumber;
      View borderMobileNumber = rootView.findViewById(id);
      if (borderMobileNumber == null) {
        break missingId;
      }

      id = R.id.borderMobileNumberFirst;
      View borderMobileNumberFirst = rootView.findViewById(id);
      if (borderMobileNumberFirst == null) {
        break missingId;
      }

      id = R.id.borderMobileNumberOnly;
      View borderMobileNumberOnly = rootView.findViewById(id);
      if (borderMobileNumberOnly == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_new_password;
      MaterialButton btnNewPassword = rootView.findViewById(id);
      if (btnNewPassword == null) {
        break missingId;
      }

      // contentMain is typed, so a view under content_main that is not a ConstraintLayout fails
      // the cast here.
      id = R.id.content_main;
      ConstraintLayout contentMain = rootView.findViewById(id);
      if (contentMain == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_first;
      TextInputEditText etNewPasswordFirst = rootView.findViewById(id);
      if (etNewPasswordFirst == null) {
        break missingId;
      }

      id = R.id.frame_appbar;
      FrameLayout frameAppbar = rootView.findViewById(id);
      if (frameAppbar == null) {
        break missingId;
      }

      id = R.id.il_mobile;
      TextInputLayout ilMobile = rootView.findViewById(id);
      if (ilMobile == null) {
        break missingId;
      }

      id = R.id.il_new_password;
      TextInputLayout ilNewPassword = rootView.findViewById(id);
      if (ilNewPassword == null) {
        break missingId;
      }

      id = R.id.il_new_password_first;
      TextInputLayout ilNewPasswordFirst = rootView.findViewById(id);
      if (ilNewPasswordFirst == null) {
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

      id = R.id.linear_mobile_first;
      LinearLayout linearMobileFirst = rootView.findViewById(id);
      if (linearMobileFirst == null) {
        break missingId;
      }

      id = R.id.linear_mobile_only;
      LinearLayout linearMobileOnly = rootView.findViewById(id);
      if (linearMobileOnly == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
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

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the return leaves bind before the error
      // path, which runs only after a break.
      return new FragmentNewPasswordBinding((LinearLayout) rootView, borderCenterMobileNumber,
          borderCenterMobileNumberFirst, borderCenterMobileNumberOnly, borderMobileNumber,
          borderMobileNumberFirst, borderMobileNumberOnly, btnBack, btnNewPassword, contentMain,
          countryCodePicker, etMobile, etNewPassword, etNewPasswordFirst, frameAppbar, ilMobile,
          ilNewPassword, ilNewPasswordFirst, imagePoweredBy, ivAgency, linearMobile,
          linearMobileFirst, linearMobileOnly, textDesc, textMobileError, textPoweredBy, textWelcome,
          viewEmpty);
    }
    // A missing et_mobile gives "Missing required view with ID: com.zenratec.fatzoo:id/et_mobile".
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the id by its resource name, so the message stays readable across builds
    // where integer ids change.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
