/*
 * Binds the time listing layout: it inflates or accepts a LinearLayout root, finds nine required
 * child views by id and keeps them as final public fields, among them two buttons, a toolbar, a
 * RecyclerView and a SlideRadioGroup. Both inflate overloads end in bind, which builds the object
 * only when every lookup succeeds and otherwise throws, naming the first missing id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.SlideRadioGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field is ever
 * null.
 */
public final class FragmentTimeListingBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button btnPrevious;

  public final Button btnSave;

  public final CardView cardViewBack;

  public final FrameLayout flBottomBar;

  public final ImageView ivBack;

  public final LinearLayout llTime;

  public final RecyclerView rvTimeListing;

  /**
   * Typed as SlideRadioGroup, so the view under srl_time_listing must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  public final SlideRadioGroup srlTimeListing;

  public final MaterialToolbar tbTimeListing;

  private FragmentTimeListingBinding(LinearLayout rootView, Button btnPrevious, Button btnSave,
      CardView cardViewBack, FrameLayout flBottomBar, ImageView ivBack, LinearLayout llTime,
      RecyclerView rvTimeListing, SlideRadioGroup srlTimeListing, MaterialToolbar tbTimeListing) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.btnSave = btnSave;
    this.cardViewBack = cardViewBack;
    this.flBottomBar = flBottomBar;
    this.ivBack = ivBack;
    this.llTime = llTime;
    this.rvTimeListing = rvTimeListing;
    this.srlTimeListing = srlTimeListing;
    this.tbTimeListing = tbTimeListing;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTimeListingBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentTimeListingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false here the inflater returns the layout's own root, which is what bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_time_listing, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimeListingBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order follows the fields; if btn_previous is found and btn_save is not, the block
    // breaks with id set to R.id.btn_save and the message names that id.
    missingId: {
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

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_time_listing;
      RecyclerView rvTimeListing = rootView.findViewById(id);
      if (rvTimeListing == null) {
        break missingId;
      }

      id = R.id.srl_time_listing;
      SlideRadioGroup srlTimeListing = rootView.findViewById(id);
      if (srlTimeListing == null) {
        break missingId;
      }

      id = R.id.tb_time_listing;
      MaterialToolbar tbTimeListing = rootView.findViewById(id);
      if (tbTimeListing == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentTimeListingBinding((LinearLayout) rootView, btnPrevious, btnSave,
          cardViewBack, flBottomBar, ivBack, llTime, rvTimeListing, srlTimeListing, tbTimeListing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
