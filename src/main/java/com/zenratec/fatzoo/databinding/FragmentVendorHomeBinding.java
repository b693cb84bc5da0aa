/*
 * Binds the vendor home layout, whose root is a FrameLayout, to typed fields. Two of those fields,
 * fullscreenProgressView and itemList, hold bindings of included layouts rather than views. bind
 * finds each view by ID and wraps the two includes by passing their views to their own bind
 * methods. It also reuses the root itself as llMain. inflate builds the tree from
 * R.layout.fragment_vendor_home and goes through the same bind, so both paths apply the same
 * checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentVendorHomeBinding implements ViewBinding {

  /**
   * The same object as llMain. bind casts its argument to FrameLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLogOut;

  @NonNull
  public final TextView evListings;

  @NonNull
  public final CardView flImageTitle;

  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  /**
   * The binding made by ItemListingsBinding.bind from the view with ID item_list. Children of that
   * included layout are reached through it.
   */
  @NonNull
  public final ItemListingsBinding itemList;

  @NonNull
  public final ImageView ivResultsTitle;

  @NonNull
  public final FrameLayout layoutItem;

  /**
   * This is the root view itself, not a separate child, and bind assigns it without a lookup.
   */
  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final AccentSwipeRefreshLayout srlListings;

  @NonNull
  public final AppCompatTextView tvNewInterests;

  private FragmentVendorHomeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnLogOut, @NonNull TextView evListings,
      @NonNull CardView flImageTitle, @NonNull LayoutProgressBinding fullscreenProgressView,
      @NonNull ItemListingsBinding itemList, @NonNull ImageView ivResultsTitle,
      @NonNull FrameLayout layoutItem, @NonNull FrameLayout llMain,
      @NonNull AccentSwipeRefreshLayout srlListings, @NonNull AppCompatTextView tvNewInterests) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.evListings = evListings;
    this.flImageTitle = flImageTitle;
    this.fullscreenProgressView = fullscreenProgressView;
    this.itemList = itemList;
    this.ivResultsTitle = ivResultsTitle;
    this.layoutItem = layoutItem;
    this.llMain = llMain;
    this.srlListings = srlListings;
    this.tvNewInterests = tvNewInterests;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent, while parent still provides
    // layout params. Attaching happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. The two includes are converted to
   * bindings only after their views are found.
   */
  @NonNull
  public static FragmentVendorHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_log_out;
      MaterialButton btnLogOut = rootView.findViewById(id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.ev_listings;
      TextView evListings = rootView.findViewById(id);
      if (evListings == null) {
        break missingId;
      }

      id = R.id.fl_image_title;
      CardView flImageTitle = rootView.findViewById(id);
      if (flImageTitle == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      // Checked for null before ItemListingsBinding.bind is called, so an absent include is
      // reported with this ID.
      id = R.id.item_list;
      View itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }
      ItemListingsBinding binding_itemList = ItemListingsBinding.bind(itemList);

      id = R.id.iv_results_title;
      ImageView ivResultsTitle = rootView.findViewById(id);
      if (ivResultsTitle == null) {
        break missingId;
      }

      id = R.id.layout_item;
      FrameLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      // No lookup and no null check happen here, because the root itself takes this role. The cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout llMain = (FrameLayout) rootView;

      id = R.id.srl_listings;
      AccentSwipeRefreshLayout srlListings = rootView.findViewById(id);
      if (srlListings == null) {
        break missingId;
      }

      id = R.id.tv_new_interests;
      AppCompatTextView tvNewInterests = rootView.findViewById(id);
      if (tvNewInterests == null) {
        break missingId;
      }

      return new FragmentVendorHomeBinding((FrameLayout) rootView, btnLogOut, evListings,
          flImageTitle, binding_fullscreenProgressView, binding_itemList, ivResultsTitle,
          layoutItem, llMain, srlListings, tvNewInterests);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
