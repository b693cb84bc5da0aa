/*
 * Binds the time picker layout, whose LinearLayout root holds a RecyclerView and two TextViews.
 * Both inflate methods route through bind, which finds all three children by id and builds the
 * object only when none is missing, otherwise throwing with the missing id's resource name.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTimePickerBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView rvTimePicker;

  public final TextView tvBook;

  public final TextView tvCancel;

  /**
   * Only bind calls this, after checking every view, so all three fields are non-null.
   */
  private FragmentTimePickerBinding(LinearLayout rootView, RecyclerView rvTimePicker, TextView tvBook,
      TextView tvCancel) {
    this.rootView = rootView;
    this.rvTimePicker = rvTimePicker;
    this.tvBook = tvBook;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching, if asked, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimePickerBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if rv_time_picker and tv_book are found but tv_cancel is not, id is left at
    // R.id.tv_cancel when the block breaks.
    missingId: {
      id = R.id.rv_time_picker;
      RecyclerView rvTimePicker = rootView.findViewById(id);
      if (rvTimePicker == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new FragmentTimePickerBinding((LinearLayout) rootView, rvTimePicker, tvBook, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
