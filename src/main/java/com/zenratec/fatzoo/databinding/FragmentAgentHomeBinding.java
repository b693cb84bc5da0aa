/*
 * Holds typed references to the views of the fragment_agent_home layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It looks up each required
 * child by id, wraps two included sub-layouts in their own bindings, and hands everything to the
 * private constructor. A binding is only built when every lookup succeeds; the first missing id
 * stops the search and is reported by resource name in a NullPointerException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from; a new tree needs a new bind call.
 */
public final class FragmentAgentHomeBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, whose FrameLayout return type narrows the View
   * declared by ViewBinding.
   */
  private final FrameLayout rootView;

  public final TextView evListings;

  public final CardView flImageTitle;

  /**
   * Holds a nested binding rather than a View, so callers reach the included progress layout
   * through LayoutProgressBinding instead of searching it themselves.
   */
  public final LayoutProgressBinding fullscreenProgressView;

  /**
   * Also a nested binding, built in bind from the view found under item_list.
   */
  public final ItemListingsBinding itemList;

  public final AppCompatImageView ivAmazingListing;

  public final AppCompatImageView ivAmazingListingI;

  public final AppCompatImageView ivFullListing;

  public final AppCompatImageView ivMinuteListing;

  public final ImageView ivResultsTitle;

  public final FrameLayout layoutItem;

  public final ConstraintLayout layoutListingTitle;

  public final AccentSwipeRefreshLayout srlListings;

  public final AppCompatTextView tvAmazingList;

  public final AppCompatTextView tvAmazingListing;

  public final AppCompatTextView tvDatabaseSearch;

  public final AppCompatTextView tvMinuteList;

  public final AppCompatTextView tvMinuteListing;

  public final AppCompatTextView tvMyLatestListing;

  public final AppCompatTextView tvNewInterests;

  public final AppCompatTextView tvViewAllMyListing;

  /**
   * Private, so bind is the only way to build one; many parameters share a type, so a swapped
   * argument in the call from bind would still compile and silently mislabel views.
   */
  private FragmentAgentHomeBinding(FrameLayout rootView, TextView evListings,
      CardView flImageTitle, LayoutProgressBinding fullscreenProgressView,
      ItemListingsBinding itemList, AppCompatImageView ivAmazingListing,
      AppCompatImageView ivAmazingListingI, AppCompatImageView ivFullListing,
      AppCompatImageView ivMinuteListing, ImageView ivResultsTitle, FrameLayout layoutItem,
      ConstraintLayout layoutListingTitle, AccentSwipeRefreshLayout srlListings,
      AppCompatTextView tvAmazingList, AppCompatTextView tvAmazingListing,
      AppCompatTextView tvDatabaseSearch, AppCompatTextView tvMinuteList,
      AppCompatTextView tvMinuteListing, AppCompatTextView tvMyLatestListing,
      AppCompatTextView tvNewInterests, AppCompatTextView tvViewAllMyListing) {
    this.rootView = rootView;
    this.evListings = evListings;
    this.flImageTitle = flImageTitle;
    this.fullscreenProgressView = fullscreenProgressView;
    this.itemList = itemList;
    this.ivAmazingListing = ivAmazingListing;
    this.ivAmazingListingI = ivAmazingListingI;
    this.ivFullListing = ivFullListing;
    this.ivMinuteListing = ivMinuteListing;
    this.ivResultsTitle = ivResultsTitle;
    this.layoutItem = layoutItem;
    this.layoutListingTitle = layoutListingTitle;
    this.srlListings = srlListings;
    this.tvAmazingList = tvAmazingList;
    this.tvAmazingListing = tvAmazingListing;
    this.tvDatabaseSearch = tvDatabaseSearch;
    this.tvMinuteList = tvMinuteList;
    this.tvMinuteListing = tvMinuteListing;
    this.tvMyLatestListing = tvMyLatestListing;
    this.tvNewInterests = tvNewInterests;
    this.tvViewAllMyListing = tvViewAllMyListing;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the result will be placed in a known ViewGroup.
   */
  public static FragmentAgentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAgentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot is
    // fixed to false so inflate returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_agent_home, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException; the view is added
    // before bind runs, so a missing id leaves the inflated root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so a required id may sit at any depth
   * under the root.
   */
  public static FragmentAgentHomeBinding bind(View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // The labeled block gives one exit for failure: each null check breaks out to the error code
    // below, while success returns from inside the block.
    missingId: {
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
      // Looked up as a plain View and wrapped right away, before later lookups run; if a later id
      // is missing, this nested binding has been built and is then dropped.
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.item_list;
      View itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }
      ItemListingsBinding binding_itemList = ItemListingsBinding.bind(itemList);

      id = R.id.ivAmazingListing;
      AppCompatImageView ivAmazingListing = rootView.findViewById(id);
      if (ivAmazingListing == null) {
        break missingId;
      }

      id = R.id.ivAmazingListingI;
      AppCompatImageView ivAmazingListingI = rootView.findViewById(id);
      if (ivAmazingListingI == null) {
        break missingId;
      }

      id = R.id.ivFullListing;
      AppCompatImageView ivFullListing = rootView.findViewById(id);
      if (ivFullListing == null) {
        break missingId;
      }

      id = R.id.ivMinuteListing;
      AppCompatImageView ivMinuteListing = rootView.findViewById(id);
      if (ivMinuteListing == null) {
        break missingId;
      }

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

      id = R.id.layout_listing_title;
      ConstraintLayout layoutListingTitle = rootView.findViewById(id);
      if (layoutListingTitle == null) {
        break missingId;
      }

      id = R.id.srl_listings;
      AccentSwipeRefreshLayout srlListings = rootView.findViewById(id);
      if (srlListings == null) {
        break missingId;
      }

      id = R.id.tv_amazing_list;
      AppCompatTextView tvAmazingList = rootView.findViewById(id);
      if (tvAmazingList == null) {
        break missingId;
      }

      id = R.id.tv_amazing_listing;
      AppCompatTextView tvAmazingListing = rootView.findViewById(id);
      if (tvAmazingListing == null) {
        break missingId;
      }

      id = R.id.tv_database_search;
      AppCompatTextView tvDatabaseSearch = rootView.findViewById(id);
      if (tvDatabaseSearch == null) {
        break missingId;
      }

      id = R.id.tv_minute_list;
      AppCompatTextView tvMinuteList = rootView.findViewById(id);
      if (tvMinuteList == null) {
        break missingId;
      }

      id = R.id.tv_minute_listing;
      AppCompatTextView tvMinuteListing = rootView.findViewById(id);
      if (tvMinuteListing == null) {
        break missingId;
      }

      id = R.id.tv_my_latest_listing;
      AppCompatTextView tvMyLatestListing = rootView.findViewById(id);
      if (tvMyLatestListing == null) {
        break missingId;
      }

      id = R.id.tv_new_interests;
      AppCompatTextView tvNewInterests = rootView.findViewById(id);
      if (tvNewInterests == null) {
        break missingId;
      }

      id = R.id.tv_view_all_my_listing;
      AppCompatTextView tvViewAllMyListing = rootView.findViewById(id);
      if (tvViewAllMyListing == null) {
        break missingId;
      }

      // The root cast is only checked here, so a root that is not a FrameLayout throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentAgentHomeBinding((FrameLayout) rootView, evListings, flImageTitle,
          binding_fullscreenProgressView, binding_itemList, ivAmazingListing, ivAmazingListingI,
          ivFullListing, ivMinuteListing, ivResultsTitle, layoutItem, layoutListingTitle,
          srlListings, tvAmazingList, tvAmazingListing, tvDatabaseSearch, tvMinuteList,
          tvMinuteListing, tvMyLatestListing, tvNewInterests, tvViewAllMyListing);
    }
    // Reached only through a break, with id still naming the failed lookup; for example, a layout
    // lacking tv_new_interests leaves id at R.id.tv_new_interests, and the name in
    // package:type/entry form ends in id/tv_new_interests.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
