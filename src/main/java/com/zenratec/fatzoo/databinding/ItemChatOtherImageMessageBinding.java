/*
 * Turns the item_chat_other_image_message layout into typed references: a BubbleView, an
 * ImageView, a ProgressBar and a TextView beneath a ConstraintLayout root. inflate builds the view
 * tree and hands its root to bind. bind checks each child in turn and either stores all four or
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemChatOtherImageMessageBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final BubbleView bvMessage;

   public final ImageView ivMessage;

   public final ProgressBar pbMessage;

   public final TextView tvMessageTime;

   private ItemChatOtherImageMessageBinding(
      ConstraintLayout rootView,
       BubbleView bvMessage,
       ImageView ivMessage,
       ProgressBar pbMessage,
       TextView tvMessageTime) {
      this.rootView = rootView;
      this.bvMessage = bvMessage;
      this.ivMessage = ivMessage;
      this.pbMessage = pbMessage;
      this.tvMessageTime = tvMessageTime;
   }

   public static ItemChatOtherImageMessageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemChatOtherImageMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Inflated against parent without attaching, so that root is this layout's own view. Calling
      // with attachToParent true and a null parent would fail at addView.
      View root = inflater.inflate(R.layout.item_chat_other_image_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static ItemChatOtherImageMessageBinding bind(View rootView) {
      int id;
      // Lookup order affects only the error message. bv_message is tried first, so a layout
      // missing both bv_message and tv_message_time reports bv_message.
      missingId: {
        id = R.id.bv_message;
        BubbleView bvMessage = rootView.findViewById(R.id.bv_message);
        if (bvMessage != null) {
          id = R.id.iv_message;
          ImageView ivMessage = rootView.findViewById(R.id.iv_message);
          if (ivMessage != null) {
            id = R.id.pb_message;
            ProgressBar pbMessage = rootView.findViewById(R.id.pb_message);
            if (pbMessage != null) {
              id = R.id.tv_message_time;
              TextView tvMessageTime = rootView.findViewById(R.id.tv_message_time);
              if (tvMessageTime != null) {
                // Reached only when all four lookups succeeded. The cast requires rootView to be a
                // ConstraintLayout.
                return new ItemChatOtherImageMessageBinding((ConstraintLayout) rootView, bvMessage, ivMessage, pbMessage, tvMessageTime);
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
