/*
 * Holds typed references to the views of the item_chat_users layout, whose root is a SwipeLayout.
 * Either inflate overload creates the root and passes it to bind, or a caller calls bind on a root
 * it already has. bind looks up each child by id in a fixed order and throws an exception naming
 * the first id it cannot find. Otherwise it hands every view to the private constructor, so a
 * returned binding never has a null field.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;
import com.zerobranch.layout.SwipeLayout;

public final class ItemChatUsersBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivHouseImage;

  @NonNull
  public final TextView ivRemove;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Same object as rootView. bind casts the root to SwipeLayout instead of looking this view up,
   * so both references always point at one view.
   */
  @NonNull
  public final SwipeLayout parentLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastMessageDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnreadMessagesCount;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It just stores the references
   * and does no checks of its own.
   */
  private ItemChatUsersBinding(@NonNull SwipeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivHouseImage, @NonNull TextView ivRemove, @NonNull ImageView ivUserImage,
      @NonNull LinearLayout llContent, @NonNull SwipeLayout parentLayout, @NonNull TextView tvHome,
      @NonNull TextView tvLastMessage, @NonNull TextView tvLastMessageDate,
      @NonNull TextView tvName, @NonNull TextView tvUnreadMessagesCount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivHouseImage = ivHouseImage;
    this.ivRemove = ivRemove;
    this.ivUserImage = ivUserImage;
    this.llContent = llContent;
    this.parentLayout = parentLayout;
    this.tvHome = tvHome;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageDate = tvLastMessageDate;
    this.tvName = tvName;
    this.tvUnreadMessagesCount = tvUnreadMessagesCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent until some code adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, yet the parent's layout params
    // are still applied to the root; the root is then attached by hand below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_chat_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // still holds that view's id for the message built after the block.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_house_image;
      ImageView ivHouseImage = rootView.findViewById(id);
      if (ivHouseImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      TextView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // This one has no lookup and no null check. The root itself serves as parentLayout, and the
      // cast throws ClassCastException if the root is not a SwipeLayout.
      SwipeLayout parentLayout = (SwipeLayout) rootView;

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_message_date;
      TextView tvLastMessageDate = rootView.findViewById(id);
      if (tvLastMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unread_messages_count;
      TextView tvUnreadMessagesCount = rootView.findViewById(id);
      if (tvUnreadMessagesCount == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views.
      return new ItemChatUsersBinding((SwipeLayout) rootView, flContent, ivHouseImage, ivRemove,
          ivUserImage, llContent, parentLayout, tvHome, tvLastMessage, tvLastMessageDate, tvName,
          tvUnreadMessagesCount, vDivider);
    }
    // Example: if the layout had no tv_home, the first five lookups succeed and id holds
    // R.id.tv_home when the block is left. The message then ends with that id's full resource
    // name, of the form package:id/tv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
