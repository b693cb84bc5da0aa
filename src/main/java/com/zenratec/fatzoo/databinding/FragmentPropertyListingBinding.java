/*
 * Binds the seventeen child views of the property listing layout, a mix of AutoCompleteTextViews,
 * EditTexts including an AutoFormatEditText, two Buttons, a CheckBox, a MaterialToolbar and
 * TextViews, under a LinearLayout root. inflate builds the tree from the layout resource and
 * passes it to bind, which checks all seventeen ids one after another and returns an instance only
 * when every one is found. Callers keep the returned object, read views from its fields and place
 * getRoot() on screen.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AutoFormatEditText;

public final class FragmentPropertyListingBinding implements ViewBinding {

    @NonNull
    public final AutoCompleteTextView actvPropertyBathroom;

    @NonNull
    public final AutoCompleteTextView actvPropertyBedroom;

    @NonNull
    public final AutoCompleteTextView actvPropertyType;

    @NonNull
    public final AutoCompleteTextView actvProperyCarpark;

    @NonNull
    public final AutoCompleteTextView actvProperyInternalSize;

    @NonNull
    public final Button btnPrevious;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CardView cardViewBack;

    @NonNull
    public final CheckBox cbShowText;

    @NonNull
    public final EditText etEnterText;

    @NonNull
    public final EditText etPropertyInternalSize;

    /**
     * Declared as the app's AutoFormatEditText rather than a plain EditText, so callers can use
     * that class's own methods on the price field without casting.
     */
    @NonNull
    public final AutoFormatEditText etPropertyPrice;

    @NonNull
    public final FrameLayout flBottomBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MaterialToolbar tbPropertyListing;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShowText;

    /**
     * Kept private and reachable only through getRoot, which returns the same LinearLayout that
     * bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentPropertyListingBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView actvPropertyBathroom, @NonNull AutoCompleteTextView actvPropertyBedroom,
            @NonNull AutoCompleteTextView actvPropertyType, @NonNull AutoCompleteTextView actvProperyCarpark,
            @NonNull AutoCompleteTextView actvProperyInternalSize, @NonNull Button btnPrevious,
            @NonNull Button btnSave, @NonNull CardView cardViewBack, @NonNull CheckBox cbShowText,
            @NonNull EditText etEnterText, @NonNull EditText etPropertyInternalSize,
            @NonNull AutoFormatEditText etPropertyPrice, @NonNull FrameLayout flBottomBar, @NonNull ImageView ivBack,
            @NonNull MaterialToolbar tbPropertyListing, @NonNull TextView tvPrice, @NonNull TextView tvShowText) {
        this.rootView = rootView;
        this.actvPropertyBathroom = actvPropertyBathroom;
        this.actvPropertyBedroom = actvPropertyBedroom;
        this.actvPropertyType = actvPropertyType;
        this.actvProperyCarpark = actvProperyCarpark;
        this.actvProperyInternalSize = actvProperyInternalSize;
        this.btnPrevious = btnPrevious;
        this.btnSave = btnSave;
        this.cardViewBack = cardViewBack;
        this.cbShowText = cbShowText;
        this.etEnterText = etEnterText;
        this.etPropertyInternalSize = etPropertyInternalSize;
        this.etPropertyPrice = etPropertyPrice;
        this.flBottomBar = flBottomBar;
        this.ivBack = ivBack;
        this.tbPropertyListing = tbPropertyListing;
        this.tvPrice = tvPrice;
        this.tvShowText = tvShowText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is left detached and gets no layout params
        // from a container; the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with false so the root returned to bind is the layout's own root, not
        // the parent. When attachToParent is true, the next lines add it manually and need a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_property_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPropertyListingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every step stores its id before searching, so after a break id names the first absent
        // view. For example, if the first seven lookups succeed and cardViewBack is absent, id
        // holds R.id.cardViewBack when the block is left, and the nine lookups after it never run.
        missingId: {
            id = R.id.actv_property_bathroom;
            AutoCompleteTextView actvPropertyBathroom = rootView.findViewById(id);
            if (actvPropertyBathroom == null) {
                break missingId;
            }

            id = R.id.actv_property_bedroom;
            AutoCompleteTextView actvPropertyBedroom = rootView.findViewById(id);
            if (actvPropertyBedroom == null) {
                break missingId;
            }

            id = R.id.actv_property_type;
            AutoCompleteTextView actvPropertyType = rootView.findViewById(id);
            if (actvPropertyType == null) {
                break missingId;
            }

            id = R.id.actv_propery_carpark;
            AutoCompleteTextView actvProperyCarpark = rootView.findViewById(id);
            if (actvProperyCarpark == null) {
                break missingId;
            }

            id = R.id.actv_propery_internal_size;
            AutoCompleteTextView actvProperyInternalSize = rootView.findViewById(id);
            if (actvProperyInternalSize == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            Button btnPrevious = rootView.findViewById(id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cardViewBack;
            CardView cardViewBack = rootView.findViewById(id);
            if (cardViewBack == null) {
                break missingId;
            }

            id = R.id.cb_show_text;
            CheckBox cbShowText = rootView.findViewById(id);
            if (cbShowText == null) {
                break missingId;
            }

            id = R.id.et_enter_text;
            EditText etEnterText = rootView.findViewById(id);
            if (etEnterText == null) {
                break missingId;
            }

            id = R.id.et_property_internal_size;
            EditText etPropertyInternalSize = rootView.findViewById(id);
            if (etPropertyInternalSize == null) {
                break missingId;
            }

            id = R.id.et_property_price;
            // findViewById is generic, so the view found under et_property_price is cast to
            // AutoFormatEditText on assignment. A view of another class under this id throws
            // ClassCastException here instead of reaching the missing-view report.
            AutoFormatEditText etPropertyPrice = rootView.findViewById(id);
            if (etPropertyPrice == null) {
                break missingId;
            }

            id = R.id.fl_bottom_bar;
            FrameLayout flBottomBar = rootView.findViewById(id);
            if (flBottomBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tb_property_listing;
            // The same implicit cast applies here: the view under tb_property_listing must be a
            // MaterialToolbar, not just any Toolbar.
            MaterialToolbar tbPropertyListing = rootView.findViewById(id);
            if (tbPropertyListing == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_show_text;
            TextView tvShowText = rootView.findViewById(id);
            if (tvShowText == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout comes only after all seventeen lookups, so a
            // root of another type that still contains every id fails here with
            // ClassCastException.
            return new FragmentPropertyListingBinding((LinearLayout) rootView, actvPropertyBathroom,
                    actvPropertyBedroom, actvPropertyType, actvProperyCarpark, actvProperyInternalSize, btnPrevious,
                    btnSave, cardViewBack, cbShowText, etEnterText, etPropertyInternalSize, etPropertyPrice,
                    flBottomBar, ivBack, tbPropertyListing, tvPrice, tvShowText);
        }
        // getResourceName gives the package:type/entry name of the stored id, so the message
        // shows, for example, id/cardViewBack rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
