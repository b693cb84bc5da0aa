/*
 * Wraps the item_select_inspection layout, whose root is itself a TextView, so getRoot and
 * tvItemSelectInspection return the same view; bind casts the root and does no child lookup.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class ItemSelectInspectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemSelectInspection;

  private ItemSelectInspectionBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemSelectInspection) {
    this.rootView = rootView;
    this.tvItemSelectInspection = tvItemSelectInspection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_inspection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInspectionBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call precedes the cast to fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; the same object is stored in both
    // fields.
    TextView tvItemSelectInspection = (TextView) rootView;

    return new ItemSelectInspectionBinding((TextView) rootView, tvItemSelectInspection);
  }
}
