/*
 * Holds typed references to every view in the fragment_minute_list_property_details_content
 * layout, so callers can use them without looking each one up. Callers start with one of the two
 * inflate methods, which build the view tree from that layout and pass its root to bind, or they
 * call bind directly on a tree inflated elsewhere. bind finds all thirty-eight child views by ID
 * under the root and passes them, with the root cast to ConstraintLayout, to the private
 * constructor, which stores them in final fields. Once built, the object does not change, and
 * getRoot returns the same root every time.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AutoFormatEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentMinuteListPropertyDetailsContentBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts it to ConstraintLayout, so a tree whose root is of another
   * type fails there with ClassCastException and no binding is created.
   */
  private final ConstraintLayout rootView;

  /**
   * Six bath checkboxes, One to Five plus All, each with its own ID. bind requires every one of
   * them to exist.
   */
  public final CheckBox cbBathAll;

  public final CheckBox cbBathFive;

  public final CheckBox cbBathFour;

  public final CheckBox cbBathOne;

  public final CheckBox cbBathThree;

  public final CheckBox cbBathTwo;

  /**
   * There are seven bed checkboxes, one more than the bath and carpark groups because of
   * cbBedStudio. bind requires all of them, like the others.
   */
  public final CheckBox cbBedAll;

  public final CheckBox cbBedFive;

  public final CheckBox cbBedFour;

  public final CheckBox cbBedOne;

  public final CheckBox cbBedStudio;

  public final CheckBox cbBedThree;

  public final CheckBox cbBedTwo;

  /**
   * Six carpark checkboxes, laid out like the bath group. A missing one makes bind throw, just as
   * for the other groups.
   */
  public final CheckBox cbCarparkAll;

  public final CheckBox cbCarparkFive;

  public final CheckBox cbCarparkFour;

  public final CheckBox cbCarparkOne;

  public final CheckBox cbCarparkThree;

  public final CheckBox cbCarparkTwo;

  /**
   * These three are typed as AppCompatCheckBox rather than CheckBox. The views at their IDs must
   * be that class or a subclass, or the assignment from findViewById in bind fails with
   * ClassCastException.
   */
  public final AppCompatCheckBox cbShowSuburb;

  public final AppCompatCheckBox cbUnderstandAddress;

  public final AppCompatCheckBox checkBoxHidePrice;

  /**
   * The dividers are typed as plain View, so any view class at these IDs passes the lookup. Only
   * their absence fails.
   */
  public final View dividerBedRooms;

  public final View dividerCarpark;

  public final View dividerMinLandSize;

  /**
   * The view at et_price_single must be an AutoFormatEditText, or bind fails on the assignment.
   */
  public final AutoFormatEditText etPriceSingle;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references. Here it is stored
   * like any other view, and bind requires it to exist.
   */
  public final Group grpHidePrice;

  public final ConstraintLayout layoutBathRooms;

  /**
   * Bedrooms use a LinearLayout while the bath and carpark containers are ConstraintLayout. A
   * layout change that swaps these types breaks bind with ClassCastException.
   */
  public final LinearLayout layoutBedRooms;

  public final ConstraintLayout layoutCarparks;

  public final TextInputLayout tilPriceSingle;

  public final TextView tvBath;

  public final TextView tvBed;

  public final TextView tvCarpark;

  public final TextView tvHidePrice;

  public final TextView tvPrice;

  public final TextView tvPropertyType;

  public final AppCompatTextView tvPropertyTypeText;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * returned non-null. As a result, no field of a binding is ever null.
   */
  private FragmentMinuteListPropertyDetailsContentBinding(ConstraintLayout rootView,
      CheckBox cbBathAll, CheckBox cbBathFive, CheckBox cbBathFour, CheckBox cbBathOne,
      CheckBox cbBathThree, CheckBox cbBathTwo, CheckBox cbBedAll, CheckBox cbBedFive,
      CheckBox cbBedFour, CheckBox cbBedOne, CheckBox cbBedStudio, CheckBox cbBedThree,
      CheckBox cbBedTwo, CheckBox cbCarparkAll, CheckBox cbCarparkFive, CheckBox cbCarparkFour,
      CheckBox cbCarparkOne, CheckBox cbCarparkThree, CheckBox cbCarparkTwo,
      AppCompatCheckBox cbShowSuburb, AppCompatCheckBox cbUnderstandAddress,
      AppCompatCheckBox checkBoxHidePrice, View dividerBedRooms, View dividerCarpark,
      View dividerMinLandSize, AutoFormatEditText etPriceSingle, Group grpHidePrice,
      ConstraintLayout layoutBathRooms, LinearLayout layoutBedRooms,
      ConstraintLayout layoutCarparks, TextInputLayout tilPriceSingle, TextView tvBath, TextView tvBed,
      TextView tvCarpark, TextView tvHidePrice, TextView tvPrice, TextView tvPropertyType,
      AppCompatTextView tvPropertyTypeText) {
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
    this.cbShowSuburb = cbShowSuburb;
    this.cbUnderstandAddress = cbUnderstandAddress;
    this.checkBoxHidePrice = checkBoxHidePrice;
    this.dividerBedRooms = dividerBedRooms;
    this.dividerCarpark = dividerCarpark;
    this.dividerMinLandSize = dividerMinLandSize;
    this.etPriceSingle = etPriceSingle;
    this.grpHidePrice = grpHidePrice;
    this.layoutBathRooms = layoutBathRooms;
    this.layoutBedRooms = layoutBedRooms;
    this.layoutCarparks = layoutCarparks;
    this.tilPriceSingle = tilPriceSingle;
    this.tvBath = tvBath;
    this.tvBed = tvBed;
    this.tvCarpark = tvCarpark;
    this.tvHidePrice = tvHidePrice;
    this.tvPrice = tvPrice;
    this.tvPropertyType = tvPropertyType;
    this.tvPropertyTypeText = tvPropertyTypeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor. The ConstraintLayout return type narrows
    // ViewBinding's View return, so callers need no cast.
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container. The caller must place
   * getRoot() into a hierarchy itself.
   */
  public static FragmentMinuteListPropertyDetailsContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMinuteListPropertyDetailsContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so attaching
    // happens only through the addView below. A non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_minute_list_property_details_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  public static FragmentMinuteListPropertyDetailsContentBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the binding.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Only a
    // pass in which every view is found reaches the return inside.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the ID that returned
      // null. If several views are missing, only the first one in this order is reported.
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

      id = R.id.cb_show_suburb;
      AppCompatCheckBox cbShowSuburb = rootView.findViewById(id);
      if (cbShowSuburb == null) {
        break missingId;
      }

      id = R.id.cb_understand_address;
      AppCompatCheckBox cbUnderstandAddress = rootView.findViewById(id);
      if (cbUnderstandAddress == null) {
        break missingId;
      }

      id = R.id.checkBoxHidePrice;
      AppCompatCheckBox checkBoxHidePrice = rootView.findViewById(id);
      if (checkBoxHidePrice == null) {
        break missingId;
      }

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

      id = R.id.et_price_single;
      AutoFormatEditText etPriceSingle = rootView.findViewById(id);
      if (etPriceSingle == null) {
        break missingId;
      }

      id = R.id.grp_hide_price;
      Group grpHidePrice = rootView.findViewById(id);
      if (grpHidePrice == null) {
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

      id = R.id.tv_hide_price;
      TextView tvHidePrice = rootView.findViewById(id);
      if (tvHidePrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = rootView.findViewById(id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tv_property_type_text;
      AppCompatTextView tvPropertyTypeText = rootView.findViewById(id);
      if (tvPropertyTypeText == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null views. The cast of rootView
      // is the last point where bind can fail.
      return new FragmentMinuteListPropertyDetailsContentBinding((ConstraintLayout) rootView,
          cbBathAll, cbBathFive, cbBathFour, cbBathOne, cbBathThree, cbBathTwo, cbBedAll,
          cbBedFive, cbBedFour, cbBedOne, cbBedStudio, cbBedThree, cbBedTwo, cbCarparkAll,
          cbCarparkFive, cbCarparkFour, cbCarparkOne, cbCarparkThree, cbCarparkTwo, cbShowSuburb,
          cbUnderstandAddress, checkBoxHidePrice, dividerBedRooms, dividerCarpark, dividerMinLandSize,
          etPriceSingle, grpHidePrice, layoutBathRooms, layoutBedRooms, layoutCarparks,
          tilPriceSingle, tvBath, tvBed, tvCarpark, tvHidePrice, tvPrice, tvPropertyType,
          tvPropertyTypeText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // cb_bath_all is found but cb_bath_five is not, id holds R.id.cb_bath_five and the message
    // ends with id/cb_bath_five.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the view's name, and no partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
