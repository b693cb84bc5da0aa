/*
 * Binds the item_check_action layout: a LinearLayout root holding a SwitchCompat, a TextView and a
 * divider View. The inflate overloads create the root and delegate to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one that is absent,
 * so on success every field is non-null.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class ItemCheckActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat scAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final View vDivider;

  private ItemCheckActionBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat scAction,
      @NonNull TextView tvAction, @NonNull View vDivider) {
    this.rootView = rootView;
    this.scAction = scAction;
    this.tvAction = tvAction;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent's layout params are applied without attaching. The
    // root is attached by addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_check_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order sc_action, tv_action, v_divider. If both sc_action and v_divider
      // were missing, the message would name sc_action, because the first null ends the search.
      id = R.id.sc_action;
      SwitchCompat scAction = rootView.findViewById(id);
      if (scAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not a LinearLayout, even
      // when every child was found.
      return new ItemCheckActionBinding((LinearLayout) rootView, scAction, tvAction, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
