/*
 * Binds the item_profile_action layout, a ConstraintLayout root with an avatar image, a trailing
 * image, a LinearLayout and two text views, to final fields. inflate builds the tree from that
 * layout and bind resolves all five children, so a returned binding never holds a null field.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProfileActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivAvatar;

  public final ImageView ivNext;

  /**
   * A LinearLayout inside the root; findViewById searches the whole subtree, so it need not be a
   * direct child.
   */
  public final LinearLayout llUserChat;

  public final TextView tvDescription;

  public final TextView tvName;

  private ItemProfileActionBinding(ConstraintLayout rootView, ImageView ivAvatar, ImageView ivNext,
      LinearLayout llUserChat, TextView tvDescription, TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.llUserChat = llUserChat;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemProfileActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false so parent can set its layout params, then added
   * explicitly when asked; parent must be non-null in that case.
   */
  public static ItemProfileActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in field order, iv_avatar to tv_name; for example, with all present except
   * tv_description, id ends as R.id.tv_description and that name is reported, without tv_name ever
   * being looked up.
   */
  public static ItemProfileActionBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_user_chat;
      LinearLayout llUserChat = rootView.findViewById(id);
      if (llUserChat == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProfileActionBinding((ConstraintLayout) rootView, ivAvatar, ivNext, llUserChat,
          tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
