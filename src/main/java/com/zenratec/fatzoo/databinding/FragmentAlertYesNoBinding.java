/*
 * Binds the fragment_alert_yes_no layout to two action buttons, a title, a description and two
 * line views, with its ConstraintLayout root also exposed as clAlert. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up six ids in order and builds the
 * binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAlertYesNoBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button btnNoAction;

  public final Button btnYesAction;

  public final ConstraintLayout clAlert;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public final View vNoLine;

  public final View vYesLine;

  /**
   * Only bind calls this; buttons, text views and lines each come in pairs of the same type, so
   * swapped arguments would compile and mislabel views.
   */
  private FragmentAlertYesNoBinding(ConstraintLayout rootView, Button btnNoAction,
      Button btnYesAction, ConstraintLayout clAlert, TextView tvDescription, TextView tvTitle,
      View vNoLine, View vYesLine) {
    this.rootView = rootView;
    this.btnNoAction = btnNoAction;
    this.btnYesAction = btnYesAction;
    this.clAlert = clAlert;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vNoLine = vNoLine;
    this.vYesLine = vYesLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAlertYesNoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAlertYesNoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; when attaching is requested,
    // addView does it before bind, so a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.fragment_alert_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlertYesNoBinding bind(View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_no_action;
      Button btnNoAction = rootView.findViewById(id);
      if (btnNoAction == null) {
        break missingId;
      }

      id = R.id.btn_yes_action;
      Button btnYesAction = rootView.findViewById(id);
      if (btnYesAction == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so this step cannot break out and id
      // still holds R.id.btn_yes_action; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout clAlert = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_no_line;
      View vNoLine = rootView.findViewById(id);
      if (vNoLine == null) {
        break missingId;
      }

      id = R.id.v_yes_line;
      View vYesLine = rootView.findViewById(id);
      if (vYesLine == null) {
        break missingId;
      }

      return new FragmentAlertYesNoBinding((ConstraintLayout) rootView, btnNoAction, btnYesAction,
          clAlert, tvDescription, tvTitle, vNoLine, vYesLine);
    }
    // If only v_yes_line is absent, every earlier lookup succeeds, id ends at R.id.v_yes_line, and
    // the message ends in id/v_yes_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
