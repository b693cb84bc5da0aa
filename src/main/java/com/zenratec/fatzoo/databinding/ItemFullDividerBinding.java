/*
 * Wraps the item_full_divider layout, whose LinearLayout root has no bound child views, so binding
 * only stores that root. inflate builds the view tree and hands it to bind, and getRoot returns
 * that same root afterwards.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFullDividerBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ItemFullDividerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemFullDividerBinding bind(View rootView) {
        // Without this check a null would pass the cast below unchanged and be stored as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemFullDividerBinding((LinearLayout) rootView);
    }

    public static ItemFullDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFullDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_full_divider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
