/*
 * Gives typed access to the six text views of the info pop-up layout, rooted in a
 * ConstraintLayout. The inflate overloads build the tree from R.layout.fragment_info_pop_up and
 * pass the root to bind. bind looks up each text view by ID in a fixed order and throws on the
 * first one that is missing. Only a fully bound instance can exist, since the constructor is
 * private.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInfoPopUpBinding implements ViewBinding {
    /**
     * tvCancelPicker is typed as a plain TextView while the other five are AppCompatTextView; each
     * found view must be an instance of its field's type, or the generic findViewById result fails
     * a cast at assignment.
     */
    public final TextView tvCancelPicker;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvRedDescription;
    public final AppCompatTextView tvTitleAmazing;
    public final AppCompatTextView tvTitlePrelist;
    public final AppCompatTextView tvViewDemonstration;
    private final ConstraintLayout rootView;

    private FragmentInfoPopUpBinding(ConstraintLayout rootView, TextView tvCancelPicker, AppCompatTextView tvDescription, AppCompatTextView tvRedDescription, AppCompatTextView tvTitleAmazing, AppCompatTextView tvTitlePrelist, AppCompatTextView tvViewDemonstration) {
        this.rootView = rootView;
        this.tvCancelPicker = tvCancelPicker;
        this.tvDescription = tvDescription;
        this.tvRedDescription = tvRedDescription;
        this.tvTitleAmazing = tvTitleAmazing;
        this.tvTitlePrelist = tvTitlePrelist;
        this.tvViewDemonstration = tvViewDemonstration;
    }

    public static FragmentInfoPopUpBinding bind(View rootView) {
        // The lookups are nested, so the first null ends the chain. id always holds the ID being
        // looked up, so it names the missing view when control falls through to the throw.
        int id = R.id.tv_cancel_picker;
        TextView tvCancelPicker = rootView.findViewById(R.id.tv_cancel_picker);
        if (tvCancelPicker != null) {
            id = R.id.tv_description;
            AppCompatTextView tvDescription = rootView.findViewById(R.id.tv_description);
            if (tvDescription != null) {
                id = R.id.tv_red_description;
                AppCompatTextView tvRedDescription = rootView.findViewById(R.id.tv_red_description);
                if (tvRedDescription != null) {
                    id = R.id.tv_title_amazing;
                    AppCompatTextView tvTitleAmazing = rootView.findViewById(R.id.tv_title_amazing);
                    if (tvTitleAmazing != null) {
                        id = R.id.tv_title_prelist;
                        AppCompatTextView tvTitlePrelist = rootView.findViewById(R.id.tv_title_prelist);
                        if (tvTitlePrelist != null) {
                            id = R.id.tv_view_demonstration;
                            AppCompatTextView tvViewDemonstration = rootView.findViewById(R.id.tv_view_demonstration);
                            if (tvViewDemonstration != null) {
                                // The root is cast to ConstraintLayout only here, after all six
                                // lookups succeed; a root of another type throws
                                // ClassCastException rather than the missing-view error.
                                return new FragmentInfoPopUpBinding((ConstraintLayout) rootView, tvCancelPicker, tvDescription, tvRedDescription,
                                        tvTitleAmazing, tvTitlePrelist, tvViewDemonstration);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_red_description is absent, id still equals R.id.tv_red_description
        // and the message ends with its resource name in package:id/tv_red_description form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentInfoPopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoPopUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent.
        // Attaching is then done by addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_info_pop_up, parent, false);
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
