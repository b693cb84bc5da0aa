/*
 * Binds the interest dialog layout, giving typed access to its four text views under a
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_interest_dialog and passes
 * it to bind. bind looks up each text view by ID and throws on the first missing one, so an
 * instance always has every field set.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInterestDialogBinding implements ViewBinding {
    public final TextView tvAddress;
    public final TextView tvInterested;
    public final TextView tvNotInterested;
    public final TextView tvTitle;
    private final ConstraintLayout rootView;

    private FragmentInterestDialogBinding(ConstraintLayout rootView, TextView tvAddress, TextView tvInterested, TextView tvNotInterested, TextView tvTitle) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvInterested = tvInterested;
        this.tvNotInterested = tvNotInterested;
        this.tvTitle = tvTitle;
    }

    public static FragmentInterestDialogBinding bind(View rootView) {
        // id is set before each lookup so it names the first view that comes back null. For
        // example, with tv_not_interested absent, the message ends with
        // package:id/tv_not_interested.
        int id = R.id.tv_address;
        TextView tvAddress = rootView.findViewById(R.id.tv_address);
        if (tvAddress != null) {
            id = R.id.tv_interested;
            TextView tvInterested = rootView.findViewById(R.id.tv_interested);
            if (tvInterested != null) {
                id = R.id.tv_not_interested;
                TextView tvNotInterested = rootView.findViewById(R.id.tv_not_interested);
                if (tvNotInterested != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = rootView.findViewById(R.id.tv_title);
                    if (tvTitle != null) {
                        // The root is cast only after all four lookups succeed; a
                        // non-ConstraintLayout root throws ClassCastException here.
                        return new FragmentInterestDialogBinding((ConstraintLayout) rootView, tvAddress, tvInterested,
                                tvNotInterested, tvTitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentInterestDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInterestDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false and attachment is done by addView, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_interest_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
