/*
 * Holds typed references to the ten child views of the fragment_minute_listing_description layout,
 * whose root is a LinearLayout. The inflate methods build that layout and pass its root to bind,
 * which can also be called on a tree inflated elsewhere. bind looks up each view by ID and hands
 * them to the private constructor, or throws as soon as one lookup returns null, so an existing
 * binding has every field set.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMinuteListingDescriptionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnDescriptionReset;

  public final Button btnPrevious;

  public final Button btnSave;

  public final CardView cardViewBack;

  public final EditText etDescription;

  public final FrameLayout flBottomBar;

  public final ImageView ivBack;

  /**
   * ivBrandLogo and tvLabelPrelist are AppCompat types. The views at those IDs must be those
   * classes, not just any ImageView or TextView.
   */
  public final AppCompatImageView ivBrandLogo;

  public final MaterialToolbar tbDescriptionListing;

  public final AppCompatTextView tvLabelPrelist;

  /**
   * Only bind calls this, and only after all ten lookups have succeeded.
   */
  private FragmentMinuteListingDescriptionBinding(LinearLayout rootView,
      Button btnDescriptionReset, Button btnPrevious, Button btnSave, CardView cardViewBack,
      EditText etDescription, FrameLayout flBottomBar, ImageView ivBack,
      AppCompatImageView ivBrandLogo, MaterialToolbar tbDescriptionListing,
      AppCompatTextView tvLabelPrelist) {
    this.rootView = rootView;
    this.btnDescriptionReset = btnDescriptionReset;
    this.btnPrevious = btnPrevious;
    this.btnSave = btnSave;
    this.cardViewBack = cardViewBack;
    this.etDescription = etDescription;
    this.flBottomBar = flBottomBar;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.tbDescriptionListing = tbDescriptionListing;
    this.tvLabelPrelist = tvLabelPrelist;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMinuteListingDescriptionBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentMinuteListingDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it, and
    // parent must then be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.fragment_minute_listing_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMinuteListingDescriptionBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the binding.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id always holds the latest one. The error
      // therefore names the first missing view, even if later ones are also absent.
      id = R.id.btn_description_reset;
      Button btnDescriptionReset = rootView.findViewById(id);
      if (btnDescriptionReset == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.fl_bottom_bar;
      FrameLayout flBottomBar = rootView.findViewById(id);
      if (flBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brand_logo;
      AppCompatImageView ivBrandLogo = rootView.findViewById(id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.tb_description_listing;
      MaterialToolbar tbDescriptionListing = rootView.findViewById(id);
      if (tbDescriptionListing == null) {
        break missingId;
      }

      id = R.id.tv_label_prelist;
      AppCompatTextView tvLabelPrelist = rootView.findViewById(id);
      if (tvLabelPrelist == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The LinearLayout cast is the last step that
      // can still fail.
      return new FragmentMinuteListingDescriptionBinding((LinearLayout) rootView,
          btnDescriptionReset, btnPrevious, btnSave, cardViewBack, etDescription, flBottomBar,
          ivBack, ivBrandLogo, tbDescriptionListing, tvLabelPrelist);
    }
    // For example, if only iv_back is absent, the six lookups before it succeed, id holds
    // R.id.iv_back, and the exception message names id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
