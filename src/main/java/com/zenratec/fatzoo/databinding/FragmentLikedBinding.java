/*
 * Turns the fragment_liked layout into one object with a typed, final field for each child view
 * that callers use. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and wraps the included progress layout in its own
 * binding. It then hands everything to the private constructor, so an instance always holds the
 * views found in that single lookup.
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

public final class FragmentLikedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView evLiked;

  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final AccentSwipeRefreshLayout srlLiked;

  private FragmentLikedBinding(@NonNull FrameLayout rootView, @NonNull EmptyView evLiked,
      @NonNull LayoutProgressBinding fullscreenProgressView, @NonNull RecyclerView rvLiked,
      @NonNull AccentSwipeRefreshLayout srlLiked) {
    this.rootView = rootView;
    this.evLiked = evLiked;
    this.fullscreenProgressView = fullscreenProgressView;
    this.rvLiked = rvLiked;
    this.srlLiked = srlLiked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching happens in the next step, so with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_liked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before the null test, so breaking out leaves the first
    // missing id to be named below. For example, if ev_liked is found but fullscreen_progress_view
    // is absent, the message ends in :id/fullscreen_progress_view.
    missingId: {
      id = R.id.ev_liked;
      EmptyView evLiked = rootView.findViewById(id);
      if (evLiked == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      // Fetched as a plain View because it is the root of an included layout;
      // LayoutProgressBinding.bind then gives callers typed access to the children inside it.
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.rv_liked;
      RecyclerView rvLiked = rootView.findViewById(id);
      if (rvLiked == null) {
        break missingId;
      }

      id = R.id.srl_liked;
      AccentSwipeRefreshLayout srlLiked = rootView.findViewById(id);
      if (srlLiked == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentLikedBinding((FrameLayout) rootView, evLiked, binding_fullscreenProgressView,
          rvLiked, srlLiked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
