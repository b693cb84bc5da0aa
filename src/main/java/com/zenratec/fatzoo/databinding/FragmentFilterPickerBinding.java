/*
 * Binds the views of the fragment_filter_picker layout to typed final fields. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up eight child views by id
 * in a fixed order and calls the private constructor only if it finds all of them. The first id it
 * cannot find stops the lookups and is reported in a NullPointerException, so a returned binding
 * has no null field.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFilterPickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbFilterPicker;

  @NonNull
  public final RecyclerView rvFilterPicker;

  @NonNull
  public final Toolbar tbProfileEdit;

  @NonNull
  public final TextView tvAddNewItem;

  @NonNull
  public final TextView tvApplyAll;

  @NonNull
  public final TextView tvTitle;

  private FragmentFilterPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBack, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbFilterPicker, @NonNull RecyclerView rvFilterPicker,
      @NonNull Toolbar tbProfileEdit, @NonNull TextView tvAddNewItem, @NonNull TextView tvApplyAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewBack = cardViewBack;
    this.ivBack = ivBack;
    this.pbFilterPicker = pbFilterPicker;
    this.rvFilterPicker = rvFilterPicker;
    this.tbProfileEdit = tbProfileEdit;
    this.tvAddNewItem = tvAddNewItem;
    this.tvApplyAll = tvApplyAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not set from any container, and the caller must
   * attach getRoot itself.
   */
  @NonNull
  public static FragmentFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, while a non-null parent
    // still supplies layout params; because addView is then called on parent, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled
    // block, skipping the return so control falls to the exception below.
    missingId: {
      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb_filter_picker;
      ProgressBar pbFilterPicker = rootView.findViewById(id);
      if (pbFilterPicker == null) {
        break missingId;
      }

      id = R.id.rv_filter_picker;
      RecyclerView rvFilterPicker = rootView.findViewById(id);
      if (rvFilterPicker == null) {
        break missingId;
      }

      id = R.id.tb_profile_edit;
      Toolbar tbProfileEdit = rootView.findViewById(id);
      if (tbProfileEdit == null) {
        break missingId;
      }

      id = R.id.tv_add_new_item;
      TextView tvAddNewItem = rootView.findViewById(id);
      if (tvAddNewItem == null) {
        break missingId;
      }

      id = R.id.tv_apply_all;
      TextView tvApplyAll = rootView.findViewById(id);
      if (tvApplyAll == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast then throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentFilterPickerBinding((LinearLayout) rootView, cardViewBack, ivBack,
          pbFilterPicker, rvFilterPicker, tbProfileEdit, tvAddNewItem, tvApplyAll, tvTitle);
    }
    // id still holds the id that failed, resolved to a name such as
    // "com.zenratec.fatzoo:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tv_apply_all passes the first six checks, and the seventh breaks
    // out with id still set to it; tv_Title is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
