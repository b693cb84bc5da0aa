/*
 * Binds the fragment_main layout, whose root is a LinearLayout, to typed fields. inflate builds
 * the tree and passes it to bind, which looks up bottom_bar, iv_anim_liked and
 * main_screen_container and throws on the first absent one. Otherwise bind builds the binding,
 * with the root serving as llMain.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final AppCompatImageView ivAnimLiked;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FrameLayout mainScreenContainer;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomBar, @NonNull AppCompatImageView ivAnimLiked,
      @NonNull LinearLayout llMain, @NonNull FrameLayout mainScreenContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivAnimLiked = ivAnimLiked;
    this.llMain = llMain;
    this.mainScreenContainer = mainScreenContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent;
    // addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      BottomNavigationView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_anim_liked;
      AppCompatImageView ivAnimLiked = rootView.findViewById(id);
      if (ivAnimLiked == null) {
        break missingId;
      }

      // llMain is the root itself, cast without a lookup, so it and getRoot are one object. A root
      // that is not a LinearLayout throws ClassCastException after bottom_bar and iv_anim_liked
      // were found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.main_screen_container;
      FrameLayout mainScreenContainer = rootView.findViewById(id);
      if (mainScreenContainer == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, bottomBar, ivAnimLiked, llMain,
          mainScreenContainer);
    }
    // Only reached through a break; id still holds the id that failed, such as
    // R.id.main_screen_container when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
