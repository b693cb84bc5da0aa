/*
 * Holds typed references to the views of the item_splash_tutorial layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass the root to bind. bind
 * resolves eight children by id in a fixed order and throws on the first one absent. Because the
 * private constructor is only reached after every lookup succeeds, each public field is non-null
 * once an instance exists.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class ItemSplashTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline holds no content of its own, yet it is still a required view here, so a layout
   * without it fails in bind.
   */
  @NonNull
  public final Guideline guideLinetop;

  @NonNull
  public final AppCompatImageView imageViewSwipeToContinue;

  @NonNull
  public final AppCompatImageView imageViewTutorial;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewTitleLeft;

  @NonNull
  public final AppCompatTextView textViewTitleRight;

  @NonNull
  public final AppCompatTextView textViewWelcome;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSplashTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLinetop, @NonNull AppCompatImageView imageViewSwipeToContinue,
      @NonNull AppCompatImageView imageViewTutorial,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView textViewTitleLeft, @NonNull AppCompatTextView textViewTitleRight,
      @NonNull AppCompatTextView textViewWelcome) {
    this.rootView = rootView;
    this.guideLinetop = guideLinetop;
    this.imageViewSwipeToContinue = imageViewSwipeToContinue;
    this.imageViewTutorial = imageViewTutorial;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.textViewTitleLeft = textViewTitleLeft;
    this.textViewTitleRight = textViewTitleRight;
    this.textViewWelcome = textViewWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for it; attach is always
    // false, and addView below does any attaching.
    View root = inflater.inflate(R.layout.item_splash_tutorial, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashTutorialBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still names the view that was
    // not found.
    int id;
    // Any missing view breaks out of this labelled block to the error path; only the final return
    // leaves it normally.
    missingId: {
      id = R.id.guideLinetop;
      // findViewById checks rootView and its descendants and casts to the declared type, so a view
      // with this id but an unrelated class throws ClassCastException instead of yielding null.
      Guideline guideLinetop = rootView.findViewById(id);
      if (guideLinetop == null) {
        break missingId;
      }

      id = R.id.imageViewSwipeToContinue;
      AppCompatImageView imageViewSwipeToContinue = rootView.findViewById(id);
      if (imageViewSwipeToContinue == null) {
        break missingId;
      }

      id = R.id.imageViewTutorial;
      AppCompatImageView imageViewTutorial = rootView.findViewById(id);
      if (imageViewTutorial == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleLeft;
      AppCompatTextView textViewTitleLeft = rootView.findViewById(id);
      if (textViewTitleLeft == null) {
        break missingId;
      }

      id = R.id.textViewTitleRight;
      AppCompatTextView textViewTitleRight = rootView.findViewById(id);
      if (textViewTitleRight == null) {
        break missingId;
      }

      id = R.id.textViewWelcome;
      AppCompatTextView textViewWelcome = rootView.findViewById(id);
      if (textViewWelcome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the three title views
      // share a type, so the argument order must match the constructor's parameter order.
      return new ItemSplashTutorialBinding((ConstraintLayout) rootView, guideLinetop,
          imageViewSwipeToContinue, imageViewTutorial, textViewDescription, textViewTitle,
          textViewTitleLeft, textViewTitleRight, textViewWelcome);
    }
    // Example: if textViewTitleLeft is absent, id holds R.id.textViewTitleLeft at the break, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
