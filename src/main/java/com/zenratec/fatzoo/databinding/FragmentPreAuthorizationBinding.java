/*
 * Binds the fragment_pre_authorization layout: inflate builds the view tree and passes it to bind,
 * which finds nine child views and builds the binding around the ConstraintLayout root. The
 * children are a mix of MaterialButton, AppCompatButton, AppCompatImageView, LinearLayout and
 * AppCompatTextView. Lookups run in a fixed order, and the first missing one aborts with a
 * NullPointerException that names its id, so every field of a returned binding is non-null.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPreAuthorizationBinding implements ViewBinding {
    public final MaterialButton btnAgentLogin;
    public final MaterialButton btnExistingLogin;
    public final AppCompatButton btnInvitedSms;
    public final MaterialButton btnLandLordLogin;
    public final MaterialButton btnSignUp;
    public final AppCompatImageView ivAgency;
    public final LinearLayout llLogin;
    public final AppCompatTextView textPoweredBy;
    public final AppCompatTextView textWelcome;
    /**
     * This is private, unlike the child view fields, and is reached through getRoot; it is the
     * view handed to bind, not a looked-up child.
     */
    private final ConstraintLayout rootView;

    /**
     * Four parameters are MaterialButton and two are AppCompatTextView, so only their position
     * decides which field each fills. bind must pass them in the same order as the field
     * assignments below.
     */
    private FragmentPreAuthorizationBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, AppCompatButton appCompatButton, MaterialButton materialButton3, MaterialButton materialButton4, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.btnAgentLogin = materialButton;
        this.btnExistingLogin = materialButton2;
        this.btnInvitedSms = appCompatButton;
        this.btnLandLordLogin = materialButton3;
        this.btnSignUp = materialButton4;
        this.ivAgency = appCompatImageView;
        this.llLogin = linearLayout;
        this.textPoweredBy = appCompatTextView;
        this.textWelcome = appCompatTextView2;
    }

    public static FragmentPreAuthorizationBinding bind(View view) {
        // id tracks the lookup in progress and is set before each findViewById. If, say,
        // btn_sign_up is absent, the first four lookups succeed, id becomes R.id.btn_sign_up, and
        // the throw reports that name; later views are not searched.
        int id = R.id.btn_agent_login;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_agent_login);
        if (materialButton != null) {
            id = R.id.btn_existing_login;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.btn_existing_login);
            if (materialButton2 != null) {
                id = R.id.btn_invited_sms;
                // btnInvitedSms is cast to AppCompatButton while the other buttons are
                // MaterialButton. A view of an unrelated class at this id would throw
                // ClassCastException here instead of reaching the missing-view message.
                AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.btn_invited_sms);
                if (appCompatButton != null) {
                    id = R.id.btn_land_lord_login;
                    MaterialButton materialButton3 = (MaterialButton) view.findViewById(R.id.btn_land_lord_login);
                    if (materialButton3 != null) {
                        id = R.id.btn_sign_up;
                        MaterialButton materialButton4 = (MaterialButton) view.findViewById(R.id.btn_sign_up);
                        if (materialButton4 != null) {
                            id = R.id.iv_agency;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_agency);
                            if (appCompatImageView != null) {
                                id = R.id.ll_login;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_login);
                                if (linearLayout != null) {
                                    id = R.id.text_powered_by;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.text_powered_by);
                                    if (appCompatTextView != null) {
                                        id = R.id.text_welcome;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.text_welcome);
                                        if (appCompatTextView2 != null) {
                                            // The root is cast to ConstraintLayout without a
                                            // check.
                                            return new FragmentPreAuthorizationBinding((ConstraintLayout) view, materialButton, materialButton2, appCompatButton, materialButton3, materialButton4, appCompatImageView, linearLayout, appCompatTextView, appCompatTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPreAuthorizationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPreAuthorizationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it serves only to produce layout params
        // for the root; attachment, when asked for, happens below.
        View inflate = layoutInflater.inflate(R.layout.fragment_pre_authorization, viewGroup, false);
        // This needs a non-null viewGroup whenever attachToParent is true. The one-argument
        // inflate passes false, so its null parent is never dereferenced.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
