/*
 * Gives typed access to the 23 views of the fragment_agent_info layout: nine LinearLayout
 * containers and fourteen TextViews. The inflate overloads build the view tree from that layout
 * and delegate to bind. bind resolves each id in a fixed order under the root and passes the
 * results to the private constructor. Every view is required, so no field of a built binding is
 * null, and the first unresolved id aborts binding with a NullPointerException naming that id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

/**
 * Fields are set once by the constructor and the tree is never queried again, so a view that is
 * later removed or replaced in the layout is not reflected here.
 */
public final class FragmentAgentInfoBinding implements ViewBinding {

  /**
   * Exposed through getRoot; bind casts the root to this type, so the layout's outermost element
   * must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout linearInsight;

  public final LinearLayout linearVendor;

  public final LinearLayout llAppointments;

  public final LinearLayout llDislikes;

  public final LinearLayout llLikes;

  public final LinearLayout llMessages;

  public final LinearLayout llNotifications;

  public final LinearLayout llVendor;

  public final LinearLayout llVendor24;

  public final TextView tvAppointments;

  public final TextView tvAppointmentsTitle;

  public final TextView tvDislikes;

  public final TextView tvDislikesTitle;

  public final TextView tvLikes;

  public final TextView tvLikesTitle;

  public final TextView tvMessages;

  public final TextView tvMessagesTitle;

  public final TextView tvNotifications;

  public final TextView tvNotificationsTitle;

  public final TextView tvVendorInterested;

  public final TextView tvVendorInterested24;

  public final TextView tvVendorInterestedCount;

  public final TextView tvVendorInterestedCount24;

  /**
   * Only bind calls this; with 24 parameters of just two view types, argument order alone ties
   * each view to its field, and a mismatch compiles without complaint.
   */
  private FragmentAgentInfoBinding(LinearLayout rootView, LinearLayout linearInsight,
      LinearLayout linearVendor, LinearLayout llAppointments, LinearLayout llDislikes,
      LinearLayout llLikes, LinearLayout llMessages, LinearLayout llNotifications,
      LinearLayout llVendor, LinearLayout llVendor24, TextView tvAppointments,
      TextView tvAppointmentsTitle, TextView tvDislikes, TextView tvDislikesTitle,
      TextView tvLikes, TextView tvLikesTitle, TextView tvMessages, TextView tvMessagesTitle,
      TextView tvNotifications, TextView tvNotificationsTitle, TextView tvVendorInterested,
      TextView tvVendorInterested24, TextView tvVendorInterestedCount,
      TextView tvVendorInterestedCount24) {
    this.rootView = rootView;
    this.linearInsight = linearInsight;
    this.linearVendor = linearVendor;
    this.llAppointments = llAppointments;
    this.llDislikes = llDislikes;
    this.llLikes = llLikes;
    this.llMessages = llMessages;
    this.llNotifications = llNotifications;
    this.llVendor = llVendor;
    this.llVendor24 = llVendor24;
    this.tvAppointments = tvAppointments;
    this.tvAppointmentsTitle = tvAppointmentsTitle;
    this.tvDislikes = tvDislikes;
    this.tvDislikesTitle = tvDislikesTitle;
    this.tvLikes = tvLikes;
    this.tvLikesTitle = tvLikesTitle;
    this.tvMessages = tvMessages;
    this.tvMessagesTitle = tvMessagesTitle;
    this.tvNotifications = tvNotifications;
    this.tvNotificationsTitle = tvNotificationsTitle;
    this.tvVendorInterested = tvVendorInterested;
    this.tvVendorInterested24 = tvVendorInterested24;
    this.tvVendorInterestedCount = tvVendorInterestedCount;
    this.tvVendorInterestedCount24 = tvVendorInterestedCount24;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment; the root then has no parent-derived
   * layout params.
   */
  public static FragmentAgentInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAgentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root instead of the
    // parent, which is the view bind must start from.
    View root = inflater.inflate(R.layout.fragment_agent_info, parent, false);
    // Attaching happens before binding, so a failed bind still leaves root inside parent; a true
    // flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout and whose descendants carry
   * all 23 ids.
   */
  public static FragmentAgentInfoBinding bind(View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null ends the search, so only one missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.linear_insight;
      LinearLayout linearInsight = rootView.findViewById(id);
      if (linearInsight == null) {
        break missingId;
      }

      id = R.id.linear_vendor;
      LinearLayout linearVendor = rootView.findViewById(id);
      if (linearVendor == null) {
        break missingId;
      }

      id = R.id.ll_appointments;
      LinearLayout llAppointments = rootView.findViewById(id);
      if (llAppointments == null) {
        break missingId;
      }

      id = R.id.ll_dislikes;
      LinearLayout llDislikes = rootView.findViewById(id);
      if (llDislikes == null) {
        break missingId;
      }

      id = R.id.ll_likes;
      LinearLayout llLikes = rootView.findViewById(id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.ll_messages;
      LinearLayout llMessages = rootView.findViewById(id);
      if (llMessages == null) {
        break missingId;
      }

      id = R.id.ll_notifications;
      LinearLayout llNotifications = rootView.findViewById(id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.ll_vendor;
      LinearLayout llVendor = rootView.findViewById(id);
      if (llVendor == null) {
        break missingId;
      }

      id = R.id.ll_vendor_24;
      LinearLayout llVendor24 = rootView.findViewById(id);
      if (llVendor24 == null) {
        break missingId;
      }

      id = R.id.tv_appointments;
      TextView tvAppointments = rootView.findViewById(id);
      if (tvAppointments == null) {
        break missingId;
      }

      id = R.id.tv_appointments_title;
      TextView tvAppointmentsTitle = rootView.findViewById(id);
      if (tvAppointmentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_dislikes;
      TextView tvDislikes = rootView.findViewById(id);
      if (tvDislikes == null) {
        break missingId;
      }

      id = R.id.tv_dislikes_title;
      TextView tvDislikesTitle = rootView.findViewById(id);
      if (tvDislikesTitle == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_likes_title;
      TextView tvLikesTitle = rootView.findViewById(id);
      if (tvLikesTitle == null) {
        break missingId;
      }

      id = R.id.tv_messages;
      TextView tvMessages = rootView.findViewById(id);
      if (tvMessages == null) {
        break missingId;
      }

      id = R.id.tv_messages_title;
      TextView tvMessagesTitle = rootView.findViewById(id);
      if (tvMessagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = rootView.findViewById(id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_notifications_title;
      TextView tvNotificationsTitle = rootView.findViewById(id);
      if (tvNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_vendor_interested;
      TextView tvVendorInterested = rootView.findViewById(id);
      if (tvVendorInterested == null) {
        break missingId;
      }

      id = R.id.tv_vendor_interested_24;
      TextView tvVendorInterested24 = rootView.findViewById(id);
      if (tvVendorInterested24 == null) {
        break missingId;
      }

      id = R.id.tv_vendor_interested_count;
      TextView tvVendorInterestedCount = rootView.findViewById(id);
      if (tvVendorInterestedCount == null) {
        break missingId;
      }

      id = R.id.tv_vendor_interested_count_24;
      TextView tvVendorInterestedCount24 = rootView.findViewById(id);
      if (tvVendorInterestedCount24 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view; the cast throws ClassCastException if
      // the tree's root is not a LinearLayout.
      return new FragmentAgentInfoBinding((LinearLayout) rootView, linearInsight, linearVendor,
          llAppointments, llDislikes, llLikes, llMessages, llNotifications, llVendor, llVendor24,
          tvAppointments, tvAppointmentsTitle, tvDislikes, tvDislikesTitle, tvLikes, tvLikesTitle,
          tvMessages, tvMessagesTitle, tvNotifications, tvNotificationsTitle, tvVendorInterested,
          tvVendorInterested24, tvVendorInterestedCount, tvVendorInterestedCount24);
    }
    // id still holds the value set just before the failing lookup; for example, without
    // tv_likes_title the search passes tv_likes and the message names id/tv_likes_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stands in for a null result, so a caller gets either a complete binding or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
