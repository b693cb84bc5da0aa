/*
 * Binds the fragment_filter_action layout, a LinearLayout root with two buttons and a toolbar
 * looked up by id. Both inflate overloads inflate the layout and call bind. bind fails with a
 * NullPointerException naming the first id absent from the tree, and otherwise builds the
 * immutable holder through the private constructor.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFilterActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnRent;

  @NonNull
  public final MaterialToolbar tbFilterAction;

  private FragmentFilterActionBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnRent, @NonNull MaterialToolbar tbFilterAction) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnRent = btnRent;
    this.tbFilterAction = tbFilterAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params during inflation; addView attaches afterwards and needs a
   * non-null parent if attachToParent is true.
   */
  @NonNull
  public static FragmentFilterActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btn_buy, btn_rent, tb_filter_action, so a tree missing only the toolbar reports
   * tb_filter_action after both buttons resolve.
   */
  @NonNull
  public static FragmentFilterActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_rent;
      Button btnRent = rootView.findViewById(id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.tb_filter_action;
      MaterialToolbar tbFilterAction = rootView.findViewById(id);
      if (tbFilterAction == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only here, after all three children were found.
      return new FragmentFilterActionBinding((LinearLayout) rootView, btnBuy, btnRent,
          tbFilterAction);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
