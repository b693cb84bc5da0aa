/*
 * Holds typed references to every view of the house details layout, so callers avoid repeated
 * lookups. inflate builds the view tree from the layout resource, optionally adds it to a parent,
 * and passes it to bind. bind finds each required view by ID in a fixed order and wraps two
 * included sub-layouts in their own binding classes. It then passes everything to the private
 * constructor, which only stores the references. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming the missing ID, so a partly filled instance is never
 * created.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.zenratec.fatzoo.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Instances come only from bind, since the constructor is private. All view fields are final, so
 * an instance refers to one inflated tree for its whole life, and a new tree needs a new binding.
 */
public final class FragmentPushHouseDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the view it receives to ConstraintLayout before storing
     * it here, and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    /**
     * Borders and dividers are typed as plain View because bind looks them up as View, so callers
     * get only View methods on them without a cast.
     */
    public final View border1;
    public final View border2;
    public final View border3;
    public final View border4;
    public final View border6;
    public final View border7;
    public final AppCompatTextView btnApply;
    public final AppCompatTextView btnExternalLinks;
    public final AppCompatTextView btnFloorPlan;
    public final AppCompatTextView btnRequestInspection;
    public final Button btnShowDescription;
    public final AppCompatTextView btnStatementInfo;
    public final CircleIndicator3 ciHouse;
    public final ConstraintLayout clSearch;
    public final CardStackView csvSearch;
    public final CardView cvMap;
    public final MaterialCardView cvPropertyDetails;
    /**
     * Only the MapView reference is stored here; this class makes no lifecycle calls on it, so any
     * calls the map needs are left to the code that uses this binding.
     */
    public final MapView fMap;
    /**
     * Holds a binding object for an included layout, not the view itself: the view found under
     * this ID is passed to LayoutProgressBinding.bind, and only that result is kept.
     */
    public final LayoutProgressBinding fullscreenProgressView;
    public final Group gAvailable;
    public final Group gHouseAuction;
    public final Guideline glSearch;
    public final Group gpUserCall;
    public final Group gpUserProfile;
    public final AppCompatImageView ibLocation;
    public final AppCompatImageView ivAgentCall;
    public final AppCompatImageView ivAgentChat;
    public final AppCompatImageView ivAgentMail;
    public final AppCompatImageView ivBrandLogo;
    public final AppCompatImageView ivFilter;
    public final ImageView ivResultsTitle;
    public final AppCompatImageView ivUserAvatar;
    public final AppCompatImageView ivUserCall;
    public final AppCompatImageView ivUserChat;
    public final AppCompatImageView ivUserMail;
    /**
     * Like fullscreenProgressView, this is the binding built from the view found under
     * R.id.layout_zero; the raw view is not kept.
     */
    public final LayoutSearchZeroBinding layoutZero;
    public final NestedScrollView nsSearch;
    public final ConstraintLayout parentLayout;
    public final RecyclerView rvInspectionTimes;
    public final TextView textviewDescription;
    public final AppCompatTextView tvAuctionAction;
    public final TextView tvAuctionDate;
    public final TextView tvAuctionDateLabel;
    public final TextView tvAvailableAction;
    public final TextView tvAvailableDate;
    public final TextView tvAvailableDateLabel;
    public final TextView tvDescriptionTitle;
    public final TextView tvHouseAddress;
    public final TextView tvImages;
    public final TextView tvInspection;
    public final TextView tvLocationTitle;
    public final AppCompatTextView tvPrivateSale;
    public final TextView tvUserName;
    public final View vAuctionDivider;
    public final View vAvailableDivider;
    public final CardView vFilter;
    public final View vMailEnd;
    public final ViewPager2 vpHouse;

    /**
     * Stores the arguments unchanged. bind is the only caller and passes only non-null values, so
     * no field of a bound instance is null. To add a view, add a field, a parameter here, an
     * assignment, a lookup in bind and an argument in its constructor call, all in matching
     * positions. Many parameters share a type, so a swapped pair would still compile and silently
     * bind the wrong views.
     */
    private FragmentPushHouseDetailsBinding(ConstraintLayout rootView, View border1, View border2,
            View border3, View border4, View border6, View border7,
            AppCompatTextView btnApply, AppCompatTextView btnExternalLinks,
            AppCompatTextView btnFloorPlan, AppCompatTextView btnRequestInspection,
            Button btnShowDescription, AppCompatTextView btnStatementInfo,
            CircleIndicator3 ciHouse, ConstraintLayout clSearch, CardStackView csvSearch,
            CardView cvMap, MaterialCardView cvPropertyDetails, MapView fMap,
            LayoutProgressBinding fullscreenProgressView, Group gAvailable,
            Group gHouseAuction, Guideline glSearch, Group gpUserCall,
            Group gpUserProfile, AppCompatImageView ibLocation,
            AppCompatImageView ivAgentCall, AppCompatImageView ivAgentChat,
            AppCompatImageView ivAgentMail, AppCompatImageView ivBrandLogo,
            AppCompatImageView ivFilter, ImageView ivResultsTitle,
            AppCompatImageView ivUserAvatar, AppCompatImageView ivUserCall,
            AppCompatImageView ivUserChat, AppCompatImageView ivUserMail,
            LayoutSearchZeroBinding layoutZero, NestedScrollView nsSearch,
            ConstraintLayout parentLayout, RecyclerView rvInspectionTimes,
            TextView textviewDescription, AppCompatTextView tvAuctionAction,
            TextView tvAuctionDate, TextView tvAuctionDateLabel,
            TextView tvAvailableAction, TextView tvAvailableDate,
            TextView tvAvailableDateLabel, TextView tvDescriptionTitle,
            TextView tvHouseAddress, TextView tvImages, TextView tvInspection,
            TextView tvLocationTitle, AppCompatTextView tvPrivateSale, TextView tvUserName,
            View vAuctionDivider, View vAvailableDivider, CardView vFilter,
            View vMailEnd, ViewPager2 vpHouse) {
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
        this.vpHouse = vpHouse;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentPushHouseDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so no layout params come from a container and the returned root
        // is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPushHouseDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never left to the inflater. parent, when given, only lets it build layout
        // params for the root, and the optional addView below does the attaching.
        View root = layoutInflater.inflate(R.layout.fragment_push_house_details, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException, and the one-argument overload never gets here because it
            // passes false.
            parent.addView(root);
        }
        // bind runs on the new tree whether or not it was attached; attaching does not change
        // which views findViewById finds beneath root.
        return bind(root);
    }

    public static FragmentPushHouseDetailsBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The labeled block lets every failed lookup jump straight to the error code after it;
        // only the return at the end of the block leaves bind normally.
        missingId: {
            // Lookups run in this order, and the first null ends the search, so when several views
            // are missing only the earliest in the sequence is reported. For example, if both
            // border3 and vp_house were absent, the message names border3 and vp_house is never
            // looked up.
            id = R.id.border1;
            // findViewById searches rootView and all its descendants, so a view with this ID
            // anywhere below the root satisfies the lookup; if an ID repeats, whichever match the
            // search reaches first is used.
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
            // The generic findViewById result is cast to the declared type at this assignment, so
            // a view of an incompatible class under this ID fails with ClassCastException here
            // rather than with the NullPointerException below.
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
            // Only btnShowDescription among the btn fields is looked up as Button; the others are
            // AppCompatTextView, so the layout must declare a view compatible with each declared
            // type.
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
            id = R.id.fullscreen_progress_view;
            // Looked up as a plain View because it is the root of an included layout; its typed
            // children are reached through the binding created on the next line.
            View fullscreenProgressView = rootView.findViewById(id);
            if (fullscreenProgressView == null) {
                break missingId;
            }
            // LayoutProgressBinding.bind runs before the remaining lookups, so anything it throws
            // for its own children surfaces ahead of any view missing later in this list.
            LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);
            id = R.id.g_available;
            Group gAvailable = rootView.findViewById(id);
            if (gAvailable == null) {
                break missingId;
            }
            // This ID constant is camel case while most here are snake case; it must match the
            // name declared in the layout exactly, as must vMailEnd further down.
            id = R.id.gHouseAuction;
            Group gHouseAuction = rootView.findViewById(id);
            if (gHouseAuction == null) {
                break missingId;
            }
            id = R.id.gl_search;
            Guideline glSearch = rootView.findViewById(id);
            if (glSearch == null) {
                break missingId;
            }
            // Group views are fetched and stored like any other view. ConstraintLayout uses them
            // to change the visibility of the views they reference together, but bind does nothing
            // with them beyond keeping the reference.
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
            AppCompatImageView ivBrandLogo = rootView.findViewById(id);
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
            // Another included layout: it is found as a plain View, then wrapped on the next line
            // by LayoutSearchZeroBinding.bind, the same way as fullscreen_progress_view.
            View layoutZero = rootView.findViewById(id);
            if (layoutZero == null) {
                break missingId;
            }
            // Only this wrapper reaches the constructor; the raw layoutZero view goes no further.
            LayoutSearchZeroBinding binding_layoutZero = LayoutSearchZeroBinding.bind(layoutZero);
            id = R.id.ns_search;
            NestedScrollView nsSearch = rootView.findViewById(id);
            if (nsSearch == null) {
                break missingId;
            }
            id = R.id.parent_layout;
            // findViewById also tests rootView itself, so this lookup succeeds whether
            // parent_layout is the root or a descendant.
            ConstraintLayout parentLayout = rootView.findViewById(id);
            if (parentLayout == null) {
                break missingId;
            }
            id = R.id.rv_inspection_times;
            // bind sets nothing on the RecyclerView; it only stores the reference.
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
            id = R.id.vMailEnd;
            View vMailEnd = rootView.findViewById(id);
            if (vMailEnd == null) {
                break missingId;
            }
            id = R.id.vp_house;
            // This is the last lookup, so reaching the return below means every required ID was
            // found.
            ViewPager2 vpHouse = rootView.findViewById(id);
            if (vpHouse == null) {
                break missingId;
            }
            // The cast assumes rootView is a ConstraintLayout and throws ClassCastException
            // otherwise, which can only happen after all lookups have succeeded. Arguments must
            // follow the constructor's parameters one for one, and the two included layouts go in
            // as their bindings, not as views.
            return new FragmentPushHouseDetailsBinding((ConstraintLayout) rootView, border1, border2, border3, border4,
                    border6, border7, btnApply, btnExternalLinks, btnFloorPlan, btnRequestInspection,
                    btnShowDescription, btnStatementInfo, ciHouse, clSearch, csvSearch, cvMap, cvPropertyDetails,
                    fMap, binding_fullscreenProgressView, gAvailable, gHouseAuction, glSearch, gpUserCall,
                    gpUserProfile, ibLocation, ivAgentCall, ivAgentChat, ivAgentMail, ivBrandLogo, ivFilter,
                    ivResultsTitle, ivUserAvatar, ivUserCall, ivUserChat, ivUserMail, binding_layoutZero, nsSearch,
                    parentLayout, rvInspectionTimes, textviewDescription, tvAuctionAction, tvAuctionDate,
                    tvAuctionDateLabel, tvAvailableAction, tvAvailableDate, tvAvailableDateLabel, tvDescriptionTitle,
                    tvHouseAddress, tvImages, tvInspection, tvLocationTitle, tvPrivateSale, tvUserName, vAuctionDivider,
                    vAvailableDivider, vFilter, vMailEnd, vpHouse);
        }
        // id holds the ID of the failed lookup, because each break comes right after that lookup's
        // assignment; getResourceName turns it into the full resource name for the message. The
        // exception is a NullPointerException even though the cause is a layout mismatch, so
        // callers that catch it must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
