/*
 * Binds ten views of the fragment_phone_verification layout, including an OtpView from the app's
 * own view package, to typed fields under a ConstraintLayout root. inflate turns the layout
 * resource into views and sends the root to bind. bind looks up each id in order, records the id
 * it is testing, and leaves the labeled block on the first miss. A complete set goes to the
 * private constructor, while a miss ends in an exception naming the id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.OtpView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared AppCompatImageView, so the id btn_back must resolve to a view of that class in this
   * layout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton btnCodeResend;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * OtpView is a class of this app; bind needs the view with id et_code to be an OtpView or a
   * subclass of it.
   */
  @NonNull
  public final OtpView etCode;

  @NonNull
  public final FrameLayout frameAppbar;

  @NonNull
  public final AppCompatImageView imagePoweredBy;

  @NonNull
  public final AppCompatImageView ivAgency;

  @NonNull
  public final AppCompatTextView textPoweredBy;

  @NonNull
  public final AppCompatTextView textWelcome;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Stores the ten views and the root exactly as bind found them; nothing is checked again here.
   */
  private FragmentPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull MaterialButton btnCodeResend,
      @NonNull MaterialButton btnSubmit, @NonNull OtpView etCode, @NonNull FrameLayout frameAppbar,
      @NonNull AppCompatImageView imagePoweredBy, @NonNull AppCompatImageView ivAgency,
      @NonNull AppCompatTextView textPoweredBy, @NonNull AppCompatTextView textWelcome,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCodeResend = btnCodeResend;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.frameAppbar = frameAppbar;
    this.imagePoweredBy = imagePoweredBy;
    this.ivAgency = ivAgency;
    this.textPoweredBy = textPoweredBy;
    this.textWelcome = textWelcome;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind casts to ConstraintLayout;
    // with true the inflater would return parent.
    View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so each id can sit at any depth below
      // the root.
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_code_resend;
      MaterialButton btnCodeResend = rootView.findViewById(id);
      if (btnCodeResend == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      OtpView etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.frame_appbar;
      FrameLayout frameAppbar = rootView.findViewById(id);
      if (frameAppbar == null) {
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

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException unless the
      // bound view is a ConstraintLayout.
      return new FragmentPhoneVerificationBinding((ConstraintLayout) rootView, btnBack,
          btnCodeResend, btnSubmit, etCode, frameAppbar, imagePoweredBy, ivAgency, textPoweredBy,
          textWelcome, tvSubtitle);
    }
    // id still holds the first id that was not found, turned into a name such as
    // com.zenratec.fatzoo:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
