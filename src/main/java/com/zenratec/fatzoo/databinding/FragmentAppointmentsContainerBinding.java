/*
 * Holds references to the fragment_appointments_container views: a logo, a toolbar, a tab strip
 * and a ViewPager2. Callers build an instance through inflate or bind, because the constructor is
 * private. bind checks the four ids in order and builds the object only when all four are found.
 * Otherwise it throws, naming the first absent id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenratec.fatzoo.R;

public final class FragmentAppointmentsContainerBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final AppCompatImageView imageViewLogo;
  
  @NonNull
  public final Toolbar tbAppointments;
  
  @NonNull
  public final TabLayout tlAppointments;
  
  @NonNull
  public final ViewPager2 vpAppointments;
  
  /**
   * Only bind calls this, after every argument has passed its null check. That is why the fields
   * can be marked NonNull.
   */
  private FragmentAppointmentsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull Toolbar tbAppointments,
      @NonNull TabLayout tlAppointments, @NonNull ViewPager2 vpAppointments) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.tbAppointments = tbAppointments;
    this.tlAppointments = tlAppointments;
    this.vpAppointments = vpAppointments;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentAppointmentsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentAppointmentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is always the layout root. Attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.fragment_appointments_container, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent or a
      // NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentAppointmentsContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the value of the lookup that failed. Views checked after that point
    // are not searched.
    missingId: {
      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.tb_appointments;
      Toolbar tbAppointments = rootView.findViewById(id);
      if (tbAppointments == null) {
        break missingId;
      }

      id = R.id.tl_appointments;
      TabLayout tlAppointments = rootView.findViewById(id);
      if (tlAppointments == null) {
        break missingId;
      }

      id = R.id.vp_appointments;
      ViewPager2 vpAppointments = rootView.findViewById(id);
      if (vpAppointments == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException even if all four ids resolve.
      return new FragmentAppointmentsContainerBinding((LinearLayout) rootView, imageViewLogo,
          tbAppointments, tlAppointments, vpAppointments);
    }
    // For example, if vp_appointments is absent, id is R.id.vp_appointments and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
