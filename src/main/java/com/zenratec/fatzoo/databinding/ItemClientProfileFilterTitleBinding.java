/*
 * Binds item_client_profile_filter_title, a layout whose root is itself a single TextView. The
 * inflate overloads inflate it and call bind, which needs no id lookups. bind checks the root for
 * null and exposes it both through getRoot and as tvTitle.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class ItemClientProfileFilterTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemClientProfileFilterTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientProfileFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientProfileFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client_profile_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientProfileFilterTitleBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so the only check is on the argument. A null
    // argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are one object. The cast throws ClassCastException if the root is not a
    // TextView.
    TextView tvTitle = (TextView) rootView;

    return new ItemClientProfileFilterTitleBinding((TextView) rootView, tvTitle);
  }
}
