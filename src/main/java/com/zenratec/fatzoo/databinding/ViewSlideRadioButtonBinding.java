/*
 * Inflates the slide radio button layout straight into a caller-supplied parent and binds its text
 * view. The parent, not a new view, becomes the binding's root.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSlideRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvText;

  private ViewSlideRadioButtonBinding(@NonNull View rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated into it rather than producing a root
    // of its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind then searches the whole
    // parent for tv_text and getRoot returns parent.
    inflater.inflate(R.layout.view_slide_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSlideRadioButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is stored as given, so when reached from inflate it is the container and not a
      // view of this layout.
      return new ViewSlideRadioButtonBinding(rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
