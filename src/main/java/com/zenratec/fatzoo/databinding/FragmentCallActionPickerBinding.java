/*
 * Holds references to the two text views of the fragment_call_action_picker layout. inflate always
 * ends in bind, which finds both views by id in order. bind builds the object only when both
 * exist, and otherwise throws, naming the missing id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentCallActionPickerBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView tvActionPicker;
  
  @NonNull
  public final TextView tvCancelPicker;
  
  private FragmentCallActionPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionPicker, @NonNull TextView tvCancelPicker) {
    this.rootView = rootView;
    this.tvActionPicker = tvActionPicker;
    this.tvCancelPicker = tvCancelPicker;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentCallActionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and the caller adds it where needed.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentCallActionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root. The parent, if any, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_call_action_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentCallActionPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tv_action_picker is missing, the break happens with id equal to R.id.tv_action_picker,
    // and tv_cancel_picker is never looked up.
    missingId: {
      id = R.id.tv_action_picker;
      TextView tvActionPicker = rootView.findViewById(id);
      if (tvActionPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel_picker;
      TextView tvCancelPicker = rootView.findViewById(id);
      if (tvCancelPicker == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or a ClassCastException is thrown.
      return new FragmentCallActionPickerBinding((LinearLayout) rootView, tvActionPicker,
          tvCancelPicker);
    }
    // Gives the exception a readable resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
