/*
 * Binds the item_house_photo layout, whose FrameLayout root must contain two image views and a
 * progress bar. inflate builds the tree and bind resolves each child by id, failing with the
 * missing view's resource name if any is absent.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHousePhotoBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView ivPhoto;

    public final ImageView ivPlay;

    public final ProgressBar pbPhoto;

    private ItemHousePhotoBinding(FrameLayout rootView, ImageView ivPhoto, ImageView ivPlay, ProgressBar pbPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
        this.pbPhoto = pbPhoto;
    }

    /**
     * Checks the ids in the order iv_photo, iv_play, pb_photo. If iv_play is missing, id still
     * holds R.id.iv_play when that lookup fails, so that is the name reported.
     */
    public static ItemHousePhotoBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
            if (ivPhoto != null) {
                id = R.id.iv_play;
                ImageView ivPlay = rootView.findViewById(R.id.iv_play);
                if (ivPlay != null) {
                    id = R.id.pb_photo;
                    ProgressBar pbPhoto = rootView.findViewById(R.id.pb_photo);
                    if (pbPhoto != null) {
                        return new ItemHousePhotoBinding((FrameLayout) rootView, ivPhoto, ivPlay, pbPhoto);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemHousePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHousePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return this layout's root rather than parent, which bind needs;
        // attachment is then done by addView only when asked.
        View view = inflater.inflate(R.layout.item_house_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
