/*
 * Gives typed access to eight views of the fragment_listings_container layout under a LinearLayout
 * root: an add-property image and card, a back image, a search container with a search view, a
 * toolbar, a tab strip and a pager. The inflate overloads create the tree and call bind. bind
 * finds each id in declaration order and passes the results to the private constructor, or throws
 * with the first missing id's name. Each field is set once, so the holder stays tied to the views
 * from that one lookup.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenratec.fatzoo.R;

public final class FragmentListingsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddProperty;

  /**
   * Typed as the framework ImageView, so the layout may use ImageView or any subclass,
   * AppCompatImageView included, without failing the cast.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llListingsSearch;

  /**
   * The AndroidX appcompat SearchView; a framework SearchView under this id fails with
   * ClassCastException on lookup.
   */
  @NonNull
  public final SearchView svListings;

  @NonNull
  public final Toolbar tbListings;

  @NonNull
  public final TabLayout tlListings;

  @NonNull
  public final CardView vAddProperty;

  @NonNull
  public final ViewPager2 vpListings;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to get an
   * instance.
   */
  private FragmentListingsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAddProperty, @NonNull ImageView ivBack,
      @NonNull FrameLayout llListingsSearch, @NonNull SearchView svListings,
      @NonNull Toolbar tbListings, @NonNull TabLayout tlListings, @NonNull CardView vAddProperty,
      @NonNull ViewPager2 vpListings) {
    this.rootView = rootView;
    this.ivAddProperty = ivAddProperty;
    this.ivBack = ivBack;
    this.llListingsSearch = llListingsSearch;
    this.svListings = svListings;
    this.tbListings = tbListings;
    this.tlListings = tlListings;
    this.vAddProperty = vAddProperty;
    this.vpListings = vpListings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root; they come from
    // whichever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is handled below, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_listings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingsContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here skips every later lookup and goes to the throw, with id holding the id that was
    // not found.
    missingId: {
      // Lookups follow field order, which fixes which view is reported when several are missing:
      // if both iv_add_property and tb_listings are missing, iv_add_property is reported.
      id = R.id.iv_add_property;
      AppCompatImageView ivAddProperty = rootView.findViewById(id);
      if (ivAddProperty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_listings_search;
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

      // Reached only with all eight views found; the LinearLayout cast is the last check and
      // throws ClassCastException for a root of another type.
      return new FragmentListingsContainerBinding((LinearLayout) rootView, ivAddProperty, ivBack,
          llListingsSearch, svListings, tbListings, tlListings, vAddProperty, vpListings);
    }
    // Converts the failing int to package:id/entry form, for example …:id/vp_listings, so the
    // message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
