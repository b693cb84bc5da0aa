/*
 * Binds the three TextViews of the profile edit image layout, whose root is a ConstraintLayout.
 * bind requires the view passed in to be that ConstraintLayout itself, looks up tv_camera,
 * tv_gallery and tv_title beneath it, and throws naming the first id that is missing.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentProfileEditImageBinding implements ViewBinding {

    /**
     * Refers to the same ConstraintLayout object as the private rootView, because bind assigns
     * both from the one root view.
     */
    @NonNull
    public final ConstraintLayout clProfileEditImage;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvGallery;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentProfileEditImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clProfileEditImage, @NonNull TextView tvCamera, @NonNull TextView tvGallery,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clProfileEditImage = clProfileEditImage;
        this.tvCamera = tvCamera;
        this.tvGallery = tvGallery;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_edit_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileEditImageBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // The root doubles as clProfileEditImage, so no lookup is made for it. This cast runs
            // before any id check, so a root of another type fails with ClassCastException before
            // a missing view can be reported.
            ConstraintLayout clProfileEditImage = (ConstraintLayout) rootView;

            id = R.id.tv_camera;
            TextView tvCamera = rootView.findViewById(id);
            if (tvCamera == null) {
                break missingId;
            }

            id = R.id.tv_gallery;
            TextView tvGallery = rootView.findViewById(id);
            if (tvGallery == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentProfileEditImageBinding((ConstraintLayout) rootView, clProfileEditImage, tvCamera,
                    tvGallery, tvTitle);
        }
        // Reached only through a break, so id always holds one of tv_camera, tv_gallery or
        // tv_title here, never the root, which is not looked up by id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
