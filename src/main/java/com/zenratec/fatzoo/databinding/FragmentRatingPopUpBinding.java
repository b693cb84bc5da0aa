/*
 * Wraps a view tree in an object whose final fields hold its required child views, each found once
 * by id. Both inflate overloads build the tree through a LayoutInflater and pass its root to bind.
 * bind looks up every child, throws a NullPointerException naming the first id it cannot find, and
 * otherwise calls the private constructor. The root must be a ConstraintLayout, because bind casts
 * it and also stores it as clAlert.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRatingPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkAction;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clAlert;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  private FragmentRatingPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkAction, @NonNull ConstraintLayout clAlert,
      @NonNull AppCompatImageView ivTitle, @NonNull View line,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOkAction = btnOkAction;
    this.clAlert = clAlert;
    this.ivTitle = ivTitle;
    this.line = line;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_rating_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingPopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still holding that view's id: if iv_title is absent, the
    // later lookups never run and the message names iv_title.
    missingId: {
      id = R.id.btn_ok_action;
      Button btnOkAction = rootView.findViewById(id);
      if (btnOkAction == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is another layout type.
      ConstraintLayout clAlert = (ConstraintLayout) rootView;

      id = R.id.iv_title;
      AppCompatImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentRatingPopUpBinding((ConstraintLayout) rootView, btnOkAction, clAlert,
          ivTitle, line, ratingBar, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
