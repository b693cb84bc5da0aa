/*
 * Gives typed access to the fragment_house_sell layout: two buttons under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind finds both buttons by ID and throws a
 * NullPointerException naming the first one not found, so a returned binding has no null field.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentHouseSellBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button btnContactSell;

    public final Button btnInspectionsSell;

    private FragmentHouseSellBinding(LinearLayout rootView, Button btnContactSell,
            Button btnInspectionsSell) {
        this.rootView = rootView;
        this.btnContactSell = btnContactSell;
        this.btnInspectionsSell = btnInspectionsSell;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentHouseSellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHouseSellBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching so bind gets the layout root; when attachToParent is true the
        // root is added to parent afterwards, which then must be non-null.
        View root = inflater.inflate(R.layout.fragment_house_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If btn_contact_sell is found but btn_inspections_sell is not, id still holds the second ID
     * at the break, and the message names it.
     */
    public static FragmentHouseSellBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_contact_sell;
            Button btnContactSell = rootView.findViewById(id);
            if (btnContactSell == null) {
                break missingId;
            }

            id = R.id.btn_inspections_sell;
            Button btnInspectionsSell = rootView.findViewById(id);
            if (btnInspectionsSell == null) {
                break missingId;
            }

            return new FragmentHouseSellBinding((LinearLayout) rootView, btnContactSell,
                    btnInspectionsSell);
        }
        // getResourceName turns the failing integer ID into its package:type/name form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
