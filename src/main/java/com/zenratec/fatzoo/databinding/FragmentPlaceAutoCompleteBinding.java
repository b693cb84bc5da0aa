/*
 * Binds the fragment_place_auto_complete layout: inflate builds the view tree, and bind looks up
 * the text field, two images, the error container, the list and the save text by id, then wraps
 * them with the FrameLayout root. The root fills two fields, rootView and snflPlaceAutoComplete. A
 * null lookup ends bind with a NullPointerException naming the missing id, so a returned binding
 * holds no null view.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPlaceAutoCompleteBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText etPlaceAutoComplete;
    public final ImageView ivClose;
    public final ImageView ivRemove;
    public final LinearLayout llError;
    public final RecyclerView rvPlaceAutoComplete;
    /**
     * This is the same object as the root: bind fills it from the view passed in, not from a
     * lookup.
     */
    public final FrameLayout snflPlaceAutoComplete;
    public final TextView tvSave;

    /**
     * The two ImageView and two FrameLayout parameters are told apart only by position: imageView
     * is ivClose, imageView2 is ivRemove, frameLayout is the root and frameLayout2 is
     * snflPlaceAutoComplete.
     */
    private FragmentPlaceAutoCompleteBinding(FrameLayout frameLayout, EditText editText, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RecyclerView recyclerView, FrameLayout frameLayout2, TextView textView) {
        this.rootView = frameLayout;
        this.etPlaceAutoComplete = editText;
        this.ivClose = imageView;
        this.ivRemove = imageView2;
        this.llError = linearLayout;
        this.rvPlaceAutoComplete = recyclerView;
        this.snflPlaceAutoComplete = frameLayout2;
        this.tvSave = textView;
    }

    public static FragmentPlaceAutoCompleteBinding bind(View view) {
        // id is updated before each findViewById, so the throw reports the first view found
        // missing. With iv_remove absent, the two earlier lookups pass and the message names
        // iv_remove; views after it are never searched.
        int id = R.id.et_place_auto_complete;
        EditText editText = (EditText) view.findViewById(R.id.et_place_auto_complete);
        if (editText != null) {
            id = R.id.iv_close;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
            if (imageView != null) {
                id = R.id.iv_remove;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_remove);
                if (imageView2 != null) {
                    id = R.id.ll_error;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_error);
                    if (linearLayout != null) {
                        id = R.id.rv_place_auto_complete;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_place_auto_complete);
                        if (recyclerView != null) {
                            // This is taken from the root itself, so id is not changed here. This
                            // local becomes snflPlaceAutoComplete, while a second cast of the same
                            // view becomes rootView.
                            FrameLayout frameLayout = (FrameLayout) view;
                            id = R.id.tv_save;
                            TextView textView = (TextView) view.findViewById(R.id.tv_save);
                            if (textView != null) {
                                return new FragmentPlaceAutoCompleteBinding((FrameLayout) view, editText, imageView, imageView2, linearLayout, recyclerView, frameLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPlaceAutoCompleteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPlaceAutoCompleteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params for the root. The
        // addView below attaches the view when asked, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_place_auto_complete, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
