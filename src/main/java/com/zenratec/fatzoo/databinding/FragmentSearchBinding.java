/*
 * Holds typed references to the views of the fragment_search layout, so callers use fields instead
 * of repeated ID lookups. Control flows inflate, then bind, then the private constructor: inflate
 * builds the view tree, bind finds every required child under the root, and the constructor stores
 * them in final fields. Two children are wrapped in their own binding classes,
 * LayoutProgressBinding and LayoutSearchZeroBinding, rather than kept as raw views. If any
 * required ID is absent, bind throws a NullPointerException naming that ID. The binding never
 * changes after construction.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.zenratec.fatzoo.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Final and built only through bind, so each instance has passed every lookup check. As a
 * ViewBinding, its getRoot is the view a fragment or activity hands to the framework.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The plain View fields here and the dividers below are kept as bare View because the lookup
   * asks for nothing more specific, so only View methods can be used on them without a cast.
   */
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final View border4;

  @NonNull
  public final View border6;

  @NonNull
  public final View border7;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnExternalLinks;

  @NonNull
  public final AppCompatTextView btnFloorPlan;

  @NonNull
  public final AppCompatTextView btnRequestInspection;

  @NonNull
  public final Button btnShowDescription;

  @NonNull
  public final AppCompatTextView btnStatementInfo;

  /**
   * Stored with the ViewPager2 below it in the same binding. Any link between the indicator and
   * the pager must be made by the caller, since nothing here connects them.
   */
  @NonNull
  public final CircleIndicator3 ciHouse;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardStackView csvSearch;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final MaterialCardView cvPropertyDetails;

  /**
   * Only the reference is held. A Maps SDK MapView needs the host's lifecycle calls, starting with
   * onCreate, forwarded to it before it draws a map, and this binding forwards none.
   */
  @NonNull
  public final MapView fMap;

  @NonNull
  public final CardView flImageTitle;

  /**
   * Holds the nested binding built from the included view, not the view itself. Reach that inner
   * layout's children through this object, and its root through its getRoot.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  /**
   * ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so set visibility on the group instead of on each member.
   */
  @NonNull
  public final Group gAvailable;

  @NonNull
  public final Group gHouseAuction;

  /**
   * A Guideline is a layout-only helper that is never drawn. Moving it at runtime means changing
   * its guide position or percent, which moves every view constrained to it.
   */
  @NonNull
  public final Guideline glSearch;

  @NonNull
  public final Group gpUserCall;

  @NonNull
  public final Group gpUserProfile;

  @NonNull
  public final AppCompatImageView ibLocation;

  @NonNull
  public final AppCompatImageView ivAgentCall;

  @NonNull
  public final AppCompatImageView ivAgentChat;

  @NonNull
  public final AppCompatImageView ivAgentMail;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final ImageView ivResultsTitle;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserCall;

  @NonNull
  public final AppCompatImageView ivUserChat;

  @NonNull
  public final AppCompatImageView ivUserMail;

  /**
   * The second nested binding, built by bind from the view with ID layout_zero. Its children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutSearchZeroBinding layoutZero;

  @NonNull
  public final NestedScrollView nsSearch;

  /**
   * A ConstraintLayout found by ID below the root. It is a separate reference from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvInspectionTimes;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final AppCompatTextView tvAuctionAction;

  @NonNull
  public final TextView tvAuctionDate;

  @NonNull
  public final TextView tvAuctionDateLabel;

  @NonNull
  public final TextView tvAvailableAction;

  @NonNull
  public final TextView tvAvailableDate;

  @NonNull
  public final TextView tvAvailableDateLabel;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvPrivateSale;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vAuctionDivider;

  @NonNull
  public final View vAvailableDivider;

  @NonNull
  public final CardView vFilter;

  @NonNull
  public final View vMailEnd;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager2 vpHouse;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull View border3, @NonNull View border4,
      @NonNull View border6, @NonNull View border7, @NonNull AppCompatTextView btnApply,
      @NonNull AppCompatTextView btnExternalLinks, @NonNull AppCompatTextView btnFloorPlan,
      @NonNull AppCompatTextView btnRequestInspection, @NonNull Button btnShowDescription,
      @NonNull AppCompatTextView btnStatementInfo, @NonNull CircleIndicator3 ciHouse,
      @NonNull ConstraintLayout clSearch, @NonNull CardStackView csvSearch,
      @NonNull CardView cvMap, @NonNull MaterialCardView cvPropertyDetails,
      @NonNull MapView fMap, @NonNull CardView flImageTitle,
      @NonNull LayoutProgressBinding fullscreenProgressView, @NonNull Group gAvailable,
      @NonNull Group gHouseAuction, @NonNull Guideline glSearch, @NonNull Group gpUserCall,
      @NonNull Group gpUserProfile, @NonNull AppCompatImageView ibLocation,
      @NonNull AppCompatImageView ivAgentCall, @NonNull AppCompatImageView ivAgentChat,
      @NonNull AppCompatImageView ivAgentMail, @NonNull ImageView ivBrandLogo,
      @NonNull AppCompatImageView ivFilter, @NonNull ImageView ivResultsTitle,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull AppCompatImageView ivUserCall,
      @NonNull AppCompatImageView ivUserChat, @NonNull AppCompatImageView ivUserMail,
      @NonNull LayoutSearchZeroBinding layoutZero, @NonNull NestedScrollView nsSearch,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvInspectionTimes,
      @NonNull TextView textviewDescription, @NonNull AppCompatTextView tvAuctionAction,
      @NonNull TextView tvAuctionDate, @NonNull TextView tvAuctionDateLabel,
      @NonNull TextView tvAvailableAction, @NonNull TextView tvAvailableDate,
      @NonNull TextView tvAvailableDateLabel, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvFilterCount, @NonNull TextView tvHouseAddress,
      @NonNull TextView tvImages, @NonNull TextView tvInspection,
      @NonNull TextView tvLocationTitle, @NonNull AppCompatTextView tvPrivateSale,
      @NonNull TextView tvUserName, @NonNull View vAuctionDivider,
      @NonNull View vAvailableDivider, @NonNull CardView vFilter, @NonNull View vMailEnd,
      @NonNull View viewSpace, @NonNull ViewPager2 vpHouse) {
    // Each reference is stored as given, so later changes made through a field act on the live
    // view in the inflated tree.
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.border6 = border6;
    this.border7 = border7;
    this.btnApply = btnApply;
    this.btnExternalLinks = btnExternalLinks;
    this.btnFloorPlan = btnFloorPlan;
    this.btnRequestInspection = btnRequestInspection;
    this.btnShowDescription = btnShowDescription;
    this.btnStatementInfo = btnStatementInfo;
    this.ciHouse = ciHouse;
    this.clSearch = clSearch;
    this.csvSearch = csvSearch;
    this.cvMap = cvMap;
    this.cvPropertyDetails = cvPropertyDetails;
    this.fMap = fMap;
    this.flImageTitle = flImageTitle;
    this.fullscreenProgressView = fullscreenProgressView;
    this.gAvailable = gAvailable;
    this.gHouseAuction = gHouseAuction;
    this.glSearch = glSearch;
    this.gpUserCall = gpUserCall;
    this.gpUserProfile = gpUserProfile;
    this.ibLocation = ibLocation;
    this.ivAgentCall = ivAgentCall;
    this.ivAgentChat = ivAgentChat;
    this.ivAgentMail = ivAgentMail;
    this.ivBrandLogo = ivBrandLogo;
    this.ivFilter = ivFilter;
    this.ivResultsTitle = ivResultsTitle;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserCall = ivUserCall;
    this.ivUserChat = ivUserChat;
    this.ivUserMail = ivUserMail;
    this.layoutZero = layoutZero;
    this.nsSearch = nsSearch;
    this.parentLayout = parentLayout;
    this.rvInspectionTimes = rvInspectionTimes;
    this.textviewDescription = textviewDescription;
    this.tvAuctionAction = tvAuctionAction;
    this.tvAuctionDate = tvAuctionDate;
    this.tvAuctionDateLabel = tvAuctionDateLabel;
    this.tvAvailableAction = tvAvailableAction;
    this.tvAvailableDate = tvAvailableDate;
    this.tvAvailableDateLabel = tvAvailableDateLabel;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFilterCount = tvFilterCount;
    this.tvHouseAddress = tvHouseAddress;
    this.tvImages = tvImages;
    this.tvInspection = tvInspection;
    this.tvLocationTitle = tvLocationTitle;
    this.tvPrivateSale = tvPrivateSale;
    this.tvUserName = tvUserName;
    this.vAuctionDivider = vAuctionDivider;
    this.vAvailableDivider = vAvailableDivider;
    this.vFilter = vFilter;
    this.vMailEnd = vMailEnd;
    this.viewSpace = viewSpace;
    this.vpHouse = vpHouse;
  }

  /**
   * Returns the same root passed to bind. The caller uses it, for example, as the return value of
   * a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent the inflater has no container to
   * build LayoutParams from, so the root's own layout_ attributes are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly. A null parent with true fails there with NullPointerException.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The inflater then
    // returns the inflated root itself, not the parent, which is what bind needs. Passing parent
    // still lets LayoutParams be created for that container type.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching by hand after inflation keeps the returned root the same view either way. The tree
    // is fully built before it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to the views as they now
    // sit in the parent.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated some other way, for example one a fragment already
   * created. findViewById searches rootView and all its descendants, so every ID must appear
   * somewhere in that subtree.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A labeled block used as an early exit. The only way out without the return at its end is a
    // break, and every break leads to the throw below.
    missingId: {
      id = R.id.border1;
      // Example: if border1, border2 and border3 are found but border4 is not, id holds
      // R.id.border4 at the break, and the error message names border4, not any later missing ID.
      View border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.border3;
      View border3 = rootView.findViewById(id);
      if (border3 == null) {
        break missingId;
      }

      id = R.id.border4;
      View border4 = rootView.findViewById(id);
      if (border4 == null) {
        break missingId;
      }

      id = R.id.border6;
      View border6 = rootView.findViewById(id);
      if (border6 == null) {
        break missingId;
      }

      id = R.id.border7;
      View border7 = rootView.findViewById(id);
      if (border7 == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      // findViewById is generic, so the found view is cast to the declared type on assignment. If
      // the view under this ID has another class, a ClassCastException is thrown here instead of
      // the missing-ID error.
      AppCompatTextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_external_links;
      AppCompatTextView btnExternalLinks = rootView.findViewById(id);
      if (btnExternalLinks == null) {
        break missingId;
      }

      id = R.id.btn_floor_plan;
      AppCompatTextView btnFloorPlan = rootView.findViewById(id);
      if (btnFloorPlan == null) {
        break missingId;
      }

      id = R.id.btn_request_inspection;
      AppCompatTextView btnRequestInspection = rootView.findViewById(id);
      if (btnRequestInspection == null) {
        break missingId;
      }

      id = R.id.btn_show_description;
      // Declared as Button, unlike the other btn fields that are AppCompatTextView, so the view
      // under this ID must be a Button or a subclass of it.
      Button btnShowDescription = rootView.findViewById(id);
      if (btnShowDescription == null) {
        break missingId;
      }

      id = R.id.btn_statement_info;
      AppCompatTextView btnStatementInfo = rootView.findViewById(id);
      if (btnStatementInfo == null) {
        break missingId;
      }

      id = R.id.ci_house;
      CircleIndicator3 ciHouse = rootView.findViewById(id);
      if (ciHouse == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.csv_search;
      CardStackView csvSearch = rootView.findViewById(id);
      if (csvSearch == null) {
        break missingId;
      }

      id = R.id.cv_map;
      CardView cvMap = rootView.findViewById(id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.cv_property_details;
      MaterialCardView cvPropertyDetails = rootView.findViewById(id);
      if (cvPropertyDetails == null) {
        break missingId;
      }

      id = R.id.f_map;
      MapView fMap = rootView.findViewById(id);
      if (fMap == null) {
        break missingId;
      }

      id = R.id.fl_image_title;
      CardView flImageTitle = rootView.findViewById(id);
      if (flImageTitle == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // checked by the nested bind call below.
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      // The included root is handed to LayoutProgressBinding.bind. Any exception from that call
      // leaves this method directly and does not pass through the missing-ID path, so its message
      // comes from that class.
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.g_available;
      Group gAvailable = rootView.findViewById(id);
      if (gAvailable == null) {
        break missingId;
      }

      id = R.id.g_house_auction;
      Group gHouseAuction = rootView.findViewById(id);
      if (gHouseAuction == null) {
        break missingId;
      }

      id = R.id.gl_search;
      Guideline glSearch = rootView.findViewById(id);
      if (glSearch == null) {
        break missingId;
      }

      id = R.id.gp_user_call;
      Group gpUserCall = rootView.findViewById(id);
      if (gpUserCall == null) {
        break missingId;
      }

      id = R.id.gp_user_profile;
      Group gpUserProfile = rootView.findViewById(id);
      if (gpUserProfile == null) {
        break missingId;
      }

      id = R.id.ib_location;
      AppCompatImageView ibLocation = rootView.findViewById(id);
      if (ibLocation == null) {
        break missingId;
      }

      id = R.id.iv_agent_call;
      AppCompatImageView ivAgentCall = rootView.findViewById(id);
      if (ivAgentCall == null) {
        break missingId;
      }

      id = R.id.iv_agent_chat;
      AppCompatImageView ivAgentChat = rootView.findViewById(id);
      if (ivAgentChat == null) {
        break missingId;
      }

      id = R.id.iv_agent_mail;
      AppCompatImageView ivAgentMail = rootView.findViewById(id);
      if (ivAgentMail == null) {
        break missingId;
      }

      id = R.id.iv_brand_logo;
      ImageView ivBrandLogo = rootView.findViewById(id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_results_title;
      ImageView ivResultsTitle = rootView.findViewById(id);
      if (ivResultsTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_call;
      AppCompatImageView ivUserCall = rootView.findViewById(id);
      if (ivUserCall == null) {
        break missingId;
      }

      id = R.id.iv_user_chat;
      AppCompatImageView ivUserChat = rootView.findViewById(id);
      if (ivUserChat == null) {
        break missingId;
      }

      id = R.id.iv_user_mail;
      AppCompatImageView ivUserMail = rootView.findViewById(id);
      if (ivUserMail == null) {
        break missingId;
      }

      id = R.id.layout_zero;
      // Same pattern as fullscreen_progress_view: first a presence check on the include's root,
      // then a nested binding built from it.
      View layoutZero = rootView.findViewById(id);
      if (layoutZero == null) {
        break missingId;
      }
      // Bound as soon as it is found, before the rest of the lookups. A failure inside this call
      // is reported ahead of any missing view later in the list, such as ns_search.
      LayoutSearchZeroBinding binding_layoutZero = LayoutSearchZeroBinding.bind(layoutZero);

      id = R.id.ns_search;
      NestedScrollView nsSearch = rootView.findViewById(id);
      if (nsSearch == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // parent_layout is a child found under rootView, not rootView itself. Both references exist,
      // and only the root is returned by getRoot.
      ConstraintLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rv_inspection_times;
      RecyclerView rvInspectionTimes = rootView.findViewById(id);
      if (rvInspectionTimes == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = rootView.findViewById(id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_auction_action;
      AppCompatTextView tvAuctionAction = rootView.findViewById(id);
      if (tvAuctionAction == null) {
        break missingId;
      }

      id = R.id.tv_auction_date;
      TextView tvAuctionDate = rootView.findViewById(id);
      if (tvAuctionDate == null) {
        break missingId;
      }

      id = R.id.tv_auction_date_label;
      TextView tvAuctionDateLabel = rootView.findViewById(id);
      if (tvAuctionDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_available_action;
      TextView tvAvailableAction = rootView.findViewById(id);
      if (tvAvailableAction == null) {
        break missingId;
      }

      id = R.id.tv_available_date;
      TextView tvAvailableDate = rootView.findViewById(id);
      if (tvAvailableDate == null) {
        break missingId;
      }

      id = R.id.tv_available_date_label;
      TextView tvAvailableDateLabel = rootView.findViewById(id);
      if (tvAvailableDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = rootView.findViewById(id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tv_house_address;
      TextView tvHouseAddress = rootView.findViewById(id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_images;
      TextView tvImages = rootView.findViewById(id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tv_inspection;
      TextView tvInspection = rootView.findViewById(id);
      if (tvInspection == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_sale;
      AppCompatTextView tvPrivateSale = rootView.findViewById(id);
      if (tvPrivateSale == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_auction_divider;
      View vAuctionDivider = rootView.findViewById(id);
      if (vAuctionDivider == null) {
        break missingId;
      }

      id = R.id.v_available_divider;
      View vAvailableDivider = rootView.findViewById(id);
      if (vAvailableDivider == null) {
        break missingId;
      }

      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.v_mail_end;
      View vMailEnd = rootView.findViewById(id);
      if (vMailEnd == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.vp_house;
      // Last required lookup. Reaching the return below means every ID in the sequence was found
      // with a compatible type.
      ViewPager2 vpHouse = rootView.findViewById(id);
      if (vpHouse == null) {
        break missingId;
      }

      // Casting the root happens only after all lookups succeed. A non-ConstraintLayout root with
      // every child present therefore fails here with ClassCastException, not with the missing-ID
      // error.
      return new FragmentSearchBinding((ConstraintLayout) rootView, border1, border2, border3,
          border4, border6, border7, btnApply, btnExternalLinks, btnFloorPlan, btnRequestInspection,
          btnShowDescription, btnStatementInfo, ciHouse, clSearch, csvSearch, cvMap,
          cvPropertyDetails, fMap, flImageTitle, binding_fullscreenProgressView, gAvailable,
          gHouseAuction, glSearch, gpUserCall, gpUserProfile, ibLocation, ivAgentCall, ivAgentChat,
          ivAgentMail, ivBrandLogo, ivFilter, ivResultsTitle, ivUserAvatar, ivUserCall, ivUserChat,
          ivUserMail, binding_layoutZero, nsSearch, parentLayout, rvInspectionTimes,
          textviewDescription, tvAuctionAction, tvAuctionDate, tvAuctionDateLabel, tvAvailableAction,
          tvAvailableDate, tvAvailableDateLabel, tvDescriptionTitle, tvFilterCount, tvHouseAddress,
          tvImages, tvInspection, tvLocationTitle, tvPrivateSale, tvUserName, vAuctionDivider,
          vAvailableDivider, vFilter, vMailEnd, viewSpace, vpHouse);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name in
    // package:type/entry form, so the message shows which layout ID is absent instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not returned as null, so a caller never gets a partly bound
    // object. Nothing is cached, so a later bind call on a fixed view tree starts the lookups
    // again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
