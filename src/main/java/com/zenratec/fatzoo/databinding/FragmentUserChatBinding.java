/*
 * Binds the chat screen's layout to typed fields, so callers reach its child views without doing
 * their own lookups. Both inflate overloads build the view tree from R.layout.fragment_user_chat
 * and pass its root to bind. bind finds each view by ID and wraps the included progress layout in
 * its own binding. Only after all of that does it call the private constructor. An instance
 * therefore exists only when every listed view was found. Callers read the public final fields and
 * use getRoot as the view to show.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserChatBinding implements ViewBinding {

  /**
   * The layout root that getRoot returns. bind casts the view it receives to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before any instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablUserChat;

  @NonNull
  public final EditText etMessage;

  /**
   * This field holds a binding, not a view: the binding is built by LayoutProgressBinding.bind
   * from the view with ID fullscreen_progress_view. The children of that included layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  @NonNull
  public final Group gAction;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final LinearLayout llFixedBackground;

  @NonNull
  public final LinearLayout llUserChat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUserChat;

  @NonNull
  public final AccentSwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSendAction;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vActiveBackground;

  @NonNull
  public final CardView vFilter;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The constructor just stores them.
   */
  private FragmentUserChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablUserChat, @NonNull EditText etMessage,
      @NonNull LayoutProgressBinding fullscreenProgressView, @NonNull Group gAction,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPhone, @NonNull ImageView ivSendMessage,
      @NonNull LinearLayout llFixedBackground, @NonNull LinearLayout llUserChat,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvUserChat,
      @NonNull AccentSwipeRefreshLayout srlRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvSendAction, @NonNull TextView tvUserName,
      @NonNull View vActiveBackground, @NonNull CardView vFilter) {
    this.rootView = rootView;
    this.ablUserChat = ablUserChat;
    this.etMessage = etMessage;
    this.fullscreenProgressView = fullscreenProgressView;
    this.gAction = gAction;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.ivSendMessage = ivSendMessage;
    this.llFixedBackground = llFixedBackground;
    this.llUserChat = llUserChat;
    this.progressBar = progressBar;
    this.rvUserChat = rvUserChat;
    this.srlRefresh = srlRefresh;
    this.tvAddress = tvAddress;
    this.tvSendAction = tvSendAction;
    this.tvUserName = tvUserName;
    this.vActiveBackground = vActiveBackground;
    this.vFilter = vFilter;
  }

  /**
   * Fulfils ViewBinding by returning the very view that bind received, typed as the layout's root
   * class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's own layout_ attributes therefore get
   * no parent to resolve against here.
   */
  @NonNull
  public static FragmentUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. LayoutInflater still takes layout params
    // from parent, but it returns the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_user_chat, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first ID not found. This also happens if it is handed a
   * view from a layout that lacks one of these IDs.
   */
  @NonNull
  public static FragmentUserChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // abl_user_chat is found but et_message is not, control leaves the block with id equal to
    // R.id.et_message, and later views are never looked up.
    missingId: {
      id = R.id.abl_user_chat;
      AppBarLayout ablUserChat = rootView.findViewById(id);
      if (ablUserChat == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      // Fetched as a plain View because only its binding is stored. The null check runs before
      // LayoutProgressBinding.bind so that a missing include is reported under this ID.
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.g_action;
      Group gAction = rootView.findViewById(id);
      if (gAction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      AppCompatImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_send_message;
      ImageView ivSendMessage = rootView.findViewById(id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.ll_fixed_background;
      LinearLayout llFixedBackground = rootView.findViewById(id);
      if (llFixedBackground == null) {
        break missingId;
      }

      id = R.id.ll_user_chat;
      LinearLayout llUserChat = rootView.findViewById(id);
      if (llUserChat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_user_chat;
      RecyclerView rvUserChat = rootView.findViewById(id);
      if (rvUserChat == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      AccentSwipeRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_action;
      TextView tvSendAction = rootView.findViewById(id);
      if (tvSendAction == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_active_background;
      View vActiveBackground = rootView.findViewById(id);
      if (vActiveBackground == null) {
        break missingId;
      }

      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentUserChatBinding((ConstraintLayout) rootView, ablUserChat, etMessage,
          binding_fullscreenProgressView, gAction, ivAvatar, ivBack, ivPhone, ivSendMessage,
          llFixedBackground, llUserChat, progressBar, rvUserChat, srlRefresh, tvAddress,
          tvSendAction, tvUserName, vActiveBackground, vFilter);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than a number. It throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
