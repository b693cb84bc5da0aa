/*
 * Binds the two views of the fragment_other_profile_house_picker layout, a ProgressBar and a
 * RecyclerView, under a FrameLayout root. inflate builds the view tree and delegates to bind,
 * which checks pb_house_picker first and rv_house_picker second and returns an instance only when
 * both are found.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOtherProfileHousePickerBinding implements ViewBinding {
  /**
   * Root typed as FrameLayout; bind casts its argument to this type, so a root of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbHousePicker;

  @NonNull
  public final RecyclerView rvHousePicker;

  private FragmentOtherProfileHousePickerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbHousePicker, @NonNull RecyclerView rvHousePicker) {
    this.rootView = rootView;
    this.pbHousePicker = pbHousePicker;
    this.rvHousePicker = rvHousePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherProfileHousePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherProfileHousePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the FrameLayout itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_other_profile_house_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherProfileHousePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pb_house_picker;
      ProgressBar pbHousePicker = rootView.findViewById(id);
      if (pbHousePicker == null) {
        break missingId;
      }

      id = R.id.rv_house_picker;
      RecyclerView rvHousePicker = rootView.findViewById(id);
      if (rvHousePicker == null) {
        break missingId;
      }

      return new FragmentOtherProfileHousePickerBinding((FrameLayout) rootView, pbHousePicker,
          rvHousePicker);
    }
    // If only rv_house_picker is absent, id was overwritten with R.id.rv_house_picker before the
    // break, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
