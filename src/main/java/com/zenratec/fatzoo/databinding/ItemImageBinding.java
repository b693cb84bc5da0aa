/*
 * Binds the item_image layout, a FrameLayout root with one required SquareImageView; bind looks it
 * up by id, and inflate creates the layout and delegates to bind.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final SquareImageView ivImage;

    private ItemImageBinding(FrameLayout rootView, SquareImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    /**
     * With a single child the labelled block holds one lookup, and a null result leaves id at
     * R.id.iv_image, which becomes the name in the exception. A root that is not a FrameLayout
     * fails the cast with ClassCastException.
     */
    public static ItemImageBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_image;
            SquareImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage != null) {
                return new ItemImageBinding((FrameLayout) rootView, ivImage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent throws from the addView call.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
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
