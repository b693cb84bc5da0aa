/*
 * Binds an alert layout made of an OK Button, a reason EditText, a TextInputLayout and a title
 * TextView under a ConstraintLayout root. bind looks up those four ids, also exposes the root
 * itself as clAlert, and returns an instance only when every lookup succeeds, otherwise throwing
 * with the first missing id's name. inflate provides the view tree from the layout resource.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;

public final class FragmentPropertyNotUpdatedAlertBinding implements ViewBinding {

    @NonNull
    public final Button btnOkAction;

    /**
     * Same object as the private rootView: bind assigns the root to both instead of looking this
     * one up by id.
     */
    @NonNull
    public final ConstraintLayout clAlert;

    @NonNull
    public final EditText editTextReason;

    @NonNull
    public final TextInputLayout textInputLayoutEnterReason;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentPropertyNotUpdatedAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnOkAction, @NonNull ConstraintLayout clAlert, @NonNull EditText editTextReason,
            @NonNull TextInputLayout textInputLayoutEnterReason, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOkAction = btnOkAction;
        this.clAlert = clAlert;
        this.editTextReason = editTextReason;
        this.textInputLayoutEnterReason = textInputLayoutEnterReason;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyNotUpdatedAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyNotUpdatedAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached, so bind gets the layout's own root. When
        // attachToParent is true, the parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.fragment_property_not_updated_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPropertyNotUpdatedAlertBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.btn_ok_action;
            Button btnOkAction = rootView.findViewById(id);
            if (btnOkAction == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a ConstraintLayout is only
            // caught after btn_ok_action has been found. If btn_ok_action is also missing, the
            // missing-view exception is thrown first.
            ConstraintLayout clAlert = (ConstraintLayout) rootView;

            id = R.id.editTextReason;
            EditText editTextReason = rootView.findViewById(id);
            if (editTextReason == null) {
                break missingId;
            }

            id = R.id.textInputLayoutEnterReason;
            // editTextReason and textInputLayoutEnterReason are fetched independently by their own
            // ids, so bind does not check how the two are nested in the layout.
            TextInputLayout textInputLayoutEnterReason = rootView.findViewById(id);
            if (textInputLayoutEnterReason == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentPropertyNotUpdatedAlertBinding((ConstraintLayout) rootView, btnOkAction, clAlert,
                    editTextReason, textInputLayoutEnterReason, tvTitle);
        }
        // id still holds the last value written before the break. If only tv_title is missing, the
        // three earlier lookups succeed and the message names tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
