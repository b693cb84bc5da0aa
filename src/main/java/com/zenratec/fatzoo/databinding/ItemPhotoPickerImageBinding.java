/*
 * Wraps the item_photo_picker_image layout, a FrameLayout root holding a SquareImageView and a
 * TextView, in a binding whose fields are set once by bind and never change.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.SquareImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemPhotoPickerImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SquareImageView ivImage;

  public final TextView tvImage;

  private ItemPhotoPickerImageBinding(FrameLayout rootView, SquareImageView ivImage,
      TextView tvImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvImage = tvImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPhotoPickerImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached; when attachToParent is true the root is added to
   * parent afterwards, which then must not be null.
   */
  public static ItemPhotoPickerImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_picker_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_image is checked before tv_image, so when both are missing only iv_image is named in the
   * exception.
   */
  public static ItemPhotoPickerImageBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_image;
      SquareImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = rootView.findViewById(id);
      if (tvImage == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a FrameLayout; otherwise ClassCastException is
      // thrown after both children were found.
      return new ItemPhotoPickerImageBinding((FrameLayout) rootView, ivImage, tvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
