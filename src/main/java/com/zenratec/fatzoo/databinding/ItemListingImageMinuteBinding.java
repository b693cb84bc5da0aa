/*
 * Binds the item_listing_image_minute layout, which has the same four required child ids and types
 * as the item_listing_image binding, under a FrameLayout root. inflate builds the tree from this
 * layout and passes it to bind. bind looks up each child by id and builds the holder only if all
 * are present.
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

public final class ItemListingImageMinuteBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout flImageRemove;

    public final AppCompatImageView ivImage;

    public final ImageView ivImageRemove;

    public final TextView tvImageCover;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ItemListingImageMinuteBinding(FrameLayout rootView, FrameLayout flImageRemove,
                                          AppCompatImageView ivImage, ImageView ivImageRemove,
                                          TextView tvImageCover) {
        this.rootView = rootView;
        this.flImageRemove = flImageRemove;
        this.ivImage = ivImage;
        this.ivImageRemove = ivImageRemove;
        this.tvImageCover = tvImageCover;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id is set before each, so if
     * tv_image_cover alone is missing the message ends with its full resource name. A null
     * rootView throws at the first findViewById instead.
     */
    public static ItemListingImageMinuteBinding bind(View rootView) {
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
                            return new ItemListingImageMinuteBinding((FrameLayout) rootView, flImageRemove, ivImage,
                                    ivImageRemove, tvImageCover);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemListingImageMinuteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListingImageMinuteBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // keeping it detached, so the returned view is this layout's root. addView then attaches
        // it if requested, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_listing_image_minute, parent, false);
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
