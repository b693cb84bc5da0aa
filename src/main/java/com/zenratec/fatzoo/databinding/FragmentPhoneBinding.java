/*
 * Collects the four views of the fragment_phone layout into typed fields beside its FrameLayout
 * root. inflate creates the view tree without attaching it, adds it to the parent only on request,
 * and passes it to bind. bind returns an instance only when btn_apply, et_phone, ll_phone and
 * tb_phone are all found, and throws otherwise.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final Toolbar tbPhone;

  private FragmentPhoneBinding(@NonNull FrameLayout rootView, @NonNull Button btnApply,
      @NonNull EditText etPhone, @NonNull LinearLayout llPhone, @NonNull Toolbar tbPhone) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.tbPhone = tbPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the FrameLayout root itself, which bind then
    // searches and casts; true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tb_phone;
      Toolbar tbPhone = rootView.findViewById(id);
      if (tbPhone == null) {
        break missingId;
      }

      // Each argument was checked for null above; the cast requires the bound view to be a
      // FrameLayout.
      return new FragmentPhoneBinding((FrameLayout) rootView, btnApply, etPhone, llPhone, tbPhone);
    }
    // With only et_phone missing, the first lookup succeeds, id becomes R.id.et_phone, the break
    // skips ll_phone and tb_phone, and the message names et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
