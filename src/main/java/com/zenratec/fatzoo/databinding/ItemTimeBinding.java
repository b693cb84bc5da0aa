/*
 * Holds typed references to the item_time layout: a LinearLayout root with an ImageView and a
 * TextView. The inflate overloads create the layout and pass the root to bind. bind checks both
 * children in order and throws on the first one absent, so each public field is non-null once an
 * instance exists.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeRemove;

  @NonNull
  public final TextView tvTime;

  private ItemTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeRemove,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTimeRemove = ivTimeRemove;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup so that, on a break, id names the missing
      // view.
      id = R.id.iv_time_remove;
      // The generic findViewById casts to ImageView, so a view with this id but an unrelated class
      // throws ClassCastException instead of returning null.
      ImageView ivTimeRemove = rootView.findViewById(id);
      if (ivTimeRemove == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemTimeBinding((LinearLayout) rootView, ivTimeRemove, tvTime);
    }
    // If iv_time_remove is absent, tv_time is never looked up, and the message names
    // iv_time_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
