/*
 * Connects the views of the reset verification layout to typed public fields, so a fragment can
 * use them without looking each one up again. Either inflate method builds the view tree and
 * passes it to bind. bind finds ten child views by id and gives them, with the root, to the
 * private constructor. If any view is absent, bind throws rather than return a partly filled
 * binding.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.OtpView;

import androidx.viewbinding.ViewBinding;

public final class FragmentResetVerificationBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView btnBack;

  public final MaterialButton btnCodeResend;

  public final MaterialButton btnSubmit;

  public final OtpView etCode;

  public final FrameLayout frameAppbar;

  public final AppCompatImageView imagePoweredBy;

  public final AppCompatImageView ivAgency;

  public final AppCompatTextView textPoweredBy;

  public final AppCompatTextView textWelcome;

  public final AppCompatTextView tvSubtitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field of a
   * built binding is null.
   */
  private FragmentResetVerificationBinding(ConstraintLayout rootView,
      AppCompatImageView btnBack, MaterialButton btnCodeResend,
      MaterialButton btnSubmit, OtpView etCode, FrameLayout frameAppbar,
      AppCompatImageView imagePoweredBy, AppCompatImageView ivAgency,
      AppCompatTextView textPoweredBy, AppCompatTextView textWelcome,
      AppCompatTextView tvSubtitle) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached, and the caller must add getRoot() to a view
   * hierarchy itself.
   */
  public static FragmentResetVerificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentResetVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own top view rather than the parent,
    // which is the view bind needs. Attaching happens by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentResetVerificationBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed.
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

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentResetVerificationBinding((ConstraintLayout) rootView, btnBack,
          btnCodeResend, btnSubmit, etCode, frameAppbar, imagePoweredBy, ivAgency, textPoweredBy,
          textWelcome, tvSubtitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes out through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
