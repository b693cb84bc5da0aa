/*
 * Binds a layout whose root is a single TextView, exposing that TextView both as the root and as
 * tvItemActionPicker. inflate builds it from R.layout.item_action_picker, and bind wraps it
 * without any ID lookup.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemActionPickerBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final TextView tvItemActionPicker;

  private ItemActionPickerBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemActionPicker) {
    this.rootView = rootView;
    this.tvItemActionPicker = tvItemActionPicker;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated TextView rather than parent. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_action_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionPickerBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is what rejects a null root, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a lookup: a root that is not a TextView fails here with
    // ClassCastException.
    TextView tvItemActionPicker = (TextView) rootView;

    return new ItemActionPickerBinding((TextView) rootView, tvItemActionPicker);
  }
}
