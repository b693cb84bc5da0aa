/*
 * Binds the item_property_type_list layout, a LinearLayout root holding a LinearLayout and an
 * AppCompatTextView that bind finds by ID and stores in final fields.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPropertyTypeListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by ID; View.findViewById also matches the view it is called on, so this is the root
   * itself if the root carries R.id.ll_property_type.
   */
  public final LinearLayout llPropertyType;

  public final AppCompatTextView tvPropertyType;

  private ItemPropertyTypeListBinding(LinearLayout rootView, LinearLayout llPropertyType,
      AppCompatTextView tvPropertyType) {
    this.rootView = rootView;
    this.llPropertyType = llPropertyType;
    this.tvPropertyType = tvPropertyType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPropertyTypeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent supplies layout params, then adds the root to parent only
   * when attachToParent is true.
   */
  public static ItemPropertyTypeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_property_type is sought before tv_property_type, so when both are absent the message names
   * ll_property_type.
   */
  public static ItemPropertyTypeListBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ll_property_type;
      LinearLayout llPropertyType = rootView.findViewById(id);
      if (llPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      AppCompatTextView tvPropertyType = rootView.findViewById(id);
      if (tvPropertyType == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new ItemPropertyTypeListBinding((LinearLayout) rootView, llPropertyType, tvPropertyType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
