/*
 * Binds the item_property_type layout: bind finds two icon images, a nested ConstraintLayout and
 * two text views inside a ConstraintLayout root and keeps them in final fields, while both inflate
 * overloads only build the tree from that layout and pass its root to bind. A binding is returned
 * only when all five children exist; otherwise a NullPointerException names the missing one.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPropertyTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageViewIcon;

  public final AppCompatImageView imageViewIconSelected;

  /**
   * Same type as the root, yet resolved by R.id.layoutCircle rather than taken from the root.
   */
  public final ConstraintLayout layoutCircle;

  public final AppCompatTextView textViewInsideText;

  public final AppCompatTextView textViewTitle;

  private ItemPropertyTypeBinding(ConstraintLayout rootView, AppCompatImageView imageViewIcon,
      AppCompatImageView imageViewIconSelected, ConstraintLayout layoutCircle,
      AppCompatTextView textViewInsideText, AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIconSelected = imageViewIconSelected;
    this.layoutCircle = layoutCircle;
    this.textViewInsideText = textViewInsideText;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPropertyTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflation with addView, not by the inflater; parent must then
   * be non-null.
   */
  public static ItemPropertyTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go imageViewIcon, imageViewIconSelected, layoutCircle, textViewInsideText,
   * textViewTitle; if, say, layoutCircle is absent, the two icons are found, id holds
   * R.id.layoutCircle, and the text views are never searched.
   */
  public static ItemPropertyTypeBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageViewIcon;
      AppCompatImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewIconSelected;
      AppCompatImageView imageViewIconSelected = rootView.findViewById(id);
      if (imageViewIconSelected == null) {
        break missingId;
      }

      id = R.id.layoutCircle;
      ConstraintLayout layoutCircle = rootView.findViewById(id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.textViewInsideText;
      AppCompatTextView textViewInsideText = rootView.findViewById(id);
      if (textViewInsideText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; it is applied only after every child was
      // found.
      return new ItemPropertyTypeBinding((ConstraintLayout) rootView, imageViewIcon,
          imageViewIconSelected, layoutCircle, textViewInsideText, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
