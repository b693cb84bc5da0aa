/*
 * Finds seven views of the fragment_password layout under a NestedScrollView root and exposes them
 * as final fields. Both inflate overloads end in bind, which tests each id in turn and jumps out
 * of the labeled block at the first null result. The constructor runs only after all seven are
 * found, so callers can use every field without null checks.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as a plain TextView, so bind accepts any TextView or subclass carrying the id
   * btn_back.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final MaterialButton btnForgotPassword;

  /**
   * Separate from ilPassword, the TextInputLayout found by il_password; bind looks up each on its
   * own id.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final FrameLayout flAgencyContainer;

  @NonNull
  public final TextInputLayout ilPassword;

  @NonNull
  public final ImageView ivAgency;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentPasswordBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnBack,
      @NonNull MaterialButton btnEnter, @NonNull MaterialButton btnForgotPassword,
      @NonNull TextInputEditText etPassword, @NonNull FrameLayout flAgencyContainer,
      @NonNull TextInputLayout ilPassword, @NonNull ImageView ivAgency) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnter = btnEnter;
    this.btnForgotPassword = btnForgotPassword;
    this.etPassword = etPassword;
    this.flAgencyContainer = flAgencyContainer;
    this.ilPassword = ilPassword;
    this.ivAgency = ivAgency;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    // parent is dereferenced when attachToParent is true, so that combination needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      MaterialButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      MaterialButton btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fl_agency_container;
      FrameLayout flAgencyContainer = rootView.findViewById(id);
      if (flAgencyContainer == null) {
        break missingId;
      }

      id = R.id.il_password;
      TextInputLayout ilPassword = rootView.findViewById(id);
      if (ilPassword == null) {
        break missingId;
      }

      id = R.id.iv_agency;
      ImageView ivAgency = rootView.findViewById(id);
      if (ivAgency == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed to bind is a
      // NestedScrollView.
      return new FragmentPasswordBinding((NestedScrollView) rootView, btnBack, btnEnter,
          btnForgotPassword, etPassword, flAgencyContainer, ilPassword, ivAgency);
    }
    // Names the first missing id, for example com.zenratec.fatzoo:id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
