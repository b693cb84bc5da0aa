/*
 * Binds the item_chat_my_appointment_message layout, a ConstraintLayout root with nine required
 * children: a nested ConstraintLayout, an image, a LinearLayout, a progress bar, four text views
 * and a plain View. Both inflate overloads build the tree and end in bind, which checks each ID in
 * turn and creates the holder only when all nine resolve. The first ID that cannot be found
 * becomes a NullPointerException naming it, and no binding is returned.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatMyAppointmentMessageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout inside the ConstraintLayout root; bind expects bv_message to be that
     * class.
     */
    @NonNull
    public final ConstraintLayout bvMessage;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final ProgressBar pbMessage;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View vDivider;

    /**
     * Private; bind calls it only after all nine children are known to be non-null.
     */
    private ItemChatMyAppointmentMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bvMessage, @NonNull ImageView ivCalendar,
            @NonNull LinearLayout llType, @NonNull ProgressBar pbMessage,
            @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvState,
            @NonNull TextView tvType, @NonNull View vDivider) {
        this.rootView = rootView;
        this.bvMessage = bvMessage;
        this.ivCalendar = ivCalendar;
        this.llType = llType;
        this.pbMessage = pbMessage;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvState = tvState;
        this.tvType = tvType;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMyAppointmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params through the inflater but is not attached to there. The
     * addView below does the attaching and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemChatMyAppointmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat_my_appointment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMyAppointmentMessageBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Break target for every failed lookup. The order here fixes which ID is reported: a
        // layout lacking both pb_message and tv_state reports pb_message.
        missingId: {
            id = R.id.bv_message;
            // findViewById casts to the declared type, so a bv_message view of another class
            // throws ClassCastException rather than breaking out.
            ConstraintLayout bvMessage = rootView.findViewById(id);
            if (bvMessage == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView ivCalendar = rootView.findViewById(id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.pb_message;
            ProgressBar pbMessage = rootView.findViewById(id);
            if (pbMessage == null) {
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

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException, even
            // though every child lookup has already succeeded.
            return new ItemChatMyAppointmentMessageBinding((ConstraintLayout) rootView, bvMessage,
                    ivCalendar, llType, pbMessage, tvAddress, tvDate, tvState, tvType, vDivider);
        }
        // getResourceName gives the full package:type/entry name for id, the ID whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
