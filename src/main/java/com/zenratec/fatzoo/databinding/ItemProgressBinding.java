/*
 * Wraps the item_progress layout, whose root FrameLayout is the only view exposed, with no child
 * lookups.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ItemProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ItemProgressBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds to parent when attachToParent is true, which needs a non-null
   * parent.
   */
  public static ItemProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without child lookups nothing else would reject a null root, since casting null succeeds; the
   * check keeps getRoot from ever returning null.
   */
  public static ItemProgressBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProgressBinding((FrameLayout) rootView);
  }
}
