/*
 * Binds layout_demo_property, a ConstraintLayout holding a swipe image and four text views.
 * inflate creates the tree from the layout resource and passes the root to bind. bind resolves
 * each child by id in field order and throws naming the first absent one. The layoutSwipe field is
 * not looked up: it is the root view itself, so the binding keeps two references to one
 * ConstraintLayout.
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

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutDemoPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewDownSwipe;

  @NonNull
  public final ConstraintLayout layoutSwipe;

  @NonNull
  public final AppCompatTextView textViewFirstPropertyDetail;

  @NonNull
  public final AppCompatTextView textViewLeftSideText;

  @NonNull
  public final AppCompatTextView textViewRightSideText;

  @NonNull
  public final AppCompatTextView textViewSkip;

  private LayoutDemoPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewDownSwipe, @NonNull ConstraintLayout layoutSwipe,
      @NonNull AppCompatTextView textViewFirstPropertyDetail,
      @NonNull AppCompatTextView textViewLeftSideText,
      @NonNull AppCompatTextView textViewRightSideText, @NonNull AppCompatTextView textViewSkip) {
    this.rootView = rootView;
    this.imageViewDownSwipe = imageViewDownSwipe;
    this.layoutSwipe = layoutSwipe;
    this.textViewFirstPropertyDetail = textViewFirstPropertyDetail;
    this.textViewLeftSideText = textViewLeftSideText;
    this.textViewRightSideText = textViewRightSideText;
    this.textViewSkip = textViewSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemoPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemoPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent while
    // leaving the attach decision to the flag. If the flag is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_demo_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemoPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each check sets id first, so breaking out carries the id that was just not found. For
      // example, if textViewSkip is absent, all earlier lookups pass and the exception reports
      // textViewSkip.
      id = R.id.imageViewDownSwipe;
      AppCompatImageView imageViewDownSwipe = rootView.findViewById(id);
      if (imageViewDownSwipe == null) {
        break missingId;
      }

      // The root itself serves as layoutSwipe, so this step has no failure path and never changes
      // id. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutSwipe = (ConstraintLayout) rootView;

      id = R.id.textViewFirstPropertyDetail;
      AppCompatTextView textViewFirstPropertyDetail = rootView.findViewById(id);
      if (textViewFirstPropertyDetail == null) {
        break missingId;
      }

      id = R.id.textViewLeftSideText;
      AppCompatTextView textViewLeftSideText = rootView.findViewById(id);
      if (textViewLeftSideText == null) {
        break missingId;
      }

      id = R.id.textViewRightSideText;
      AppCompatTextView textViewRightSideText = rootView.findViewById(id);
      if (textViewRightSideText == null) {
        break missingId;
      }

      id = R.id.textViewSkip;
      AppCompatTextView textViewSkip = rootView.findViewById(id);
      if (textViewSkip == null) {
        break missingId;
      }

      return new LayoutDemoPropertyBinding((ConstraintLayout) rootView, imageViewDownSwipe,
          layoutSwipe, textViewFirstPropertyDetail, textViewLeftSideText, textViewRightSideText,
          textViewSkip);
    }
    // Reached only through a break; the numeric id is converted to its resource name before being
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
