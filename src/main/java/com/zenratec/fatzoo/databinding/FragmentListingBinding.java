/*
 * Gives typed access to fourteen views of the fragment_listing layout, which has a LinearLayout
 * root. Among them are an app bar, a back image, a slide radio group, six text views, an
 * add-property row, a filter card and a bottom bar with two buttons. The inflate overloads create
 * the tree and delegate to bind. bind looks each id up in field order and builds the instance
 * through the private constructor only when all fourteen are present. Otherwise it throws with the
 * name of the first missing id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.SlideRadioGroup;

public final class FragmentListingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablListing;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAddNewProperty;

  @NonNull
  public final SlideRadioGroup srgListing;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vFilter;

  /**
   * Private so every instance is built by bind, which has already checked each argument for null.
   */
  private FragmentListingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout ablListing,
      @NonNull Button btnPreview, @NonNull Button btnSave, @NonNull FrameLayout flBottomBar,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llAddNewProperty,
      @NonNull SlideRadioGroup srgListing, @NonNull TextView tvAddress,
      @NonNull TextView tvDescription, @NonNull TextView tvImage, @NonNull TextView tvProperty,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull CardView vFilter) {
    this.rootView = rootView;
    this.ablListing = ablListing;
    this.btnPreview = btnPreview;
    this.btnSave = btnSave;
    this.flBottomBar = flBottomBar;
    this.ivBack = ivBack;
    this.llAddNewProperty = llAddNewProperty;
    this.srgListing = srgListing;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvImage = tvImage;
    this.tvProperty = tvProperty;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching; the caller must
    // add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; inflating with attach set
    // to false keeps the attach step under this method's own flag.
    View root = inflater.inflate(R.layout.fragment_listing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the remaining lookups and falls through to the
    // throw, with id holding the id that was not found.
    missingId: {
      // Lookups follow the field order, which decides which id is reported when several are
      // missing. For example, if both btn_save and tv_title are absent, btn_save is named because
      // it is checked first.
      id = R.id.abl_listing;
      AppBarLayout ablListing = rootView.findViewById(id);
      if (ablListing == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      Button btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_bottom_bar;
      FrameLayout flBottomBar = rootView.findViewById(id);
      if (flBottomBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add_new_property;
      LinearLayout llAddNewProperty = rootView.findViewById(id);
      if (llAddNewProperty == null) {
        break missingId;
      }

      id = R.id.srg_listing;
      // The found view must be a SlideRadioGroup or a subclass of it; otherwise the typed
      // findViewById result fails with ClassCastException on assignment.
      SlideRadioGroup srgListing = rootView.findViewById(id);
      if (srgListing == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Other layouts use the same id name, and R gives it one int project-wide. findViewById only
      // searches rootView and its descendants, so the match comes from this tree.
      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      // Reaching this point means all fourteen lookups succeeded. The LinearLayout cast is the
      // only remaining check, on the root's type.
      return new FragmentListingBinding((LinearLayout) rootView, ablListing, btnPreview, btnSave,
          flBottomBar, ivBack, llAddNewProperty, srgListing, tvAddress, tvDescription, tvImage,
          tvProperty, tvTime, tvTitle, vFilter);
    }
    // Resolves the failing int to its package:id/entry name, for example …:id/tv_time if that view
    // is absent, so the exception text points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
