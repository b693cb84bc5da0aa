/*
 * Wraps the item_other_profile_property layout in typed view references: inflate builds the view
 * tree and hands its root to bind, which finds each required child by ID and either returns a
 * binding holding all of them or throws naming the first one absent.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOtherProfilePropertyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardImage;

  public final ImageView ivProperty;

  public final ProgressBar pbOtherItem;

  public final TextView tvAddress;

  private ItemOtherProfilePropertyBinding(ConstraintLayout rootView, CardView cardImage,
      ImageView ivProperty, ProgressBar pbOtherItem, TextView tvAddress) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivProperty = ivProperty;
    this.pbOtherItem = pbOtherItem;
    this.tvAddress = tvAddress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is neither attached nor given layout params by a
   * container.
   */
  public static ItemOtherProfilePropertyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOtherProfilePropertyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params; attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_profile_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are sought in field order, cardImage first; if cardImage exists but iv_property does
   * not, id still holds R.id.iv_property on leaving the block, so that name is reported.
   */
  public static ItemOtherProfilePropertyBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_property;
      ImageView ivProperty = rootView.findViewById(id);
      if (ivProperty == null) {
        break missingId;
      }

      id = R.id.pb_other_item;
      ProgressBar pbOtherItem = rootView.findViewById(id);
      if (pbOtherItem == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ItemOtherProfilePropertyBinding((ConstraintLayout) rootView, cardImage, ivProperty,
          pbOtherItem, tvAddress);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
