/*
 * Turns the fragment_listings layout into an object holding its empty view, progress overlay, list
 * and swipe-refresh container. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by id, wraps the included progress layout in its own binding, and
 * builds the instance only when all four are found. The root must be a FrameLayout, and the fields
 * never change after construction.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;
import com.zenratec.fatzoo.ui.global.view.EmptyView;

public final class FragmentListingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView evListings;

  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  @NonNull
  public final RecyclerView rvListings;

  @NonNull
  public final AccentSwipeRefreshLayout srlListings;

  private FragmentListingsBinding(@NonNull FrameLayout rootView, @NonNull EmptyView evListings,
      @NonNull LayoutProgressBinding fullscreenProgressView, @NonNull RecyclerView rvListings,
      @NonNull AccentSwipeRefreshLayout srlListings) {
    this.rootView = rootView;
    this.evListings = evListings;
    this.fullscreenProgressView = fullscreenProgressView;
    this.rvListings = rvListings;
    this.srlListings = srlListings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies the root's layout params; with attachToParent true a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id and then tests for null. A break therefore leaves id at the
    // first id that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.ev_listings;
      EmptyView evListings = rootView.findViewById(id);
      if (evListings == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      // Taken as a plain View because it is an included layout's root; LayoutProgressBinding.bind
      // wraps it so the overlay's own children are reached through that binding.
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.rv_listings;
      RecyclerView rvListings = rootView.findViewById(id);
      if (rvListings == null) {
        break missingId;
      }

      id = R.id.srl_listings;
      AccentSwipeRefreshLayout srlListings = rootView.findViewById(id);
      if (srlListings == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentListingsBinding((FrameLayout) rootView, evListings,
          binding_fullscreenProgressView, rvListings, srlListings);
    }
    // Produces the package:id/entry name of the failing id. For example, a layout without
    // srl_listings yields a message ending in :id/srl_listings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
