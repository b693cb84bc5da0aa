/*
 * Binds item_camera, whose root is a SquareFrameLayout holding one required ImageView, iv_icon.
 * Both inflate overloads route through bind, which finds iv_icon, checks it and wraps it with the
 * root. If iv_icon is missing, bind throws a NullPointerException carrying its resource name.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.SquareFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCameraBinding implements ViewBinding {

    @NonNull
    private final SquareFrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private ItemCameraBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public SquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root. Attachment happens only
     * through addView when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCameraBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is cast to SquareFrameLayout, so a root of any other class throws
            // ClassCastException.
            return new ItemCameraBinding((SquareFrameLayout) rootView, ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
