/*
 * Turns the item_chat_my_offer_message layout into typed references to seven children: a
 * ConstraintLayout container, a ProgressBar and five TextViews. Both inflate overloads end in
 * bind, so every entry point runs the same ID checks. bind either returns a holder in which every
 * field is non-null or throws a NullPointerException naming the first ID it could not find.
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

public final class ItemChatMyOfferMessageBinding implements ViewBinding {
   /**
    * Returned by getRoot. It is the same object passed to bind, cast to ConstraintLayout.
    */
   private final ConstraintLayout rootView;

   public final ConstraintLayout bvChatMyOffer;

   public final ProgressBar pbMessage;

   public final TextView tvAddress;

   public final TextView tvComment;

   public final TextView tvPrice;

   public final TextView tvState;

   public final TextView tvType;

   private ItemChatMyOfferMessageBinding(
      ConstraintLayout rootView,
       ConstraintLayout bvChatMyOffer,
       ProgressBar pbMessage,
       TextView tvAddress,
       TextView tvComment,
       TextView tvPrice,
       TextView tvState,
       TextView tvType) {
      this.rootView = rootView;
      this.bvChatMyOffer = bvChatMyOffer;
      this.pbMessage = pbMessage;
      this.tvAddress = tvAddress;
      this.tvComment = tvComment;
      this.tvPrice = tvPrice;
      this.tvState = tvState;
      this.tvType = tvType;
   }

   public static ItemChatMyOfferMessageBinding inflate(LayoutInflater inflater) {
      // Shortcut with no parent: the result is detached, and the inflater has no parent from which
      // to derive layout parameters.
      return inflate(inflater, null, false);
   }

   public static ItemChatMyOfferMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false here so that the returned view is the layout's own root even when
      // a parent is given. Attaching happens on the next lines.
      View root = inflater.inflate(R.layout.item_chat_my_offer_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static ItemChatMyOfferMessageBinding bind(View rootView) {
      int id;
      // Lookups run in a fixed order and stop at the first null, so only one missing ID is
      // reported even if several are absent. If tv_price and tv_type are both gone, id is left at
      // tv_price and tv_type is never searched.
      missingId: {
        id = R.id.bv_chat_my_offer;
        ConstraintLayout bvChatMyOffer = rootView.findViewById(R.id.bv_chat_my_offer);
        if (bvChatMyOffer != null) {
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
                      return new ItemChatMyOfferMessageBinding((ConstraintLayout) rootView, bvChatMyOffer, pbMessage, tvAddress, tvComment, tvPrice, tvState, tvType);
                    }
                  }
                }
              }
            }
          }
        }
      }
      // getResourceName turns the numeric ID into its full resource name, package:type/entry, for
      // the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
   public ConstraintLayout getRoot() {
      return rootView;
    }
}
