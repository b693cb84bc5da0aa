/*
 * Turns the item_chat_other_appointment_message layout into typed references to eleven children: a
 * ConstraintLayout container, an AppCompatImageView, a LinearLayout, a ProgressBar, six TextViews
 * and a plain View. inflate creates the view tree and passes its root to bind. bind walks the IDs
 * in one fixed order and either returns a holder whose fields are all non-null or throws a
 * NullPointerException naming the first absent ID. The fields are public and final, so callers
 * read the views directly, and the set of views never changes after construction.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatOtherAppointmentMessageBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ConstraintLayout bvMessage;

   public final AppCompatImageView ivCalendar;

   public final LinearLayout llType;

   public final ProgressBar pbMessage;

   public final TextView tvAddress;

   public final TextView tvAgree;

   public final TextView tvDate;

   public final TextView tvDecline;

   public final TextView tvState;

   public final TextView tvType;

   /**
    * Declared as View, so any view class with the v_divider ID satisfies bind. No narrower type is
    * checked.
    */
   public final View vDivider;

   /**
    * Private, so instances come only from bind, which ensures every argument was found.
    */
   private ItemChatOtherAppointmentMessageBinding(
      ConstraintLayout rootView,
       ConstraintLayout bvMessage,
       AppCompatImageView ivCalendar,
       LinearLayout llType,
       ProgressBar pbMessage,
       TextView tvAddress,
       TextView tvAgree,
       TextView tvDate,
       TextView tvDecline,
       TextView tvState,
       TextView tvType,
       View vDivider) {
      this.rootView = rootView;
      this.bvMessage = bvMessage;
      this.ivCalendar = ivCalendar;
      this.llType = llType;
      this.pbMessage = pbMessage;
      this.tvAddress = tvAddress;
      this.tvAgree = tvAgree;
      this.tvDate = tvDate;
      this.tvDecline = tvDecline;
      this.tvState = tvState;
      this.tvType = tvType;
      this.vDivider = vDivider;
   }

   public static ItemChatOtherAppointmentMessageBinding inflate(LayoutInflater inflater) {
      // Delegates with a null parent and attachToParent false. That combination never reaches
      // addView, so a null parent is fine on this path.
      return inflate(inflater, null, false);
   }

   public static ItemChatOtherAppointmentMessageBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // Keeping attachToRoot false makes inflate return the layout's own root instead of parent,
      // so bind receives the ConstraintLayout it casts. The parent is still used for layout
      // parameters.
      View root = inflater.inflate(R.layout.item_chat_other_appointment_message, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   public static ItemChatOtherAppointmentMessageBinding bind(View rootView) {
      int id;
      // Eleven nested checks share one id variable. It is updated before each lookup, so on the
      // first null the block ends with id pointing at that view. For example, if tv_agree is
      // missing, id is R.id.tv_agree, and tv_date through v_divider are never searched.
      missingId: {
        id = R.id.bv_message;
        ConstraintLayout bvMessage = rootView.findViewById(R.id.bv_message);
        if (bvMessage != null) {
          id = R.id.iv_calendar;
          AppCompatImageView ivCalendar = rootView.findViewById(R.id.iv_calendar);
          if (ivCalendar != null) {
            id = R.id.ll_type;
            LinearLayout llType = rootView.findViewById(R.id.ll_type);
            if (llType != null) {
              id = R.id.pb_message;
              ProgressBar pbMessage = rootView.findViewById(R.id.pb_message);
              if (pbMessage != null) {
                id = R.id.tv_address;
                TextView tvAddress = rootView.findViewById(R.id.tv_address);
                if (tvAddress != null) {
                  id = R.id.tv_agree;
                  TextView tvAgree = rootView.findViewById(R.id.tv_agree);
                  if (tvAgree != null) {
                    id = R.id.tv_date;
                    TextView tvDate = rootView.findViewById(R.id.tv_date);
                    if (tvDate != null) {
                      id = R.id.tv_decline;
                      TextView tvDecline = rootView.findViewById(R.id.tv_decline);
                      if (tvDecline != null) {
                        id = R.id.tv_state;
                        TextView tvState = rootView.findViewById(R.id.tv_state);
                        if (tvState != null) {
                          id = R.id.tv_type;
                          TextView tvType = rootView.findViewById(R.id.tv_type);
                          if (tvType != null) {
                            id = R.id.v_divider;
                            View vDivider = rootView.findViewById(R.id.v_divider);
                            if (vDivider != null) {
                              return new ItemChatOtherAppointmentMessageBinding((ConstraintLayout) rootView, bvMessage, ivCalendar, llType, pbMessage, tvAddress, tvAgree, tvDate, tvDecline, tvState, tvType, vDivider);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup failed. It resolves the failing ID to its full resource name
      // for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
   public ConstraintLayout getRoot() {
      return rootView;
    }
}
