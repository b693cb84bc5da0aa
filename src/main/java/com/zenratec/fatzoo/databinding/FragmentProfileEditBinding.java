/*
 * Binds the four required views of the profile edit layout, a CardView, an EditText, an
 * AppCompatImageView and a TextView, to final fields under a LinearLayout root. inflate turns the
 * layout resource into a view tree and hands it to bind, which looks up each child by id and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentProfileEditBinding implements ViewBinding {

    @NonNull
    public final CardView cvProfile;

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final AppCompatImageView ivAgency;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    private final LinearLayout rootView;

    private FragmentProfileEditBinding(@NonNull LinearLayout rootView, @NonNull CardView cvProfile,
            @NonNull EditText etFullName, @NonNull AppCompatImageView ivAgency, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.cvProfile = cvProfile;
        this.etFullName = etFullName;
        this.ivAgency = ivAgency;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params are not resolved against any container, and
        // nothing is attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true and parent is null, addView on the next lines throws a
        // NullPointerException before bind runs. Passing false here keeps the root handed to bind
        // as the inflated layout itself.
        View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Lookups run in the order cv_profile, et_full_name, iv_agency, tv_confirm. If both
        // iv_agency and tv_confirm are absent, only iv_agency is reported, because the block exits
        // at the first null.
        missingId: {
            id = R.id.cv_profile;
            CardView cvProfile = rootView.findViewById(id);
            if (cvProfile == null) {
                break missingId;
            }

            id = R.id.et_full_name;
            EditText etFullName = rootView.findViewById(id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.iv_agency;
            AppCompatImageView ivAgency = rootView.findViewById(id);
            if (ivAgency == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, so a root of another type that still contains
            // all four ids throws ClassCastException here.
            return new FragmentProfileEditBinding((LinearLayout) rootView, cvProfile, etFullName, ivAgency, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
