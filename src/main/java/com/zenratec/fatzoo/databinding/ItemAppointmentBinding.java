/*
 * Holds direct references to the thirteen required views of the item_appointment layout under a
 * FrameLayout root. inflate builds the tree from R.layout.item_appointment and passes the root to
 * bind. bind looks the views up one by one in a fixed order and calls the private constructor only
 * when all are found, so a constructed binding never carries a null field. The first absent ID
 * ends binding with a NullPointerException naming it.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAppointmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardViewProfile;

    @NonNull
    public final ImageView ivHouse;

    @NonNull
    public final ImageView ivHouseAddress;

    @NonNull
    public final ImageView ivItemHouseMore;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final ConstraintLayout layoutProfile;

    @NonNull
    public final ProgressBar pbHouse;

    @NonNull
    public final ProgressBar pbItemAppointment;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvHouseBath;

    @NonNull
    public final TextView tvHouseBed;

    /**
     * Typed ImageView, so the view with ID tv_house_dot must be an ImageView or its assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tvHouseDot;

    /**
     * Private, so bind is the only way to create an instance, and every argument has been
     * null-checked first.
     */
    private ItemAppointmentBinding(@NonNull FrameLayout rootView,
            @NonNull CardView cardViewProfile, @NonNull ImageView ivHouse,
            @NonNull ImageView ivHouseAddress, @NonNull ImageView ivItemHouseMore,
            @NonNull ImageView ivUser, @NonNull ConstraintLayout layoutProfile,
            @NonNull ProgressBar pbHouse, @NonNull ProgressBar pbItemAppointment,
            @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvHouseBath,
            @NonNull TextView tvHouseBed, @NonNull ImageView tvHouseDot) {
        this.rootView = rootView;
        this.cardViewProfile = cardViewProfile;
        this.ivHouse = ivHouse;
        this.ivHouseAddress = ivHouseAddress;
        this.ivItemHouseMore = ivItemHouseMore;
        this.ivUser = ivUser;
        this.layoutProfile = layoutProfile;
        this.pbHouse = pbHouse;
        this.pbItemAppointment = pbItemAppointment;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvHouseBath = tvHouseBath;
        this.tvHouseBed = tvHouseBed;
        this.tvHouseDot = tvHouseDot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached.
     */
    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater create layout params from the
     * parent while leaving attachment to the addView below. attachToParent true therefore needs a
     * non-null parent.
     */
    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppointmentBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Lookup order decides what gets reported. If both iv_house and tv_date were missing, the
        // block stops at iv_house because it is checked first, and only that ID appears in the
        // message.
        missingId: {
            id = R.id.cardViewProfile;
            // findViewById also matches the root itself, and its generic result is cast to the
            // declared type. A view with the right ID but another class therefore throws
            // ClassCastException here instead of being skipped.
            CardView cardViewProfile = rootView.findViewById(id);
            if (cardViewProfile == null) {
                break missingId;
            }

            id = R.id.iv_house;
            ImageView ivHouse = rootView.findViewById(id);
            if (ivHouse == null) {
                break missingId;
            }

            id = R.id.iv_house_address;
            ImageView ivHouseAddress = rootView.findViewById(id);
            if (ivHouseAddress == null) {
                break missingId;
            }

            id = R.id.iv_item_house_more;
            ImageView ivItemHouseMore = rootView.findViewById(id);
            if (ivItemHouseMore == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.layoutProfile;
            ConstraintLayout layoutProfile = rootView.findViewById(id);
            if (layoutProfile == null) {
                break missingId;
            }

            id = R.id.pb_house;
            ProgressBar pbHouse = rootView.findViewById(id);
            if (pbHouse == null) {
                break missingId;
            }

            id = R.id.pb_item_appointment;
            ProgressBar pbItemAppointment = rootView.findViewById(id);
            if (pbItemAppointment == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_house_bath;
            TextView tvHouseBath = rootView.findViewById(id);
            if (tvHouseBath == null) {
                break missingId;
            }

            id = R.id.tv_house_bed;
            TextView tvHouseBed = rootView.findViewById(id);
            if (tvHouseBed == null) {
                break missingId;
            }

            id = R.id.tv_house_dot;
            ImageView tvHouseDot = rootView.findViewById(id);
            if (tvHouseDot == null) {
                break missingId;
            }

            // The root must be a FrameLayout. Any other root class makes this cast throw
            // ClassCastException even after every child was found.
            return new ItemAppointmentBinding((FrameLayout) rootView, cardViewProfile, ivHouse,
                    ivHouseAddress, ivItemHouseMore, ivUser, layoutProfile, pbHouse,
                    pbItemAppointment, tvAddress, tvDate, tvHouseBath, tvHouseBed, tvHouseDot);
        }
        // Reached only through a break, with id holding the missing ID. getResourceName turns it
        // into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
