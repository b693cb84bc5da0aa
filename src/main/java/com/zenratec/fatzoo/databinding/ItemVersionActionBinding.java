/*
 * Wraps the item_version_action layout, a LinearLayout root with one text view, in a binding whose
 * only lookup is the version text.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemVersionActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  private ItemVersionActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_version_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The result is cast to TextView on
      // assignment, so a view with this id but of another type throws ClassCastException here
      // instead of reaching the missing-view path.
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        // Unlike bindings with several views, id is set only on failure, since there is just one
        // lookup to report.
        id = R.id.tv_version;
        break missingId;
      }

      return new ItemVersionActionBinding((LinearLayout) rootView, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
