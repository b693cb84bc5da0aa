/*
 * Wraps the fragment_select_favorite layout, rooted in a FrameLayout, giving typed access to its
 * toolbar, search view, list, label, empty view and an included progress layout. Callers obtain an
 * instance from one of the inflate overloads or from bind on an existing tree. bind resolves the
 * six children in a fixed order and wraps the progress layout in its own binding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView evSelectFavorite;

  /**
   * A nested binding, so the included progress layout's views are reached through this object
   * instead of a raw View.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  @NonNull
  public final RecyclerView rvSelectFavorite;

  @NonNull
  public final SearchView svSelectFavorite;

  @NonNull
  public final Toolbar tbSelectFavorite;

  @NonNull
  public final TextView tvSelectFavorite;

  private FragmentSelectFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView evSelectFavorite, @NonNull LayoutProgressBinding fullscreenProgressView,
      @NonNull RecyclerView rvSelectFavorite, @NonNull SearchView svSelectFavorite,
      @NonNull Toolbar tbSelectFavorite, @NonNull TextView tvSelectFavorite) {
    this.rootView = rootView;
    this.evSelectFavorite = evSelectFavorite;
    this.fullscreenProgressView = fullscreenProgressView;
    this.rvSelectFavorite = rvSelectFavorite;
    this.svSelectFavorite = svSelectFavorite;
    this.tbSelectFavorite = tbSelectFavorite;
    this.tvSelectFavorite = tvSelectFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater, so the parent is used only for layout params; the
    // explicit addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFavoriteBinding bind(@NonNull View rootView) {
    // Returns once all views are found; a missing view breaks out to the error below.
    int id;
    // Because id is overwritten before each findViewById, it still holds the failed id when the
    // block is left early. For example, with the toolbar missing it holds R.id.tb_select_favorite.
    missingId: {
      id = R.id.ev_select_favorite;
      EmptyView evSelectFavorite = rootView.findViewById(id);
      if (evSelectFavorite == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      // The progress container is wrapped right after it is found, before the list, search view,
      // toolbar and label are looked up.
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.rv_select_favorite;
      RecyclerView rvSelectFavorite = rootView.findViewById(id);
      if (rvSelectFavorite == null) {
        break missingId;
      }

      id = R.id.sv_select_favorite;
      SearchView svSelectFavorite = rootView.findViewById(id);
      if (svSelectFavorite == null) {
        break missingId;
      }

      id = R.id.tb_select_favorite;
      Toolbar tbSelectFavorite = rootView.findViewById(id);
      if (tbSelectFavorite == null) {
        break missingId;
      }

      id = R.id.tv_select_favorite;
      TextView tvSelectFavorite = rootView.findViewById(id);
      if (tvSelectFavorite == null) {
        break missingId;
      }

      // The cast succeeds only if the root of the tree is a FrameLayout; otherwise it throws
      // ClassCastException.
      return new FragmentSelectFavoriteBinding((FrameLayout) rootView, evSelectFavorite,
          binding_fullscreenProgressView, rvSelectFavorite, svSelectFavorite, tbSelectFavorite,
          tvSelectFavorite);
    }
    // Runs only after a break; it converts the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
