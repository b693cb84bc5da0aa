/*
 * Binds the fragment_photo_picker layout to typed fields. The inflate methods build the view tree
 * and pass it to bind, which looks up the list, the toolbar and the save text by id and stores
 * them with the LinearLayout root. A failed lookup stops bind with an exception naming the missing
 * id, so a returned binding never holds a null view.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhotoPickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvPhotoPicker;
    public final MaterialToolbar tbPhotoPicker;
    public final TextView tvSave;

    private FragmentPhotoPickerBinding(LinearLayout linearLayout, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView) {
        this.rootView = linearLayout;
        this.rvPhotoPicker = recyclerView;
        this.tbPhotoPicker = materialToolbar;
        this.tvSave = textView;
    }

    public static FragmentPhotoPickerBinding bind(View view) {
        // id is set before each lookup, so the throw below reports the first view that came back
        // null. For example, if the toolbar is absent, the list lookup passes, id becomes
        // R.id.tb_photo_picker, and that name is reported.
        int id = R.id.rv_photo_picker;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_photo_picker);
        if (recyclerView != null) {
            id = R.id.tb_photo_picker;
            MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.tb_photo_picker);
            if (materialToolbar != null) {
                id = R.id.tv_save;
                TextView textView = (TextView) view.findViewById(R.id.tv_save);
                if (textView != null) {
                    return new FragmentPhotoPickerBinding((LinearLayout) view, recyclerView, materialToolbar, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPhotoPickerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPhotoPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params for the root. The
        // addView below does the attaching when asked, and that needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_photo_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
