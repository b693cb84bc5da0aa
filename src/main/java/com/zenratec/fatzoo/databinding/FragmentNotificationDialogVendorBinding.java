/*
 * Looks up six views in the inflated fragment_notification_dialog_vendor layout and keeps them as
 * typed public fields next to its ConstraintLayout root. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and then hand the new view to bind,
 * so bind is the one place where views are found and checked. bind either returns a fully
 * populated instance or throws, so no instance holds a null view.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationDialogVendorBinding implements ViewBinding {
  /**
   * Root passed to bind after a cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, set once by the private constructor from a view that bind has
   * already found, so it is never null.
   */
  @NonNull
  public final MaterialButton btnAllowNotification;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewNotification;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * Private so that instances come only from bind, which has null-checked every argument first.
   */
  private FragmentNotificationDialogVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAllowNotification, @NonNull AppCompatImageView imageViewIcon,
      @NonNull AppCompatImageView imageViewNotification,
      @NonNull ConstraintLayout layoutNotification, @NonNull AppCompatTextView notificationTitle,
      @NonNull AppCompatTextView textViewDescription) {
    this.rootView = rootView;
    this.btnAllowNotification = btnAllowNotification;
    this.imageViewIcon = imageViewIcon;
    this.imageViewNotification = imageViewNotification;
    this.layoutNotification = layoutNotification;
    this.notificationTitle = notificationTitle;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDialogVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDialogVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; with true the inflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_notification_dialog_vendor, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDialogVendorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_allow_notification;
      MaterialButton btnAllowNotification = rootView.findViewById(id);
      if (btnAllowNotification == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewNotification;
      AppCompatImageView imageViewNotification = rootView.findViewById(id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      ConstraintLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      AppCompatTextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the view given to bind to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentNotificationDialogVendorBinding((ConstraintLayout) rootView,
          btnAllowNotification, imageViewIcon, imageViewNotification, layoutNotification,
          notificationTitle, textViewDescription);
    }
    // id still holds the first id that was not found. getResourceName turns it into a name such as
    // com.zenratec.fatzoo:id/imageViewIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
