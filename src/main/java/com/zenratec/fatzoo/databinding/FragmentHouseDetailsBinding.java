/*
 * Holds typed references to the views of the fragment_house_details layout, so callers can reach
 * them as fields instead of searching the view tree. Instances come only from bind, which can be
 * called directly with an already inflated view or through the two inflate methods; those inflate
 * the layout, attach it if asked, and then hand the root to bind. bind searches the root for each
 * required id in a fixed order. It either passes every found view, plus the root, to the private
 * constructor, or stops at the first absent id and throws. All fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.zenratec.fatzoo.R;

import me.relex.circleindicator.CircleIndicator3;

/**
 * The class is final and has no setters. A caller that needs views from another tree must inflate
 * or bind again rather than reuse an instance.
 */
public final class FragmentHouseDetailsBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; outside code reaches it through getRoot. bind stores the same
   * ConstraintLayout object here and in clSearch1.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The border and divider fields are typed as plain View, so any view class with the matching id
   * is accepted. The more specific fields below require the layout element to be of that class, or
   * the assignment in bind fails with a ClassCastException.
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

  /**
   * Declared as AppCompatTextView rather than a Button, matching the view type the lookup in bind
   * expects. If the layout element changes, this field, the constructor parameter and the local in
   * bind must change together.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnExternalLinks;

  @NonNull
  public final AppCompatTextView btnFloorPlan;

  @NonNull
  public final AppCompatTextView btnRequestInspection;

  /**
   * The only field typed as the framework Button. Button extends TextView, so text can be set on
   * it just as on the text fields around it.
   */
  @NonNull
  public final Button btnShowDescription;

  @NonNull
  public final AppCompatTextView btnStatementInfo;

  @NonNull
  public final CardView cardImage;

  /**
   * A page-dot indicator from the circleindicator library. Nothing in this class connects it, or
   * ciSearch, to vpHouse or to any other pager.
   */
  @NonNull
  public final CircleIndicator3 ciHouse;

  @NonNull
  public final CircleIndicator3 ciSearch;

  /**
   * Nested ConstraintLayouts such as this one are separate children found by id; only clSearch1
   * refers to the root itself.
   */
  @NonNull
  public final ConstraintLayout clHouseBath;

  @NonNull
  public final ConstraintLayout clHousePrice;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Not found by id: bind assigns the root view itself to this field. clSearch1 and getRoot()
   * therefore return the same object, and changing its visibility or layout params affects the
   * whole bound tree.
   */
  @NonNull
  public final ConstraintLayout clSearch1;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final MaterialCardView cvPropertyDetails;

  /**
   * A Google Maps MapView. The Maps SDK expects its host to forward lifecycle calls such as
   * onCreate, onResume, onPause and onDestroy to it; this class only locates the view and makes
   * none of those calls.
   */
  @NonNull
  public final MapView fMap;

  @NonNull
  public final FrameLayout flUser;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Setting its visibility applies
   * to the views it references in the layout, so one call can show or hide that whole set.
   */
  @NonNull
  public final Group gAvailable;

  @NonNull
  public final Group gHouseAuction;

  @NonNull
  public final Group gpUserCall;

  @NonNull
  public final Group gpUserProfile;

  @NonNull
  public final AppCompatImageView ibLocation;

  @NonNull
  public final AppCompatImageView imageMain;

  @NonNull
  public final AppCompatImageView ivAgentCall;

  @NonNull
  public final AppCompatImageView ivAgentChat;

  @NonNull
  public final AppCompatImageView ivAgentMail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBathDot;

  @NonNull
  public final AppCompatImageView ivBathRoomCount;

  @NonNull
  public final AppCompatImageView ivBedCount;

  @NonNull
  public final AppCompatImageView ivBedDot;

  @NonNull
  public final AppCompatImageView ivCarParkCount;

  @NonNull
  public final AppCompatImageView ivDropArrow;

  /**
   * Typed as CardView, not as an image view. The cast in bind uses this type, so the layout
   * element with this id must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView ivUnderOffer;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivUserCall;

  @NonNull
  public final AppCompatImageView ivUserChat;

  @NonNull
  public final AppCompatImageView ivUserMail;

  @NonNull
  public final LinearLayout llPropertyDetails;

  @NonNull
  public final NestedScrollView nsSearch;

  /**
   * Only located here. This class sets no adapter on the RecyclerView, so it shows no items until
   * one is supplied.
   */
  @NonNull
  public final RecyclerView rvInspectionTimes;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvBathRoomCount;

  @NonNull
  public final TextView tvBedCount;

  @NonNull
  public final TextView tvCarParkCount;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvInspection;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final AppCompatTextView tvMarketEstimate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPrivateSale;

  @NonNull
  public final AppCompatTextView tvPropertySqm;

  @NonNull
  public final AppCompatTextView tvPropertyType;

  @NonNull
  public final AppCompatTextView tvSaleType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vAuctionDivider;

  @NonNull
  public final View vAvailableDivider;

  @NonNull
  public final CardView vBack;

  @NonNull
  public final CardView vFilter;

  @NonNull
  public final View vMailEnd;

  /**
   * ViewPager2 shows no pages without an adapter, and this class sets none.
   */
  @NonNull
  public final ViewPager2 vpHouse;

  /**
   * Private, so bind is the only way to get an instance. The parameters are positional and many
   * share a type (View, AppCompatTextView, TextView, CardView). Two swapped arguments in the call
   * from bind would still compile and would silently bind fields to the wrong views, so this list,
   * that call and the assignments below must stay in the same order.
   */
  private FragmentHouseDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View border1,
      @NonNull View border2, @NonNull View border3, @NonNull View border4, @NonNull View border6,
      @NonNull View border7, @NonNull AppCompatTextView btnApply,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView btnExternalLinks,
      @NonNull AppCompatTextView btnFloorPlan, @NonNull AppCompatTextView btnRequestInspection,
      @NonNull Button btnShowDescription, @NonNull AppCompatTextView btnStatementInfo,
      @NonNull CardView cardImage, @NonNull CircleIndicator3 ciHouse,
      @NonNull CircleIndicator3 ciSearch, @NonNull ConstraintLayout clHouseBath,
      @NonNull ConstraintLayout clHousePrice, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSearch1, @NonNull CardView cvMap,
      @NonNull MaterialCardView cvPropertyDetails, @NonNull MapView fMap,
      @NonNull FrameLayout flUser, @NonNull Group gAvailable, @NonNull Group gHouseAuction,
      @NonNull Group gpUserCall, @NonNull Group gpUserProfile, @NonNull AppCompatImageView ibLocation,
      @NonNull AppCompatImageView imageMain, @NonNull AppCompatImageView ivAgentCall,
      @NonNull AppCompatImageView ivAgentChat, @NonNull AppCompatImageView ivAgentMail,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBathDot,
      @NonNull AppCompatImageView ivBathRoomCount, @NonNull AppCompatImageView ivBedCount,
      @NonNull AppCompatImageView ivBedDot, @NonNull AppCompatImageView ivCarParkCount,
      @NonNull AppCompatImageView ivDropArrow, @NonNull CardView ivUnderOffer,
      @NonNull AppCompatImageView ivUser, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatImageView ivUserCall, @NonNull AppCompatImageView ivUserChat,
      @NonNull AppCompatImageView ivUserMail, @NonNull LinearLayout llPropertyDetails,
      @NonNull NestedScrollView nsSearch, @NonNull RecyclerView rvInspectionTimes,
      @NonNull TextView textviewDescription, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvAuctionAction, @NonNull TextView tvAuctionDate,
      @NonNull TextView tvAuctionDateLabel, @NonNull TextView tvAvailableAction,
      @NonNull TextView tvAvailableDate, @NonNull TextView tvAvailableDateLabel,
      @NonNull TextView tvBathRoomCount, @NonNull TextView tvBedCount,
      @NonNull TextView tvCarParkCount, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvHouseAddress, @NonNull TextView tvImages, @NonNull TextView tvInspection,
      @NonNull TextView tvLocationTitle, @NonNull AppCompatTextView tvMarketEstimate,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPrivateSale,
      @NonNull AppCompatTextView tvPropertySqm, @NonNull AppCompatTextView tvPropertyType,
      @NonNull AppCompatTextView tvSaleType, @NonNull TextView tvUserName,
      @NonNull View vAuctionDivider, @NonNull View vAvailableDivider, @NonNull CardView vBack,
      @NonNull CardView vFilter, @NonNull View vMailEnd, @NonNull ViewPager2 vpHouse) {
    // Each assignment stores the reference as given; no view is configured here. The fields point
    // at the live views inside the tree, so changes made through them show on screen.
    this.rootView = rootView;
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.border6 = border6;
    this.border7 = border7;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnExternalLinks = btnExternalLinks;
    this.btnFloorPlan = btnFloorPlan;
    this.btnRequestInspection = btnRequestInspection;
    this.btnShowDescription = btnShowDescription;
    this.btnStatementInfo = btnStatementInfo;
    this.cardImage = cardImage;
    this.ciHouse = ciHouse;
    this.ciSearch = ciSearch;
    this.clHouseBath = clHouseBath;
    this.clHousePrice = clHousePrice;
    this.clSearch = clSearch;
    this.clSearch1 = clSearch1;
    this.cvMap = cvMap;
    this.cvPropertyDetails = cvPropertyDetails;
    this.fMap = fMap;
    this.flUser = flUser;
    this.gAvailable = gAvailable;
    this.gHouseAuction = gHouseAuction;
    this.gpUserCall = gpUserCall;
    this.gpUserProfile = gpUserProfile;
    this.ibLocation = ibLocation;
    this.imageMain = imageMain;
    this.ivAgentCall = ivAgentCall;
    this.ivAgentChat = ivAgentChat;
    this.ivAgentMail = ivAgentMail;
    this.ivBack = ivBack;
    this.ivBathDot = ivBathDot;
    this.ivBathRoomCount = ivBathRoomCount;
    this.ivBedCount = ivBedCount;
    this.ivBedDot = ivBedDot;
    this.ivCarParkCount = ivCarParkCount;
    this.ivDropArrow = ivDropArrow;
    this.ivUnderOffer = ivUnderOffer;
    this.ivUser = ivUser;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserCall = ivUserCall;
    this.ivUserChat = ivUserChat;
    this.ivUserMail = ivUserMail;
    this.llPropertyDetails = llPropertyDetails;
    this.nsSearch = nsSearch;
    this.rvInspectionTimes = rvInspectionTimes;
    this.textviewDescription = textviewDescription;
    this.tvAddress = tvAddress;
    this.tvAuctionAction = tvAuctionAction;
    this.tvAuctionDate = tvAuctionDate;
    this.tvAuctionDateLabel = tvAuctionDateLabel;
    this.tvAvailableAction = tvAvailableAction;
    this.tvAvailableDate = tvAvailableDate;
    this.tvAvailableDateLabel = tvAvailableDateLabel;
    this.tvBathRoomCount = tvBathRoomCount;
    this.tvBedCount = tvBedCount;
    this.tvCarParkCount = tvCarParkCount;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvHouseAddress = tvHouseAddress;
    this.tvImages = tvImages;
    this.tvInspection = tvInspection;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMarketEstimate = tvMarketEstimate;
    this.tvPrice = tvPrice;
    this.tvPrivateSale = tvPrivateSale;
    this.tvPropertySqm = tvPropertySqm;
    this.tvPropertyType = tvPropertyType;
    this.tvSaleType = tvSaleType;
    this.tvUserName = tvUserName;
    this.vAuctionDivider = vAuctionDivider;
    this.vAvailableDivider = vAvailableDivider;
    this.vBack = vBack;
    this.vFilter = vFilter;
    this.vMailEnd = vMailEnd;
    this.vpHouse = vpHouse;
  }

  /**
   * Returns the top of the bound tree, which is the same object as clSearch1.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater does not turn the
   * layout_ attributes on the XML root into LayoutParams, so the returned view gets default params
   * when it is later added to a container.
   */
  @NonNull
  public static FragmentHouseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. A non-null parent still lets
    // the inflater build LayoutParams from the XML root, and attaching by hand below keeps the
    // returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_house_details, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing, the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. rootView must itself be a ConstraintLayout, since
   * it is cast twice below, and it must contain every id looked up here.
   */
  @NonNull
  public static FragmentHouseDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block turns each failed lookup into a jump past the return at the end. Code
    // after the block runs only when an id was not found, and at that point id still holds the id
    // that failed. Example: border1 and border2 are found but border3 is not, so id is
    // R.id.border3 when the break runs, and the message names that entry.
    missingId: {
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first match. If an id appears twice in the tree, the field gets whichever view comes first
      // in that search.
      id = R.id.border1;
      View border1 = rootView.findViewById(id);
      if (border1 == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = rootView.findViewById(id);
      if (border2 == null) {
        break missingId;
      }

      // Every lookup in this block is required. Removing or renaming any of these ids in the
      // layout, without changing this class to match, makes bind throw on every call.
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

      // Assigning the generic findViewById result to AppCompatTextView inserts a cast. A view with
      // this id but of an unrelated class throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.btn_apply;
      AppCompatTextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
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
      Button btnShowDescription = rootView.findViewById(id);
      if (btnShowDescription == null) {
        break missingId;
      }

      id = R.id.btn_statement_info;
      AppCompatTextView btnStatementInfo = rootView.findViewById(id);
      if (btnStatementInfo == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ci_house;
      CircleIndicator3 ciHouse = rootView.findViewById(id);
      if (ciHouse == null) {
        break missingId;
      }

      id = R.id.ci_search;
      CircleIndicator3 ciSearch = rootView.findViewById(id);
      if (ciSearch == null) {
        break missingId;
      }

      id = R.id.cl_house_bath;
      ConstraintLayout clHouseBath = rootView.findViewById(id);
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

      // No lookup and no null check: the root itself becomes clSearch1. id is left unchanged here,
      // and the next lookup sets it to cv_map. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before the remaining ids are checked.
      ConstraintLayout clSearch1 = (ConstraintLayout) rootView;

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

      // Finding the MapView does not start it; no lifecycle method is called on it here.
      id = R.id.f_map;
      MapView fMap = rootView.findViewById(id);
      if (fMap == null) {
        break missingId;
      }

      id = R.id.fl_user;
      FrameLayout flUser = rootView.findViewById(id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.g_available;
      Group gAvailable = rootView.findViewById(id);
      if (gAvailable == null) {
        break missingId;
      }

      // The R constant name follows the XML id exactly. This id and vMailEnd are written in
      // camelCase in the layout, so renaming either in the XML changes the constant this code
      // refers to.
      id = R.id.gHouseAuction;
      Group gHouseAuction = rootView.findViewById(id);
      if (gHouseAuction == null) {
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

      id = R.id.image_main;
      AppCompatImageView imageMain = rootView.findViewById(id);
      if (imageMain == null) {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.iv_bed_count;
      AppCompatImageView ivBedCount = rootView.findViewById(id);
      if (ivBedCount == null) {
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

      id = R.id.iv_drop_arrow;
      AppCompatImageView ivDropArrow = rootView.findViewById(id);
      if (ivDropArrow == null) {
        break missingId;
      }

      // The layout element must be a CardView or a subclass such as MaterialCardView for this
      // assignment to succeed.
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

      id = R.id.ll_property_details;
      LinearLayout llPropertyDetails = rootView.findViewById(id);
      if (llPropertyDetails == null) {
        break missingId;
      }

      id = R.id.ns_search;
      NestedScrollView nsSearch = rootView.findViewById(id);
      if (nsSearch == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_bath_room_count;
      TextView tvBathRoomCount = rootView.findViewById(id);
      if (tvBathRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_bed_count;
      TextView tvBedCount = rootView.findViewById(id);
      if (tvBedCount == null) {
        break missingId;
      }

      id = R.id.tv_car_park_count;
      TextView tvCarParkCount = rootView.findViewById(id);
      if (tvCarParkCount == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = rootView.findViewById(id);
      if (tvDescriptionTitle == null) {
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

      id = R.id.tv_market_estimate;
      AppCompatTextView tvMarketEstimate = rootView.findViewById(id);
      if (tvMarketEstimate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_private_sale;
      AppCompatTextView tvPrivateSale = rootView.findViewById(id);
      if (tvPrivateSale == null) {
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

      id = R.id.v_back;
      CardView vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vMailEnd;
      View vMailEnd = rootView.findViewById(id);
      if (vMailEnd == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required view exists, so all locals
      // passed to the constructor are non-null, which is what the @NonNull annotations on the
      // fields rely on.
      id = R.id.vp_house;
      ViewPager2 vpHouse = rootView.findViewById(id);
      if (vpHouse == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. It is the same object already held in
      // clSearch1, so the binding holds one reference to it in two fields.
      return new FragmentHouseDetailsBinding((ConstraintLayout) rootView, border1, border2, border3,
          border4, border6, border7, btnApply, btnBack, btnExternalLinks, btnFloorPlan,
          btnRequestInspection, btnShowDescription, btnStatementInfo, cardImage, ciHouse, ciSearch,
          clHouseBath, clHousePrice, clSearch, clSearch1, cvMap, cvPropertyDetails, fMap, flUser,
          gAvailable, gHouseAuction, gpUserCall, gpUserProfile, ibLocation, imageMain, ivAgentCall,
          ivAgentChat, ivAgentMail, ivBack, ivBathDot, ivBathRoomCount, ivBedCount, ivBedDot,
          ivCarParkCount, ivDropArrow, ivUnderOffer, ivUser, ivUserAvatar, ivUserCall, ivUserChat,
          ivUserMail, llPropertyDetails, nsSearch, rvInspectionTimes, textviewDescription,
          tvAddress, tvAuctionAction, tvAuctionDate, tvAuctionDateLabel, tvAvailableAction,
          tvAvailableDate, tvAvailableDateLabel, tvBathRoomCount, tvBedCount, tvCarParkCount,
          tvDescriptionTitle, tvHouseAddress, tvImages, tvInspection, tvLocationTitle,
          tvMarketEstimate, tvPrice, tvPrivateSale, tvPropertySqm, tvPropertyType, tvSaleType,
          tvUserName, vAuctionDivider, vAvailableDivider, vBack, vFilter, vMailEnd, vpHouse);
    }
    // getResourceName returns the id in package:type/entry form, so the message names the XML id
    // of the first absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned. The caller gets either a
    // complete set of views or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
