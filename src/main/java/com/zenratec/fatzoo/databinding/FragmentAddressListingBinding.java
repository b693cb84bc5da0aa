/*
 * Binds the address listing layout, a LinearLayout root with a MaterialToolbar, a back card and
 * icon, an address text view, a suburb checkbox with its label, and a bottom bar holding previous
 * and save buttons. The inflate overloads produce the tree and delegate to bind. bind performs
 * nine lookups in field order and builds the holder only if every view is found. Otherwise it
 * throws at the first gap, and the message names that id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

public final class FragmentAddressListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final CheckBox cbShowSuburb;

  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialToolbar tbAddressListing;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShowSubrub;

  /**
   * The constructor is private, so bind is the only way to create a holder. Every field is
   * therefore checked non-null before it is stored.
   */
  private FragmentAddressListingBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrevious,
      @NonNull Button btnSave, @NonNull CardView cardViewBack, @NonNull CheckBox cbShowSuburb,
      @NonNull FrameLayout flBottomBar, @NonNull ImageView ivBack,
      @NonNull MaterialToolbar tbAddressListing, @NonNull TextView tvAddress,
      @NonNull TextView tvShowSubrub) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.btnSave = btnSave;
    this.cardViewBack = cardViewBack;
    this.cbShowSuburb = cbShowSuburb;
    this.flBottomBar = flBottomBar;
    this.ivBack = ivBack;
    this.tbAddressListing = tbAddressListing;
    this.tvAddress = tvAddress;
    this.tvShowSubrub = tvShowSubrub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached only on request. This keeps the bound root
    // the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.fragment_address_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are missing, only the first in this order is reported. For example, if
      // btn_save and tv_address are both absent, the message names btn_save and the later lookups
      // never run.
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

      // The same id constant also appears in the agency info layout. Because each bind searches
      // only its own tree, the two layouts do not clash.
      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.cb_show_suburb;
      CheckBox cbShowSuburb = rootView.findViewById(id);
      if (cbShowSuburb == null) {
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

      id = R.id.tb_address_listing;
      // The result of findViewById is cast implicitly to MaterialToolbar. A view of another type
      // under this id throws ClassCastException instead of being reported as missing.
      MaterialToolbar tbAddressListing = rootView.findViewById(id);
      if (tbAddressListing == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_show_subrub;
      TextView tvShowSubrub = rootView.findViewById(id);
      if (tvShowSubrub == null) {
        break missingId;
      }

      // All nine references are non-null here. The root must be a LinearLayout, or the cast fails
      // before the holder is built.
      return new FragmentAddressListingBinding((LinearLayout) rootView, btnPrevious, btnSave,
          cardViewBack, cbShowSuburb, flBottomBar, ivBack, tbAddressListing, tvAddress,
          tvShowSubrub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
