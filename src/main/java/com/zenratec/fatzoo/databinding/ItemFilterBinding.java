/*
 * Binds the item_filter layout: a FrameLayout root holding two ImageViews, six TextViews and a
 * divider View. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the nine children by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding has every field set.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBathCount;

  @NonNull
  public final TextView tvBedCount;

  @NonNull
  public final TextView tvCarparkCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ItemFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivMore, @NonNull TextView tvAction, @NonNull TextView tvAddress,
      @NonNull TextView tvBathCount, @NonNull TextView tvBedCount,
      @NonNull TextView tvCarparkCount, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivMore = ivMore;
    this.tvAction = tvAction;
    this.tvAddress = tvAddress;
    this.tvBathCount = tvBathCount;
    this.tvBedCount = tvBedCount;
    this.tvCarparkCount = tvCarparkCount;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added to it by hand when
    // attachToParent is true, which requires that parent is non-null.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nine lookups run in field order, from iv_address through v_divider. Each one writes
      // its id before searching, so a break leaves id naming the view that was not found.
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bath_count;
      TextView tvBathCount = rootView.findViewById(id);
      if (tvBathCount == null) {
        break missingId;
      }

      id = R.id.tv_bed_count;
      TextView tvBedCount = rootView.findViewById(id);
      if (tvBedCount == null) {
        break missingId;
      }

      id = R.id.tv_carpark_count;
      TextView tvCarparkCount = rootView.findViewById(id);
      if (tvCarparkCount == null) {
        break missingId;
      }

      // Example: if tv_title were missing, the seven lookups before it succeed and the block is
      // left with id equal to R.id.tv_title. The lookup for v_divider never runs.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ItemFilterBinding((FrameLayout) rootView, ivAddress, ivMore, tvAction, tvAddress,
          tvBathCount, tvBedCount, tvCarparkCount, tvTitle, vDivider);
    }
    // The resource name is looked up only after a break, so a successful bind never calls
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
