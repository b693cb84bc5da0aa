/*
 * Binds layout_notification_badge, a FrameLayout root with one text view, and exposes the root a
 * second time as badgeFrameLayout, so both fields point at the same view.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final TextView badgeTextView;

  private LayoutNotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeFrameLayout, @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.badgeFrameLayout = badgeFrameLayout;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to the flag; passing true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBadgeBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even if the text view exists.
    FrameLayout badgeFrameLayout = (FrameLayout) rootView;

    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      TextView badgeTextView = rootView.findViewById(R.id.badge_text_view);
      // id is assigned only on this failure path because this is the only lookup to report.
      if (badgeTextView == null) {
        id = R.id.badge_text_view;
        break missingId;
      }

      // Built only when the text view was found; rootView and badgeFrameLayout are the same
      // object.
      return new LayoutNotificationBadgeBinding((FrameLayout) rootView, badgeFrameLayout,
          badgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
