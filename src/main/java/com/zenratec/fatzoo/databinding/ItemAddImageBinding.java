/*
 * Binds the views of the item_add_image layout. The inflate overloads build the view tree and hand
 * its root to bind, which looks up the two required children by ID and wraps them with the
 * FrameLayout root in a holder with final fields. Callers then reach flIconContainer and imageView
 * through those fields instead of looking them up again. bind fails with a NullPointerException
 * that names the first ID it could not find.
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

public final class ItemAddImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flIconContainer;

    @NonNull
    public final ImageView imageView;

    private ItemAddImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIconContainer,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.flIconContainer = flIconContainer;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can make layout params from it. Attaching is done
        // separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_add_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddImageBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be reported by name.
        int id;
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

            return new ItemAddImageBinding((FrameLayout) rootView, flIconContainer, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
