/*
 * Wraps the fragment_search_chat layout so callers reach its search field, close and remove icons,
 * empty view, list, swipe-refresh container and nested progress layout through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each child by id and constructs the instance, and it can also be called directly on a
 * tree inflated elsewhere. Every field is set once in the constructor, and the root must be a
 * LinearLayout.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;
import com.zenratec.fatzoo.ui.global.view.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchChat;

  @NonNull
  public final EmptyView evSearchChat;

  /**
   * Holds a nested binding rather than a View, so the progress layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RecyclerView rvSearchChat;

  @NonNull
  public final AccentSwipeRefreshLayout srlSearchChat;

  private FragmentSearchChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchChat,
      @NonNull EmptyView evSearchChat, @NonNull LayoutProgressBinding fullscreenProgressView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRemove, @NonNull RecyclerView rvSearchChat,
      @NonNull AccentSwipeRefreshLayout srlSearchChat) {
    this.rootView = rootView;
    this.etSearchChat = etSearchChat;
    this.evSearchChat = evSearchChat;
    this.fullscreenProgressView = fullscreenProgressView;
    this.ivClose = ivClose;
    this.ivRemove = ivRemove;
    this.rvSearchChat = rvSearchChat;
    this.srlSearchChat = srlSearchChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller adds it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout params; attaching
    // happens next through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchChatBinding bind(@NonNull View rootView) {
    // Returns once all views are found; a missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if the first three views exist but the close icon does not, it holds R.id.iv_close.
    missingId: {
      id = R.id.et_search_chat;
      EditText etSearchChat = rootView.findViewById(id);
      if (etSearchChat == null) {
        break missingId;
      }

      id = R.id.ev_search_chat;
      EmptyView evSearchChat = rootView.findViewById(id);
      if (evSearchChat == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      // The included progress layout is found as a plain View and then wrapped in its own binding
      // before the remaining lookups continue.
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rv_search_chat;
      RecyclerView rvSearchChat = rootView.findViewById(id);
      if (rvSearchChat == null) {
        break missingId;
      }

      id = R.id.srl_search_chat;
      AccentSwipeRefreshLayout srlSearchChat = rootView.findViewById(id);
      if (srlSearchChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given tree's root is not a LinearLayout.
      return new FragmentSearchChatBinding((LinearLayout) rootView, etSearchChat, evSearchChat,
          binding_fullscreenProgressView, ivClose, ivRemove, rvSearchChat, srlSearchChat);
    }
    // Reached only after a failed lookup; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
