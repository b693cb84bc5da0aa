/*
 * Holds typed references to the views of the image viewer layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_image_viewer and hands its root to bind. bind finds each required child by ID
 * and fails as soon as one is absent. The root also serves as the container field, so the layout
 * root must be a FrameLayout. Every field is final and points into that one view tree, which
 * getRoot returns.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.image_viewer.FrameLayoutWithTouchHandler;
import com.zenratec.fatzoo.ui.global.image_viewer.MultiTouchViewPager;

import androidx.viewbinding.ViewBinding;

public final class FragmentImageViewerBinding implements ViewBinding {
    public final AppCompatImageView btnBack;
    public final FrameLayout flImageViewerActionContainer;
    public final FrameLayout flImageViewerContainer;
    public final FrameLayout frameAppbar;
    public final FrameLayoutWithTouchHandler mflImageViewer;
    public final MultiTouchViewPager mtvpImageViewer;
    /**
     * Private and exposed only through getRoot; it is the same object as flImageViewerContainer.
     */
    private final FrameLayout rootView;
    public final TextView tvImageCount;
    public final CardView vFilter;
    public final View vImageViewerBackround;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without checks.
     */
    private FragmentImageViewerBinding(FrameLayout rootView, AppCompatImageView btnBack, FrameLayout flImageViewerActionContainer, FrameLayout flImageViewerContainer, FrameLayout frameAppbar, FrameLayoutWithTouchHandler mflImageViewer, MultiTouchViewPager mtvpImageViewer, TextView tvImageCount, CardView vFilter, View vImageViewerBackround) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flImageViewerActionContainer = flImageViewerActionContainer;
        this.flImageViewerContainer = flImageViewerContainer;
        this.frameAppbar = frameAppbar;
        this.mflImageViewer = mflImageViewer;
        this.mtvpImageViewer = mtvpImageViewer;
        this.tvImageCount = tvImageCount;
        this.vFilter = vFilter;
        this.vImageViewerBackround = vImageViewerBackround;
    }

    public static FragmentImageViewerBinding bind(View rootView) {
        // id is set before each lookup, so when a lookup returns null it still names the missing
        // view and the error message can report it.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = rootView.findViewById(R.id.btn_back);
        if (btnBack != null) {
            id = R.id.fl_image_viewer_action_container;
            FrameLayout flImageViewerActionContainer = rootView.findViewById(R.id.fl_image_viewer_action_container);
            if (flImageViewerActionContainer != null) {
                // The container is the root itself rather than a child, so no lookup happens here.
                // If the root is not a FrameLayout, this cast throws ClassCastException before the
                // remaining lookups run.
                FrameLayout flImageViewerContainer = (FrameLayout) rootView;
                id = R.id.frame_appbar;
                FrameLayout frameAppbar = rootView.findViewById(R.id.frame_appbar);
                if (frameAppbar != null) {
                    id = R.id.mfl_image_viewer;
                    FrameLayoutWithTouchHandler mflImageViewer = rootView.findViewById(R.id.mfl_image_viewer);
                    if (mflImageViewer != null) {
                        id = R.id.mtvp_image_viewer;
                        MultiTouchViewPager mtvpImageViewer = rootView.findViewById(R.id.mtvp_image_viewer);
                        if (mtvpImageViewer != null) {
                            id = R.id.tvImageCount;
                            TextView tvImageCount = rootView.findViewById(R.id.tvImageCount);
                            if (tvImageCount != null) {
                                id = R.id.v_filter;
                                CardView vFilter = rootView.findViewById(R.id.v_filter);
                                if (vFilter != null) {
                                    id = R.id.v_image_viewer_backround;
                                    View vImageViewerBackround = rootView.findViewById(R.id.v_image_viewer_backround);
                                    if (vImageViewerBackround != null) {
                                        return new FragmentImageViewerBinding((FrameLayout) rootView, btnBack, flImageViewerActionContainer, flImageViewerContainer, frameAppbar, mflImageViewer, mtvpImageViewer, tvImageCount, vFilter, vImageViewerBackround);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if btn_back is found but
        // fl_image_viewer_action_container is not, id still holds the second ID, and
        // getResourceName turns it into a package:id/fl_image_viewer_action_container string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentImageViewerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static FragmentImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent, while attaching is left to addView below; when attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
