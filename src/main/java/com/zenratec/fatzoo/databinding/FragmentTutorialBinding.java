/*
 * Binds the tutorial layout: a LinearLayout root holding a Button and a YouTube player view. Both
 * inflate methods call bind, which requires both children and throws, naming the first missing id,
 * when either is absent.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenratec.fatzoo.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Typed as Button, so the view with id tv_tutorial must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  public final Button tvTutorial;

  public final YouTubePlayerView yplTutorial;

  private FragmentTutorialBinding(LinearLayout rootView, Button tvTutorial,
      YouTubePlayerView yplTutorial) {
    this.rootView = rootView;
    this.tvTutorial = tvTutorial;
    this.yplTutorial = yplTutorial;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null: if tv_tutorial is missing, ypl_tutorial is never searched
    // and the message names tv_tutorial.
    missingId: {
      id = R.id.tv_tutorial;
      Button tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      id = R.id.ypl_tutorial;
      YouTubePlayerView yplTutorial = rootView.findViewById(id);
      if (yplTutorial == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type throws here.
      return new FragmentTutorialBinding((LinearLayout) rootView, tvTutorial, yplTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
