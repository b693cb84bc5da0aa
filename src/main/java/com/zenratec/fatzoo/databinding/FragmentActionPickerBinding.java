/*
 * Binds the action picker layout, a LinearLayout root with a RecyclerView for the choices and a
 * cancel text view. The inflate overloads create the tree and delegate to bind. bind resolves the
 * list first and then the cancel view. A holder is returned only when both are present; otherwise
 * an exception names the missing id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentActionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActionPicker;

  @NonNull
  public final TextView tvCancelPicker;

  private FragmentActionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActionPicker, @NonNull TextView tvCancelPicker) {
    this.rootView = rootView;
    this.rvActionPicker = rvActionPicker;
    this.tvCancelPicker = tvCancelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is attached only when attachToParent is true. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_action_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both views are
      // absent, the error names rv_action_picker.
      id = R.id.rv_action_picker;
      RecyclerView rvActionPicker = rootView.findViewById(id);
      if (rvActionPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel_picker;
      TextView tvCancelPicker = rootView.findViewById(id);
      if (tvCancelPicker == null) {
        break missingId;
      }

      // Both child views are known to be non-null here. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentActionPickerBinding((LinearLayout) rootView, rvActionPicker,
          tvCancelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
