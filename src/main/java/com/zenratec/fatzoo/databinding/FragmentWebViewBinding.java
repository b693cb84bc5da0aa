/*
 * Binds the web view layout, R.layout.fragment_web_view, to fields for a back image, a card and
 * the WebView. The root ConstraintLayout is also exposed as constraintMain. inflate builds the
 * tree and hands its root to bind, which checks each looked-up view in turn. bind throws for the
 * first missing ID and constructs the binding only when all three lookups succeed.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWebViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * The same object as the root that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final CardView vFilter;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout constraintMain,
      @NonNull CardView vFilter, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintMain = constraintMain;
    this.vFilter = vFilter;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result while parent still provides layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // No lookup or null check happens here, since the root itself fills this field. The cast
      // throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout constraintMain = (ConstraintLayout) rootView;

      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintMain.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, btnBack, constraintMain,
          vFilter, webView);
    }
    // Turns the int ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
