/*
 * Gives typed access to the fragment_house_extra_info layout: a LinearLayout root holding a
 * RecyclerView and a Toolbar. inflate builds the tree and hands its root to bind, which looks up
 * both children by ID and throws a NullPointerException naming the first one not found, so a
 * returned binding has no null field.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentHouseExtraInfoBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView rvHouseExtraInfo;

    public final Toolbar tbHouseExtraInfo;

    private FragmentHouseExtraInfoBinding(LinearLayout rootView, RecyclerView rvHouseExtraInfo,
            Toolbar tbHouseExtraInfo) {
        this.rootView = rootView;
        this.rvHouseExtraInfo = rvHouseExtraInfo;
        this.tbHouseExtraInfo = tbHouseExtraInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHouseExtraInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHouseExtraInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned; a given parent only
        // supplies LayoutParams. parent is used only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_house_extra_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when a break leaves the block it still names the view that
     * failed, for example tb_house_extra_info if only the toolbar is absent.
     */
    public static FragmentHouseExtraInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rv_house_extra_info;
            RecyclerView rvHouseExtraInfo = rootView.findViewById(id);
            if (rvHouseExtraInfo == null) {
                break missingId;
            }

            id = R.id.tb_house_extra_info;
            Toolbar tbHouseExtraInfo = rootView.findViewById(id);
            if (tbHouseExtraInfo == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root fails here with
            // ClassCastException rather than the missing-view message.
            return new FragmentHouseExtraInfoBinding((LinearLayout) rootView, rvHouseExtraInfo,
                    tbHouseExtraInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
