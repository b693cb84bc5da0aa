/*
 * Binds the fragment_description_listing layout: a LinearLayout root with eleven required child
 * views, among them buttons, a text field, a radio group and two radio buttons. The inflate
 * overloads inflate that layout and delegate to bind, which callers may also use on a tree they
 * inflated themselves. bind checks each id in turn and throws a NullPointerException with the
 * resource name of the first one missing. Only when every view is found does it run the private
 * constructor. The result is a set of final references with no behaviour of its own beyond
 * getRoot.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Construction is private, so bind is the only way to obtain an instance.
 */
public final class FragmentDescriptionListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDescriptionReset;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatRadioButton radioButtonNotApplicable;

  @NonNull
  public final AppCompatRadioButton radioButtonRequestStatementInformation;

  @NonNull
  public final RadioGroup radioGroupStatatementOfInformation;

  @NonNull
  public final MaterialToolbar tbDescriptionListing;

  /**
   * Takes already verified references and stores them unchanged.
   */
  private FragmentDescriptionListingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDescriptionReset, @NonNull Button btnPrevious, @NonNull Button btnSave,
      @NonNull CardView cardViewBack, @NonNull EditText etDescription,
      @NonNull FrameLayout flBottomBar, @NonNull ImageView ivBack,
      @NonNull AppCompatRadioButton radioButtonNotApplicable,
      @NonNull AppCompatRadioButton radioButtonRequestStatementInformation,
      @NonNull RadioGroup radioGroupStatatementOfInformation,
      @NonNull MaterialToolbar tbDescriptionListing) {
    this.rootView = rootView;
    this.btnDescriptionReset = btnDescriptionReset;
    this.btnPrevious = btnPrevious;
    this.btnSave = btnSave;
    this.cardViewBack = cardViewBack;
    this.etDescription = etDescription;
    this.flBottomBar = flBottomBar;
    this.ivBack = ivBack;
    this.radioButtonNotApplicable = radioButtonNotApplicable;
    this.radioButtonRequestStatementInformation = radioButtonRequestStatementInformation;
    this.radioGroupStatatementOfInformation = radioGroupStatatementOfInformation;
    this.tbDescriptionListing = tbDescriptionListing;
  }

  /**
   * Gives back the root as a LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is invoked on it; when
   * false, parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentDescriptionListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding to the parent happens in exactly one place, the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_description_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ids are searched from the root, so bind does not check that the two radio buttons sit
   * inside the radio group; it only requires that each id exists somewhere in the tree.
   */
  @NonNull
  public static FragmentDescriptionListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing btn_description_reset along with any other view reports
      // btn_description_reset.
      id = R.id.btn_description_reset;
      Button btnDescriptionReset = rootView.findViewById(id);
      if (btnDescriptionReset == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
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

      id = R.id.radio_button_not_applicable;
      AppCompatRadioButton radioButtonNotApplicable = rootView.findViewById(id);
      if (radioButtonNotApplicable == null) {
        break missingId;
      }

      id = R.id.radio_button_request_statement_information;
      AppCompatRadioButton radioButtonRequestStatementInformation = rootView.findViewById(id);
      if (radioButtonRequestStatementInformation == null) {
        break missingId;
      }

      id = R.id.radio_group_statatement_of_information;
      RadioGroup radioGroupStatatementOfInformation = rootView.findViewById(id);
      if (radioGroupStatatementOfInformation == null) {
        break missingId;
      }

      id = R.id.tb_description_listing;
      MaterialToolbar tbDescriptionListing = rootView.findViewById(id);
      if (tbDescriptionListing == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new FragmentDescriptionListingBinding((LinearLayout) rootView, btnDescriptionReset,
          btnPrevious, btnSave, cardViewBack, etDescription, flBottomBar, ivBack,
          radioButtonNotApplicable, radioButtonRequestStatementInformation,
          radioGroupStatatementOfInformation, tbDescriptionListing);
    }
    // id holds the value from the lookup that broke out, and getResourceName expands it to
    // package:type/entry, such as a name ending in id/fl_bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
