/*
 * Wraps the item_new layout, whose LinearLayout root has no bound child views; inflate creates it,
 * and bind only checks for null and stores the root for getRoot.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNewBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ItemNewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemNewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the view is not a LinearLayout; the check
        // above keeps null from reaching it.
        return new ItemNewBinding((LinearLayout) rootView);
    }

    public static ItemNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_new, parent, false);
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
