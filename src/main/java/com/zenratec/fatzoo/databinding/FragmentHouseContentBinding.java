/*
 * Gives typed access to the views of the fragment_house_content layout through final fields, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by ID in a fixed order, wraps the four divider
 * includes in their own ItemDividerBinding, and hands everything to the private constructor. The
 * first lookup that returns null ends the scan with a NullPointerException naming that resource,
 * so a returned binding has no null field. The root must be a ConstraintLayout, because bind casts
 * it and uses that same object for both getRoot() and clContent.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.zenratec.fatzoo.R;

public final class FragmentHouseContentBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot(); bind passes the same cast view here and to
     * clContent, so the two fields hold one object.
     */
    private final ConstraintLayout rootView;

    public final Button btnShowDescription;

    public final Button btnUserProfile;

    /**
     * Not found by a child lookup: bind assigns the root view itself, so code that changes
     * clContent changes the view returned by getRoot().
     */
    public final ConstraintLayout clContent;

    /**
     * Map view from the Google Maps SDK. The binding only stores the reference and forwards no
     * lifecycle calls such as onCreate or onResume, so the owner of the binding must do that for
     * the map to render.
     */
    public final MapView fMap;

    /**
     * ConstraintLayout Group: changing its visibility or elevation applies to every view it
     * references, so hiding this can hide several sibling views at once.
     */
    public final Group gAvailable;

    public final Group gHouseAuction;

    public final Group gUser;

    public final ImageView ivBathRoomCount;

    public final ImageView ivBedCount;

    public final ImageView ivCarParkCount;

    public final ImageView ivPlaceCount;

    public final ImageView ivUserAvatar;

    public final TextView tvAddress;

    public final TextView tvAttachments;

    public final TextView tvAuctionAction;

    public final TextView tvAuctionDate;

    public final TextView tvAuctionDateLabel;

    public final TextView tvAvailableAction;

    public final TextView tvAvailableDate;

    public final TextView tvAvailableDateLabel;

    public final TextView tvBathRoomCount;

    public final TextView tvBedCount;

    public final TextView tvCarParkCount;

    public final TextView tvDescription;

    public final TextView tvDescriptionTitle;

    /**
     * Despite the tv prefix, this is the nested binding of an included layout rather than a
     * TextView; its own fields reach the views inside the include.
     */
    public final ItemDividerBinding tvDivider1;

    public final ItemDividerBinding tvDivider2;

    public final ItemDividerBinding tvDivider3;

    public final ItemDividerBinding tvDivider4;

    public final TextView tvFloorPlans;

    public final TextView tvPlaceCount;

    public final TextView tvPrice;

    public final TextView tvPrivateSale;

    public final TextView tvUserName;

    public final TextView tvUserTitle;

    public final View vAuctionDivider;

    public final View vAvailableDivider;

    public final View vPageIndicatorMargin;

    public final View vUser;

    /**
     * Private, so instances come only from bind, which has already rejected any null lookup; the
     * body just stores each argument in the matching field.
     */
    private FragmentHouseContentBinding(ConstraintLayout rootView, Button btnShowDescription,
            Button btnUserProfile, ConstraintLayout clContent, MapView fMap, Group gAvailable,
            Group gHouseAuction, Group gUser, ImageView ivBathRoomCount, ImageView ivBedCount,
            ImageView ivCarParkCount, ImageView ivPlaceCount, ImageView ivUserAvatar,
            TextView tvAddress, TextView tvAttachments, TextView tvAuctionAction,
            TextView tvAuctionDate, TextView tvAuctionDateLabel, TextView tvAvailableAction,
            TextView tvAvailableDate, TextView tvAvailableDateLabel, TextView tvBathRoomCount,
            TextView tvBedCount, TextView tvCarParkCount, TextView tvDescription,
            TextView tvDescriptionTitle, ItemDividerBinding tvDivider1, ItemDividerBinding tvDivider2,
            ItemDividerBinding tvDivider3, ItemDividerBinding tvDivider4, TextView tvFloorPlans,
            TextView tvPlaceCount, TextView tvPrice, TextView tvPrivateSale, TextView tvUserName,
            TextView tvUserTitle, View vAuctionDivider, View vAvailableDivider,
            View vPageIndicatorMargin, View vUser) {
        this.rootView = rootView;
        this.btnShowDescription = btnShowDescription;
        this.btnUserProfile = btnUserProfile;
        this.clContent = clContent;
        this.fMap = fMap;
        this.gAvailable = gAvailable;
        this.gHouseAuction = gHouseAuction;
        this.gUser = gUser;
        this.ivBathRoomCount = ivBathRoomCount;
        this.ivBedCount = ivBedCount;
        this.ivCarParkCount = ivCarParkCount;
        this.ivPlaceCount = ivPlaceCount;
        this.ivUserAvatar = ivUserAvatar;
        this.tvAddress = tvAddress;
        this.tvAttachments = tvAttachments;
        this.tvAuctionAction = tvAuctionAction;
        this.tvAuctionDate = tvAuctionDate;
        this.tvAuctionDateLabel = tvAuctionDateLabel;
        this.tvAvailableAction = tvAvailableAction;
        this.tvAvailableDate = tvAvailableDate;
        this.tvAvailableDateLabel = tvAvailableDateLabel;
        this.tvBathRoomCount = tvBathRoomCount;
        this.tvBedCount = tvBedCount;
        this.tvCarParkCount = tvCarParkCount;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvDivider1 = tvDivider1;
        this.tvDivider2 = tvDivider2;
        this.tvDivider3 = tvDivider3;
        this.tvDivider4 = tvDivider4;
        this.tvFloorPlans = tvFloorPlans;
        this.tvPlaceCount = tvPlaceCount;
        this.tvPrice = tvPrice;
        this.tvPrivateSale = tvPrivateSale;
        this.tvUserName = tvUserName;
        this.tvUserTitle = tvUserTitle;
        this.vAuctionDivider = vAuctionDivider;
        this.vAvailableDivider = vAvailableDivider;
        this.vPageIndicatorMargin = vPageIndicatorMargin;
        this.vUser = vUser;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. Without a parent the inflater cannot build LayoutParams
     * from the root's layout_ attributes, and nothing is attached, so the caller must add
     * getRoot() to a hierarchy itself.
     */
    public static FragmentHouseContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHouseContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent; a non-null parent still supplies matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_house_content, parent, false);
        // Attaching by hand after inflation keeps bind working on the layout root in both cases.
        // parent is dereferenced only when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks every required child inside the labelled block missingId. id is reassigned before
     * each lookup, so after any break it still holds the ID that failed. For example, if tv_price
     * were absent, every lookup up to tv_place_count succeeds, the tv_price lookup returns null,
     * and the exception below names tv_price.
     */
    public static FragmentHouseContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_show_description;
            Button btnShowDescription = rootView.findViewById(id);
            if (btnShowDescription == null) {
                break missingId;
            }

            id = R.id.btn_user_profile;
            Button btnUserProfile = rootView.findViewById(id);
            if (btnUserProfile == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast. A root that is not a ConstraintLayout fails
            // at this cast with ClassCastException, before the remaining checks run and without
            // the missing-view message.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            id = R.id.f_map;
            MapView fMap = rootView.findViewById(id);
            if (fMap == null) {
                break missingId;
            }

            id = R.id.g_available;
            Group gAvailable = rootView.findViewById(id);
            if (gAvailable == null) {
                break missingId;
            }

            // This resource is spelled in camelCase, unlike the snake_case IDs around it; the
            // lookup only succeeds if the layout uses exactly this name.
            id = R.id.gHouseAuction;
            Group gHouseAuction = rootView.findViewById(id);
            if (gHouseAuction == null) {
                break missingId;
            }

            id = R.id.g_user;
            Group gUser = rootView.findViewById(id);
            if (gUser == null) {
                break missingId;
            }

            id = R.id.iv_bath_room_count;
            ImageView ivBathRoomCount = rootView.findViewById(id);
            if (ivBathRoomCount == null) {
                break missingId;
            }

            id = R.id.iv_bed_count;
            ImageView ivBedCount = rootView.findViewById(id);
            if (ivBedCount == null) {
                break missingId;
            }

            id = R.id.iv_car_park_count;
            ImageView ivCarParkCount = rootView.findViewById(id);
            if (ivCarParkCount == null) {
                break missingId;
            }

            id = R.id.iv_place_count;
            ImageView ivPlaceCount = rootView.findViewById(id);
            if (ivPlaceCount == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_attachments;
            TextView tvAttachments = rootView.findViewById(id);
            if (tvAttachments == null) {
                break missingId;
            }

            id = R.id.tv_auction_action;
            TextView tvAuctionAction = rootView.findViewById(id);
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

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_description_title;
            TextView tvDescriptionTitle = rootView.findViewById(id);
            if (tvDescriptionTitle == null) {
                break missingId;
            }

            // An include is located by the include tag's ID, and the view found becomes the root
            // handed to ItemDividerBinding.bind, which gives typed access to the views inside it.
            id = R.id.tv_divider_1;
            View tvDivider1View = rootView.findViewById(id);
            if (tvDivider1View == null) {
                break missingId;
            }
            ItemDividerBinding tvDivider1 = ItemDividerBinding.bind(tvDivider1View);

            // Spelled tv_divider2 with no underscore before the digit, while the first and fourth
            // dividers use tv_divider_1 and tv_divider_4; each lookup must match the layout's
            // spelling exactly.
            id = R.id.tv_divider2;
            View tvDivider2View = rootView.findViewById(id);
            if (tvDivider2View == null) {
                break missingId;
            }
            ItemDividerBinding tvDivider2 = ItemDividerBinding.bind(tvDivider2View);

            id = R.id.tv_divider3;
            View tvDivider3View = rootView.findViewById(id);
            if (tvDivider3View == null) {
                break missingId;
            }
            ItemDividerBinding tvDivider3 = ItemDividerBinding.bind(tvDivider3View);

            id = R.id.tv_divider_4;
            View tvDivider4View = rootView.findViewById(id);
            if (tvDivider4View == null) {
                break missingId;
            }
            ItemDividerBinding tvDivider4 = ItemDividerBinding.bind(tvDivider4View);

            id = R.id.tv_floor_plans;
            TextView tvFloorPlans = rootView.findViewById(id);
            if (tvFloorPlans == null) {
                break missingId;
            }

            id = R.id.tv_place_count;
            TextView tvPlaceCount = rootView.findViewById(id);
            if (tvPlaceCount == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_private_sale;
            TextView tvPrivateSale = rootView.findViewById(id);
            if (tvPrivateSale == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_title;
            TextView tvUserTitle = rootView.findViewById(id);
            if (tvUserTitle == null) {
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

            id = R.id.v_page_indicator_margin;
            View vPageIndicatorMargin = rootView.findViewById(id);
            if (vPageIndicatorMargin == null) {
                break missingId;
            }

            id = R.id.v_user;
            View vUser = rootView.findViewById(id);
            if (vUser == null) {
                break missingId;
            }

            // Reached only after every lookup above returned non-null. The root is cast again and
            // is also passed as clContent.
            return new FragmentHouseContentBinding((ConstraintLayout) rootView, btnShowDescription,
                    btnUserProfile, clContent, fMap, gAvailable, gHouseAuction, gUser, ivBathRoomCount,
                    ivBedCount, ivCarParkCount, ivPlaceCount, ivUserAvatar, tvAddress, tvAttachments,
                    tvAuctionAction, tvAuctionDate, tvAuctionDateLabel, tvAvailableAction, tvAvailableDate,
                    tvAvailableDateLabel, tvBathRoomCount, tvBedCount, tvCarParkCount, tvDescription,
                    tvDescriptionTitle, tvDivider1, tvDivider2, tvDivider3, tvDivider4, tvFloorPlans,
                    tvPlaceCount, tvPrice, tvPrivateSale, tvUserName, tvUserTitle, vAuctionDivider,
                    vAvailableDivider, vPageIndicatorMargin, vUser);
        }
        // Runs only after a break out of the block. getResourceName turns the integer ID into its
        // package:type/name form, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that is missing a required ID as a NullPointerException, so callers see
        // the failure when binding rather than at a later null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
