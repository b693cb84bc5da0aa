/*
 * Wraps the fragment_search_filter layout, whose root is a NestedScrollView, and exposes its
 * agency image, title, description and two text actions as typed fields. The inflate overloads
 * build the tree and hand it to bind. bind looks up the five children in a fixed order, stops at
 * the first one that is missing and reports that view's resource name in a NullPointerException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivAgency;

  @NonNull
  public final TextView tvAddNewSearchFilter;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvViewCurrentFilterListing;

  private FragmentSearchFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivAgency, @NonNull TextView tvAddNewSearchFilter,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvViewCurrentFilterListing) {
    this.rootView = rootView;
    this.ivAgency = ivAgency;
    this.tvAddNewSearchFilter = tvAddNewSearchFilter;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvViewCurrentFilterListing = tvViewCurrentFilterListing;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is never delegated to the inflater;
    // when attachToParent is true the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    // Returns once all views are found; a missing view breaks out to the error below.
    int id;
    // Each lookup first stores its id, so the error path always knows which view was absent; if
    // only the description is missing, it reports R.id.tv_description.
    missingId: {
      id = R.id.iv_agency;
      AppCompatImageView ivAgency = rootView.findViewById(id);
      if (ivAgency == null) {
        break missingId;
      }

      id = R.id.tv_add_new_search_filter;
      TextView tvAddNewSearchFilter = rootView.findViewById(id);
      if (tvAddNewSearchFilter == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_current_filter_listing;
      TextView tvViewCurrentFilterListing = rootView.findViewById(id);
      if (tvViewCurrentFilterListing == null) {
        break missingId;
      }

      // Only the root is cast here, and a tree whose root is not a NestedScrollView fails with
      // ClassCastException even when every child was found.
      return new FragmentSearchFilterBinding((NestedScrollView) rootView, ivAgency,
          tvAddNewSearchFilter, tvDescription, tvTitle, tvViewCurrentFilterListing);
    }
    // getResourceName maps the failing numeric id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
