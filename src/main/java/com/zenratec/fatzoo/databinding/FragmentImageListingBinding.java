/*
 * Gives typed access to the fragment_image_listing layout: a LinearLayout root with a toolbar, a
 * RecyclerView, a back button inside a card, and a bottom bar holding finish and previous buttons.
 * inflate builds the tree and passes its root to bind. bind looks up all seven children in a fixed
 * order and throws a NullPointerException naming the first ID not found. Otherwise it passes them,
 * with the root cast to LinearLayout, to the private constructor, so every public field of a
 * returned binding is non-null.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

public final class FragmentImageListingBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button btnFinish;

    public final Button btnPrevious;

    /**
     * Card container around the back image; holding it lets callers change the card, for example
     * its visibility, without touching ivBack.
     */
    public final CardView cardViewBack;

    public final FrameLayout flBottomBar;

    public final ImageView ivBack;

    public final RecyclerView rvImageListing;

    public final MaterialToolbar tbImageListing;

    private FragmentImageListingBinding(LinearLayout rootView, Button btnFinish, Button btnPrevious,
            CardView cardViewBack, FrameLayout flBottomBar, ImageView ivBack,
            RecyclerView rvImageListing, MaterialToolbar tbImageListing) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.btnPrevious = btnPrevious;
        this.cardViewBack = cardViewBack;
        this.flBottomBar = flBottomBar;
        this.ivBack = ivBack;
        this.rvImageListing = rvImageListing;
        this.tbImageListing = tbImageListing;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentImageListingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout root comes back rather than parent, then
     * attaches by hand only when asked; parent must be non-null in that case.
     */
    public static FragmentImageListingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its ID in id, so a break leaves id naming the missing view. For
     * example, if rv_image_listing were absent, the five earlier lookups succeed and the exception
     * names rv_image_listing.
     */
    public static FragmentImageListingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_finish;
            Button btnFinish = rootView.findViewById(id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            Button btnPrevious = rootView.findViewById(id);
            if (btnPrevious == null) {
                break missingId;
            }

            // Unlike the snake_case IDs around it, this resource is spelled cardViewBack; the
            // lookup succeeds only if the layout uses exactly that name.
            id = R.id.cardViewBack;
            CardView cardViewBack = rootView.findViewById(id);
            if (cardViewBack == null) {
                break missingId;
            }

            id = R.id.fl_bottom_bar;
            FrameLayout flBottomBar = rootView.findViewById(id);
            if (flBottomBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_image_listing;
            RecyclerView rvImageListing = rootView.findViewById(id);
            if (rvImageListing == null) {
                break missingId;
            }

            id = R.id.tb_image_listing;
            // findViewById casts its result to the declared type, so a view with this ID that is
            // not a MaterialToolbar fails here with ClassCastException instead of returning null.
            MaterialToolbar tbImageListing = rootView.findViewById(id);
            if (tbImageListing == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root cast requires a LinearLayout.
            return new FragmentImageListingBinding((LinearLayout) rootView, btnFinish, btnPrevious,
                    cardViewBack, flBottomBar, ivBack, rvImageListing, tbImageListing);
        }
        // Runs only after a break, turning the failing integer ID into its readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
