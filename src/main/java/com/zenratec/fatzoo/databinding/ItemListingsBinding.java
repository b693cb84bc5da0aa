/*
 * Binds the item_listings layout, whose FrameLayout root must hold thirteen child views:
 * ImageViews, a ProgressBar and TextViews. inflate builds the tree from the layout and passes it
 * to bind. bind resolves every child by id in a fixed order and constructs the holder only when
 * all are present. Callers then read the public final fields directly, without repeated lookups,
 * and use getRoot to reach the row's root view.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemListingsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ImageView fabMore;

    public final ImageView ivAddress;

    public final ImageView ivAgent;

    public final ImageView ivEmpty;

    public final ImageView ivItemListings;

    public final ProgressBar pbItemListings;

    public final TextView tvAddress;

    public final TextView tvBath;

    public final TextView tvBed;

    /**
     * An ImageView, unlike the other tv fields, which are TextViews.
     */
    public final ImageView tvDot;

    public final TextView tvExtra;

    public final TextView tvListingType;

    public final TextView tvPrice;

    /**
     * Private; only bind calls it, after every argument has been found non-null, so each field
     * stays non-null for the life of the binding.
     */
    private ItemListingsBinding(FrameLayout rootView, ImageView fabMore, ImageView ivAddress,
                                ImageView ivAgent, ImageView ivEmpty, ImageView ivItemListings,
                                ProgressBar pbItemListings, TextView tvAddress, TextView tvBath,
                                TextView tvBed, ImageView tvDot, TextView tvExtra,
                                TextView tvListingType, TextView tvPrice) {
        this.rootView = rootView;
        this.fabMore = fabMore;
        this.ivAddress = ivAddress;
        this.ivAgent = ivAgent;
        this.ivEmpty = ivEmpty;
        this.ivItemListings = ivItemListings;
        this.pbItemListings = pbItemListings;
        this.tvAddress = tvAddress;
        this.tvBath = tvBath;
        this.tvBed = tvBed;
        this.tvDot = tvDot;
        this.tvExtra = tvExtra;
        this.tvListingType = tvListingType;
        this.tvPrice = tvPrice;
    }

    /**
     * Resolves the thirteen ids one by one, each nested under the previous success, and sets id
     * before every lookup so it holds the id being tried. The first null result ends the chain,
     * control leaves the labelled block, and the exception reports that id. For example, if
     * tv_extra and tv_price are both missing, only tv_extra is reported, because tv_price is never
     * looked up.
     */
    public static ItemListingsBinding bind(View rootView) {
        int id;
        // No break uses this label; it only marks the block whose normal exit means a lookup
        // failed.
        missingId:
        {
            id = R.id.fab_more;
            // findViewById also matches rootView itself and searches its whole subtree, returning
            // the first view found with the id.
            ImageView fabMore = rootView.findViewById(R.id.fab_more);
            if (fabMore != null) {
                id = R.id.iv_address;
                ImageView ivAddress = rootView.findViewById(R.id.iv_address);
                if (ivAddress != null) {
                    id = R.id.iv_agent;
                    ImageView ivAgent = rootView.findViewById(R.id.iv_agent);
                    if (ivAgent != null) {
                        id = R.id.iv_empty;
                        ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
                        if (ivEmpty != null) {
                            id = R.id.iv_item_listings;
                            ImageView ivItemListings = rootView.findViewById(R.id.iv_item_listings);
                            if (ivItemListings != null) {
                                id = R.id.pb_item_listings;
                                ProgressBar pbItemListings = rootView.findViewById(R.id.pb_item_listings);
                                if (pbItemListings != null) {
                                    id = R.id.tv_address;
                                    TextView tvAddress = rootView.findViewById(R.id.tv_address);
                                    if (tvAddress != null) {
                                        id = R.id.tv_bath;
                                        TextView tvBath = rootView.findViewById(R.id.tv_bath);
                                        if (tvBath != null) {
                                            id = R.id.tv_bed;
                                            TextView tvBed = rootView.findViewById(R.id.tv_bed);
                                            if (tvBed != null) {
                                                id = R.id.tv_dot;
                                                ImageView tvDot = rootView.findViewById(R.id.tv_dot);
                                                if (tvDot != null) {
                                                    id = R.id.tv_extra;
                                                    TextView tvExtra = rootView.findViewById(R.id.tv_extra);
                                                    if (tvExtra != null) {
                                                        id = R.id.tv_listing_type;
                                                        TextView tvListingType = rootView.findViewById(R.id.tv_listing_type);
                                                        if (tvListingType != null) {
                                                            id = R.id.tv_price;
                                                            TextView tvPrice = rootView.findViewById(R.id.tv_price);
                                                            if (tvPrice != null) {
                                                                // The cast to FrameLayout happens only after all
                                                                // lookups pass; any other root type throws
                                                                // ClassCastException here.
                                                                return new ItemListingsBinding((FrameLayout) rootView,
                                                                        fabMore, ivAddress, ivAgent, ivEmpty,
                                                                        ivItemListings, pbItemListings, tvAddress,
                                                                        tvBath, tvBed, tvDot, tvExtra, tvListingType,
                                                                        tvPrice);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name, for example com.zenratec.fatzoo:id/tv_bath, which
        // becomes the message suffix.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception also propagates out of inflate, so a layout that drops
        // or renames any id above breaks every inflation of it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the inflater cannot build layout params for the root and its
     * layout_ attributes are not applied.
     */
    public static ItemListingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, since addView is called on it.
     */
    public static ItemListingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root rather than parent, which bind needs;
        // attaching is left to addView.
        View view = inflater.inflate(R.layout.item_listings, parent, false);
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
