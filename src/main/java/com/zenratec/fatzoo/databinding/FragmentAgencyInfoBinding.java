/*
 * Binds the agency info layout, a LinearLayout root holding a Toolbar, a back card and icon, a
 * NestedScrollView, an agency image, and about and email text views. The inflate overloads create
 * the tree and pass it to bind. bind resolves seven ids in field order and returns a holder only
 * when all of them are present. Otherwise it throws, naming the first missing id. Callers then
 * fill or observe the text views and image through the public fields.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentAgencyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final ImageView ivAgencyInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsvAgencyInfo;

  @NonNull
  public final Toolbar tbAgencyInfo;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvEmail;

  private FragmentAgencyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewBack, @NonNull ImageView ivAgencyInfo, @NonNull ImageView ivBack,
      @NonNull NestedScrollView nsvAgencyInfo, @NonNull Toolbar tbAgencyInfo,
      @NonNull TextView tvAbout, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.cardViewBack = cardViewBack;
    this.ivAgencyInfo = ivAgencyInfo;
    this.ivBack = ivBack;
    this.nsvAgencyInfo = nsvAgencyInfo;
    this.tbAgencyInfo = tbAgencyInfo;
    this.tvAbout = tvAbout;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the parent only supplies layout parameters, so the root
    // passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_agency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgencyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id appears in the error. A layout that lacks both
      // cardViewBack and tv_email reports cardViewBack.
      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.iv_agency_info;
      ImageView ivAgencyInfo = rootView.findViewById(id);
      if (ivAgencyInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The scroll view is bound as a NestedScrollView, so a plain ScrollView under this id would
      // fail the implicit cast with ClassCastException.
      id = R.id.nsv_agency_info;
      NestedScrollView nsvAgencyInfo = rootView.findViewById(id);
      if (nsvAgencyInfo == null) {
        break missingId;
      }

      id = R.id.tb_agency_info;
      Toolbar tbAgencyInfo = rootView.findViewById(id);
      if (tbAgencyInfo == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The LinearLayout cast is the only
      // remaining way for bind to fail.
      return new FragmentAgencyInfoBinding((LinearLayout) rootView, cardViewBack, ivAgencyInfo,
          ivBack, nsvAgencyInfo, tbAgencyInfo, tvAbout, tvEmail);
    }
    // The numeric id is converted to its resource name so the message names the view, for example
    // ending in id/tv_email when the email text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
