/*
 * Wraps the inflated fragment_client layout in an object that holds final, typed references to its
 * root and fifteen child views. Control reaches bind in one of two ways: through an inflate
 * overload, which inflates R.layout.fragment_client first, or directly from a caller that already
 * has the view tree. bind resolves every required id in a fixed order and stops with a
 * NullPointerException naming the first id it cannot find. When all ids resolve, it hands the
 * references to the private constructor. Nothing is shared or changed after construction, and the
 * object only points into the view tree it was bound to.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.ui.global.view.AccentSwipeRefreshLayout;
import com.zenratec.fatzoo.ui.global.view.EmptyView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class FragmentClientBinding implements ViewBinding {
  /**
   * Kept private and exposed via getRoot, so the root is reached through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewBack;

  @NonNull
  public final AppCompatEditText editTextSearchClient;

  @NonNull
  public final EmptyView evClient;

  /**
   * Stores the nested binding built over the fullscreen_progress_view subtree rather than the View
   * found under that id.
   */
  @NonNull
  public final LayoutProgressBinding fullscreenProgressView;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final AccentSwipeRefreshLayout srlClient;

  @NonNull
  public final Toolbar tbClient;

  @NonNull
  public final ImageView textViewSearchFilters;

  @NonNull
  public final AppCompatTextView tvSearchByClient;

  @NonNull
  public final AppCompatTextView tvSearchByFilter;

  @NonNull
  public final AppCompatTextView tvTotalSearch;

  /**
   * Only assigns; bind, its sole caller, has already done every null check, so each field is
   * non-null once set.
   */
  private FragmentClientBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewBack,
      @NonNull AppCompatEditText editTextSearchClient, @NonNull EmptyView evClient,
      @NonNull LayoutProgressBinding fullscreenProgressView,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView rvClient, @NonNull AccentSwipeRefreshLayout srlClient,
      @NonNull Toolbar tbClient, @NonNull ImageView textViewSearchFilters,
      @NonNull AppCompatTextView tvSearchByClient, @NonNull AppCompatTextView tvSearchByFilter,
      @NonNull AppCompatTextView tvTotalSearch) {
    this.rootView = rootView;
    this.cardViewBack = cardViewBack;
    this.editTextSearchClient = editTextSearchClient;
    this.evClient = evClient;
    this.fullscreenProgressView = fullscreenProgressView;
    this.imageViewLogo = imageViewLogo;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutSearch = layoutSearch;
    this.rvClient = rvClient;
    this.srlClient = srlClient;
    this.tbClient = tbClient;
    this.textViewSearchFilters = textViewSearchFilters;
    this.tvSearchByClient = tvSearchByClient;
    this.tvSearchByFilter = tvSearchByFilter;
    this.tvTotalSearch = tvTotalSearch;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed while attach is forced to false, which lets the inflater build layout
    // params suited to the parent without adding the view; the addView below attaches only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_client, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so when several views are absent only the earliest is
   * reported: with both ev_client and rv_client missing, the message names ev_client.
   */
  @NonNull
  public static FragmentClientBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardViewBack;
      CardView cardViewBack = rootView.findViewById(id);
      if (cardViewBack == null) {
        break missingId;
      }

      id = R.id.editTextSearchClient;
      AppCompatEditText editTextSearchClient = rootView.findViewById(id);
      if (editTextSearchClient == null) {
        break missingId;
      }

      id = R.id.ev_client;
      EmptyView evClient = rootView.findViewById(id);
      if (evClient == null) {
        break missingId;
      }

      id = R.id.fullscreen_progress_view;
      // Found as a plain View because it is not stored directly; it goes to
      // LayoutProgressBinding.bind next, and anything that call throws escapes before
      // imageViewLogo is looked up.
      View fullscreenProgressView = rootView.findViewById(id);
      if (fullscreenProgressView == null) {
        break missingId;
      }
      LayoutProgressBinding binding_fullscreenProgressView = LayoutProgressBinding.bind(fullscreenProgressView);

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rv_client;
      RecyclerView rvClient = rootView.findViewById(id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.srl_client;
      AccentSwipeRefreshLayout srlClient = rootView.findViewById(id);
      if (srlClient == null) {
        break missingId;
      }

      id = R.id.tb_client;
      Toolbar tbClient = rootView.findViewById(id);
      if (tbClient == null) {
        break missingId;
      }

      id = R.id.textViewSearchFilters;
      ImageView textViewSearchFilters = rootView.findViewById(id);
      if (textViewSearchFilters == null) {
        break missingId;
      }

      id = R.id.tv_search_by_client;
      AppCompatTextView tvSearchByClient = rootView.findViewById(id);
      if (tvSearchByClient == null) {
        break missingId;
      }

      id = R.id.tv_search_by_filter;
      AppCompatTextView tvSearchByFilter = rootView.findViewById(id);
      if (tvSearchByFilter == null) {
        break missingId;
      }

      id = R.id.tvTotalSearch;
      AppCompatTextView tvTotalSearch = rootView.findViewById(id);
      if (tvTotalSearch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast still throws ClassCastException
      // if the given root is not a LinearLayout.
      return new FragmentClientBinding((LinearLayout) rootView, cardViewBack, editTextSearchClient,
          evClient, binding_fullscreenProgressView, imageViewLogo, ivBack, ivClose, layoutSearch,
          rvClient, srlClient, tbClient, textViewSearchFilters, tvSearchByClient, tvSearchByFilter,
          tvTotalSearch);
    }
    // id still holds the value from the failing lookup; getResourceName turns it into a
    // package:type/entry string, for example one ending in id/tvTotalSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
