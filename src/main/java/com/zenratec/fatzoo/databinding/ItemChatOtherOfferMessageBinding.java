/*
 * Turns the item_chat_other_offer_message layout into typed references to seven children: a
 * ConstraintLayout container, a ProgressBar and five TextViews. inflate always ends in bind, so a
 * holder exists only after every ID has resolved. Otherwise bind throws a NullPointerException
 * carrying the first missing resource name.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatOtherOfferMessageBinding implements ViewBinding {
   /**
    * The root passed to bind. It is kept private and handed out through getRoot, so callers get
    * the ConstraintLayout type without casting.
    */
   private final ConstraintLayout rootView;

   public final ConstraintLayout bvChatOtherOffer;

   public final ProgressBar pbMessage;

   public final TextView tvAddress;

   public final TextView tvComment;

   public final TextView tvPrice;

   public final TextView tvState;

   public final TextView tvType;

   private ItemChatOtherOfferMessageBinding(
      ConstraintLayout rootView,
       ConstraintLayout bvChatOtherOffer,
       ProgressBar pbMessage,
       TextView tvAddress,
       TextView tvComment,
       TextView tvPrice,
       TextView tvState,
       TextView tvType) {
      this.rootView = rootView;
      this.bvChatOtherOffer = bvChatOtherOffer;
      this.pbMessage = pbMessage;
      this.tvAddress = tvAddress;
      this.tvComment = tvComment;
      this.tvPrice = tvPrice;
      this.tvState = tvState;
      this.tvType = tvType;
   }

   public static ItemChatOtherOfferMessageBinding inflate(LayoutInflater inflater) {
      // Creates a detached item with no parent layout parameters applied. Attaching, if wanted, is
      // left to the caller.
      return inflate(inflater, null, false);
   }

   public static ItemChatOtherOfferMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Passing parent with false keeps the return value the inflated root, so bind never receives
      // parent itself. addView below attaches it, which requires parent to be non-null.
      View root = inflater.inflate(R.layout.item_chat_other_offer_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static ItemChatOtherOfferMessageBinding bind(View rootView) {
      int id;
      // One id variable follows the search: each branch sets it before calling findViewById. If
      // the result is null, the nested ifs end without returning, leaving id at that view. For
      // example, with pb_message absent, id is R.id.pb_message and the remaining five views are
      // skipped.
      missingId: {
        id = R.id.bv_chat_other_offer;
        ConstraintLayout bvChatOtherOffer = rootView.findViewById(R.id.bv_chat_other_offer);
        if (bvChatOtherOffer != null) {
          id = R.id.pb_message;
          ProgressBar pbMessage = rootView.findViewById(R.id.pb_message);
          if (pbMessage != null) {
            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress != null) {
              id = R.id.tv_comment;
              TextView tvComment = rootView.findViewById(R.id.tv_comment);
              if (tvComment != null) {
                id = R.id.tv_price;
                TextView tvPrice = rootView.findViewById(R.id.tv_price);
                if (tvPrice != null) {
                  id = R.id.tv_state;
                  TextView tvState = rootView.findViewById(R.id.tv_state);
                  if (tvState != null) {
                    id = R.id.tv_type;
                    TextView tvType = rootView.findViewById(R.id.tv_type);
                    if (tvType != null) {
                      return new ItemChatOtherOfferMessageBinding((ConstraintLayout) rootView, bvChatOtherOffer, pbMessage, tvAddress, tvComment, tvPrice, tvState, tvType);
                    }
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
   public ConstraintLayout getRoot() {
      return rootView;
    }
}
