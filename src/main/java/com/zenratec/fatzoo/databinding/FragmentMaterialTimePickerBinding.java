/*
 * Inflates or wraps the fragment_material_time_picker layout and keeps typed references to its two
 * buttons and its time picker. Both inflate overloads end in bind. bind looks up each child under
 * the root and then either builds the binding or throws, naming the first id it could not find.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentMaterialTimePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnSubmit;

  public final TimePicker tpTimePicker;

  private FragmentMaterialTimePickerBinding(LinearLayout rootView, Button btnCancel,
      Button btnSubmit, TimePicker tpTimePicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.tpTimePicker = tpTimePicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMaterialTimePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMaterialTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root and does not attach
    // it. addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMaterialTimePickerBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tp_time_picker;
      TimePicker tpTimePicker = rootView.findViewById(id);
      if (tpTimePicker == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, which matches getRoot's return
      // type.
      return new FragmentMaterialTimePickerBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          tpTimePicker);
    }
    // For example, if btn_cancel is found but btn_submit is not, id holds R.id.btn_submit here and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
