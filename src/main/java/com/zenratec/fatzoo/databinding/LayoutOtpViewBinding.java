/*
 * Binds layout_otp_view, a LinearLayout holding six edit text fields numbered one to six, each
 * kept as its own final field. inflate creates the tree and passes its root to bind, which fetches
 * the six fields by id in numeric order. Finding all of them yields a binding. The first absent
 * one ends the search, and its resource name goes into the thrown exception.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutOtpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editTextOtp1;

  @NonNull
  public final AppCompatEditText editTextOtp2;

  @NonNull
  public final AppCompatEditText editTextOtp3;

  @NonNull
  public final AppCompatEditText editTextOtp4;

  @NonNull
  public final AppCompatEditText editTextOtp5;

  @NonNull
  public final AppCompatEditText editTextOtp6;

  private LayoutOtpViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editTextOtp1, @NonNull AppCompatEditText editTextOtp2,
      @NonNull AppCompatEditText editTextOtp3, @NonNull AppCompatEditText editTextOtp4,
      @NonNull AppCompatEditText editTextOtp5, @NonNull AppCompatEditText editTextOtp6) {
    this.rootView = rootView;
    this.editTextOtp1 = editTextOtp1;
    this.editTextOtp2 = editTextOtp2;
    this.editTextOtp3 = editTextOtp3;
    this.editTextOtp4 = editTextOtp4;
    this.editTextOtp5 = editTextOtp5;
    this.editTextOtp6 = editTextOtp6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false gives the root parent-based layout params
    // without attaching it. The flag then decides a separate addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtpViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so break carries the one that failed. For example, a
      // layout with only the first four fields passes four checks and reports editTextOtp5, never
      // editTextOtp6.
      id = R.id.editTextOtp1;
      AppCompatEditText editTextOtp1 = rootView.findViewById(id);
      if (editTextOtp1 == null) {
        break missingId;
      }

      id = R.id.editTextOtp2;
      AppCompatEditText editTextOtp2 = rootView.findViewById(id);
      if (editTextOtp2 == null) {
        break missingId;
      }

      id = R.id.editTextOtp3;
      AppCompatEditText editTextOtp3 = rootView.findViewById(id);
      if (editTextOtp3 == null) {
        break missingId;
      }

      id = R.id.editTextOtp4;
      AppCompatEditText editTextOtp4 = rootView.findViewById(id);
      if (editTextOtp4 == null) {
        break missingId;
      }

      id = R.id.editTextOtp5;
      AppCompatEditText editTextOtp5 = rootView.findViewById(id);
      if (editTextOtp5 == null) {
        break missingId;
      }

      id = R.id.editTextOtp6;
      AppCompatEditText editTextOtp6 = rootView.findViewById(id);
      if (editTextOtp6 == null) {
        break missingId;
      }

      // Reachable only after all six lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new LayoutOtpViewBinding((LinearLayout) rootView, editTextOtp1, editTextOtp2,
          editTextOtp3, editTextOtp4, editTextOtp5, editTextOtp6);
    }
    // Reached only by break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
