/*
 * Binds the chat info layout, R.layout.fragment_user_chat_info, to typed fields for its app bar,
 * back card, images, progress bar, action list, texts and plain views. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by ID in a fixed order and constructs
 * the binding only if none is missing. No field here holds a nested binding, so every field is a
 * view found by ID under the root.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserChatInfoBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is set from bind's argument cast to ConstraintLayout, which throws
   * ClassCastException for a root of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablUserInfoChat;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ProgressBar pbHouse;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vHouse;

  @NonNull
  public final View vUser;

  /**
   * The constructor is private, so only bind creates instances, and it does so after every
   * argument has passed its null check.
   */
  private FragmentUserChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablUserInfoChat, @NonNull CardView cardViewBack,
      @NonNull ImageView ivBack, @NonNull ImageView ivHouse, @NonNull ImageView ivNext,
      @NonNull ImageView ivUser, @NonNull ProgressBar pbHouse, @NonNull RecyclerView rvActions,
      @NonNull TextView tvAddress, @NonNull TextView tvUserName, @NonNull TextView tvView,
      @NonNull View vDivider, @NonNull View vHouse, @NonNull View vUser) {
    this.rootView = rootView;
    this.ablUserInfoChat = ablUserInfoChat;
    this.cardViewBack = cardViewBack;
    this.ivBack = ivBack;
    this.ivHouse = ivHouse;
    this.ivNext = ivNext;
    this.ivUser = ivUser;
    this.pbHouse = pbHouse;
    this.rvActions = rvActions;
    this.tvAddress = tvAddress;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
    this.vDivider = vDivider;
    this.vHouse = vHouse;
    this.vUser = vUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentUserChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while parent still supplies layout params.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_user_chat_info, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole tree under rootView, so views at any depth are found. If an ID
   * is repeated, the first match the search meets is used.
   */
  @NonNull
  public static FragmentUserChatInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break leaves the block with id still set to the ID just tried. For example, if iv_house is
    // absent, the break runs with id equal to R.id.iv_house, and rv_actions and the later views
    // are never looked up.
    missingId: {
      id = R.id.abl_user_info_chat;
      AppBarLayout ablUserInfoChat = rootView.findViewById(id);
      if (ablUserInfoChat == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = rootView.findViewById(id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.pb_house;
      ProgressBar pbHouse = rootView.findViewById(id);
      if (pbHouse == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      RecyclerView rvActions = rootView.findViewById(id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_house;
      View vHouse = rootView.findViewById(id);
      if (vHouse == null) {
        break missingId;
      }

      id = R.id.v_user;
      View vUser = rootView.findViewById(id);
      if (vUser == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The views are handed over in constructor parameter
      // order.
      return new FragmentUserChatInfoBinding((ConstraintLayout) rootView, ablUserInfoChat,
          cardViewBack, ivBack, ivHouse, ivNext, ivUser, pbHouse, rvActions, tvAddress, tvUserName,
          tvView, vDivider, vHouse, vUser);
    }
    // The failing int ID is converted to its resource name, so the NullPointerException message
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
