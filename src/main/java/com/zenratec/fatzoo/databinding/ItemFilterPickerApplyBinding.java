/*
 * Binds item_filter_picker_apply: a LinearLayout root with one TextView child, tvItemActionPicker.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up that single
 * child and throws a NullPointerException naming its id if it is absent.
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

public final class ItemFilterPickerApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemActionPicker;

  private ItemFilterPickerApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemActionPicker) {
    this.rootView = rootView;
    this.tvItemActionPicker = tvItemActionPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPickerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPickerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent's layout params apply. Attachment happens only
    // through addView when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_picker_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPickerApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a break here always leaves id equal to R.id.tv_item_action_picker.
      id = R.id.tv_item_action_picker;
      TextView tvItemActionPicker = rootView.findViewById(id);
      if (tvItemActionPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though the
      // child was found.
      return new ItemFilterPickerApplyBinding((LinearLayout) rootView, tvItemActionPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
