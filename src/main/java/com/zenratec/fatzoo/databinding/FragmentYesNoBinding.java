/*
 * Binds the yes/no layout, R.layout.fragment_yes_no, to its two buttons and two texts. The root
 * ConstraintLayout is also exposed as clYesNo. inflate produces the tree and hands its root to
 * bind. bind finds each child by ID and throws, naming the first one not present, before any
 * instance is made.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentYesNoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNoAction;

  @NonNull
  public final Button btnYesAction;

  /**
   * The same object as the root from getRoot. bind fills it from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout clYesNo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentYesNoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNoAction,
      @NonNull Button btnYesAction, @NonNull ConstraintLayout clYesNo,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNoAction = btnNoAction;
    this.btnYesAction = btnYesAction;
    this.clYesNo = clYesNo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent while still taking layout params from
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesNoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    // id tracks the lookup in progress. For example, if btn_no_action is found and btn_yes_action
    // is not, the break runs with id equal to R.id.btn_yes_action, and the texts are never looked
    // up.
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

      // The root itself fills this field, so there is no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clYesNo = (ConstraintLayout) rootView;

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

      return new FragmentYesNoBinding((ConstraintLayout) rootView, btnNoAction, btnYesAction,
          clYesNo, tvDescription, tvTitle);
    }
    // Converts the ID left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
