/*
 * Binds the fragment_alert layout, whose root is a ConstraintLayout, to a title, a description, a
 * divider view and one action button. inflate builds the tree and calls bind, which resolves four
 * child ids and fails with a NullPointerException on the first that is absent.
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

public final class FragmentAlertBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button btnOkAction;

  public final ConstraintLayout clAlert;

  public final View line;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private FragmentAlertBinding(ConstraintLayout rootView, Button btnOkAction,
      ConstraintLayout clAlert, View line, TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnOkAction = btnOkAction;
    this.clAlert = clAlert;
    this.line = line;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent, so bind
    // starts from the right view.
    View root = inflater.inflate(R.layout.fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAlertBinding bind(View rootView) {
    // Each lookup sets id first so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok_action;
      Button btnOkAction = rootView.findViewById(id);
      if (btnOkAction == null) {
        break missingId;
      }

      // clAlert is the root itself, taken by cast instead of by id, so it never breaks out, and
      // getRoot and clAlert return the same object; a non-ConstraintLayout root throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout clAlert = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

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

      return new FragmentAlertBinding((ConstraintLayout) rootView, btnOkAction, clAlert, line,
          tvDescription, tvTitle);
    }
    // For example, a layout without tv_title makes the last lookup break with id set to
    // R.id.tv_title, so the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
