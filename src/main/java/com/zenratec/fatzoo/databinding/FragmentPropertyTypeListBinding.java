/*
 * Binds the property type list layout, a RecyclerView and a TextView under a LinearLayout root.
 * bind finds both by id and either returns a populated instance or throws, naming the first id it
 * could not find; inflate supplies the tree from the layout resource.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentPropertyTypeListBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvPropertyList;

    @NonNull
    public final TextView tvSelectPropertyType;

    @NonNull
    private final LinearLayout rootView;

    private FragmentPropertyTypeListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPropertyList, @NonNull TextView tvSelectPropertyType) {
        this.rootView = rootView;
        this.rvPropertyList = rvPropertyList;
        this.tvSelectPropertyType = tvSelectPropertyType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPropertyTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root stays detached and its layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPropertyTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means bind always sees the layout's own root. Attaching is left to
        // the next lines, which throw on addView if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_property_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPropertyTypeListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // rv_property_list is checked first, so when it is absent tv_select_property_type is never
        // searched and the report names rv_property_list even if both are missing.
        missingId: {
            id = R.id.rv_property_list;
            RecyclerView rvPropertyList = rootView.findViewById(id);
            if (rvPropertyList == null) {
                break missingId;
            }

            id = R.id.tv_select_property_type;
            TextView tvSelectPropertyType = rootView.findViewById(id);
            if (tvSelectPropertyType == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed, so a root of another
            // type holding both ids fails here with ClassCastException.
            return new FragmentPropertyTypeListBinding((LinearLayout) rootView, rvPropertyList, tvSelectPropertyType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
