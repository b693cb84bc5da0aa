/*
 * Wraps the inflated property-details layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload loads the layout and passes its root to
 * bind. bind looks up each required id in field order, builds the included content section as a
 * nested binding, and hands every found view to the private constructor. The first id that
 * resolves to no view stops binding with a NullPointerException naming that id, so a returned
 * instance has every field set. getRoot returns the same root view that bind received.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.SlideRadioGroup;

import androidx.viewbinding.ViewBinding;

public final class FragmentMinuteListingPropertyDetailsBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; getRoot returns this same object, and
   * a layout root of any other class makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablFilter;

  @NonNull
  public final CardView cardViewBack;

  /**
   * Holds a nested binding built from the view with id fragment_filter_content, not that view
   * itself, so the included section is reached through this object.
   */
  @NonNull
  public final FragmentMinuteListPropertyDetailsContentBinding fragmentFilterContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBrandLogo;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * SlideRadioGroup is an app class; bind only requires that the view under srg_filter can be
   * assigned to it.
   */
  @NonNull
  public final SlideRadioGroup srgFilter;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final AppCompatTextView tvLabelPrelist;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvReset;

  /**
   * Declared as plain View, so any widget class under id v_bottom is accepted without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null when stored.
   */
  private FragmentMinuteListingPropertyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablFilter, @NonNull CardView cardViewBack,
      @NonNull FragmentMinuteListPropertyDetailsContentBinding fragmentFilterContent,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivBrandLogo,
      @NonNull NestedScrollView nsvContent, @NonNull SlideRadioGroup srgFilter,
      @NonNull TextView tvApply, @NonNull AppCompatTextView tvLabelPrelist,
      @NonNull TextView tvMap, @NonNull TextView tvRent, @NonNull TextView tvReset,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.ablFilter = ablFilter;
    this.cardViewBack = cardViewBack;
    this.fragmentFilterContent = fragmentFilterContent;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.nsvContent = nsvContent;
    this.srgFilter = srgFilter;
    this.tvApply = tvApply;
    this.tvLabelPrelist = tvLabelPrelist;
    this.tvMap = tvMap;
    this.tvRent = tvRent;
    this.tvReset = tvReset;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root comes back detached and its layout_ attributes have no
   * container to build layout params from; use the three-argument overload with a parent when
   * those params matter.
   */
  @NonNull
  public static FragmentMinuteListingPropertyDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinuteListingPropertyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent; a non-null parent still lets it build matching layout params for root.
    View root = inflater.inflate(R.layout.fragment_minute_listing_property_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids; findViewById also matches rootView itself, and
   * since lookups run in the order below, the first missing id is the one reported.
   */
  @NonNull
  public static FragmentMinuteListingPropertyDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.abl_filter;
      AppBarLayout ablFilter = rootView.findViewById(id);
      if (ablFilter == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.fragment_filter_content;
      View fragmentFilterContent = rootView.findViewById(id);
      if (fragmentFilterContent == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found and before the later lookups,
      // with the included view as its root.
      FragmentMinuteListPropertyDetailsContentBinding binding_fragmentFilterContent = FragmentMinuteListPropertyDetailsContentBinding.bind(fragmentFilterContent);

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

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.srg_filter;
      SlideRadioGroup srgFilter = rootView.findViewById(id);
      if (srgFilter == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_label_prelist;
      AppCompatTextView tvLabelPrelist = rootView.findViewById(id);
      if (tvLabelPrelist == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Returning from inside the block skips the error path, so the code after the block runs
      // only after a break.
      return new FragmentMinuteListingPropertyDetailsBinding((ConstraintLayout) rootView, ablFilter,
          cardViewBack, binding_fragmentFilterContent, ivBack, ivBrandLogo, nsvContent, srgFilter,
          tvApply, tvLabelPrelist, tvMap, tvRent, tvReset, vBottom);
    }
    // The name comes back in package:id/entry form, e.g. a missing tv_apply gives "Missing
    // required view with ID: com.zenratec.fatzoo:id/tv_apply".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the raw integer id, which differs
    // between builds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
