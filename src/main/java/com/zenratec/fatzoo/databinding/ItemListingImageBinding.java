/*
 * Binds the item_listing_image layout, whose FrameLayout root must contain a FrameLayout, an
 * AppCompatImageView, an ImageView and a TextView. inflate builds the tree and hands it to bind.
 * bind resolves each child by id and builds the holder only when all four exist. getRoot returns
 * the root afterwards.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemListingImageBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout flImageRemove;

    public final AppCompatImageView ivImage;

    public final ImageView ivImageRemove;

    public final TextView tvImageCover;

    private ItemListingImageBinding(FrameLayout rootView, FrameLayout flImageRemove,
                                    AppCompatImageView ivImage, ImageView ivImageRemove, TextView tvImageCover) {
        this.rootView = rootView;
        this.flImageRemove = flImageRemove;
        this.ivImage = ivImage;
        this.ivImageRemove = ivImageRemove;
        this.tvImageCover = tvImageCover;
    }

    /**
     * Lookups run in the order fl_image_remove, iv_image, iv_image_remove, tv_image_cover, and id
     * is updated before each one. The exception therefore names the first id in that order whose
     * view is absent; for example, it names iv_image_remove when both it and tv_image_cover are
     * missing.
     */
    public static ItemListingImageBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.fl_image_remove;
            FrameLayout flImageRemove = rootView.findViewById(R.id.fl_image_remove);
            if (flImageRemove != null) {
                id = R.id.iv_image;
                AppCompatImageView ivImage = rootView.findViewById(R.id.iv_image);
                if (ivImage != null) {
                    id = R.id.iv_image_remove;
                    ImageView ivImageRemove = rootView.findViewById(R.id.iv_image_remove);
                    if (ivImageRemove != null) {
                        id = R.id.tv_image_cover;
                        TextView tvImageCover = rootView.findViewById(R.id.tv_image_cover);
                        if (tvImageCover != null) {
                            // The root is cast last, after every lookup has succeeded, so a wrong
                            // root type surfaces as ClassCastException only for layouts that
                            // already contain all four ids.
                            return new ItemListingImageBinding((FrameLayout) rootView, flImageRemove, ivImage,
                                    ivImageRemove, tvImageCover);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemListingImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListingImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_listing_image, parent, false);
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
