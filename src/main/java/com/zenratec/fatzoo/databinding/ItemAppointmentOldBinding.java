/*
 * Binds the item_appointment_old layout, a ConstraintLayout root with thirteen required children.
 * Among them are two plain View fields, vDivider and vGradient, alongside image, progress and text
 * views. The inflate overloads produce the tree and delegate to bind, which checks the children
 * one at a time and builds the holder only once all of them are present.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAppointmentOldBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDivider;

    @NonNull
    public final ImageView ivHouse;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final ProgressBar pbItemAppointment;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUserName;

    /**
     * Looked up as a plain View, so any view class is accepted under v_divider. Only a missing ID
     * fails.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vGradient;

    /**
     * Only bind calls this private constructor, after all thirteen lookups have succeeded.
     */
    private ItemAppointmentOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDivider, @NonNull ImageView ivHouse, @NonNull ImageView ivUser,
            @NonNull ProgressBar pbItemAppointment, @NonNull TextView tvAction,
            @NonNull TextView tvAddress, @NonNull TextView tvChat, @NonNull TextView tvDate,
            @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUserName,
            @NonNull View vDivider, @NonNull View vGradient) {
        this.rootView = rootView;
        this.ivDivider = ivDivider;
        this.ivHouse = ivHouse;
        this.ivUser = ivUser;
        this.pbItemAppointment = pbItemAppointment;
        this.tvAction = tvAction;
        this.tvAddress = tvAddress;
        this.tvChat = tvChat;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvUserName = tvUserName;
        this.vDivider = vDivider;
        this.vGradient = vGradient;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root carries no layout params from a container.
     */
    @NonNull
    public static ItemAppointmentOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppointmentOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is handed to the inflater only for layout params. attachToRoot is false, so the
        // view is not yet added to it.
        View root = inflater.inflate(R.layout.item_appointment_old, parent, false);
        // addView happens after inflation, so attachToParent true with a null parent fails here
        // with a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppointmentOldBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Labelled block used as an early exit: each null lookup breaks to the reporting code
        // below and skips the constructor. Order matters, so with both tv_chat and v_gradient
        // missing, the message names tv_chat.
        missingId: {
            id = R.id.iv_divider;
            ImageView ivDivider = rootView.findViewById(id);
            if (ivDivider == null) {
                break missingId;
            }

            id = R.id.iv_house;
            ImageView ivHouse = rootView.findViewById(id);
            if (ivHouse == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ImageView ivUser = rootView.findViewById(id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.pb_item_appointment;
            ProgressBar pbItemAppointment = rootView.findViewById(id);
            if (pbItemAppointment == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            TextView tvChat = rootView.findViewById(id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // Typed as View, so the result needs no narrower cast, and the only failure here is a
            // null result.
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_gradient;
            View vGradient = rootView.findViewById(id);
            if (vGradient == null) {
                break missingId;
            }

            // The constructor receives the children in the same order as the fields are declared.
            // The ConstraintLayout cast throws ClassCastException for any other root class.
            return new ItemAppointmentOldBinding((ConstraintLayout) rootView, ivDivider, ivHouse,
                    ivUser, pbItemAppointment, tvAction, tvAddress, tvChat, tvDate, tvTime, tvType,
                    tvUserName, vDivider, vGradient);
        }
        // id still holds the ID whose lookup returned null. An ID the resources cannot name makes
        // getResourceName throw Resources.NotFoundException instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
