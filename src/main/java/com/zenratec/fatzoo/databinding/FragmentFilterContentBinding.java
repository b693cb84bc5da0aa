/*
 * Wraps the fragment_filter_content layout in typed final fields. Instances come from its own
 * inflate or bind, or from FragmentFilterBinding.bind when this layout sits inside fragment_filter
 * as an included subtree. Each inflate overload inflates the layout without attaching it and then
 * calls bind. bind looks up each id under the root in a fixed order and hands the results to the
 * private constructor. The first id not found stops binding with a NullPointerException naming it,
 * so a returned binding has no null fields. Because bind casts its argument to ConstraintLayout,
 * the view passed in must be the layout's root, not a container around it.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.rangeSeekBar.RangeSeekBar;
import com.zenratec.fatzoo.ui.global.view.AutoFormatEditText;
import com.zenratec.fatzoo.ui.global.view.SlideRadioGroup;

public final class FragmentFilterContentBinding implements ViewBinding {
  /**
   * Root of this subtree. When the binding is made by FragmentFilterBinding, it is the view found
   * there under fragment_filter_content, so both classes reference the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkbox fields hold the very instances found under the root, so checked state or
   * listeners set through them act on the views on screen; this class sets none of that itself.
   */
  @NonNull
  public final CheckBox cbBathAll;

  @NonNull
  public final CheckBox cbBathFive;

  @NonNull
  public final CheckBox cbBathFour;

  @NonNull
  public final CheckBox cbBathOne;

  @NonNull
  public final CheckBox cbBathThree;

  @NonNull
  public final CheckBox cbBathTwo;

  /**
   * The cb_bed_* set has one more member than the bath and carpark sets, cb_bed_studio. The class
   * keeps no link between the boxes of a set, so any rule tying them together lies with the
   * caller.
   */
  @NonNull
  public final CheckBox cbBedAll;

  @NonNull
  public final CheckBox cbBedFive;

  @NonNull
  public final CheckBox cbBedFour;

  @NonNull
  public final CheckBox cbBedOne;

  @NonNull
  public final CheckBox cbBedStudio;

  @NonNull
  public final CheckBox cbBedThree;

  @NonNull
  public final CheckBox cbBedTwo;

  @NonNull
  public final CheckBox cbCarparkAll;

  @NonNull
  public final CheckBox cbCarparkFive;

  @NonNull
  public final CheckBox cbCarparkFour;

  @NonNull
  public final CheckBox cbCarparkOne;

  @NonNull
  public final CheckBox cbCarparkThree;

  @NonNull
  public final CheckBox cbCarparkTwo;

  /**
   * Divider fields are typed as plain View, so only View members are reachable on them without a
   * cast.
   */
  @NonNull
  public final View dividerBedRooms;

  @NonNull
  public final View dividerCarpark;

  @NonNull
  public final View dividerMinLandSize;

  @NonNull
  public final View dividerPriceRange;

  @NonNull
  public final View dividerPropertyType;

  /**
   * etMinLandSize and inputTextLayoutMinLandSize are separate references: text is read from the
   * EditText, while hint and error display belong to the TextInputLayout.
   */
  @NonNull
  public final EditText etMinLandSize;

  /**
   * Typed as AutoFormatEditText, so the view under et_price_single must be that class or a
   * subclass; a plain EditText there fails with ClassCastException during bind.
   */
  @NonNull
  public final AutoFormatEditText etPriceSingle;

  @NonNull
  public final FlexboxLayout fblPropertyType;

  /**
   * gPriceRange and gPriceSingle are ConstraintLayout Groups; setting visibility on one changes
   * every view it references, so each call affects a set of views at once.
   */
  @NonNull
  public final Group gPriceRange;

  @NonNull
  public final Group gPriceSingle;

  @NonNull
  public final TextInputLayout inputTextLayoutMinLandSize;

  /**
   * The row containers differ in class: layoutBathRooms and layoutCarparks are ConstraintLayout
   * while layoutBedRooms is LinearLayout, and bind enforces each declared type through the
   * assignment cast.
   */
  @NonNull
  public final ConstraintLayout layoutBathRooms;

  @NonNull
  public final LinearLayout layoutBedRooms;

  @NonNull
  public final ConstraintLayout layoutCarparks;

  /**
   * Only the reference is held. No adapter or layout manager is set here, and a RecyclerView shows
   * no items until both are supplied.
   */
  @NonNull
  public final RecyclerView recyclerViewPropertyType;

  @NonNull
  public final RangeSeekBar rsbPriceRange;

  @NonNull
  public final SlideRadioGroup srgMinLandSize;

  @NonNull
  public final TextInputLayout tilPriceSingle;

  @NonNull
  public final TextView tvBath;

  @NonNull
  public final TextView tvBed;

  @NonNull
  public final TextView tvCarpark;

  @NonNull
  public final TextView tvMinLandSize;

  @NonNull
  public final TextView tvMinLandSizeOptional;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvPriceRangeLeft and tvPriceRangeRight are plain TextViews; nothing here links them to
   * rsbPriceRange, so their text has to be set by the caller.
   */
  @NonNull
  public final TextView tvPriceRangeLeft;

  @NonNull
  public final TextView tvPriceRangeRight;

  @NonNull
  public final TextView tvPropertyType;

  /**
   * Private and check-free: every argument is assigned as given, so the fields are non-null only
   * because bind has tested each one before calling it.
   */
  private FragmentFilterContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBathAll, @NonNull CheckBox cbBathFive, @NonNull CheckBox cbBathFour,
      @NonNull CheckBox cbBathOne, @NonNull CheckBox cbBathThree, @NonNull CheckBox cbBathTwo,
      @NonNull CheckBox cbBedAll, @NonNull CheckBox cbBedFive, @NonNull CheckBox cbBedFour,
      @NonNull CheckBox cbBedOne, @NonNull CheckBox cbBedStudio, @NonNull CheckBox cbBedThree,
      @NonNull CheckBox cbBedTwo, @NonNull CheckBox cbCarparkAll, @NonNull CheckBox cbCarparkFive,
      @NonNull CheckBox cbCarparkFour, @NonNull CheckBox cbCarparkOne,
      @NonNull CheckBox cbCarparkThree, @NonNull CheckBox cbCarparkTwo,
      @NonNull View dividerBedRooms, @NonNull View dividerCarpark,
      @NonNull View dividerMinLandSize, @NonNull View dividerPriceRange,
      @NonNull View dividerPropertyType, @NonNull EditText etMinLandSize,
      @NonNull AutoFormatEditText etPriceSingle, @NonNull FlexboxLayout fblPropertyType,
      @NonNull Group gPriceRange, @NonNull Group gPriceSingle,
      @NonNull TextInputLayout inputTextLayoutMinLandSize,
      @NonNull ConstraintLayout layoutBathRooms, @NonNull LinearLayout layoutBedRooms,
      @NonNull ConstraintLayout layoutCarparks,
      @NonNull RecyclerView recyclerViewPropertyType, @NonNull RangeSeekBar rsbPriceRange,
      @NonNull SlideRadioGroup srgMinLandSize, @NonNull TextInputLayout tilPriceSingle,
      @NonNull TextView tvBath, @NonNull TextView tvBed, @NonNull TextView tvCarpark,
      @NonNull TextView tvMinLandSize, @NonNull TextView tvMinLandSizeOptional,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceRangeLeft,
      @NonNull TextView tvPriceRangeRight, @NonNull TextView tvPropertyType) {
    this.rootView = rootView;
    this.cbBathAll = cbBathAll;
    this.cbBathFive = cbBathFive;
    this.cbBathFour = cbBathFour;
    this.cbBathOne = cbBathOne;
    this.cbBathThree = cbBathThree;
    this.cbBathTwo = cbBathTwo;
    this.cbBedAll = cbBedAll;
    this.cbBedFive = cbBedFive;
    this.cbBedFour = cbBedFour;
    this.cbBedOne = cbBedOne;
    this.cbBedStudio = cbBedStudio;
    this.cbBedThree = cbBedThree;
    this.cbBedTwo = cbBedTwo;
    this.cbCarparkAll = cbCarparkAll;
    this.cbCarparkFive = cbCarparkFive;
    this.cbCarparkFour = cbCarparkFour;
    this.cbCarparkOne = cbCarparkOne;
    this.cbCarparkThree = cbCarparkThree;
    this.cbCarparkTwo = cbCarparkTwo;
    this.dividerBedRooms = dividerBedRooms;
    this.dividerCarpark = dividerCarpark;
    this.dividerMinLandSize = dividerMinLandSize;
    this.dividerPriceRange = dividerPriceRange;
    this.dividerPropertyType = dividerPropertyType;
    this.etMinLandSize = etMinLandSize;
    this.etPriceSingle = etPriceSingle;
    this.fblPropertyType = fblPropertyType;
    this.gPriceRange = gPriceRange;
    this.gPriceSingle = gPriceSingle;
    this.inputTextLayoutMinLandSize = inputTextLayoutMinLandSize;
    this.layoutBathRooms = layoutBathRooms;
    this.layoutBedRooms = layoutBedRooms;
    this.layoutCarparks = layoutCarparks;
    this.recyclerViewPropertyType = recyclerViewPropertyType;
    this.rsbPriceRange = rsbPriceRange;
    this.srgMinLandSize = srgMinLandSize;
    this.tilPriceSingle = tilPriceSingle;
    this.tvBath = tvBath;
    this.tvBed = tvBed;
    this.tvCarpark = tvCarpark;
    this.tvMinLandSize = tvMinLandSize;
    this.tvMinLandSizeOptional = tvMinLandSizeOptional;
    this.tvPrice = tvPrice;
    this.tvPriceRangeLeft = tvPriceRangeLeft;
    this.tvPriceRangeRight = tvPriceRangeRight;
    this.tvPropertyType = tvPropertyType;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout because bind has
   * already cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout_* attributes on the root yield no LayoutParams; use the
   * three-argument form when the root will go into a known container.
   */
  @NonNull
  public static FragmentFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout's root, which bind
    // requires; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_filter_content, parent, false);
    // When attachToParent is true, parent must not be null. addView runs before bind, so if bind
    // then throws, the root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterContentBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    // Labelled block: each failed lookup uses break to jump past the return, leaving id set to the
    // id that was not found.
    missingId: {
      // Lookups run in field order and the first absent id is the one reported. If cb_bath_all and
      // tv_price are both missing, only cb_bath_all is named, and fixing it exposes the next.
      id = R.id.cb_bath_all;
      CheckBox cbBathAll = rootView.findViewById(id);
      if (cbBathAll == null) {
        break missingId;
      }

      id = R.id.cb_bath_five;
      CheckBox cbBathFive = rootView.findViewById(id);
      if (cbBathFive == null) {
        break missingId;
      }

      id = R.id.cb_bath_four;
      CheckBox cbBathFour = rootView.findViewById(id);
      if (cbBathFour == null) {
        break missingId;
      }

      id = R.id.cb_bath_one;
      CheckBox cbBathOne = rootView.findViewById(id);
      if (cbBathOne == null) {
        break missingId;
      }

      id = R.id.cb_bath_three;
      CheckBox cbBathThree = rootView.findViewById(id);
      if (cbBathThree == null) {
        break missingId;
      }

      id = R.id.cb_bath_two;
      CheckBox cbBathTwo = rootView.findViewById(id);
      if (cbBathTwo == null) {
        break missingId;
      }

      id = R.id.cb_bed_all;
      CheckBox cbBedAll = rootView.findViewById(id);
      if (cbBedAll == null) {
        break missingId;
      }

      id = R.id.cb_bed_five;
      CheckBox cbBedFive = rootView.findViewById(id);
      if (cbBedFive == null) {
        break missingId;
      }

      id = R.id.cb_bed_four;
      CheckBox cbBedFour = rootView.findViewById(id);
      if (cbBedFour == null) {
        break missingId;
      }

      id = R.id.cb_bed_one;
      CheckBox cbBedOne = rootView.findViewById(id);
      if (cbBedOne == null) {
        break missingId;
      }

      id = R.id.cb_bed_studio;
      CheckBox cbBedStudio = rootView.findViewById(id);
      if (cbBedStudio == null) {
        break missingId;
      }

      id = R.id.cb_bed_three;
      CheckBox cbBedThree = rootView.findViewById(id);
      if (cbBedThree == null) {
        break missingId;
      }

      id = R.id.cb_bed_two;
      CheckBox cbBedTwo = rootView.findViewById(id);
      if (cbBedTwo == null) {
        break missingId;
      }

      // The cb_carpark_* lookups follow the same sequence as the bath set: all, five, four, one,
      // three, two, which is alphabetical rather than numeric order.
      id = R.id.cb_carpark_all;
      CheckBox cbCarparkAll = rootView.findViewById(id);
      if (cbCarparkAll == null) {
        break missingId;
      }

      id = R.id.cb_carpark_five;
      CheckBox cbCarparkFive = rootView.findViewById(id);
      if (cbCarparkFive == null) {
        break missingId;
      }

      id = R.id.cb_carpark_four;
      CheckBox cbCarparkFour = rootView.findViewById(id);
      if (cbCarparkFour == null) {
        break missingId;
      }

      id = R.id.cb_carpark_one;
      CheckBox cbCarparkOne = rootView.findViewById(id);
      if (cbCarparkOne == null) {
        break missingId;
      }

      id = R.id.cb_carpark_three;
      CheckBox cbCarparkThree = rootView.findViewById(id);
      if (cbCarparkThree == null) {
        break missingId;
      }

      id = R.id.cb_carpark_two;
      CheckBox cbCarparkTwo = rootView.findViewById(id);
      if (cbCarparkTwo == null) {
        break missingId;
      }

      // Divider ids are camelCase while the checkbox ids are snake_case; each R.id constant must
      // match the id written in the layout for the lookup to succeed.
      id = R.id.dividerBedRooms;
      View dividerBedRooms = rootView.findViewById(id);
      if (dividerBedRooms == null) {
        break missingId;
      }

      id = R.id.dividerCarpark;
      View dividerCarpark = rootView.findViewById(id);
      if (dividerCarpark == null) {
        break missingId;
      }

      id = R.id.dividerMinLandSize;
      View dividerMinLandSize = rootView.findViewById(id);
      if (dividerMinLandSize == null) {
        break missingId;
      }

      id = R.id.dividerPriceRange;
      View dividerPriceRange = rootView.findViewById(id);
      if (dividerPriceRange == null) {
        break missingId;
      }

      id = R.id.dividerPropertyType;
      View dividerPropertyType = rootView.findViewById(id);
      if (dividerPropertyType == null) {
        break missingId;
      }

      id = R.id.et_min_land_size;
      // Assigning to a typed local performs a cast. A view of the wrong class under this id throws
      // ClassCastException here, while a missing view passes the cast as null and is caught by the
      // test below.
      EditText etMinLandSize = rootView.findViewById(id);
      if (etMinLandSize == null) {
        break missingId;
      }

      id = R.id.et_price_single;
      AutoFormatEditText etPriceSingle = rootView.findViewById(id);
      if (etPriceSingle == null) {
        break missingId;
      }

      id = R.id.fbl_property_type;
      FlexboxLayout fblPropertyType = rootView.findViewById(id);
      if (fblPropertyType == null) {
        break missingId;
      }

      id = R.id.g_price_range;
      Group gPriceRange = rootView.findViewById(id);
      if (gPriceRange == null) {
        break missingId;
      }

      id = R.id.g_price_single;
      Group gPriceSingle = rootView.findViewById(id);
      if (gPriceSingle == null) {
        break missingId;
      }

      id = R.id.inputTextLayoutMinLandSize;
      TextInputLayout inputTextLayoutMinLandSize = rootView.findViewById(id);
      if (inputTextLayoutMinLandSize == null) {
        break missingId;
      }

      id = R.id.layoutBathRooms;
      ConstraintLayout layoutBathRooms = rootView.findViewById(id);
      if (layoutBathRooms == null) {
        break missingId;
      }

      id = R.id.layoutBedRooms;
      LinearLayout layoutBedRooms = rootView.findViewById(id);
      if (layoutBedRooms == null) {
        break missingId;
      }

      id = R.id.layoutCarparks;
      ConstraintLayout layoutCarparks = rootView.findViewById(id);
      if (layoutCarparks == null) {
        break missingId;
      }

      id = R.id.recycler_view_property_type;
      // findViewById searches rootView and all its descendants and returns the first match, so
      // each of these ids needs to be unique within the subtree for its field to point at the
      // intended view.
      RecyclerView recyclerViewPropertyType = rootView.findViewById(id);
      if (recyclerViewPropertyType == null) {
        break missingId;
      }

      id = R.id.rsb_price_range;
      RangeSeekBar rsbPriceRange = rootView.findViewById(id);
      if (rsbPriceRange == null) {
        break missingId;
      }

      id = R.id.srg_min_land_size;
      SlideRadioGroup srgMinLandSize = rootView.findViewById(id);
      if (srgMinLandSize == null) {
        break missingId;
      }

      id = R.id.til_price_single;
      TextInputLayout tilPriceSingle = rootView.findViewById(id);
      if (tilPriceSingle == null) {
        break missingId;
      }

      id = R.id.tv_bath;
      TextView tvBath = rootView.findViewById(id);
      if (tvBath == null) {
        break missingId;
      }

      id = R.id.tv_bed;
      TextView tvBed = rootView.findViewById(id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tv_carpark;
      TextView tvCarpark = rootView.findViewById(id);
      if (tvCarpark == null) {
        break missingId;
      }

      id = R.id.tv_min_land_size;
      TextView tvMinLandSize = rootView.findViewById(id);
      if (tvMinLandSize == null) {
        break missingId;
      }

      id = R.id.tv_min_land_size_optional;
      TextView tvMinLandSizeOptional = rootView.findViewById(id);
      if (tvMinLandSizeOptional == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_range_left;
      TextView tvPriceRangeLeft = rootView.findViewById(id);
      if (tvPriceRangeLeft == null) {
        break missingId;
      }

      id = R.id.tv_price_range_right;
      TextView tvPriceRangeRight = rootView.findViewById(id);
      if (tvPriceRangeRight == null) {
        break missingId;
      }

      // Last lookup; getting past it means every field about to be passed to the constructor is
      // non-null.
      id = R.id.tv_property_type;
      TextView tvPropertyType = rootView.findViewById(id);
      if (tvPropertyType == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, even when every id is present.
      return new FragmentFilterContentBinding((ConstraintLayout) rootView, cbBathAll, cbBathFive,
          cbBathFour, cbBathOne, cbBathThree, cbBathTwo, cbBedAll, cbBedFive, cbBedFour, cbBedOne,
          cbBedStudio, cbBedThree, cbBedTwo, cbCarparkAll, cbCarparkFive, cbCarparkFour,
          cbCarparkOne, cbCarparkThree, cbCarparkTwo, dividerBedRooms, dividerCarpark,
          dividerMinLandSize, dividerPriceRange, dividerPropertyType, etMinLandSize, etPriceSingle,
          fblPropertyType, gPriceRange, gPriceSingle, inputTextLayoutMinLandSize, layoutBathRooms,
          layoutBedRooms, layoutCarparks, recyclerViewPropertyType, rsbPriceRange, srgMinLandSize,
          tilPriceSingle, tvBath, tvBed, tvCarpark, tvMinLandSize, tvMinLandSizeOptional, tvPrice,
          tvPriceRangeLeft, tvPriceRangeRight, tvPropertyType);
    }
    // getResourceName turns the int into the form "package:type/entry", such as
    // "com.zenratec.fatzoo:id/tv_price", which names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing null was dereferenced, so callers that
    // want to handle a failed binding must catch this type; FragmentFilterBinding.bind does not
    // catch it and lets it propagate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
