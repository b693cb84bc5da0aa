/*
 * Turns the item_chat_my_image_message layout into typed view references. inflate builds the view
 * tree and passes its root to bind, which finds four children by ID and stores them, with the
 * root, in final fields. If any child is absent, bind throws a NullPointerException naming the
 * first missing ID instead of returning a partly filled holder.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.BubbleView;

import androidx.viewbinding.ViewBinding;

public final class ItemChatMyImageMessageBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind casts the given root to ConstraintLayout, so only a layout whose
    * root is that type can be bound.
    */
   private final ConstraintLayout rootView;

   public final BubbleView bvChatMyImageMessage;

   public final ImageView ivChatMyImageMessage;

   public final ProgressBar pbChatMyImageMessage;

   public final TextView tvTime;

   private ItemChatMyImageMessageBinding(
      ConstraintLayout rootView,
       BubbleView bvChatMyImageMessage,
       ImageView ivChatMyImageMessage,
       ProgressBar pbChatMyImageMessage,
       TextView tvTime) {
      this.rootView = rootView;
      this.bvChatMyImageMessage = bvChatMyImageMessage;
      this.ivChatMyImageMessage = ivChatMyImageMessage;
      this.pbChatMyImageMessage = pbChatMyImageMessage;
      this.tvTime = tvTime;
   }

   public static ItemChatMyImageMessageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemChatMyImageMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets parent supply layout parameters, yet inflate
      // still returns this layout's own root rather than parent, which bind needs. addView then
      // does the attaching, so parent must be non-null whenever attachToParent is true.
      View root = inflater.inflate(R.layout.item_chat_my_image_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static ItemChatMyImageMessageBinding bind(View rootView) {
      int id;
      // id is set just before each lookup, so when a lookup returns null and control falls out of
      // this block, id still holds the ID that failed. For example, if the BubbleView is found but
      // the ImageView is not, the message names iv_chat_my_image_message.
      missingId: {
        id = R.id.bv_chat_my_image_message;
        BubbleView bvChatMyImageMessage = rootView.findViewById(R.id.bv_chat_my_image_message);
        if (bvChatMyImageMessage != null) {
          id = R.id.iv_chat_my_image_message;
          ImageView ivChatMyImageMessage = rootView.findViewById(R.id.iv_chat_my_image_message);
          if (ivChatMyImageMessage != null) {
            id = R.id.pb_chat_my_image_message;
            ProgressBar pbChatMyImageMessage = rootView.findViewById(R.id.pb_chat_my_image_message);
            if (pbChatMyImageMessage != null) {
              id = R.id.tv_time;
              TextView tvTime = rootView.findViewById(R.id.tv_time);
              if (tvTime != null) {
                // The cast throws ClassCastException unless rootView itself is a ConstraintLayout.
                return new ItemChatMyImageMessageBinding((ConstraintLayout) rootView, bvChatMyImageMessage, ivChatMyImageMessage, pbChatMyImageMessage, tvTime);
              }
            }
          }
        }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
   public ConstraintLayout getRoot() {
      return rootView;
    }
}
