/*
 * Wraps the views of the item_add_image_minute layout, which must hold the same two IDs that
 * item_add_image uses: fl_icon_container and image_view. Both inflate overloads end in bind, which
 * resolves each child once, checks it and stores it in a final field beside the FrameLayout root.
 * A missing child stops bind at the first absent ID and becomes a NullPointerException carrying
 * that ID's resource name.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddImageMinuteBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flIconContainer;

    @NonNull
    public final ImageView imageView;

    private ItemAddImageMinuteBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flIconContainer, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.flIconContainer = flIconContainer;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddImageMinuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddImageMinuteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_image_minute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddImageMinuteBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out with id still set to the ID that was not found, so the
        // code after the block knows which one to report. For example, a missing image_view leaves
        // id at R.id.image_view.
        missingId: {
            id = R.id.fl_icon_container;
            FrameLayout flIconContainer = rootView.findViewById(id);
            if (flIconContainer == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            return new ItemAddImageMinuteBinding((FrameLayout) rootView, flIconContainer, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
