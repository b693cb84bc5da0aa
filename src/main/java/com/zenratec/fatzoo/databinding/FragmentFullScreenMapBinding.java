/*
 * Binds the views of the fragment_full_screen_map layout to typed final fields under a FrameLayout
 * root. Either inflate overload builds the tree and passes its root to bind. bind looks up five
 * views by id in a fixed order and constructs the binding only if all are found. Otherwise it
 * reports the first missing id in a NullPointerException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFullScreenMapBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout to fill this, so only layouts with a FrameLayout root
   * can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvTitle;

  private FragmentFullScreenMapBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewBack, @NonNull ImageView ivBack, @NonNull Toolbar tbTitle,
      @NonNull TextView tvMap, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewBack = cardViewBack;
    this.ivBack = ivBack;
    this.tbTitle = tbTitle;
    this.tvMap = tvMap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_screen_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenMapBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any of the five lookups ends this block, so ids after the missing one are
    // never searched.
    missingId: {
      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_title;
      Toolbar tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs last, after every child view has been found.
      return new FragmentFullScreenMapBinding((FrameLayout) rootView, cardViewBack, ivBack, tbTitle,
          tvMap, tvTitle);
    }
    // For example, with tb_title absent, cardViewBack and iv_back are found, id stays at
    // tb_title's id, and the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
