/*
 * Binds the views of the fragment_filters layout to typed final fields, with a LinearLayout as
 * root. Either inflate overload builds the tree and hands its root to bind. bind runs six id
 * lookups in order and wraps the fullscreen_progress_view view in its own LayoutProgressBinding.
 * The binding is built only when every lookup succeeds; otherwise the first missing id is named in
 * a NullPointerException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;
import com.zenratec.fatzoo.ui.global.view.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView evFilters;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * Holds the nested binding made from the fullscreen_progress_view view, not the view itself, so
   * its children are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final AccentSwipeRefreshLayout srlFilters;

  @NonNull
  public final Toolbar tbFilters;

  private FragmentFiltersBinding(@NonNull LinearLayout rootView, @NonNull EmptyView evFilters,
      @NonNull FloatingActionButton fabAdd, @NonNull LayoutProgressBinding fullscreenProgressView,
      @NonNull RecyclerView rvFilters, @NonNull AccentSwipeRefreshLayout srlFilters,
      @NonNull Toolbar tbFilters) {
    this.rootView = rootView;
    this.evFilters = evFilters;
    this.fabAdd = fabAdd;
    this.fullscreenProgressView = fullscreenProgressView;
    this.rvFilters = rvFilters;
    this.srlFilters = srlFilters;
    this.tbFilters = tbFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value the inflated root; attaching is done by hand below and so
    // needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ev_filters;
      EmptyView evFilters = rootView.findViewById(id);
      if (evFilters == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      // The null check above covers only the container view; checking the views inside it is left
      // to LayoutProgressBinding.bind, which runs before the remaining lookups.
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.rv_filters;
      RecyclerView rvFilters = rootView.findViewById(id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.srl_filters;
      AccentSwipeRefreshLayout srlFilters = rootView.findViewById(id);
      if (srlFilters == null) {
        break missingId;
      }

      id = R.id.tb_filters;
      Toolbar tbFilters = rootView.findViewById(id);
      if (tbFilters == null) {
        break missingId;
      }

      return new FragmentFiltersBinding((LinearLayout) rootView, evFilters, fabAdd,
          binding_fullscreenProgressView, rvFilters, srlFilters, tbFilters);
    }
    // id is the one whose lookup failed; for example, with srl_filters absent, the first four
    // lookups succeed, the fifth breaks out, and tb_filters is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
