/*
 * Binds the fragment_minute_list_image_listing layout and holds typed references to 26 child
 * views, including buttons, cards, images, permission panels, a recycler list, a toolbar and text
 * views. Callers get an instance only through inflate or bind. inflate builds the view tree under
 * an optional parent and hands its root to bind. bind resolves each id in field order and, when
 * all are present, passes them to the private constructor, so every public field is non-null once
 * the binding exists. The first missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

public final class FragmentMinuteListImageListingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and assigned once by the constructor, so a binding always points
   * at the views of the one tree it was built from.
   */
  public final Button btnFinish;

  public final Button btnGotIt;

  public final Button btnPrevious;

  public final CardView cardViewBack;

  public final FrameLayout flBottomBar;

  /**
   * Despite its prefix, this reference is typed CardView, and bind stores its lookup in a CardView
   * variable.
   */
  public final CardView flImageTitle;

  public final Guideline guideLineTop;

  public final ImageView ivBack;

  public final ImageView ivBrandLogo;

  public final AppCompatImageView ivTitleLogo;

  public final ConstraintLayout layoutCameraPermission;

  public final LinearLayout layoutImageListing;

  public final LinearLayout layoutPermission;

  public final LinearLayout llAccessPermission;

  public final LinearLayout llOuterText;

  public final RecyclerView rvImageListing;

  public final MaterialToolbar tbImageListing;

  public final TextView tvAllowAccess;

  public final TextView tvCantAccess;

  public final TextView tvClickHere;

  public final TextView tvDescription;

  public final TextView tvDontAllow;

  public final TextView tvHeroPhoto;

  public final AppCompatTextView tvLabelPrelist;

  public final TextView tvPleaseNote;

  public final TextView tvSelectPhotos;

  /**
   * The constructor is private, so bind is the only path that creates a binding, and it runs only
   * after every argument has been checked for null.
   */
  private FragmentMinuteListImageListingBinding(ConstraintLayout rootView, Button btnFinish,
      Button btnGotIt, Button btnPrevious, CardView cardViewBack, FrameLayout flBottomBar,
      CardView flImageTitle, Guideline guideLineTop, ImageView ivBack, ImageView ivBrandLogo,
      AppCompatImageView ivTitleLogo, ConstraintLayout layoutCameraPermission,
      LinearLayout layoutImageListing, LinearLayout layoutPermission,
      LinearLayout llAccessPermission, LinearLayout llOuterText, RecyclerView rvImageListing,
      MaterialToolbar tbImageListing, TextView tvAllowAccess, TextView tvCantAccess,
      TextView tvClickHere, TextView tvDescription, TextView tvDontAllow, TextView tvHeroPhoto,
      AppCompatTextView tvLabelPrelist, TextView tvPleaseNote, TextView tvSelectPhotos) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnGotIt = btnGotIt;
    this.btnPrevious = btnPrevious;
    this.cardViewBack = cardViewBack;
    this.flBottomBar = flBottomBar;
    this.flImageTitle = flImageTitle;
    this.guideLineTop = guideLineTop;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.ivTitleLogo = ivTitleLogo;
    this.layoutCameraPermission = layoutCameraPermission;
    this.layoutImageListing = layoutImageListing;
    this.layoutPermission = layoutPermission;
    this.llAccessPermission = llAccessPermission;
    this.llOuterText = llOuterText;
    this.rvImageListing = rvImageListing;
    this.tbImageListing = tbImageListing;
    this.tvAllowAccess = tvAllowAccess;
    this.tvCantAccess = tvCantAccess;
    this.tvClickHere = tvClickHere;
    this.tvDescription = tvDescription;
    this.tvDontAllow = tvDontAllow;
    this.tvHeroPhoto = tvHeroPhoto;
    this.tvLabelPrelist = tvLabelPrelist;
    this.tvPleaseNote = tvPleaseNote;
    this.tvSelectPhotos = tvSelectPhotos;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static FragmentMinuteListImageListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMinuteListImageListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_minute_list_image_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. findViewById searches the view and its
   * descendants, so every child below must sit somewhere under rootView.
   */
  public static FragmentMinuteListImageListingBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      // findViewById returns whatever type the local variable declares. A view of another class
      // under this id therefore throws ClassCastException at the assignment instead of reaching
      // the missing-view error.
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.fl_bottom_bar;
      FrameLayout flBottomBar = rootView.findViewById(id);
      if (flBottomBar == null) {
        break missingId;
      }

      id = R.id.fl_image_title;
      CardView flImageTitle = rootView.findViewById(id);
      if (flImageTitle == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      // Guideline is a ConstraintLayout helper, yet it is required like the other views, so
      // removing it from the layout makes bind throw.
      Guideline guideLineTop = rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = rootView.findViewById(id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_title_logo;
      AppCompatImageView ivTitleLogo = rootView.findViewById(id);
      if (ivTitleLogo == null) {
        break missingId;
      }

      id = R.id.layout_camera_permission;
      ConstraintLayout layoutCameraPermission = rootView.findViewById(id);
      if (layoutCameraPermission == null) {
        break missingId;
      }

      id = R.id.layout_image_listing;
      LinearLayout layoutImageListing = rootView.findViewById(id);
      if (layoutImageListing == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = rootView.findViewById(id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.ll_access_permission;
      LinearLayout llAccessPermission = rootView.findViewById(id);
      if (llAccessPermission == null) {
        break missingId;
      }

      id = R.id.ll_outer_text;
      LinearLayout llOuterText = rootView.findViewById(id);
      if (llOuterText == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the message names the
      // earliest one. For example, with rv_image_listing and tv_select_photos both absent, the
      // break here leaves id at R.id.rv_image_listing.
      id = R.id.rv_image_listing;
      RecyclerView rvImageListing = rootView.findViewById(id);
      if (rvImageListing == null) {
        break missingId;
      }

      id = R.id.tb_image_listing;
      // MaterialToolbar comes from the Material Components library, so the layout must declare
      // that class or a subclass under this id for the assignment to succeed.
      MaterialToolbar tbImageListing = rootView.findViewById(id);
      if (tbImageListing == null) {
        break missingId;
      }

      id = R.id.tv_allow_access;
      TextView tvAllowAccess = rootView.findViewById(id);
      if (tvAllowAccess == null) {
        break missingId;
      }

      id = R.id.tv_cant_access;
      TextView tvCantAccess = rootView.findViewById(id);
      if (tvCantAccess == null) {
        break missingId;
      }

      id = R.id.tv_click_here;
      TextView tvClickHere = rootView.findViewById(id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_dont_allow;
      TextView tvDontAllow = rootView.findViewById(id);
      if (tvDontAllow == null) {
        break missingId;
      }

      id = R.id.tv_hero_photo;
      TextView tvHeroPhoto = rootView.findViewById(id);
      if (tvHeroPhoto == null) {
        break missingId;
      }

      id = R.id.tv_label_prelist;
      // This view and iv_title_logo are typed as the narrower AppCompat classes, so a plain
      // TextView or ImageView under their ids would fail the cast.
      AppCompatTextView tvLabelPrelist = rootView.findViewById(id);
      if (tvLabelPrelist == null) {
        break missingId;
      }

      id = R.id.tv_please_note;
      TextView tvPleaseNote = rootView.findViewById(id);
      if (tvPleaseNote == null) {
        break missingId;
      }

      id = R.id.tv_select_photos;
      TextView tvSelectPhotos = rootView.findViewById(id);
      if (tvSelectPhotos == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The argument order must match the constructor's
      // parameter list, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentMinuteListImageListingBinding((ConstraintLayout) rootView, btnFinish,
          btnGotIt, btnPrevious, cardViewBack, flBottomBar, flImageTitle, guideLineTop, ivBack,
          ivBrandLogo, ivTitleLogo, layoutCameraPermission, layoutImageListing, layoutPermission,
          llAccessPermission, llOuterText, rvImageListing, tbImageListing, tvAllowAccess,
          tvCantAccess, tvClickHere, tvDescription, tvDontAllow, tvHeroPhoto, tvLabelPrelist,
          tvPleaseNote, tvSelectPhotos);
    }
    // id still holds the value set by the failing lookup. getResourceName turns it into the
    // resource's full name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
