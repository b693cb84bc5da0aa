/*
 * Binds the first tutorial screen's layout: four text views, a MaterialButton, three image views
 * and a Guideline, all under a ConstraintLayout root. inflate builds the tree from
 * R.layout.fragment_inside_tutorial, and bind resolves each of the nine children by ID in a fixed
 * order, throwing on the first missing one. Callers read the resulting final fields and attach the
 * tree through getRoot.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInsideTutorialBinding implements ViewBinding {
    public final AppCompatTextView appCompatTextView;
    public final AppCompatTextView appCompatTextView2;
    public final MaterialButton btnNext;
    /**
     * A Guideline is a View inside ConstraintLayout, so findViewById finds it like any other
     * child, and it is just as required as the visible views.
     */
    public final Guideline guideLinetop;
    public final AppCompatImageView imageViewSwipeLeft;
    public final AppCompatImageView imageViewSwipeRight;
    public final AppCompatImageView imageViewTutorial;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewWelcome;
    /**
     * Private and reachable only through getRoot, which returns it already typed as
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so the only way to get an instance is through bind, after every reference has
     * passed its null check.
     */
    private FragmentInsideTutorialBinding(ConstraintLayout rootView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, MaterialButton btnNext, Guideline guideLinetop, AppCompatImageView imageViewSwipeLeft, AppCompatImageView imageViewSwipeRight, AppCompatImageView imageViewTutorial, AppCompatTextView textViewTitle, AppCompatTextView textViewWelcome) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.btnNext = btnNext;
        this.guideLinetop = guideLinetop;
        this.imageViewSwipeLeft = imageViewSwipeLeft;
        this.imageViewSwipeRight = imageViewSwipeRight;
        this.imageViewTutorial = imageViewTutorial;
        this.textViewTitle = textViewTitle;
        this.textViewWelcome = textViewWelcome;
    }

    public static FragmentInsideTutorialBinding bind(View rootView) {
        // id is updated before each lookup so it names whichever view comes back null. For
        // example, if only textViewWelcome is missing, all eight earlier lookups succeed and id
        // ends as R.id.textViewWelcome when the chain falls through.
        int id = R.id.appCompatTextView;
        AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);
        if (appCompatTextView != null) {
            id = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = rootView.findViewById(R.id.appCompatTextView2);
            if (appCompatTextView2 != null) {
                id = R.id.btn_next;
                MaterialButton btnNext = rootView.findViewById(R.id.btn_next);
                if (btnNext != null) {
                    id = R.id.guideLinetop;
                    Guideline guideLinetop = rootView.findViewById(R.id.guideLinetop);
                    if (guideLinetop != null) {
                        id = R.id.imageViewSwipeLeft;
                        AppCompatImageView imageViewSwipeLeft = rootView.findViewById(R.id.imageViewSwipeLeft);
                        if (imageViewSwipeLeft != null) {
                            id = R.id.imageViewSwipeRight;
                            AppCompatImageView imageViewSwipeRight = rootView.findViewById(R.id.imageViewSwipeRight);
                            if (imageViewSwipeRight != null) {
                                id = R.id.imageViewTutorial;
                                AppCompatImageView imageViewTutorial = rootView.findViewById(R.id.imageViewTutorial);
                                if (imageViewTutorial != null) {
                                    id = R.id.textViewTitle;
                                    AppCompatTextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
                                    if (textViewTitle != null) {
                                        id = R.id.textViewWelcome;
                                        AppCompatTextView textViewWelcome = rootView.findViewById(R.id.textViewWelcome);
                                        if (textViewWelcome != null) {
                                            // The root is cast only after all nine lookups
                                            // succeed, so a root that is not a ConstraintLayout
                                            // throws ClassCastException here instead of the
                                            // missing-view error.
                                            return new FragmentInsideTutorialBinding((ConstraintLayout) rootView, appCompatTextView,
                                                    appCompatTextView2, btnNext, guideLinetop, imageViewSwipeLeft, imageViewSwipeRight,
                                                    imageViewTutorial, textViewTitle, textViewWelcome);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:id/name string, so the exception
        // tells which layout entry is absent rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentInsideTutorialBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then binds the new root.
        return inflate(inflater, null, false);
    }

    public static FragmentInsideTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root is the layout's own top view.
        // parent only supplies layout params; when attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.fragment_inside_tutorial, parent, false);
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
