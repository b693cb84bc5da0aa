/*
 * Binds the item_place_auto_complete_title layout, whose whole tree is a single TextView, so the
 * binding holds one view under two names.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPlaceAutoCompleteTitleBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvTitle;

  private ItemPlaceAutoCompleteTitleBinding(TextView rootView, TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no layout params for the root TextView from its layout_
   * attributes.
   */
  public static ItemPlaceAutoCompleteTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlaceAutoCompleteTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_place_auto_complete_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookup by ID happens here, so nothing else would catch a null root: casting null succeeds,
   * and without this check the binding would carry null in both fields.
   */
  public static ItemPlaceAutoCompleteTitleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title view.
    TextView tvTitle = (TextView) rootView;

    return new ItemPlaceAutoCompleteTitleBinding((TextView) rootView, tvTitle);
  }
}
