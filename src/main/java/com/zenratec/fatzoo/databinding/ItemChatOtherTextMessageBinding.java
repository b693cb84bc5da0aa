/*
 * Turns the item_chat_other_text_message layout into typed references to a ConstraintLayout
 * container and two TextViews under a ConstraintLayout root. inflate creates the view tree and
 * calls bind. bind finds the three children by ID and returns a holder with final fields, or
 * throws a NullPointerException naming the first ID not found.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatOtherTextMessageBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ConstraintLayout bvMessage;

   public final TextView tvMessageContent;

   public final TextView tvMessageTime;

   private ItemChatOtherTextMessageBinding(
      ConstraintLayout rootView,
       ConstraintLayout bvMessage,
       TextView tvMessageContent,
       TextView tvMessageTime) {
      this.rootView = rootView;
      this.bvMessage = bvMessage;
      this.tvMessageContent = tvMessageContent;
      this.tvMessageTime = tvMessageTime;
   }

   public static ItemChatOtherTextMessageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemChatOtherTextMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns this layout's own root. With attachToParent
      // true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.item_chat_other_text_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static ItemChatOtherTextMessageBinding bind(View rootView) {
      int id;
      // id tracks the lookup in progress. If tv_message_content is missing, control leaves the
      // block with id equal to R.id.tv_message_content, and tv_message_time is never searched.
      missingId: {
        id = R.id.bv_message;
        ConstraintLayout bvMessage = rootView.findViewById(R.id.bv_message);
        if (bvMessage != null) {
          id = R.id.tv_message_content;
          TextView tvMessageContent = rootView.findViewById(R.id.tv_message_content);
          if (tvMessageContent != null) {
            id = R.id.tv_message_time;
            TextView tvMessageTime = rootView.findViewById(R.id.tv_message_time);
            if (tvMessageTime != null) {
              return new ItemChatOtherTextMessageBinding((ConstraintLayout) rootView, bvMessage, tvMessageContent, tvMessageTime);
            }
          }
        }
      }
      // getResourceName gives the full name of the failing ID for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
   public ConstraintLayout getRoot() {
      return rootView;
    }
}
