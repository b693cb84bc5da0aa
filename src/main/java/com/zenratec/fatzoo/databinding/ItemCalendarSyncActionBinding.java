/*
 * Binds item_calendar_sync_action, a LinearLayout root with two required text children,
 * tv_connected and tv_title. inflate creates the tree and calls bind, which resolves both children
 * and builds the holder. If a child is missing, bind instead throws a NullPointerException naming
 * whichever ID was missing first.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarSyncActionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConnected;

    @NonNull
    public final TextView tvTitle;

    private ItemCalendarSyncActionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvConnected, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvConnected = tvConnected;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarSyncActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. It is also passed to the inflater so the
     * root receives layout params from it.
     */
    @NonNull
    public static ItemCalendarSyncActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_calendar_sync_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarSyncActionBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // tv_connected is checked before tv_title, so when both are absent only tv_connected is
        // reported.
        missingId: {
            id = R.id.tv_connected;
            TextView tvConnected = rootView.findViewById(id);
            if (tvConnected == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another class.
            return new ItemCalendarSyncActionBinding((LinearLayout) rootView, tvConnected, tvTitle);
        }
        // Reached only when a lookup breaks out, with id naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
