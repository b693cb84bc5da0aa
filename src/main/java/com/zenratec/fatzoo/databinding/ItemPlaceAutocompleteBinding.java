/*
 * Binds the item_place_autocomplete layout: a ConstraintLayout root with one image and two text
 * children, looked up by ID in bind and exposed as final public fields; inflate only builds the
 * tree and delegates to bind.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPlaceAutocompleteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.tv_action, which must be an ImageView for the assignment in
   * bind to succeed.
   */
  public final ImageView tvAction;

  public final TextView tvDesciption;

  public final TextView tvTitle;

  private ItemPlaceAutocompleteBinding(ConstraintLayout rootView, ImageView tvAction,
      TextView tvDesciption, TextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvDesciption = tvDesciption;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPlaceAutocompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false and attaches by hand afterwards, so a null parent is only
   * allowed when attachToParent is false.
   */
  public static ItemPlaceAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is tv_action, tv_desciption, tv_title; the first one not found ends the block
   * and its resource name goes into the NullPointerException message.
   */
  public static ItemPlaceAutocompleteBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_action;
      ImageView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desciption;
      TextView tvDesciption = rootView.findViewById(id);
      if (tvDesciption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPlaceAutocompleteBinding((ConstraintLayout) rootView, tvAction, tvDesciption,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
