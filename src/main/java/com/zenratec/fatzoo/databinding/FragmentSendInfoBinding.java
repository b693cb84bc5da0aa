/*
 * Wraps the fragment_send_info layout, rooted in a ConstraintLayout, exposing five send buttons, a
 * text input, a close icon and two text labels as typed fields. Instances come from the inflate
 * overloads, which build the tree and pass it to bind, or from bind on an existing tree. bind
 * resolves all nine children in a fixed order before constructing the object. If any child is
 * missing, it throws a NullPointerException naming that id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSendInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendFloorplan;

  @NonNull
  public final Button btnSendJustBrowsing;

  @NonNull
  public final Button btnSendLocation;

  @NonNull
  public final Button btnSendPrice;

  @NonNull
  public final Button btnSendStyle;

  @NonNull
  public final EditText etSendInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSendInfo;

  @NonNull
  public final TextView tvTitle;

  private FragmentSendInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendFloorplan, @NonNull Button btnSendJustBrowsing,
      @NonNull Button btnSendLocation, @NonNull Button btnSendPrice, @NonNull Button btnSendStyle,
      @NonNull EditText etSendInfo, @NonNull ImageView ivClose, @NonNull TextView tvSendInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSendFloorplan = btnSendFloorplan;
    this.btnSendJustBrowsing = btnSendJustBrowsing;
    this.btnSendLocation = btnSendLocation;
    this.btnSendPrice = btnSendPrice;
    this.btnSendStyle = btnSendStyle;
    this.etSendInfo = etSendInfo;
    this.ivClose = ivClose;
    this.tvSendInfo = tvSendInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the parent only shapes layout params; attaching is
    // done separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_send_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendInfoBinding bind(@NonNull View rootView) {
    // Returns once all views are found; a missing view breaks out to the error below.
    int id;
    // With nine lookups, the order decides which missing view is reported. If both the input and
    // the close icon are absent, the loop stops at R.id.et_send_info first, because id is set
    // before each search.
    missingId: {
      id = R.id.btn_send_floorplan;
      Button btnSendFloorplan = rootView.findViewById(id);
      if (btnSendFloorplan == null) {
        break missingId;
      }

      id = R.id.btn_send_just_browsing;
      Button btnSendJustBrowsing = rootView.findViewById(id);
      if (btnSendJustBrowsing == null) {
        break missingId;
      }

      id = R.id.btn_send_location;
      Button btnSendLocation = rootView.findViewById(id);
      if (btnSendLocation == null) {
        break missingId;
      }

      id = R.id.btn_send_price;
      Button btnSendPrice = rootView.findViewById(id);
      if (btnSendPrice == null) {
        break missingId;
      }

      id = R.id.btn_send_style;
      Button btnSendStyle = rootView.findViewById(id);
      if (btnSendStyle == null) {
        break missingId;
      }

      id = R.id.et_send_info;
      EditText etSendInfo = rootView.findViewById(id);
      if (etSendInfo == null) {
        break missingId;
      }

      // Looks up the close icon by R.id.iv_close only within this tree, so a view with the same id
      // in another layout does not interfere.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_send_info;
      TextView tvSendInfo = rootView.findViewById(id);
      if (tvSendInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only if the root of the tree is a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all nine lookups succeeded.
      return new FragmentSendInfoBinding((ConstraintLayout) rootView, btnSendFloorplan,
          btnSendJustBrowsing, btnSendLocation, btnSendPrice, btnSendStyle, etSendInfo, ivClose,
          tvSendInfo, tvTitle);
    }
    // getResourceName converts the last stored id into its resource name, so the message
    // identifies exactly the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
