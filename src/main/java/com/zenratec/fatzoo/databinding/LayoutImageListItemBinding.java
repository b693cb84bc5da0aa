/*
 * Binds layout_image_list_item, a ConstraintLayout with a single image view, and resolves that
 * image once at bind time so callers reach it through a final field instead of repeated lookups.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutImageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPropertyImage;

  private LayoutImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPropertyImage) {
    this.rootView = rootView;
    this.ivPropertyImage = ivPropertyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached. addView then attaches it
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      // The lookup searches the whole tree under the root. The id is stored only when the lookup
      // comes back null, which is the only way to reach the code after the block.
      AppCompatImageView ivPropertyImage = rootView.findViewById(R.id.iv_property_image);
      if (ivPropertyImage == null) {
        id = R.id.iv_property_image;
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw.
      return new LayoutImageListItemBinding((ConstraintLayout) rootView, ivPropertyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
