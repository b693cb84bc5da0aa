/*
 * Binds the item_history_house layout, whose FrameLayout root must hold thirteen required child
 * views of image, card, layout, progress-bar and text types. inflate builds the tree from the
 * layout and passes it to bind. bind looks up every child by id and builds the holder only if all
 * of them are found. Callers then read the public final fields directly, without further lookups,
 * and use getRoot to reach the root for attaching.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryHouseBinding implements ViewBinding {

    /**
     * Root of the layout. It is cast from the View given to bind, so a root of any other type
     * fails there with ClassCastException.
     */
    private final FrameLayout rootView;

    public final CardView cardViewProfile;

    public final ImageView imageViewProfile;

    public final ImageView ivHouse;

    public final ImageView ivHouseAddress;

    public final ImageView ivItemHouseMore;

    /**
     * Typed as CardView even though the name begins with iv, so image-view methods are not
     * available on it.
     */
    public final CardView ivUnderOffer;

    public final ConstraintLayout layoutProfile;

    public final ProgressBar pbHouse;

    public final TextView tvHouseAddress;

    public final TextView tvHouseBath;

    public final TextView tvHouseBed;

    /**
     * Holds an ImageView, not a TextView, so only image methods apply to it.
     */
    public final ImageView tvHouseDot;

    public final TextView tvHousePrice;

    /**
     * Private, so instances come only from bind, which passes each argument only after finding it
     * non-null.
     */
    private ItemHistoryHouseBinding(FrameLayout rootView, CardView cardViewProfile, ImageView imageViewProfile,
                                    ImageView ivHouse, ImageView ivHouseAddress, ImageView ivItemHouseMore,
                                    CardView ivUnderOffer, ConstraintLayout layoutProfile, ProgressBar pbHouse,
                                    TextView tvHouseAddress, TextView tvHouseBath, TextView tvHouseBed,
                                    ImageView tvHouseDot, TextView tvHousePrice) {
        this.rootView = rootView;
        this.cardViewProfile = cardViewProfile;
        this.imageViewProfile = imageViewProfile;
        this.ivHouse = ivHouse;
        this.ivHouseAddress = ivHouseAddress;
        this.ivItemHouseMore = ivItemHouseMore;
        this.ivUnderOffer = ivUnderOffer;
        this.layoutProfile = layoutProfile;
        this.pbHouse = pbHouse;
        this.tvHouseAddress = tvHouseAddress;
        this.tvHouseBath = tvHouseBath;
        this.tvHouseBed = tvHouseBed;
        this.tvHouseDot = tvHouseDot;
        this.tvHousePrice = tvHousePrice;
    }

    /**
     * Looks up each required child in a fixed order and stores its id in id before each lookup, so
     * when a lookup returns null, id names the first missing view. Each lookup is nested inside
     * the success of the previous one, so the constructor runs only when all thirteen are present,
     * and any failure falls out of the labelled block to the throw below. A null rootView fails at
     * the first findViewById call.
     */
    public static ItemHistoryHouseBinding bind(View rootView) {
        int id;
        // No break targets this label; the block only scopes the lookups so that every failing
        // path ends at the code after it.
        missingId:
        {
            id = R.id.cardViewProfile;
            // findViewById checks rootView itself and then its whole subtree, returning the first
            // match, so an id reused deeper in the tree resolves to whichever view that search
            // reaches first.
            CardView cardViewProfile = rootView.findViewById(R.id.cardViewProfile);
            if (cardViewProfile != null) {
                id = R.id.imageViewProfile;
                ImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
                if (imageViewProfile != null) {
                    id = R.id.iv_house;
                    ImageView ivHouse = rootView.findViewById(R.id.iv_house);
                    if (ivHouse != null) {
                        id = R.id.iv_house_address;
                        ImageView ivHouseAddress = rootView.findViewById(R.id.iv_house_address);
                        if (ivHouseAddress != null) {
                            id = R.id.iv_item_house_more;
                            ImageView ivItemHouseMore = rootView.findViewById(R.id.iv_item_house_more);
                            if (ivItemHouseMore != null) {
                                id = R.id.iv_under_offer;
                                CardView ivUnderOffer = rootView.findViewById(R.id.iv_under_offer);
                                if (ivUnderOffer != null) {
                                    id = R.id.layoutProfile;
                                    ConstraintLayout layoutProfile = rootView.findViewById(R.id.layoutProfile);
                                    if (layoutProfile != null) {
                                        id = R.id.pb_house;
                                        ProgressBar pbHouse = rootView.findViewById(R.id.pb_house);
                                        if (pbHouse != null) {
                                            id = R.id.tv_house_address;
                                            TextView tvHouseAddress = rootView.findViewById(R.id.tv_house_address);
                                            if (tvHouseAddress != null) {
                                                id = R.id.tv_house_bath;
                                                TextView tvHouseBath = rootView.findViewById(R.id.tv_house_bath);
                                                if (tvHouseBath != null) {
                                                    id = R.id.tv_house_bed;
                                                    TextView tvHouseBed = rootView.findViewById(R.id.tv_house_bed);
                                                    if (tvHouseBed != null) {
                                                        id = R.id.tv_house_dot;
                                                        ImageView tvHouseDot = rootView.findViewById(R.id.tv_house_dot);
                                                        if (tvHouseDot != null) {
                                                            id = R.id.tv_house_price;
                                                            TextView tvHousePrice = rootView.findViewById(R.id.tv_house_price);
                                                            if (tvHousePrice != null) {
                                                                // The cast assumes the layout's root is a
                                                                // FrameLayout. Binding a view of another type throws
                                                                // ClassCastException here, and only after every
                                                                // lookup has succeeded.
                                                                return new ItemHistoryHouseBinding((FrameLayout) rootView,
                                                                        cardViewProfile, imageViewProfile, ivHouse,
                                                                        ivHouseAddress, ivItemHouseMore, ivUnderOffer,
                                                                        layoutProfile, pbHouse, tvHouseAddress,
                                                                        tvHouseBath, tvHouseBed, tvHouseDot,
                                                                        tvHousePrice);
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
        // Reached only when some lookup returned null. The numeric id is turned into its full
        // resource name for the message, for example com.zenratec.fatzoo:id/pb_house.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception also propagates out of inflate, so removing or renaming
        // any id above in the layout makes every inflation of it fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent the inflater cannot build layout params for the root, so the root's
     * layout_ attributes from the XML are not applied.
     */
    public static ItemHistoryHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true value calls addView on
     * it.
     */
    public static ItemHistoryHouseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params for the root. false stops it from
        // attaching, so inflate returns this layout's root rather than parent, which bind needs;
        // addView below then decides attachment.
        View view = inflater.inflate(R.layout.item_history_house, parent, false);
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
