/*
 * Binds the fragment_notification_dialog layout, whose root is a ConstraintLayout, to typed final
 * fields for a button, two image views, an inner ConstraintLayout and two text views. Either
 * inflate overload loads the layout and passes its root to bind. bind resolves each id in turn
 * with findViewById and, when all are found, passes every view to the private constructor. The
 * first id with no matching view ends the labeled block, and its resource name is thrown in a
 * NullPointerException.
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

public final class FragmentNotificationDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAllowNotification;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewNotification;

  /**
   * A second ConstraintLayout found by id inside the root. It is distinct from rootView unless the
   * root itself carries id layoutNotification, since findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * Only bind calls this, with every view already found; two AppCompatImageView and two
   * AppCompatTextView parameters sit side by side, so a swapped argument would still compile.
   */
  private FragmentNotificationDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached, and its layout_ attributes get
    // no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the inflated root, not parent, is returned; the flag is applied
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing: only the first in this
   * sequence appears in the error.
   */
  @NonNull
  public static FragmentNotificationDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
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

      // The cast needs the root to be a ConstraintLayout, matching getRoot's type; any other class
      // throws ClassCastException even when all ids were found.
      return new FragmentNotificationDialogBinding((ConstraintLayout) rootView,
          btnAllowNotification, imageViewIcon, imageViewNotification, layoutNotification,
          notificationTitle, textViewDescription);
    }
    // A missing notificationTitle gives "Missing required view with ID:
    // com.zenratec.fatzoo:id/notificationTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the success path returns inside the block, so id
    // always holds the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
