/*
 * Wraps the fragment_select_inspection_dialog layout, exposing a booking button, cancel and title
 * texts, a list, and the root itself as a background field. The inflate overloads create the tree
 * and pass it to bind, which also works on a tree inflated elsewhere. bind looks up four children
 * by id; the background needs no lookup because it is the root. The first id not found is named in
 * a NullPointerException.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectInspectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  /**
   * The same object as the root, exposed under its own name; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView rvSelectInspection;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectInspectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBookAppointment, @NonNull LinearLayout llBackground,
      @NonNull RecyclerView rvSelectInspection, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.llBackground = llBackground;
    this.rvSelectInspection = rvSelectInspection;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInspectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectInspectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching happens below through addView and
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_inspection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectInspectionDialogBinding bind(@NonNull View rootView) {
    // Returns once all views are found; a missing view breaks out to the error below.
    int id;
    // id records each lookup before it runs, so a break leaves it naming the missing view, for
    // example R.id.tv_cancel when only the cancel text is absent.
    missingId: {
      id = R.id.btn_book_appointment;
      Button btnBookAppointment = rootView.findViewById(id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. id is left unchanged here, so this step
      // can never be reported as missing, but the cast fails if the root is not a LinearLayout.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.rv_select_inspection;
      RecyclerView rvSelectInspection = rootView.findViewById(id);
      if (rvSelectInspection == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelectInspectionDialogBinding((LinearLayout) rootView, btnBookAppointment,
          llBackground, rvSelectInspection, tvCancel, tvTitle);
    }
    // Reached only on a failed lookup; the stored id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
