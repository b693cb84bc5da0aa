/*
 * Binds the insight screen layout, whose LinearLayout root holds a CardView, an ImageView, a
 * RecyclerView, an AccentSwipeRefreshLayout, a Toolbar, two text views and a progress layout. bind
 * finds each child by ID, in order, and throws with the missing ID on the first null. The progress
 * view is wrapped in its own binding through LayoutProgressBinding.bind instead of being stored as
 * a plain view. The inflate overloads create the tree from R.layout.fragment_insight and always
 * finish in bind.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentInsightBinding implements ViewBinding {
    public final CardView cardViewBack;
    /**
     * Holds a nested binding rather than a View, so the progress layout's own views are reached
     * through this object's fields.
     */
    public final LayoutProgressBinding fullscreenProgressView;
    public final ImageView ivBack;
    public final RecyclerView rvInsight;
    public final AccentSwipeRefreshLayout srlInsight;
    public final Toolbar tbInsight;
    public final TextView tvCount;
    public final TextView tvTitle;
    private final LinearLayout rootView;

    private FragmentInsightBinding(LinearLayout rootView, CardView cardViewBack, LayoutProgressBinding fullscreenProgressView, ImageView ivBack, RecyclerView rvInsight, AccentSwipeRefreshLayout srlInsight, Toolbar tbInsight, TextView tvCount, TextView tvTitle) {
        this.rootView = rootView;
        this.cardViewBack = cardViewBack;
        this.fullscreenProgressView = fullscreenProgressView;
        this.ivBack = ivBack;
        this.rvInsight = rvInsight;
        this.srlInsight = srlInsight;
        this.tbInsight = tbInsight;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    public static FragmentInsightBinding bind(View rootView) {
        int id = R.id.cardViewBack;
        CardView cardViewBack = rootView.findViewById(R.id.cardViewBack);
        if (cardViewBack != null) {
            id = R.id.fullscreen_progress_view;
            // Looked up as a plain View first, so its presence is checked like the other children;
            // only then is it passed to LayoutProgressBinding.bind.
            View fullscreenProgressView = rootView.findViewById(R.id.fullscreen_progress_view);
            if (fullscreenProgressView != null) {
                // The nested bind runs before the remaining lookups, so it is called even when a
                // later view turns out to be missing.
                LayoutProgressBinding fullscreenProgressViewBind = LayoutProgressBinding.bind(fullscreenProgressView);
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.rv_insight;
                    RecyclerView rvInsight = rootView.findViewById(R.id.rv_insight);
                    if (rvInsight != null) {
                        id = R.id.srl_insight;
                        AccentSwipeRefreshLayout srlInsight = rootView.findViewById(R.id.srl_insight);
                        if (srlInsight != null) {
                            id = R.id.tb_insight;
                            Toolbar tbInsight = rootView.findViewById(R.id.tb_insight);
                            if (tbInsight != null) {
                                // The IDs tv_Count and tv_Title contain capitals and must match
                                // the layout's IDs exactly, since the R field names are
                                // case-sensitive Java identifiers.
                                id = R.id.tv_Count;
                                TextView tvCount = rootView.findViewById(R.id.tv_Count);
                                if (tvCount != null) {
                                    id = R.id.tv_Title;
                                    TextView tvTitle = rootView.findViewById(R.id.tv_Title);
                                    if (tvTitle != null) {
                                        // The root is cast to LinearLayout only here; a root of
                                        // another type throws ClassCastException after all lookups
                                        // have passed.
                                        return new FragmentInsightBinding((LinearLayout) rootView, cardViewBack, fullscreenProgressViewBind, ivBack, rvInsight, srlInsight, tbInsight, tvCount, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tb_insight is missing, id holds R.id.tb_insight and the message ends
        // with its package:id/tb_insight name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentInsightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInsightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own root; parent only
        // supplies layout params unless attachToParent asks for addView, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_insight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
