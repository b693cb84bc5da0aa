/*
 * Binds the splash tutorial layout, a ConstraintLayout root holding a single ViewPager, to typed
 * fields. The inflate overloads create the tree and delegate to bind. bind finds the pager and
 * either returns a holder or throws an exception that names the missing id. Callers reach the
 * pager through viewPagerSplashTutorial and the whole screen through getRoot.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenratec.fatzoo.R;

public final class ActivitySplashTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPagerSplashTutorial;

  private ActivitySplashTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPagerSplashTutorial) {
    this.rootView = rootView;
    this.viewPagerSplashTutorial = viewPagerSplashTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the root is attached only when
    // asked. A null parent still works when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_splash_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashTutorialBinding bind(@NonNull View rootView) {
    int id;
    // If the pager is not found, the break skips the constructor and falls through to the error
    // path, with id still holding R.id.viewPagerSplashTutorial.
    missingId: {
      id = R.id.viewPagerSplashTutorial;
      ViewPager viewPagerSplashTutorial = rootView.findViewById(id);
      if (viewPagerSplashTutorial == null) {
        break missingId;
      }

      // The pager has already been found at this point. A root that is not a ConstraintLayout
      // fails with ClassCastException here.
      return new ActivitySplashTutorialBinding((ConstraintLayout) rootView, viewPagerSplashTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
