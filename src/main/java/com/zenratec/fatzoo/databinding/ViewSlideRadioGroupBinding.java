/*
 * Inflates the slide radio group's content into a caller's parent and binds three children: a
 * LinearLayout that holds the buttons, a background view and a sliding view. The lookups run
 * container, background, sliding, and the first one not found stops bind with an exception naming
 * that id. Because the content goes into parent, getRoot returns that parent.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSlideRadioGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vSliding;

  private ViewSlideRadioGroupBinding(@NonNull View rootView,
      @NonNull LinearLayout llButtonContainer, @NonNull View vBackground, @NonNull View vSliding) {
    this.rootView = rootView;
    this.llButtonContainer = llButtonContainer;
    this.vBackground = vBackground;
    this.vSliding = vSliding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation is why bind receives parent: the bound views live under it, not
    // under a separate root.
    inflater.inflate(R.layout.view_slide_radio_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSlideRadioGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only v_sliding absent, the first two lookups succeed and the exception names v_sliding.
    missingId: {
      id = R.id.ll_button_container;
      LinearLayout llButtonContainer = rootView.findViewById(id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = rootView.findViewById(id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_sliding;
      View vSliding = rootView.findViewById(id);
      if (vSliding == null) {
        break missingId;
      }

      // vBackground and vSliding are typed as plain View, so any view class carrying those ids is
      // accepted.
      return new ViewSlideRadioGroupBinding(rootView, llButtonContainer, vBackground, vSliding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
