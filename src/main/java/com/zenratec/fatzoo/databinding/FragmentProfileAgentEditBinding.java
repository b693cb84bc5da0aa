/*
 * Holds typed references to the views of the profile agent edit layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout resource and pass its root to bind, or calls bind directly on a view tree it
 * already has. bind looks up each required child by id in a fixed order and either builds the
 * instance from all of them or throws, so a returned object never has a null field. getRoot
 * returns the top-level LinearLayout for placing on screen.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentProfileAgentEditBinding implements ViewBinding {

    @NonNull
    public final CardView cardViewBack;

    /**
     * Unlike the other fields, dAvatar and dToolbar hold nested bindings built with
     * ItemDividerBinding.bind from the views found by id, not the views themselves.
     */
    @NonNull
    public final ItemDividerBinding dAvatar;

    @NonNull
    public final ItemDividerBinding dToolbar;

    @NonNull
    public final EditText etBio;

    @NonNull
    public final EditText etFullName;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final Toolbar tbProfileEdit;

    @NonNull
    public final TextView tvAvatar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vFirstNameDivider;

    /**
     * Root of the bound tree; it is kept private and exposed only through getRoot, which returns
     * the same object on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentProfileAgentEditBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewBack,
            @NonNull ItemDividerBinding dAvatar, @NonNull ItemDividerBinding dToolbar, @NonNull EditText etBio,
            @NonNull EditText etFullName, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
            @NonNull ProgressBar pbProgress, @NonNull Toolbar tbProfileEdit, @NonNull TextView tvAvatar,
            @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View vFirstNameDivider) {
        this.rootView = rootView;
        this.cardViewBack = cardViewBack;
        this.dAvatar = dAvatar;
        this.dToolbar = dToolbar;
        this.etBio = etBio;
        this.etFullName = etFullName;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.pbProgress = pbProgress;
        this.tbProfileEdit = tbProfileEdit;
        this.tvAvatar = tvAvatar;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.vFirstNameDivider = vFirstNameDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root gets no layout params from a parent and
     * is left detached; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentProfileAgentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileAgentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false here, even when attachToParent is true, so bind receives
        // the inflated layout root rather than the parent, which only supplies layout params.
        // Attaching happens on the next lines, and they need a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_profile_agent_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileAgentEditBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each lookup writes the id it is about to check into id before searching, so a break
        // leaves id naming the first missing view. For example, if cardViewBack, d_avatar and
        // d_toolbar are found but et_bio is not, id holds R.id.et_bio when control reaches the
        // throw, and no later id is searched.
        missingId: {
            id = R.id.cardViewBack;
            CardView cardViewBack = rootView.findViewById(id);
            if (cardViewBack == null) {
                break missingId;
            }

            id = R.id.d_avatar;
            View dAvatar = rootView.findViewById(id);
            if (dAvatar == null) {
                break missingId;
            }
            // Built right after its lookup, so if a later lookup fails this nested binding is
            // discarded along with the views already found.
            ItemDividerBinding binddAvatar = ItemDividerBinding.bind(dAvatar);

            id = R.id.d_toolbar;
            View dToolbar = rootView.findViewById(id);
            if (dToolbar == null) {
                break missingId;
            }
            ItemDividerBinding binddToolbar = ItemDividerBinding.bind(dToolbar);

            id = R.id.et_bio;
            EditText etBio = rootView.findViewById(id);
            if (etBio == null) {
                break missingId;
            }

            id = R.id.et_full_name;
            EditText etFullName = rootView.findViewById(id);
            if (etFullName == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tb_profile_edit;
            Toolbar tbProfileEdit = rootView.findViewById(id);
            if (tbProfileEdit == null) {
                break missingId;
            }

            id = R.id.tv_avatar;
            TextView tvAvatar = rootView.findViewById(id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_Title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_first_name_divider;
            View vFirstNameDivider = rootView.findViewById(id);
            if (vFirstNameDivider == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after every lookup succeeds, so a root of
            // another type that still holds all the ids fails here with ClassCastException rather
            // than with the missing-view exception.
            return new FragmentProfileAgentEditBinding((LinearLayout) rootView, cardViewBack, binddAvatar, binddToolbar,
                    etBio, etFullName, ivAvatar, ivBack, pbProgress, tbProfileEdit, tvAvatar, tvSave, tvTitle,
                    vFirstNameDivider);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the missing view, for example one ending in id/et_bio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
