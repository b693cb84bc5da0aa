/*
 * Gives typed access to the fragment_house_rent layout: three buttons inside a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up each button by ID and throws
 * a NullPointerException naming the first one not found. The root itself serves as both getRoot()
 * and llActionContainer.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentHouseRentBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button btnApply;

    public final Button btnContactRent;

    public final Button btnInspectionsRent;

    /**
     * Not a child: bind assigns the root here, so this field and getRoot() hold the same
     * LinearLayout.
     */
    public final LinearLayout llActionContainer;

    private FragmentHouseRentBinding(LinearLayout rootView, Button btnApply, Button btnContactRent,
            Button btnInspectionsRent, LinearLayout llActionContainer) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnContactRent = btnContactRent;
        this.btnInspectionsRent = btnInspectionsRent;
        this.llActionContainer = llActionContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHouseRentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHouseRentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, comes back; attaching happens
        // by hand on the next line, and only then is parent required to be non-null.
        View root = inflater.inflate(R.layout.fragment_house_rent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the buttons in the order apply, contact, inspections; id keeps the last ID tried, so
     * a break reports exactly the button that was missing.
     */
    public static FragmentHouseRentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_apply;
            Button btnApply = rootView.findViewById(id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_contact_rent;
            Button btnContactRent = rootView.findViewById(id);
            if (btnContactRent == null) {
                break missingId;
            }

            id = R.id.btn_inspections_rent;
            Button btnInspectionsRent = rootView.findViewById(id);
            if (btnInspectionsRent == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root of another type fails here with
            // ClassCastException after all three buttons were found.
            LinearLayout llActionContainer = (LinearLayout) rootView;

            return new FragmentHouseRentBinding((LinearLayout) rootView, btnApply, btnContactRent,
                    btnInspectionsRent, llActionContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
