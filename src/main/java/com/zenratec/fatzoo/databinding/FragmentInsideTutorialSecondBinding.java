/*
 * Binds the second tutorial screen: a bottom navigation bar, a button, two image views, a Toolbar,
 * a text view, a TabLayout, a CardView and a ViewPager2, under a ConstraintLayout root. inflate
 * builds the tree from R.layout.fragment_inside_tutorial_second. bind then resolves nine children
 * by ID one after another and throws with the missing ID on the first failure. The root is stored
 * twice, as the private rootView and as the public layout field.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentInsideTutorialSecondBinding implements ViewBinding {
    public final BottomNavigationView bottomBar;
    public final MaterialButton btnLetsGo;
    public final AppCompatImageView imageViewLogo;
    public final AppCompatImageView ivFilter;
    /**
     * Same object as rootView, so callers can reach the root through a field as well as through
     * getRoot.
     */
    public final ConstraintLayout layout;
    public final Toolbar tbLiked;
    public final AppCompatTextView textViewTitle;
    public final TabLayout tlLiked;
    public final CardView vFilter;
    public final ViewPager2 vpLiked;
    private final ConstraintLayout rootView;

    /**
     * rootView and layout are separate parameters, but bind passes the same object for both.
     */
    private FragmentInsideTutorialSecondBinding(ConstraintLayout rootView, BottomNavigationView bottomBar, MaterialButton btnLetsGo, AppCompatImageView imageViewLogo, AppCompatImageView ivFilter, ConstraintLayout layout, Toolbar tbLiked, AppCompatTextView textViewTitle, TabLayout tlLiked, CardView vFilter, ViewPager2 vpLiked) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnLetsGo = btnLetsGo;
        this.imageViewLogo = imageViewLogo;
        this.ivFilter = ivFilter;
        this.layout = layout;
        this.tbLiked = tbLiked;
        this.textViewTitle = textViewTitle;
        this.tlLiked = tlLiked;
        this.vFilter = vFilter;
        this.vpLiked = vpLiked;
    }

    public static FragmentInsideTutorialSecondBinding bind(View rootView) {
        // id tracks the lookup in progress, so the ID left in it when a lookup returns null is the
        // one reported by the throw below.
        int id = R.id.bottom_bar;
        BottomNavigationView bottomBar = rootView.findViewById(R.id.bottom_bar);
        if (bottomBar != null) {
            id = R.id.btn_lets_go;
            MaterialButton btnLetsGo = rootView.findViewById(R.id.btn_lets_go);
            if (btnLetsGo != null) {
                id = R.id.imageViewLogo;
                AppCompatImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
                if (imageViewLogo != null) {
                    id = R.id.iv_filter;
                    AppCompatImageView ivFilter = rootView.findViewById(R.id.iv_filter);
                    if (ivFilter != null) {
                        // The layout field is the root itself, cast once here. A
                        // non-ConstraintLayout root throws ClassCastException at this point,
                        // before the toolbar lookup, and the cast value is reused for both
                        // rootView and layout.
                        ConstraintLayout layout = (ConstraintLayout) rootView;
                        id = R.id.tb_liked;
                        Toolbar tbLiked = rootView.findViewById(R.id.tb_liked);
                        if (tbLiked != null) {
                            id = R.id.textViewTitle;
                            AppCompatTextView textViewTitle = rootView.findViewById(R.id.textViewTitle);
                            if (textViewTitle != null) {
                                id = R.id.tl_liked;
                                TabLayout tlLiked = rootView.findViewById(R.id.tl_liked);
                                if (tlLiked != null) {
                                    id = R.id.v_filter;
                                    CardView vFilter = rootView.findViewById(R.id.v_filter);
                                    if (vFilter != null) {
                                        id = R.id.vp_liked;
                                        ViewPager2 vpLiked = rootView.findViewById(R.id.vp_liked);
                                        if (vpLiked != null) {
                                            // layout appears twice in the argument list: first as
                                            // the private root, then as the public layout field.
                                            return new FragmentInsideTutorialSecondBinding(layout, bottomBar, btnLetsGo,
                                                    imageViewLogo, ivFilter, layout, tbLiked, textViewTitle, tlLiked, vFilter, vpLiked);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view but vp_liked is found, id holds R.id.vp_liked and the message
        // names it in package:id/vp_liked form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentInsideTutorialSecondBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentInsideTutorialSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root. Attachment is done
        // separately by addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_inside_tutorial_second, parent, false);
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
