/*
 * Binds the fragment_preview_minute_listing layout to typed fields. inflate builds the view tree
 * and passes it to bind, which fetches 26 child views by id in a fixed order, then calls the
 * private constructor with them and the root. The root LinearLayout is stored twice, as rootView
 * and as llPreviewMinuteList, so both refer to one object. Any lookup that returns null ends bind
 * with a NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPreviewMinuteListingBinding implements ViewBinding {
    /**
     * Each public field is set once in the constructor and never reassigned; the binding holds no
     * other state than these references.
     */
    public final Button btnPrevious;
    public final Button btnSave;
    public final CardView cardViewBack;
    public final FrameLayout flBottomBar;
    public final ImageView ivBack;
    public final AppCompatImageView ivBrandLogo;
    public final AppCompatImageView ivImageMain;
    public final LinearLayout llBathroom;
    public final LinearLayout llBedroom;
    public final LinearLayout llCarParks;
    /**
     * This is not looked up by id: bind fills it with the root view, so it is the same object
     * getRoot returns.
     */
    public final LinearLayout llPreviewMinuteList;
    public final LinearLayout llPrice;
    public final LinearLayout llPropertyType;
    public final LinearLayout llSuburb;
    public final RecyclerView rvImages;
    public final MaterialToolbar tbPreviewMinuteListing;
    public final AppCompatTextView tvBathroomCount;
    public final AppCompatTextView tvBedroomCount;
    public final AppCompatTextView tvCarParkCount;
    public final AppCompatTextView tvFilterMatchingCount;
    public final AppCompatTextView tvFilterMatchingCountEnd;
    public final AppCompatTextView tvLabelPrelist;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvPriceT;
    public final AppCompatTextView tvProperty;
    public final AppCompatTextView tvPropertyType;
    public final AppCompatTextView tvSuburbName;
    /**
     * This is private, unlike the view fields. Callers reach it through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Parameters are positional, and many share a type, so order alone ties each to its field. The
     * first LinearLayout is the root. linearLayout2 to linearLayout8 fill llBathroom, llBedroom,
     * llCarParks, llPreviewMinuteList, llPrice, llPropertyType and llSuburb in that order.
     * appCompatTextView to appCompatTextView11 fill tvBathroomCount through tvSuburbName in field
     * order. Swapping two same-typed arguments still compiles but stores the wrong view in a
     * field.
     */
    private FragmentPreviewMinuteListingBinding(LinearLayout linearLayout, Button button, Button button2, CardView cardView, FrameLayout frameLayout, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, RecyclerView recyclerView, MaterialToolbar materialToolbar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        this.rootView = linearLayout;
        this.btnPrevious = button;
        this.btnSave = button2;
        this.cardViewBack = cardView;
        this.flBottomBar = frameLayout;
        this.ivBack = imageView;
        this.ivBrandLogo = appCompatImageView;
        this.ivImageMain = appCompatImageView2;
        this.llBathroom = linearLayout2;
        this.llBedroom = linearLayout3;
        this.llCarParks = linearLayout4;
        this.llPreviewMinuteList = linearLayout5;
        this.llPrice = linearLayout6;
        this.llPropertyType = linearLayout7;
        this.llSuburb = linearLayout8;
        this.rvImages = recyclerView;
        this.tbPreviewMinuteListing = materialToolbar;
        this.tvBathroomCount = appCompatTextView;
        this.tvBedroomCount = appCompatTextView2;
        this.tvCarParkCount = appCompatTextView3;
        this.tvFilterMatchingCount = appCompatTextView4;
        this.tvFilterMatchingCountEnd = appCompatTextView5;
        this.tvLabelPrelist = appCompatTextView6;
        this.tvPrice = appCompatTextView7;
        this.tvPriceT = appCompatTextView8;
        this.tvProperty = appCompatTextView9;
        this.tvPropertyType = appCompatTextView10;
        this.tvSuburbName = appCompatTextView11;
    }

    public static FragmentPreviewMinuteListingBinding bind(View view) {
        // id is reassigned just before each lookup, so when the nesting falls through it names the
        // first view that came back null; views after it are never looked up. For example, with
        // tv_price missing, the 21 lookups before it succeed, id is set to R.id.tv_price, that
        // findViewById returns null, and control drops straight to the throw.
        int id = R.id.btn_previous;
        Button button = (Button) view.findViewById(R.id.btn_previous);
        if (button != null) {
            id = R.id.btn_save;
            Button button2 = (Button) view.findViewById(R.id.btn_save);
            if (button2 != null) {
                // Ids here are written in two styles, such as cardViewBack and
                // tvFilterMatchingCount beside snake_case ones. Each R.id name must match the id
                // exactly as declared in the layout, or this class no longer compiles.
                id = R.id.cardViewBack;
                CardView cardView = (CardView) view.findViewById(R.id.cardViewBack);
                if (cardView != null) {
                    id = R.id.fl_bottom_bar;
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_bottom_bar);
                    if (frameLayout != null) {
                        id = R.id.iv_back;
                        ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
                        if (imageView != null) {
                            id = R.id.iv_brand_logo;
                            // Each cast must fit the widget class found at that id. If the view at
                            // iv_brand_logo is not an AppCompatImageView, this cast throws
                            // ClassCastException instead of reaching the missing-view report.
                            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_brand_logo);
                            if (appCompatImageView != null) {
                                id = R.id.iv_image_main;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_image_main);
                                if (appCompatImageView2 != null) {
                                    id = R.id.ll_bathroom;
                                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_bathroom);
                                    if (linearLayout != null) {
                                        id = R.id.ll_bedroom;
                                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_bedroom);
                                        if (linearLayout2 != null) {
                                            id = R.id.ll_car_parks;
                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.ll_car_parks);
                                            if (linearLayout3 != null) {
                                                // The root itself is taken here, without a lookup
                                                // and without touching id; it later becomes both
                                                // rootView and llPreviewMinuteList. Each local
                                                // LinearLayout goes to the constructor parameter
                                                // numbered one higher: local linearLayout is the
                                                // constructor's linearLayout2 (llBathroom), and
                                                // local linearLayout5 is its linearLayout6
                                                // (llPrice).
                                                LinearLayout linearLayout4 = (LinearLayout) view;
                                                id = R.id.ll_price;
                                                LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.ll_price);
                                                if (linearLayout5 != null) {
                                                    id = R.id.ll_property_type;
                                                    LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.ll_property_type);
                                                    if (linearLayout6 != null) {
                                                        id = R.id.ll_suburb;
                                                        LinearLayout linearLayout7 = (LinearLayout) view.findViewById(R.id.ll_suburb);
                                                        if (linearLayout7 != null) {
                                                            id = R.id.rv_images;
                                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_images);
                                                            if (recyclerView != null) {
                                                                id = R.id.tb_preview_minute_listing;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.tb_preview_minute_listing);
                                                                if (materialToolbar != null) {
                                                                    id = R.id.tv_bathroom_count;
                                                                    // The count and label text views are only held by
                                                                    // this class; no text or visibility is set on them
                                                                    // here.
                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_bathroom_count);
                                                                    if (appCompatTextView != null) {
                                                                        id = R.id.tv_bedroom_count;
                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tv_bedroom_count);
                                                                        if (appCompatTextView2 != null) {
                                                                            id = R.id.tv_car_park_count;
                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(R.id.tv_car_park_count);
                                                                            if (appCompatTextView3 != null) {
                                                                                id = R.id.tvFilterMatchingCount;
                                                                                // tvFilterMatchingCount and tvFilterMatchingCountEnd
                                                                                // are separate ids checked one after the other, so a
                                                                                // layout with only one of them still fails at the
                                                                                // other.
                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) view.findViewById(R.id.tvFilterMatchingCount);
                                                                                if (appCompatTextView4 != null) {
                                                                                    id = R.id.tvFilterMatchingCountEnd;
                                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) view.findViewById(R.id.tvFilterMatchingCountEnd);
                                                                                    if (appCompatTextView5 != null) {
                                                                                        id = R.id.tv_label_prelist;
                                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) view.findViewById(R.id.tv_label_prelist);
                                                                                        if (appCompatTextView6 != null) {
                                                                                            id = R.id.tv_price;
                                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) view.findViewById(R.id.tv_price);
                                                                                            if (appCompatTextView7 != null) {
                                                                                                id = R.id.tv_priceT;
                                                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) view.findViewById(R.id.tv_priceT);
                                                                                                if (appCompatTextView8 != null) {
                                                                                                    id = R.id.tv_property;
                                                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) view.findViewById(R.id.tv_property);
                                                                                                    if (appCompatTextView9 != null) {
                                                                                                        id = R.id.tv_property_type;
                                                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) view.findViewById(R.id.tv_property_type);
                                                                                                        if (appCompatTextView10 != null) {
                                                                                                            id = R.id.tv_suburb_name;
                                                                                                            AppCompatTextView appCompatTextView11 = (AppCompatTextView) view.findViewById(R.id.tv_suburb_name);
                                                                                                            if (appCompatTextView11 != null) {
                                                                                                                // linearLayout4, the root, is passed twice: first as
                                                                                                                // the constructor's root, and again in the fifth
                                                                                                                // LinearLayout slot, which is llPreviewMinuteList.
                                                                                                                // The other arguments follow the lookup order above,
                                                                                                                // which matches the constructor's parameter order.
                                                                                                                return new FragmentPreviewMinuteListingBinding(linearLayout4, button, button2, cardView, frameLayout, imageView, appCompatImageView, appCompatImageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, recyclerView, materialToolbar, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11);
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
        // This is reached only when some lookup returned null. getResourceName turns the int id
        // into its full package:type/entry name, so the message is the fixed prefix followed by
        // that name. In the trace above it ends in id/tv_price.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * This inflates with no parent, so the root gets no layout params from a parent and is
     * attached nowhere. To be shown, getRoot() has to be added to a view hierarchy by the caller.
     */
    public static FragmentPreviewMinuteListingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPreviewMinuteListingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. The parent is given only so the inflater can create
        // layout params for the root, and any attaching is done by the explicit addView after
        // inflation.
        View inflate = layoutInflater.inflate(R.layout.fragment_preview_minute_listing, viewGroup, false);
        if (attachToParent) {
            // This needs a non-null viewGroup when attachToParent is true, since addView is called
            // on it directly. The view is attached before bind runs, so if bind throws, the view
            // is already in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view passed to bind, which is also the object held in llPreviewMinuteList.
        return this.rootView;
    }
}
