/*
 * Holds direct references to the views of the fragment_amazing_property_check layout so callers
 * reach them without repeated lookups. Instances come only from the static inflate or bind
 * methods, because the private constructor only accepts views that have already been found. Both
 * inflate overloads end in bind. bind looks up seven views by id in a fixed order and then either
 * builds the object or throws, naming the first id it could not find. The root and every field are
 * final and set once, so an instance stays tied to the one view tree it was built from.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenratec.fatzoo.R;

public final class FragmentAmazingPropertyCheckBinding implements ViewBinding {
  
  /**
   * Top of the inflated tree. It is kept private and handed out only through getRoot, which is
   * what the ViewBinding contract exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final CardView cardViewBack;
  
  @NonNull
  public final ImageView ivBack;
  
  @NonNull
  public final AppCompatImageView ivBrandLogo;
  
  @NonNull
  public final MaterialToolbar tbAmazingListing;
  
  @NonNull
  public final TextView tvIsNsw;
  
  @NonNull
  public final TextView tvNo;
  
  @NonNull
  public final TextView tvYes;
  
  private FragmentAmazingPropertyCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewBack, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivBrandLogo, @NonNull MaterialToolbar tbAmazingListing,
      @NonNull TextView tvIsNsw, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cardViewBack = cardViewBack;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.tbAmazingListing = tbAmazingListing;
    this.tvIsNsw = tvIsNsw;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentAmazingPropertyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentAmazingPropertyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Inflating with attach
    // true would return the parent rather than the layout's own root, so bind would search the
    // wrong view. Here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_amazing_property_check, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentAmazingPropertyCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported: the break skips every later lookup and the
    // constructor call. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.cardViewBack;
      // findViewById searches rootView and its descendants. A view of another class under this id
      // fails the assignment with ClassCastException instead of taking the break path.
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        // For example, if cardViewBack is found but iv_back is absent, the break leaves id equal
        // to R.id.iv_back. The message then names iv_back, and the view already found is
        // discarded.
        break missingId;
      }

      id = R.id.iv_brand_logo;
      AppCompatImageView ivBrandLogo = rootView.findViewById(id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.tb_amazing_listing;
      MaterialToolbar tbAmazingListing = rootView.findViewById(id);
      if (tbAmazingListing == null) {
        break missingId;
      }

      id = R.id.tv_is_nsw;
      TextView tvIsNsw = rootView.findViewById(id);
      if (tvIsNsw == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all seven ids are present.
      return new FragmentAmazingPropertyCheckBinding((ConstraintLayout) rootView, cardViewBack,
          ivBack, ivBrandLogo, tbAmazingListing, tvIsNsw, tvNo, tvYes);
    }
    // getResourceName converts the numeric id into its full resource name (package, type and
    // entry), so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
