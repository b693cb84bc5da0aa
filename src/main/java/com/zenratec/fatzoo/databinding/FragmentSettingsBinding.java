/*
 * Wraps the view tree of the settings layout and exposes twenty-nine of its child views as typed
 * public fields, so callers reach them without their own lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required view under the root and builds the
 * object only when all are present; otherwise it throws with the resource name of the first
 * missing id. Once built, the object holds fixed view references and keeps no other state.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and each public field below always
 * refers to a view that was found under the root.
 */
public final class FragmentSettingsBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout there.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding keeps the views
   * of the tree it was built from for its whole life.
   */
  public final CardView cvProfile;

  public final Group grpDeleteMyAccount;

  public final AppCompatImageView ivAgency;

  public final ImageView ivAvatar;

  public final ImageView ivNext;

  public final LinearLayout llContactUs;

  public final LinearLayout llDeleteAccount;

  public final LinearLayout llLogout;

  public final LinearLayout llNotification;

  public final LinearLayout llPolicy;

  public final LinearLayout llVersion;

  public final SwitchCompat scNotification;

  public final TextView tvAbout;

  public final AppCompatTextView tvAction;

  public final AppCompatTextView tvContactUs;

  public final AppCompatTextView tvDeleteAccount;

  public final TextView tvEditProfile;

  public final AppCompatTextView tvLogout;

  public final TextView tvMore;

  public final TextView tvName;

  public final TextView tvNotifications;

  public final AppCompatTextView tvVersion;

  public final AppCompatTextView tvVersionName;

  public final View vDividerContactUs;

  public final View vDividerDeleteAccount;

  public final View vDividerLogout;

  public final View vDividerNoti;

  public final View vDividerPrivacy;

  public final View vDividerVersion;

  /**
   * Takes the views in the same order bind finds them; the argument list must match the field list
   * one for one, since several parameters share a type and a swapped pair would still compile.
   */
  private FragmentSettingsBinding(ConstraintLayout rootView, CardView cvProfile,
      Group grpDeleteMyAccount, AppCompatImageView ivAgency, ImageView ivAvatar, ImageView ivNext,
      LinearLayout llContactUs, LinearLayout llDeleteAccount, LinearLayout llLogout,
      LinearLayout llNotification, LinearLayout llPolicy, LinearLayout llVersion,
      SwitchCompat scNotification, TextView tvAbout, AppCompatTextView tvAction,
      AppCompatTextView tvContactUs, AppCompatTextView tvDeleteAccount, TextView tvEditProfile,
      AppCompatTextView tvLogout, TextView tvMore, TextView tvName, TextView tvNotifications,
      AppCompatTextView tvVersion, AppCompatTextView tvVersionName, View vDividerContactUs,
      View vDividerDeleteAccount, View vDividerLogout, View vDividerNoti, View vDividerPrivacy,
      View vDividerVersion) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.grpDeleteMyAccount = grpDeleteMyAccount;
    this.ivAgency = ivAgency;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.llContactUs = llContactUs;
    this.llDeleteAccount = llDeleteAccount;
    this.llLogout = llLogout;
    this.llNotification = llNotification;
    this.llPolicy = llPolicy;
    this.llVersion = llVersion;
    this.scNotification = scNotification;
    this.tvAbout = tvAbout;
    this.tvAction = tvAction;
    this.tvContactUs = tvContactUs;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEditProfile = tvEditProfile;
    this.tvLogout = tvLogout;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNotifications = tvNotifications;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
    this.vDividerContactUs = vDividerContactUs;
    this.vDividerDeleteAccount = vDividerDeleteAccount;
    this.vDividerLogout = vDividerLogout;
    this.vDividerNoti = vDividerNoti;
    this.vDividerPrivacy = vDividerPrivacy;
    this.vDividerVersion = vDividerVersion;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container; the three-argument form is needed when the parent is known.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned view is
    // the inflated layout root rather than the parent; a non-null parent is still used by the
    // inflater to build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where views are looked up, whether the tree came from here or from
    // elsewhere.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of the settings layout: it must be a ConstraintLayout for the
   * cast below, and every listed id must be found by findViewById, which checks the view itself
   * and then its descendants.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block can only be left by a break or by the return at its end, so the code after
    // it runs only when some lookup returned null.
    missingId: {
      // Lookups run in field order and id is reassigned before each one, so at a break it still
      // holds the id that failed; for example, if cv_profile is found but grp_delete_my_account is
      // not, id is R.id.grp_delete_my_account and all later lookups are skipped.
      id = R.id.cv_profile;
      CardView cvProfile = rootView.findViewById(id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.grp_delete_my_account;
      Group grpDeleteMyAccount = rootView.findViewById(id);
      if (grpDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.iv_agency;
      AppCompatImageView ivAgency = rootView.findViewById(id);
      if (ivAgency == null) {
        break missingId;
      }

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

      id = R.id.ll_contactUs;
      LinearLayout llContactUs = rootView.findViewById(id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = rootView.findViewById(id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      LinearLayout llNotification = rootView.findViewById(id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = rootView.findViewById(id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.sc_notification;
      SwitchCompat scNotification = rootView.findViewById(id);
      if (scNotification == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      AppCompatTextView tvContactUs = rootView.findViewById(id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      AppCompatTextView tvDeleteAccount = rootView.findViewById(id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = rootView.findViewById(id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      AppCompatTextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.v_divider_contactUs;
      View vDividerContactUs = rootView.findViewById(id);
      if (vDividerContactUs == null) {
        break missingId;
      }

      id = R.id.v_divider_delete_account;
      View vDividerDeleteAccount = rootView.findViewById(id);
      if (vDividerDeleteAccount == null) {
        break missingId;
      }

      id = R.id.v_divider_logout;
      View vDividerLogout = rootView.findViewById(id);
      if (vDividerLogout == null) {
        break missingId;
      }

      id = R.id.v_divider_noti;
      View vDividerNoti = rootView.findViewById(id);
      if (vDividerNoti == null) {
        break missingId;
      }

      id = R.id.v_divider_privacy;
      View vDividerPrivacy = rootView.findViewById(id);
      if (vDividerPrivacy == null) {
        break missingId;
      }

      id = R.id.v_divider_version;
      View vDividerVersion = rootView.findViewById(id);
      if (vDividerVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other type, even when every child
      // was found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, cvProfile,
          grpDeleteMyAccount, ivAgency, ivAvatar, ivNext, llContactUs, llDeleteAccount, llLogout,
          llNotification, llPolicy, llVersion, scNotification, tvAbout, tvAction, tvContactUs,
          tvDeleteAccount, tvEditProfile, tvLogout, tvMore, tvName, tvNotifications, tvVersion,
          tvVersionName, vDividerContactUs, vDividerDeleteAccount, vDividerLogout, vDividerNoti,
          vDividerPrivacy, vDividerVersion);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zenratec.fatzoo:id/cv_profile", so the message points to the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus fails here, at bind time and with its id named, rather than later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
