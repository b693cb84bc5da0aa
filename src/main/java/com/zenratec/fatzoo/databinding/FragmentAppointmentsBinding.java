/*
 * Holds references to the fragment_appointments views: an empty-state view, a list, a
 * swipe-to-refresh container and an included progress layout. The included layout is reached
 * through its own binding object rather than as a plain view. inflate always funnels into bind,
 * which checks four ids in order and either builds the object or throws, naming the first missing
 * id. The fields are final, so one instance serves a single view tree.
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

public final class FragmentAppointmentsBinding implements ViewBinding {
  
  @NonNull
  private final FrameLayout rootView;
  
  @NonNull
  public final EmptyView evUpcomingAppointments;
  
  /**
   * Stores the nested binding of the included progress layout, not the included view itself. Its
   * child views are reached through this object.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;
  
  @NonNull
  public final RecyclerView rvUpcomingAppointments;
  
  @NonNull
  public final AccentSwipeRefreshLayout srlUpcomingAppointments;
  
  private FragmentAppointmentsBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView evUpcomingAppointments,
      @NonNull LayoutProgressBinding fullscreenProgressView,
      @NonNull RecyclerView rvUpcomingAppointments,
      @NonNull AccentSwipeRefreshLayout srlUpcomingAppointments) {
    this.rootView = rootView;
    this.evUpcomingAppointments = evUpcomingAppointments;
    this.fullscreenProgressView = fullscreenProgressView;
    this.rvUpcomingAppointments = rvUpcomingAppointments;
    this.srlUpcomingAppointments = srlUpcomingAppointments;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller receives a detached root to place
    // later.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the parent shape the root's layout params. It also
    // keeps the return value as the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the id just searched for. Lookups after the
    // first missing view are never run.
    missingId: {
      id = R.id.ev_upcoming_appointments;
      EmptyView evUpcomingAppointments = rootView.findViewById(id);
      if (evUpcomingAppointments == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes, so
      // LayoutProgressBinding.bind is never handed a null view from here.
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.rv_upcoming_appointments;
      RecyclerView rvUpcomingAppointments = rootView.findViewById(id);
      if (rvUpcomingAppointments == null) {
        break missingId;
      }

      id = R.id.srl_upcoming_appointments;
      AccentSwipeRefreshLayout srlUpcomingAppointments = rootView.findViewById(id);
      if (srlUpcomingAppointments == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and any other root type throws
      // ClassCastException. For example, if only srl_upcoming_appointments were missing, the three
      // views found earlier would be dropped and this line would not be reached.
      return new FragmentAppointmentsBinding((FrameLayout) rootView, evUpcomingAppointments,
          binding_fullscreenProgressView, rvUpcomingAppointments, srlUpcomingAppointments);
    }
    // Turns the recorded id into its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
