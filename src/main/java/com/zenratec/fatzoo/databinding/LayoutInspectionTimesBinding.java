/*
 * Binds layout_inspection_times, a ConstraintLayout row with a calendar icon, date and time texts,
 * and a text view used as a button, all kept as final fields. Both inflate overloads end in bind,
 * which looks up the four children in field order. When one is absent, bind stops at once and
 * throws with its resource name, so a binding is returned only with every reference present.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutInspectionTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAddCalendar1;

  @NonNull
  public final AppCompatImageView ivInspectionCal1;

  @NonNull
  public final AppCompatTextView tvInspectionDate1;

  @NonNull
  public final AppCompatTextView tvInspectionTime1;

  private LayoutInspectionTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAddCalendar1, @NonNull AppCompatImageView ivInspectionCal1,
      @NonNull AppCompatTextView tvInspectionDate1, @NonNull AppCompatTextView tvInspectionTime1) {
    this.rootView = rootView;
    this.btnAddCalendar1 = btnAddCalendar1;
    this.ivInspectionCal1 = ivInspectionCal1;
    this.tvInspectionDate1 = tvInspectionDate1;
    this.tvInspectionTime1 = tvInspectionTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectionTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no parent-derived layout params and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspectionTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params. The
    // flag then controls a separate addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_inspection_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspectionTimesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before the lookup means a break reports this view. For example, a layout
      // lacking tv_inspection_date1 passes the first two checks and throws with that name.
      id = R.id.btn_add_calendar1;
      AppCompatTextView btnAddCalendar1 = rootView.findViewById(id);
      if (btnAddCalendar1 == null) {
        break missingId;
      }

      id = R.id.iv_inspection_cal1;
      AppCompatImageView ivInspectionCal1 = rootView.findViewById(id);
      if (ivInspectionCal1 == null) {
        break missingId;
      }

      id = R.id.tv_inspection_date1;
      AppCompatTextView tvInspectionDate1 = rootView.findViewById(id);
      if (tvInspectionDate1 == null) {
        break missingId;
      }

      id = R.id.tv_inspection_time1;
      AppCompatTextView tvInspectionTime1 = rootView.findViewById(id);
      if (tvInspectionTime1 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed.
      return new LayoutInspectionTimesBinding((ConstraintLayout) rootView, btnAddCalendar1,
          ivInspectionCal1, tvInspectionDate1, tvInspectionTime1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
