/*
 * Binds the item_other_profile_house_picker layout, a ConstraintLayout root holding a required
 * ImageView and TextView. inflate builds the tree and passes it to bind. bind looks up both
 * children by id and fails with the missing view's resource name if either is absent. getRoot
 * returns the root.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOtherProfileHousePickerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivPicker;

    public final TextView tvPickerAddress;

    private ItemOtherProfileHousePickerBinding(ConstraintLayout rootView, ImageView ivPicker, TextView tvPickerAddress) {
        this.rootView = rootView;
        this.ivPicker = ivPicker;
        this.tvPickerAddress = tvPickerAddress;
    }

    /**
     * iv_picker is checked first, so when it is missing, tv_picker_address is never looked up and
     * the message names iv_picker.
     */
    public static ItemOtherProfileHousePickerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_picker;
            ImageView ivPicker = rootView.findViewById(R.id.iv_picker);
            if (ivPicker != null) {
                id = R.id.tv_picker_address;
                TextView tvPickerAddress = rootView.findViewById(R.id.tv_picker_address);
                if (tvPickerAddress != null) {
                    return new ItemOtherProfileHousePickerBinding((ConstraintLayout) rootView, ivPicker,
                            tvPickerAddress);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemOtherProfileHousePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOtherProfileHousePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot is false, so the result is this layout's root, not parent; attaching is
        // done separately by addView and needs parent to be non-null.
        View view = inflater.inflate(R.layout.item_other_profile_house_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
