/*
 * Wraps the fragment_liked_container layout, a LinearLayout root, in an object with one final
 * field for each of six views: a toolbar, two images, a filter card, a tab strip and a pager.
 * inflate builds the tree and calls bind. bind resolves all six ids in declaration order and calls
 * the private constructor only once every one is found, so a returned instance never has a missing
 * child. A root of another type fails at the LinearLayout cast in bind.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenratec.fatzoo.R;

public final class FragmentLikedContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final Toolbar tbLiked;

  @NonNull
  public final TabLayout tlLiked;

  @NonNull
  public final CardView vFilter;

  @NonNull
  public final ViewPager2 vpLiked;

  private FragmentLikedContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView ivFilter,
      @NonNull Toolbar tbLiked, @NonNull TabLayout tlLiked, @NonNull CardView vFilter,
      @NonNull ViewPager2 vpLiked) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.ivFilter = ivFilter;
    this.tbLiked = tbLiked;
    this.tlLiked = tlLiked;
    this.vFilter = vFilter;
    this.vpLiked = vpLiked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root gets none
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liked_container, parent, false);
    if (attachToParent) {
      // Done by hand because the inflate call above always passes false; a true flag with a null
      // parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikedContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks straight to the throw with id still holding the id just tried. Later
    // lookups are skipped, so only the first absent view is reported.
    missingId: {
      id = R.id.imageViewLogo;
      // findViewById searches rootView and its descendants. A view that has this id but a
      // different class fails with ClassCastException on this assignment.
      AppCompatImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      AppCompatImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tb_liked;
      Toolbar tbLiked = rootView.findViewById(id);
      if (tbLiked == null) {
        break missingId;
      }

      id = R.id.tl_liked;
      TabLayout tlLiked = rootView.findViewById(id);
      if (tlLiked == null) {
        break missingId;
      }

      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vp_liked;
      ViewPager2 vpLiked = rootView.findViewById(id);
      if (vpLiked == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every constructor argument is non-null,
      // matching the field annotations.
      return new FragmentLikedContainerBinding((LinearLayout) rootView, imageViewLogo, ivFilter,
          tbLiked, tlLiked, vFilter, vpLiked);
    }
    // getResourceName renders the int as package:type/entry, so a missing vp_liked is reported as
    // …:id/vp_liked rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
