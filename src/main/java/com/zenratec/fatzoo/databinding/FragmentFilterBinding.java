/*
 * Wraps the fragment_filter layout so callers reach its views through typed final fields instead
 * of repeated findViewById calls. Either inflate overload leads to bind. bind looks up each id
 * under the root, binds the included fragment_filter_content subtree through
 * FragmentFilterContentBinding.bind, and passes the results to the private constructor. A view
 * absent from the tree ends the lookup with a NullPointerException naming that id, so a returned
 * object never holds a null field. The view given to bind must be a ConstraintLayout, because bind
 * casts it.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.SlideRadioGroup;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; every other view field
   * below was found by searching this root and its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablFilter;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final CheckBox cbPetFriendly;

  /**
   * Holds a nested binding rather than a view: its getRoot gives the included layout's root, and
   * its own fields give the views inside that include.
   */
  @NonNull
  public final FragmentFilterContentBinding fragmentFilterContent;

  /**
   * ConstraintLayout Group: visibility set on it is applied to every view it references, so one
   * call on gApply or gPetFriendly changes a whole set of views.
   */
  @NonNull
  public final Group gApply;

  @NonNull
  public final Group gPetFriendly;

  @NonNull
  public final AppCompatImageView ivAgencyLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMapClear;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SlideRadioGroup srgFilter;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPetFriendly;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores each
   * argument unchanged and performs no checks of its own.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout ablFilter,
      @NonNull CardView cardViewBack, @NonNull CheckBox cbPetFriendly,
      @NonNull FragmentFilterContentBinding fragmentFilterContent, @NonNull Group gApply,
      @NonNull Group gPetFriendly, @NonNull AppCompatImageView ivAgencyLogo,
      @NonNull ImageView ivBack, @NonNull ImageView ivMapClear, @NonNull NestedScrollView nsvContent,
      @NonNull SlideRadioGroup srgFilter, @NonNull TextView tvAction, @NonNull TextView tvApply,
      @NonNull TextView tvMap, @NonNull TextView tvPetFriendly, @NonNull TextView tvReset,
      @NonNull TextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ablFilter = ablFilter;
    this.cardViewBack = cardViewBack;
    this.cbPetFriendly = cbPetFriendly;
    this.fragmentFilterContent = fragmentFilterContent;
    this.gApply = gApply;
    this.gPetFriendly = gPetFriendly;
    this.ivAgencyLogo = ivAgencyLogo;
    this.ivBack = ivBack;
    this.ivMapClear = ivMapClear;
    this.nsvContent = nsvContent;
    this.srgFilter = srgFilter;
    this.tvAction = tvAction;
    this.tvApply = tvApply;
    this.tvMap = tvMap;
    this.tvPetFriendly = tvPetFriendly;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_* attributes on the layout's root element produce no
   * LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the layout's own root, which bind
    // needs, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both tv_reset and tv_title are
      // absent, the message names tv_reset because its check runs first and breaks out.
      id = R.id.abl_filter;
      // The null test only catches an absent id; a view of another class under this id fails
      // earlier, with ClassCastException on the assignment to the typed local.
      AppBarLayout ablFilter = rootView.findViewById(id);
      if (ablFilter == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.cb_pet_friendly;
      CheckBox cbPetFriendly = rootView.findViewById(id);
      if (cbPetFriendly == null) {
        break missingId;
      }

      id = R.id.fragment_filter_content;
      // Found as a plain View because the nested bind below does the typed lookups inside this
      // subtree.
      View fragmentFilterContent = rootView.findViewById(id);
      if (fragmentFilterContent == null) {
        break missingId;
      }
      // This call can throw by itself: a view missing inside the include raises the nested class's
      // NullPointerException naming that inner id, and the lookups from g_apply onward never run.
      FragmentFilterContentBinding binding_fragmentFilterContent = FragmentFilterContentBinding.bind(fragmentFilterContent);

      id = R.id.g_apply;
      Group gApply = rootView.findViewById(id);
      if (gApply == null) {
        break missingId;
      }

      id = R.id.g_pet_friendly;
      Group gPetFriendly = rootView.findViewById(id);
      if (gPetFriendly == null) {
        break missingId;
      }

      id = R.id.ivAgencyLogo;
      AppCompatImageView ivAgencyLogo = rootView.findViewById(id);
      if (ivAgencyLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_map_clear;
      ImageView ivMapClear = rootView.findViewById(id);
      if (ivMapClear == null) {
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

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_pet_friendly;
      TextView tvPetFriendly = rootView.findViewById(id);
      if (tvPetFriendly == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-id error.
      return new FragmentFilterBinding((ConstraintLayout) rootView, ablFilter, cardViewBack,
          cbPetFriendly, binding_fragmentFilterContent, gApply, gPetFriendly, ivAgencyLogo, ivBack,
          ivMapClear, nsvContent, srgFilter, tvAction, tvApply, tvMap, tvPetFriendly, tvReset,
          tvTitle, vBottom);
    }
    // getResourceName yields the full name, such as "com.zenratec.fatzoo:id/tv_title", so the
    // message points at the exact layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id still holding the last id that was tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
