/*
 * Binds the item_image_viewer layout, whose FrameLayout root holds a progress bar and a PhotoView.
 * inflate creates the tree and bind finds both children by id, throwing with the missing id's
 * resource name if either is absent.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemImageViewerBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ProgressBar pbProgress;

    public final PhotoView pvPhoto;

    private ItemImageViewerBinding(FrameLayout rootView, ProgressBar pbProgress, PhotoView pvPhoto) {
        this.rootView = rootView;
        this.pbProgress = pbProgress;
        this.pvPhoto = pvPhoto;
    }

    /**
     * The progress bar is checked before the photo view, so when both are missing the message
     * reports pb_progress, the first failure.
     */
    public static ItemImageViewerBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.pb_progress;
            ProgressBar pbProgress = rootView.findViewById(R.id.pb_progress);
            if (pbProgress != null) {
                id = R.id.pv_photo;
                PhotoView pvPhoto = rootView.findViewById(R.id.pv_photo);
                if (pvPhoto != null) {
                    return new ItemImageViewerBinding((FrameLayout) rootView, pbProgress, pvPhoto);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemImageViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly: passing parent only supplies layout params. addView
     * attaches afterwards when attachToParent is true, which requires a non-null parent.
     */
    public static ItemImageViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_image_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
