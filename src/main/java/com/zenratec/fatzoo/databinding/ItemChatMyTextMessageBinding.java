/*
 * Turns the item_chat_my_text_message layout into typed references whose root is a SwipeLayout
 * from the com.zerobranch.layout library rather than a ConstraintLayout. inflate builds the view
 * tree and hands its root to bind. bind finds six children by ID (a ConstraintLayout, two
 * FrameLayouts and three TextViews) and keeps them in public final fields. Binding is all or
 * nothing: a missing child raises a NullPointerException naming its ID.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;
import com.zerobranch.layout.SwipeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemChatMyTextMessageBinding implements ViewBinding {
   /**
    * Typed as SwipeLayout, so getRoot returns that type. bind's cast fails with ClassCastException
    * if the layout's root is any other view class.
    */
   private final SwipeLayout rootView;

   public final ConstraintLayout bvChatMyTextMessage;

   public final FrameLayout flContent;

   public final TextView ivRemove;

   public final FrameLayout layoutDelete;

   public final TextView tvContent;

   public final TextView tvTime;

   private ItemChatMyTextMessageBinding(
      SwipeLayout rootView,
       ConstraintLayout bvChatMyTextMessage,
       FrameLayout flContent,
       TextView ivRemove,
       FrameLayout layoutDelete,
       TextView tvContent,
       TextView tvTime) {
      this.rootView = rootView;
      this.bvChatMyTextMessage = bvChatMyTextMessage;
      this.flContent = flContent;
      this.ivRemove = ivRemove;
      this.layoutDelete = layoutDelete;
      this.tvContent = tvContent;
      this.tvTime = tvTime;
   }

   public static ItemChatMyTextMessageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemChatMyTextMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_chat_my_text_message, parent, false);
      // The view is added to parent only when the caller asks. With attachToParent false, the
      // caller must attach it later or leave it detached.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static ItemChatMyTextMessageBinding bind(View rootView) {
      int id;
      // Each id assignment records the next view to be searched, so the code after this block
      // always reports the lookup that came back null. findViewById searches rootView itself and
      // all its descendants.
      missingId: {
        id = R.id.bv_chat_my_text_message;
        ConstraintLayout bvChatMyTextMessage = rootView.findViewById(R.id.bv_chat_my_text_message);
        if (bvChatMyTextMessage != null) {
          id = R.id.fl_content;
          FrameLayout flContent = rootView.findViewById(R.id.fl_content);
          if (flContent != null) {
            id = R.id.iv_remove;
            TextView ivRemove = rootView.findViewById(R.id.iv_remove);
            if (ivRemove != null) {
              id = R.id.layout_delete;
              FrameLayout layoutDelete = rootView.findViewById(R.id.layout_delete);
              if (layoutDelete != null) {
                id = R.id.tv_content;
                TextView tvContent = rootView.findViewById(R.id.tv_content);
                if (tvContent != null) {
                  id = R.id.tv_time;
                  TextView tvTime = rootView.findViewById(R.id.tv_time);
                  if (tvTime != null) {
                    return new ItemChatMyTextMessageBinding((SwipeLayout) rootView, bvChatMyTextMessage, flContent, ivRemove, layoutDelete, tvContent, tvTime);
                  }
                }
              }
            }
          }
        }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
   public SwipeLayout getRoot() {
      return rootView;
    }
}
