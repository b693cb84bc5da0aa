/*
 * Wraps the item_address_autocomplete layout, whose root is itself the only bound view. bind does
 * no child lookups and exposes the root TextView under a second name.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAddressAutocompleteBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemAddressAutoComplete;

    private ItemAddressAutocompleteBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemAddressAutoComplete) {
        this.rootView = rootView;
        this.tvItemAddressAutoComplete = tvItemAddressAutoComplete;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but attachToRoot false, the inflater takes layout params from parent
        // without adding the view. The branch below does the adding.
        View root = inflater.inflate(R.layout.item_address_autocomplete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressAutocompleteBinding bind(@NonNull View rootView) {
        // Casting null would succeed without error, so this check is what stops a binding from
        // holding null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as the root. A root that is not a TextView makes this cast throw
        // ClassCastException.
        TextView tvItemAddressAutoComplete = (TextView) rootView;

        return new ItemAddressAutocompleteBinding((TextView) rootView,
                tvItemAddressAutoComplete);
    }
}
