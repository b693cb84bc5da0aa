/*
 * Binds layout_item_filter_picker, a ConstraintLayout with a center guideline and two text views.
 * inflate builds the tree and hands it to bind, which resolves the three children by id in order
 * and throws naming the first one not found.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutItemFilterPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required like the text views; its absence fails bind in the same way.
   */
  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final TextView tvDefaultTitle;

  @NonNull
  public final TextView tvValues;

  private LayoutItemFilterPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineCenter, @NonNull TextView tvDefaultTitle,
      @NonNull TextView tvValues) {
    this.rootView = rootView;
    this.guideLineCenter = guideLineCenter;
    this.tvDefaultTitle = tvDefaultTitle;
    this.tvValues = tvValues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get layout params. Attaching is done by addView when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id holds the current lookup, so a break leaves it naming the missing view. If only
      // tv_values is absent, the guideline and title checks pass and the message names tv_values.
      id = R.id.guideLineCenter;
      Guideline guideLineCenter = rootView.findViewById(id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.tv_default_title;
      TextView tvDefaultTitle = rootView.findViewById(id);
      if (tvDefaultTitle == null) {
        break missingId;
      }

      id = R.id.tv_values;
      TextView tvValues = rootView.findViewById(id);
      if (tvValues == null) {
        break missingId;
      }

      return new LayoutItemFilterPickerBinding((ConstraintLayout) rootView, guideLineCenter,
          tvDefaultTitle, tvValues);
    }
    // getResourceName expands the numeric id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
