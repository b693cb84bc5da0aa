/*
 * Gives typed access to the views of the fragment_client_profile layout, whose root is cast to
 * LinearLayout. Both inflate overloads end in bind, which is also the entry point for a view
 * inflated elsewhere. bind resolves nine child ids in order and stops at the first absent one with
 * a NullPointerException that names it. Only when all nine are present does the private
 * constructor run. The resulting object holds nothing but final references into that one view
 * tree.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentClientProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final Toolbar tbClientProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and assignment-only; bind is the one caller and has already confirmed that all nine
   * views exist.
   */
  private FragmentClientProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBack, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhone, @NonNull RecyclerView rvFilters, @NonNull Toolbar tbClientProfile,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewBack = cardViewBack;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.rvFilters = rvFilters;
    this.tbClientProfile = tbClientProfile;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  /**
   * Exposes the root as the LinearLayout that bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_client_profile with parent supplying layout params only; attaching is done
   * separately by addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_client_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the order is fixed, a layout lacking both iv_phone and tv_name fails naming iv_phone.
   */
  @NonNull
  public static FragmentClientProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = rootView.findViewById(id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tb_client_profile;
      Toolbar tbClientProfile = rootView.findViewById(id);
      if (tbClientProfile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout but has all nine children
      // fails with ClassCastException instead of the missing-view error.
      return new FragmentClientProfileBinding((LinearLayout) rootView, cardViewBack, ivAvatar,
          ivBack, ivPhone, rvFilters, tbClientProfile, tvName, tvPhone, tvTitle);
    }
    // getResourceName maps the remembered id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
