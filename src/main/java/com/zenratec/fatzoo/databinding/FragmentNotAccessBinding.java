/*
 * Binds the fragment_not_access layout, whose root is a LinearLayout, to typed final fields: two
 * buttons, two image views and a text view found by id, plus clAlert. inflate loads the layout and
 * hands its root to bind. bind finds each child in field order and stops at the first id with no
 * view, reporting its resource name in a NullPointerException. Unlike the other fields, clAlert is
 * not looked up, because it is the root itself.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMoreInfo;

  @NonNull
  public final Button btnRequestAccess;

  /**
   * Refers to the same LinearLayout as rootView, so getRoot() and clAlert return one object and
   * changes through either affect the whole layout.
   */
  @NonNull
  public final LinearLayout clAlert;

  @NonNull
  public final AppCompatImageView ivAmazingProperty;

  @NonNull
  public final AppCompatImageView ivPrelistProperty;

  @NonNull
  public final TextView tvDescription;

  /**
   * bind passes the same cast root as both rootView and clAlert, so the two parameters always
   * arrive as one object.
   */
  private FragmentNotAccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnMoreInfo,
      @NonNull Button btnRequestAccess, @NonNull LinearLayout clAlert,
      @NonNull AppCompatImageView ivAmazingProperty, @NonNull AppCompatImageView ivPrelistProperty,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.btnRequestAccess = btnRequestAccess;
    this.clAlert = clAlert;
    this.ivAmazingProperty = ivAmazingProperty;
    this.ivPrelistProperty = ivPrelistProperty;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and its layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; a true flag then adds
    // root with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_not_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotAccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_more_info;
      Button btnMoreInfo = rootView.findViewById(id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.btn_request_access;
      Button btnRequestAccess = rootView.findViewById(id);
      if (btnRequestAccess == null) {
        break missingId;
      }

      // No lookup or null check here: clAlert is the root, and id keeps its previous value because
      // nothing can be missing at this step. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout clAlert = (LinearLayout) rootView;

      id = R.id.iv_amazing_property;
      AppCompatImageView ivAmazingProperty = rootView.findViewById(id);
      if (ivAmazingProperty == null) {
        break missingId;
      }

      id = R.id.iv_prelist_property;
      AppCompatImageView ivPrelistProperty = rootView.findViewById(id);
      if (ivPrelistProperty == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both casts give the same object.
      return new FragmentNotAccessBinding((LinearLayout) rootView, btnMoreInfo, btnRequestAccess,
          clAlert, ivAmazingProperty, ivPrelistProperty, tvDescription);
    }
    // A missing tv_description gives "Missing required view with ID:
    // com.zenratec.fatzoo:id/tv_description".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
