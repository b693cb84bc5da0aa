/*
 * Binds the fragment_listings_all_my layout, a LinearLayout root, to twelve final fields. These
 * cover a back card and image, two checkboxes, an add-property image and card, a search container
 * with a search view, a toolbar, a tab strip, a text view and a pager. inflate creates the tree
 * and calls bind. bind resolves every id in declaration order and constructs the object only when
 * all are found. A missing id ends in a NullPointerException naming that id, and a wrongly typed
 * view ends in a ClassCastException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenratec.fatzoo.R;

public final class FragmentListingsAllMyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was inflated or passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final AppCompatCheckBox cbAllListing;

  @NonNull
  public final AppCompatCheckBox cbMyListing;

  @NonNull
  public final AppCompatImageView ivAddProperty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout llListingsSearch;

  /**
   * This is the AndroidX appcompat SearchView, so the layout must declare that class; a framework
   * android.widget.SearchView with this id fails the cast on lookup.
   */
  @NonNull
  public final SearchView svListings;

  @NonNull
  public final Toolbar tbListings;

  @NonNull
  public final TabLayout tlListings;

  @NonNull
  public final TextView tvNewInterest;

  @NonNull
  public final CardView vAddProperty;

  @NonNull
  public final ViewPager2 vpListings;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null for
   * the instance's lifetime.
   */
  private FragmentListingsAllMyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBack, @NonNull AppCompatCheckBox cbAllListing,
      @NonNull AppCompatCheckBox cbMyListing, @NonNull AppCompatImageView ivAddProperty,
      @NonNull AppCompatImageView ivBack, @NonNull FrameLayout llListingsSearch,
      @NonNull SearchView svListings, @NonNull Toolbar tbListings, @NonNull TabLayout tlListings,
      @NonNull TextView tvNewInterest, @NonNull CardView vAddProperty,
      @NonNull ViewPager2 vpListings) {
    this.rootView = rootView;
    this.cardViewBack = cardViewBack;
    this.cbAllListing = cbAllListing;
    this.cbMyListing = cbMyListing;
    this.ivAddProperty = ivAddProperty;
    this.ivBack = ivBack;
    this.llListingsSearch = llListingsSearch;
    this.svListings = svListings;
    this.tbListings = tbListings;
    this.tlListings = tlListings;
    this.tvNewInterest = tvNewInterest;
    this.vAddProperty = vAddProperty;
    this.vpListings = vpListings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingsAllMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingsAllMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only shapes the root's
    // layout params, and attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_listings_all_my, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingsAllMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view, control leaves this block with id set to the id that failed. The
    // statements after the block turn it into the exception message.
    missingId: {
      // Order matters only for error reporting: if both cardViewBack and vp_listings are missing,
      // cardViewBack is the one named, because it is checked first.
      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.cb_all_listing;
      AppCompatCheckBox cbAllListing = rootView.findViewById(id);
      if (cbAllListing == null) {
        break missingId;
      }

      id = R.id.cb_my_listing;
      AppCompatCheckBox cbMyListing = rootView.findViewById(id);
      if (cbMyListing == null) {
        break missingId;
      }

      id = R.id.iv_add_property;
      AppCompatImageView ivAddProperty = rootView.findViewById(id);
      if (ivAddProperty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_listings_search;
      // The field's type is FrameLayout, so the view with this id must be a FrameLayout or a
      // subclass of it.
      FrameLayout llListingsSearch = rootView.findViewById(id);
      if (llListingsSearch == null) {
        break missingId;
      }

      id = R.id.sv_listings;
      SearchView svListings = rootView.findViewById(id);
      if (svListings == null) {
        break missingId;
      }

      id = R.id.tb_listings;
      Toolbar tbListings = rootView.findViewById(id);
      if (tbListings == null) {
        break missingId;
      }

      id = R.id.tl_listings;
      TabLayout tlListings = rootView.findViewById(id);
      if (tlListings == null) {
        break missingId;
      }

      id = R.id.tv_new_interest;
      TextView tvNewInterest = rootView.findViewById(id);
      if (tvNewInterest == null) {
        break missingId;
      }

      id = R.id.v_add_property;
      CardView vAddProperty = rootView.findViewById(id);
      if (vAddProperty == null) {
        break missingId;
      }

      id = R.id.vp_listings;
      ViewPager2 vpListings = rootView.findViewById(id);
      if (vpListings == null) {
        break missingId;
      }

      // All twelve views were found by this point, so the only check left is whether the root
      // itself is a LinearLayout.
      return new FragmentListingsAllMyBinding((LinearLayout) rootView, cardViewBack, cbAllListing,
          cbMyListing, ivAddProperty, ivBack, llListingsSearch, svListings, tbListings, tlListings,
          tvNewInterest, vAddProperty, vpListings);
    }
    // getResourceName turns the int into package:id/entry form, so a missing tv_new_interest is
    // reported as …:id/tv_new_interest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
