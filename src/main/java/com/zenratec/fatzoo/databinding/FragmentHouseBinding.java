/*
 * Binds the views of the fragment_house layout to typed final fields, expecting a
 * CoordinatorLayout root. Either inflate overload builds the tree and hands its root to bind. bind
 * runs fifteen id lookups in a fixed order, takes clHouse from the root itself, and wraps the
 * house_content view in a FragmentHouseContentBinding. The binding is constructed only when every
 * lookup finds a view; otherwise the first missing id is reported in a NullPointerException.
 * getRoot and clHouse return the same object.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentHouseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablHouse;

  @NonNull
  public final CircleIndicator3 ciHouse;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout clHouse;

  @NonNull
  public final FrameLayout flHouseScene;

  /**
   * A nested binding made from the house_content view, giving access to that section's views
   * through its own fields.
   */
  @NonNull
  public final FragmentHouseContentBinding houseContent;

  @NonNull
  public final ImageView ivHouse3dView;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final NestedScrollView nsvHouse;

  @NonNull
  public final Toolbar tbHouse;

  @NonNull
  public final TextView tvInterestDescription;

  @NonNull
  public final TextView tvInterested;

  @NonNull
  public final TextView tvMayBe;

  @NonNull
  public final TextView tvNotInterested;

  @NonNull
  public final TextView tvNotInterestedAction;

  @NonNull
  public final ViewPager2 vpHouse;

  /**
   * bind looks up the stub like any other view, so it must still be in the tree. An Android
   * ViewStub removes itself from its parent when inflated, so binding the tree after that
   * inflation stops at vs_house unless the inflated view carries the same id.
   */
  @NonNull
  public final ViewStub vsHouse;

  private FragmentHouseBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablHouse,
      @NonNull CircleIndicator3 ciHouse, @NonNull CoordinatorLayout clHouse,
      @NonNull FrameLayout flHouseScene, @NonNull FragmentHouseContentBinding houseContent,
      @NonNull ImageView ivHouse3dView, @NonNull LinearLayout llInterest,
      @NonNull NestedScrollView nsvHouse, @NonNull Toolbar tbHouse,
      @NonNull TextView tvInterestDescription, @NonNull TextView tvInterested,
      @NonNull TextView tvMayBe, @NonNull TextView tvNotInterested,
      @NonNull TextView tvNotInterestedAction, @NonNull ViewPager2 vpHouse,
      @NonNull ViewStub vsHouse) {
    this.rootView = rootView;
    this.ablHouse = ablHouse;
    this.ciHouse = ciHouse;
    this.clHouse = clHouse;
    this.flHouseScene = flHouseScene;
    this.houseContent = houseContent;
    this.ivHouse3dView = ivHouse3dView;
    this.llInterest = llInterest;
    this.nsvHouse = nsvHouse;
    this.tbHouse = tbHouse;
    this.tvInterestDescription = tvInterestDescription;
    this.tvInterested = tvInterested;
    this.tvMayBe = tvMayBe;
    this.tvNotInterested = tvNotInterested;
    this.tvNotInterestedAction = tvNotInterestedAction;
    this.vpHouse = vpHouse;
    this.vsHouse = vsHouse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root for bind, and parent still supplies layout params;
    // addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so when a null result breaks out of this block, id names
    // the failing view.
    missingId: {
      id = R.id.abl_house;
      AppBarLayout ablHouse = rootView.findViewById(id);
      if (ablHouse == null) {
        break missingId;
      }

      id = R.id.ci_house;
      CircleIndicator3 ciHouse = rootView.findViewById(id);
      if (ciHouse == null) {
        break missingId;
      }

      // This step has no lookup and no null check. The cast runs after abl_house and ci_house are
      // found, so a root without abl_house fails with the missing-id exception, while a
      // non-CoordinatorLayout root that has both views fails here with ClassCastException.
      CoordinatorLayout clHouse = (CoordinatorLayout) rootView;

      id = R.id.fl_house_scene;
      FrameLayout flHouseScene = rootView.findViewById(id);
      if (flHouseScene == null) {
        break missingId;
      }

      id = R.id.house_content;
      View houseContent = rootView.findViewById(id);
      if (houseContent == null) {
        break missingId;
      }
      // The null check covers only the house_content container; the views inside it are handled by
      // FragmentHouseContentBinding.bind before the remaining lookups run.
      FragmentHouseContentBinding binding_houseContent = FragmentHouseContentBinding.bind(houseContent);

      id = R.id.iv_house_3d_view;
      ImageView ivHouse3dView = rootView.findViewById(id);
      if (ivHouse3dView == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      LinearLayout llInterest = rootView.findViewById(id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.nsv_house;
      NestedScrollView nsvHouse = rootView.findViewById(id);
      if (nsvHouse == null) {
        break missingId;
      }

      id = R.id.tb_house;
      Toolbar tbHouse = rootView.findViewById(id);
      if (tbHouse == null) {
        break missingId;
      }

      id = R.id.tv_interest_description;
      TextView tvInterestDescription = rootView.findViewById(id);
      if (tvInterestDescription == null) {
        break missingId;
      }

      id = R.id.tv_interested;
      TextView tvInterested = rootView.findViewById(id);
      if (tvInterested == null) {
        break missingId;
      }

      id = R.id.tv_may_be;
      TextView tvMayBe = rootView.findViewById(id);
      if (tvMayBe == null) {
        break missingId;
      }

      id = R.id.tv_not_interested;
      TextView tvNotInterested = rootView.findViewById(id);
      if (tvNotInterested == null) {
        break missingId;
      }

      id = R.id.tv_not_interested_action;
      TextView tvNotInterestedAction = rootView.findViewById(id);
      if (tvNotInterestedAction == null) {
        break missingId;
      }

      id = R.id.vp_house;
      ViewPager2 vpHouse = rootView.findViewById(id);
      if (vpHouse == null) {
        break missingId;
      }

      id = R.id.vs_house;
      ViewStub vsHouse = rootView.findViewById(id);
      if (vsHouse == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is passed twice, once as rootView
      // and once as clHouse.
      return new FragmentHouseBinding((CoordinatorLayout) rootView, ablHouse, ciHouse, clHouse,
          flHouseScene, binding_houseContent, ivHouse3dView, llInterest, nsvHouse, tbHouse,
          tvInterestDescription, tvInterested, tvMayBe, tvNotInterested, tvNotInterestedAction,
          vpHouse, vsHouse);
    }
    // id holds the last id tried, which is the one not found, for example
    // "com.zenratec.fatzoo:id/tb_house".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only tv_may_be absent, ten lookups succeed, the eleventh breaks out, the
    // message names tv_may_be, and the four lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
