/*
 * Holds typed references to the views of the item_search layout so callers can reach them without
 * looking each one up again. Either inflate overload creates the layout and passes the root to
 * bind. bind finds each child by id, stops at the first one that is absent, and otherwise passes
 * all of them to the private constructor. Since the constructor is reached only after every lookup
 * succeeds, each public field is non-null for the life of the instance, and getRoot returns the
 * same FrameLayout that bind received.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenratec.fatzoo.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Implementing ViewBinding lets code that handles any binding call getRoot; every other view is
 * reached through the public final fields, which are fixed at construction.
 */
public final class ItemSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose FrameLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleIndicator3 ciSearch;

  @NonNull
  public final CircleIndicator3 ciSearch1;

  @NonNull
  public final CardView clHouseBath;

  @NonNull
  public final ConstraintLayout clHousePrice;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSearch1;

  @NonNull
  public final FrameLayout flUser;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivBathDot;

  @NonNull
  public final AppCompatImageView ivBathRoomCount;

  @NonNull
  public final ImageView ivBathRoomCount1;

  @NonNull
  public final AppCompatImageView ivBedCount;

  @NonNull
  public final ImageView ivBedCount1;

  @NonNull
  public final AppCompatImageView ivBedDot;

  @NonNull
  public final AppCompatImageView ivCarParkCount;

  @NonNull
  public final ImageView ivCarParkCount1;

  @NonNull
  public final ImageView ivPlaceCount;

  /**
   * Typed as CardView despite its prefix, so callers get CardView methods here, not ImageView
   * ones.
   */
  @NonNull
  public final CardView ivUnderOffer;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final ImageView ivUser1;

  /**
   * Declared as plain View, as is rightOverlay, so only View methods are available on these two
   * without a cast.
   */
  @NonNull
  public final View leftOverlay;

  @NonNull
  public final LinearLayout llPropertyDetails;

  @NonNull
  public final View rightOverlay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvBathRoomCount;

  @NonNull
  public final TextView tvBathRoomCount1;

  @NonNull
  public final TextView tvBedCount;

  @NonNull
  public final TextView tvBedCount1;

  @NonNull
  public final TextView tvCarParkCount;

  @NonNull
  public final TextView tvCarParkCount1;

  @NonNull
  public final AppCompatTextView tvMarketEstimate;

  @NonNull
  public final TextView tvNew1;

  @NonNull
  public final TextView tvPlaceCount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPropertySqm;

  @NonNull
  public final AppCompatTextView tvPropertyType;

  @NonNull
  public final AppCompatTextView tvSaleType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 vpImages;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private ItemSearchBinding(@NonNull FrameLayout rootView, @NonNull CircleIndicator3 ciSearch,
      @NonNull CircleIndicator3 ciSearch1, @NonNull CardView clHouseBath,
      @NonNull ConstraintLayout clHousePrice, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearch1, @NonNull FrameLayout flUser,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivBathDot,
      @NonNull AppCompatImageView ivBathRoomCount, @NonNull ImageView ivBathRoomCount1,
      @NonNull AppCompatImageView ivBedCount, @NonNull ImageView ivBedCount1,
      @NonNull AppCompatImageView ivBedDot, @NonNull AppCompatImageView ivCarParkCount,
      @NonNull ImageView ivCarParkCount1, @NonNull ImageView ivPlaceCount,
      @NonNull CardView ivUnderOffer, @NonNull AppCompatImageView ivUser, @NonNull ImageView ivUser1,
      @NonNull View leftOverlay, @NonNull LinearLayout llPropertyDetails,
      @NonNull View rightOverlay, @NonNull TextView tvAddress, @NonNull TextView tvAddress1,
      @NonNull TextView tvBathRoomCount, @NonNull TextView tvBathRoomCount1,
      @NonNull TextView tvBedCount, @NonNull TextView tvBedCount1,
      @NonNull TextView tvCarParkCount, @NonNull TextView tvCarParkCount1,
      @NonNull AppCompatTextView tvMarketEstimate, @NonNull TextView tvNew1,
      @NonNull TextView tvPlaceCount, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull AppCompatTextView tvPropertySqm, @NonNull AppCompatTextView tvPropertyType,
      @NonNull AppCompatTextView tvSaleType, @NonNull TextView tvUserName,
      @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.ciSearch = ciSearch;
    this.ciSearch1 = ciSearch1;
    this.clHouseBath = clHouseBath;
    this.clHousePrice = clHousePrice;
    this.clSearch = clSearch;
    this.clSearch1 = clSearch1;
    this.flUser = flUser;
    this.image = image;
    this.ivBathDot = ivBathDot;
    this.ivBathRoomCount = ivBathRoomCount;
    this.ivBathRoomCount1 = ivBathRoomCount1;
    this.ivBedCount = ivBedCount;
    this.ivBedCount1 = ivBedCount1;
    this.ivBedDot = ivBedDot;
    this.ivCarParkCount = ivCarParkCount;
    this.ivCarParkCount1 = ivCarParkCount1;
    this.ivPlaceCount = ivPlaceCount;
    this.ivUnderOffer = ivUnderOffer;
    this.ivUser = ivUser;
    this.ivUser1 = ivUser1;
    this.leftOverlay = leftOverlay;
    this.llPropertyDetails = llPropertyDetails;
    this.rightOverlay = rightOverlay;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvBathRoomCount = tvBathRoomCount;
    this.tvBathRoomCount1 = tvBathRoomCount1;
    this.tvBedCount = tvBedCount;
    this.tvBedCount1 = tvBedCount1;
    this.tvCarParkCount = tvCarParkCount;
    this.tvCarParkCount1 = tvCarParkCount1;
    this.tvMarketEstimate = tvMarketEstimate;
    this.tvNew1 = tvNew1;
    this.tvPlaceCount = tvPlaceCount;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPropertySqm = tvPropertySqm;
    this.tvPropertyType = tvPropertyType;
    this.tvSaleType = tvSaleType;
    this.tvUserName = tvUserName;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent LayoutParams to build for the root, so the root's
   * layout width and height attributes are not applied and the view stays detached.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are turned into LayoutParams for that
    // parent, but attach is always false here; attaching, when asked for, happens separately
    // through addView below.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Checks the required children under rootView in a fixed order and reports only the first one
   * absent; rootView must also be a FrameLayout, or the cast in the final return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labelled block: any missing view breaks out to the error path after it, skipping
    // construction; the only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.ci_search;
      // findViewById checks rootView and every descendant, returns null when no view carries the
      // id, and its generic result is cast to the declared type, so a view with this id but an
      // unrelated class throws ClassCastException instead of returning null.
      CircleIndicator3 ciSearch = rootView.findViewById(id);
      if (ciSearch == null) {
        break missingId;
      }

      id = R.id.ci_search1;
      CircleIndicator3 ciSearch1 = rootView.findViewById(id);
      if (ciSearch1 == null) {
        break missingId;
      }

      id = R.id.cl_house_bath;
      CardView clHouseBath = rootView.findViewById(id);
      if (clHouseBath == null) {
        break missingId;
      }

      id = R.id.cl_house_price;
      ConstraintLayout clHousePrice = rootView.findViewById(id);
      if (clHousePrice == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_search1;
      ConstraintLayout clSearch1 = rootView.findViewById(id);
      if (clSearch1 == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = rootView.findViewById(id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bath_dot;
      AppCompatImageView ivBathDot = rootView.findViewById(id);
      if (ivBathDot == null) {
        break missingId;
      }

      id = R.id.iv_bath_room_count;
      AppCompatImageView ivBathRoomCount = rootView.findViewById(id);
      if (ivBathRoomCount == null) {
        break missingId;
      }

      id = R.id.iv_bath_room_count1;
      ImageView ivBathRoomCount1 = rootView.findViewById(id);
      if (ivBathRoomCount1 == null) {
        break missingId;
      }

      id = R.id.iv_bed_count;
      AppCompatImageView ivBedCount = rootView.findViewById(id);
      if (ivBedCount == null) {
        break missingId;
      }

      id = R.id.iv_bed_count1;
      ImageView ivBedCount1 = rootView.findViewById(id);
      if (ivBedCount1 == null) {
        break missingId;
      }

      id = R.id.iv_bed_dot;
      AppCompatImageView ivBedDot = rootView.findViewById(id);
      if (ivBedDot == null) {
        break missingId;
      }

      id = R.id.iv_car_park_count;
      AppCompatImageView ivCarParkCount = rootView.findViewById(id);
      if (ivCarParkCount == null) {
        break missingId;
      }

      id = R.id.iv_car_park_count1;
      ImageView ivCarParkCount1 = rootView.findViewById(id);
      if (ivCarParkCount1 == null) {
        break missingId;
      }

      id = R.id.iv_place_count;
      ImageView ivPlaceCount = rootView.findViewById(id);
      if (ivPlaceCount == null) {
        break missingId;
      }

      id = R.id.iv_under_offer;
      CardView ivUnderOffer = rootView.findViewById(id);
      if (ivUnderOffer == null) {
        break missingId;
      }

      id = R.id.iv_user;
      AppCompatImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_user1;
      ImageView ivUser1 = rootView.findViewById(id);
      if (ivUser1 == null) {
        break missingId;
      }

      // Requested as plain View, so a view of any class with this id passes the check.
      id = R.id.left_overlay;
      View leftOverlay = rootView.findViewById(id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.ll_property_details;
      LinearLayout llPropertyDetails = rootView.findViewById(id);
      if (llPropertyDetails == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      View rightOverlay = rootView.findViewById(id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Example: if tv_address1 is absent, every earlier lookup succeeds, id is set to
      // R.id.tv_address1, the block breaks, the error names that id, and the later lookups never
      // run.
      id = R.id.tv_address1;
      TextView tvAddress1 = rootView.findViewById(id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_bath_room_count;
      TextView tvBathRoomCount = rootView.findViewById(id);
      if (tvBathRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_bath_room_count1;
      TextView tvBathRoomCount1 = rootView.findViewById(id);
      if (tvBathRoomCount1 == null) {
        break missingId;
      }

      id = R.id.tv_bed_count;
      TextView tvBedCount = rootView.findViewById(id);
      if (tvBedCount == null) {
        break missingId;
      }

      id = R.id.tv_bed_count1;
      TextView tvBedCount1 = rootView.findViewById(id);
      if (tvBedCount1 == null) {
        break missingId;
      }

      id = R.id.tv_car_park_count;
      TextView tvCarParkCount = rootView.findViewById(id);
      if (tvCarParkCount == null) {
        break missingId;
      }

      id = R.id.tv_car_park_count1;
      TextView tvCarParkCount1 = rootView.findViewById(id);
      if (tvCarParkCount1 == null) {
        break missingId;
      }

      id = R.id.tv_market_estimate;
      AppCompatTextView tvMarketEstimate = rootView.findViewById(id);
      if (tvMarketEstimate == null) {
        break missingId;
      }

      id = R.id.tv_new1;
      TextView tvNew1 = rootView.findViewById(id);
      if (tvNew1 == null) {
        break missingId;
      }

      id = R.id.tv_place_count;
      TextView tvPlaceCount = rootView.findViewById(id);
      if (tvPlaceCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_property_sqm;
      AppCompatTextView tvPropertySqm = rootView.findViewById(id);
      if (tvPropertySqm == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      AppCompatTextView tvPropertyType = rootView.findViewById(id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      AppCompatTextView tvSaleType = rootView.findViewById(id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last of the 41 lookups; once it passes, every field argument for the constructor is known
      // to be non-null.
      id = R.id.vp_images;
      ViewPager2 vpImages = rootView.findViewById(id);
      if (vpImages == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours share a type,
      // such as the TextView pairs, so a swap would still compile but bind the wrong views.
      return new ItemSearchBinding((FrameLayout) rootView, ciSearch, ciSearch1, clHouseBath,
          clHousePrice, clSearch, clSearch1, flUser, image, ivBathDot, ivBathRoomCount,
          ivBathRoomCount1, ivBedCount, ivBedCount1, ivBedDot, ivCarParkCount, ivCarParkCount1,
          ivPlaceCount, ivUnderOffer, ivUser, ivUser1, leftOverlay, llPropertyDetails, rightOverlay,
          tvAddress, tvAddress1, tvBathRoomCount, tvBathRoomCount1, tvBedCount, tvBedCount1,
          tvCarParkCount, tvCarParkCount1, tvMarketEstimate, tvNew1, tvPlaceCount, tvPrice,
          tvPrice1, tvPropertySqm, tvPropertyType, tvSaleType, tvUserName, vpImages);
    }
    // getResourceName turns the numeric id into a readable name ending in id/ plus the entry, such
    // as id/tv_price, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws when the layout is bound instead of later, when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
