/*
 * Holds references to the fragment_chat views: an empty-state view, a logo, an avatar, a list, a
 * toolbar, a text view and an included progress layout. The included layout is exposed through its
 * own binding object. inflate always ends in bind, which checks seven ids in a fixed order. bind
 * then either builds the object or throws, naming the first id it could not find. The fields are
 * final, so an instance stays tied to one view tree.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.EmptyView;

public final class FragmentChatBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final EmptyView evChat;
  
  /**
   * Holds the nested binding of the included progress layout rather than the included view.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;
  
  /**
   * R.id.imageViewLogo and R.id.fullscreen_progress_view also appear in other layouts. Lookups
   * here search only this tree, so the shared names do not collide.
   */
  @NonNull
  public final AppCompatImageView imageViewLogo;
  
  @NonNull
  public final ImageView ivAvatar;
  
  @NonNull
  public final RecyclerView rvChatList;
  
  @NonNull
  public final Toolbar tbChat;
  
  @NonNull
  public final TextView tvMap;
  
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull EmptyView evChat,
      @NonNull LayoutProgressBinding fullscreenProgressView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvChatList, @NonNull Toolbar tbChat, @NonNull TextView tvMap) {
    this.rootView = rootView;
    this.evChat = evChat;
    this.fullscreenProgressView = fullscreenProgressView;
    this.imageViewLogo = imageViewLogo;
    this.ivAvatar = ivAvatar;
    this.rvChatList = rvChatList;
    this.tbChat = tbChat;
    this.tvMap = tvMap;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached and must be placed by the caller.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root that bind searches. The parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the id just searched. Every lookup after the
    // first missing view is skipped.
    missingId: {
      id = R.id.ev_chat;
      EmptyView evChat = rootView.findViewById(id);
      if (evChat == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes. If a later lookup fails,
      // this nested binding is thrown away unused.
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_chat_list;
      RecyclerView rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.tb_chat;
      Toolbar tbChat = rootView.findViewById(id);
      if (tbChat == null) {
        break missingId;
      }

      // For example, if only tv_map is missing, the six earlier lookups succeed, id becomes
      // R.id.tv_map, and the message names tv_map.
      id = R.id.tv_map;
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, evChat,
          binding_fullscreenProgressView, imageViewLogo, ivAvatar, rvChatList, tbChat, tvMap);
    }
    // Resolves the recorded id to its full resource name so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
