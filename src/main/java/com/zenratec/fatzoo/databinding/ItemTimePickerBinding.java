/*
 * Inflates or wraps the item_time_picker layout and keeps typed references to its root
 * FrameLayout, a check box and a radio button. Both inflate overloads pass the new root to bind.
 * bind looks up the two children by id once and throws with the resource name of the first one it
 * does not find. A binding is returned only when every field is set.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTimePicker;

  @NonNull
  public final RadioButton rbTimePicker;

  private ItemTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbTimePicker, @NonNull RadioButton rbTimePicker) {
    this.rootView = rootView;
    this.cbTimePicker = cbTimePicker;
    this.rbTimePicker = rbTimePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The add is done separately below, so the same root reaches
    // bind either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_time_picker;
      AppCompatCheckBox cbTimePicker = rootView.findViewById(id);
      if (cbTimePicker == null) {
        break missingId;
      }

      id = R.id.rb_time_picker;
      RadioButton rbTimePicker = rootView.findViewById(id);
      if (rbTimePicker == null) {
        break missingId;
      }

      return new ItemTimePickerBinding((FrameLayout) rootView, cbTimePicker, rbTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
