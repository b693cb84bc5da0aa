/*
 * Binds the address autocomplete layout, a FrameLayout root that holds an address edit text, close
 * and remove icons, an error container and a results RecyclerView. The inflate overloads build the
 * tree and call bind. bind performs five lookups in field order and stops at the first one that is
 * missing. The snfl field is not looked up at all; it is the root itself, so it can never be
 * reported as missing.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentAddressAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final FrameLayout snfl;

  private FragmentAddressAutoCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAddress, @NonNull ImageView ivClose, @NonNull ImageView ivRemove,
      @NonNull LinearLayout llError, @NonNull RecyclerView rvAddress, @NonNull FrameLayout snfl) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivClose = ivClose;
    this.ivRemove = ivRemove;
    this.llError = llError;
    this.rvAddress = rvAddress;
    this.snfl = snfl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned root is the layout's FrameLayout and never the parent.
    // The optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_address_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressAutoCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the whole subtree, so nesting depth does not matter; only the ids
      // must exist under rootView.
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = rootView.findViewById(id);
      if (rvAddress == null) {
        break missingId;
      }

      // snfl and getRoot() refer to the same object. A root that is not a FrameLayout throws
      // ClassCastException here, after all five lookups have succeeded.
      FrameLayout snfl = (FrameLayout) rootView;

      return new FragmentAddressAutoCompleteBinding((FrameLayout) rootView, etAddress, ivClose,
          ivRemove, llError, rvAddress, snfl);
    }
    // This is reached only through a break, so id always holds the id of the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
