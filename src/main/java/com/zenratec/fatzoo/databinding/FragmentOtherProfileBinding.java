/*
 * Finds the 21 views of the fragment_other_profile layout and holds them, with the
 * ConstraintLayout root, in typed final fields. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated view to bind. Both routes end in bind, which
 * looks up each id in a fixed order and stops at the first one that is absent. Only when every
 * lookup succeeds is the private constructor called, so each field of a returned instance refers
 * to a view found under the given root.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOtherProfileBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout by the cast in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor; because findViewById's generic result
   * is assigned to this declared type in bind, a view with the right id but another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnRequestAppraisal;

  @NonNull
  public final CardView cardViewBack;

  /**
   * Typed NestedScrollView, so bind requires the view with id cl_other_profile to be a
   * NestedScrollView or a subclass of it.
   */
  @NonNull
  public final NestedScrollView clOtherProfile;

  @NonNull
  public final AutoCompleteTextView contextMenuTv;

  @NonNull
  public final CardView cvOtherProfile;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final AppCompatImageView ivAgentCall;

  @NonNull
  public final AppCompatImageView ivAgentChat;

  @NonNull
  public final AppCompatImageView ivAgentMail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final ImageView ivOtherProfile;

  @NonNull
  public final TextInputLayout menu;

  /**
   * pbOtherProfile and rvOtherProfile, like every other field, are only references; this class
   * sets no visibility, adapter or listener on them.
   */
  @NonNull
  public final ProgressBar pbOtherProfile;

  @NonNull
  public final RecyclerView rvOtherProfile;

  @NonNull
  public final Toolbar tbOtherProfile;

  @NonNull
  public final TextView tvAgentProfile;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after each of the 21 lookups has returned a non-null view.
   */
  private FragmentOtherProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRequestAppraisal, @NonNull CardView cardViewBack,
      @NonNull NestedScrollView clOtherProfile, @NonNull AutoCompleteTextView contextMenuTv,
      @NonNull CardView cvOtherProfile, @NonNull FloatingActionButton fabChat,
      @NonNull AppCompatImageView ivAgentCall, @NonNull AppCompatImageView ivAgentChat,
      @NonNull AppCompatImageView ivAgentMail, @NonNull ImageView ivBack,
      @NonNull ImageView ivGradient, @NonNull ImageView ivOtherProfile,
      @NonNull TextInputLayout menu, @NonNull ProgressBar pbOtherProfile,
      @NonNull RecyclerView rvOtherProfile, @NonNull Toolbar tbOtherProfile,
      @NonNull TextView tvAgentProfile, @NonNull TextView tvCompany, @NonNull TextView tvDescription,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnRequestAppraisal = btnRequestAppraisal;
    this.cardViewBack = cardViewBack;
    this.clOtherProfile = clOtherProfile;
    this.contextMenuTv = contextMenuTv;
    this.cvOtherProfile = cvOtherProfile;
    this.fabChat = fabChat;
    this.ivAgentCall = ivAgentCall;
    this.ivAgentChat = ivAgentChat;
    this.ivAgentMail = ivAgentMail;
    this.ivBack = ivBack;
    this.ivGradient = ivGradient;
    this.ivOtherProfile = ivOtherProfile;
    this.menu = menu;
    this.pbOtherProfile = pbOtherProfile;
    this.rvOtherProfile = rvOtherProfile;
    this.tbOtherProfile = tbOtherProfile;
    this.tvAgentProfile = tvAgentProfile;
    this.tvCompany = tvCompany;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  /**
   * Returns the same view that was passed to bind, already typed as ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root rather than parent, which is the view bind
    // must search and cast; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_other_profile, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order and only the first missing view is reported. For example,
      // with iv_back and tv_name both absent, the nine lookups before iv_back succeed, id is left
      // as R.id.iv_back, and tv_name is never searched.
      id = R.id.btn_request_appraisal;
      AppCompatTextView btnRequestAppraisal = rootView.findViewById(id);
      if (btnRequestAppraisal == null) {
        break missingId;
      }

      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.cl_other_profile;
      NestedScrollView clOtherProfile = rootView.findViewById(id);
      if (clOtherProfile == null) {
        break missingId;
      }

      id = R.id.context_menu_tv;
      AutoCompleteTextView contextMenuTv = rootView.findViewById(id);
      if (contextMenuTv == null) {
        break missingId;
      }

      id = R.id.cv_other_profile;
      CardView cvOtherProfile = rootView.findViewById(id);
      if (cvOtherProfile == null) {
        break missingId;
      }

      id = R.id.fab_chat;
      FloatingActionButton fabChat = rootView.findViewById(id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.iv_agent_call;
      AppCompatImageView ivAgentCall = rootView.findViewById(id);
      if (ivAgentCall == null) {
        break missingId;
      }

      id = R.id.iv_agent_chat;
      AppCompatImageView ivAgentChat = rootView.findViewById(id);
      if (ivAgentChat == null) {
        break missingId;
      }

      id = R.id.iv_agent_mail;
      AppCompatImageView ivAgentMail = rootView.findViewById(id);
      if (ivAgentMail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gradient;
      ImageView ivGradient = rootView.findViewById(id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.iv_other_profile;
      ImageView ivOtherProfile = rootView.findViewById(id);
      if (ivOtherProfile == null) {
        break missingId;
      }

      id = R.id.menu;
      TextInputLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pb_other_profile;
      ProgressBar pbOtherProfile = rootView.findViewById(id);
      if (pbOtherProfile == null) {
        break missingId;
      }

      id = R.id.rv_other_profile;
      RecyclerView rvOtherProfile = rootView.findViewById(id);
      if (rvOtherProfile == null) {
        break missingId;
      }

      id = R.id.tb_other_profile;
      Toolbar tbOtherProfile = rootView.findViewById(id);
      if (tbOtherProfile == null) {
        break missingId;
      }

      id = R.id.tv_agent_profile;
      TextView tvAgentProfile = rootView.findViewById(id);
      if (tvAgentProfile == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new FragmentOtherProfileBinding((ConstraintLayout) rootView, btnRequestAppraisal,
          cardViewBack, clOtherProfile, contextMenuTv, cvOtherProfile, fabChat, ivAgentCall,
          ivAgentChat, ivAgentMail, ivBack, ivGradient, ivOtherProfile, menu, pbOtherProfile,
          rvOtherProfile, tbOtherProfile, tvAgentProfile, tvCompany, tvDescription, tvLabel, tvName);
    }
    // id still holds the first id that was not found. Its resource name, for example
    // com.zenratec.fatzoo:id/tv_name, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking any of the 21 ids is rejected at binding time, before
    // any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
