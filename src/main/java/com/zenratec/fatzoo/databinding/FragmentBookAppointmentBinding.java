/*
 * Holds references to the fragment_book_appointment views: a back icon, a list, a toolbar, two
 * text actions, a card and an included profile-action layout. The included layout is exposed
 * through its own binding object. inflate always ends in bind, which checks seven ids in order and
 * either builds the object or throws, naming the first id not found. All fields are final, so the
 * instance is fixed to the tree it was bound from.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class FragmentBookAppointmentBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * Holds the binding of the included profile-action layout rather than the raw included view.
   */
  @NonNull
  public final ItemProfileActionBinding itemProfileAction;
  
  /**
   * The lookup is scoped to this layout's tree. R.id.iv_back being used in other layouts with
   * another view class does not clash here.
   */
  @NonNull
  public final AppCompatImageView ivBack;
  
  @NonNull
  public final RecyclerView rvBookAppointment;
  
  @NonNull
  public final Toolbar tbBookAppointment;
  
  @NonNull
  public final TextView tvBook;
  
  @NonNull
  public final TextView tvCancel;
  
  @NonNull
  public final CardView vFilter;
  
  private FragmentBookAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProfileActionBinding itemProfileAction, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvBookAppointment, @NonNull Toolbar tbBookAppointment,
      @NonNull TextView tvBook, @NonNull TextView tvCancel, @NonNull CardView vFilter) {
    this.rootView = rootView;
    this.itemProfileAction = itemProfileAction;
    this.ivBack = ivBack;
    this.rvBookAppointment = rvBookAppointment;
    this.tbBookAppointment = tbBookAppointment;
    this.tvBook = tvBook;
    this.tvCancel = tvCancel;
    this.vFilter = vFilter;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller is responsible for adding it.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees that the returned view is the layout root, which bind
    // expects. The parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_book_appointment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static FragmentBookAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first failure breaks out with id still set to that
    // lookup's id. The remaining views are not searched.
    missingId: {
      id = R.id.item_profile_action;
      View itemProfileAction = rootView.findViewById(id);
      if (itemProfileAction == null) {
        break missingId;
      }
      // The nested binding is built only after the included view is confirmed present. If a later
      // lookup fails, this binding is discarded along with the views already found.
      ItemProfileActionBinding binding_itemProfileAction = ItemProfileActionBinding.bind(itemProfileAction);

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_book_appointment;
      RecyclerView rvBookAppointment = rootView.findViewById(id);
      if (rvBookAppointment == null) {
        break missingId;
      }

      id = R.id.tb_book_appointment;
      Toolbar tbBookAppointment = rootView.findViewById(id);
      if (tbBookAppointment == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // For example, if every view but v_filter is found, id equals R.id.v_filter at the break and
      // the message names it.
      id = R.id.v_filter;
      CardView vFilter = rootView.findViewById(id);
      if (vFilter == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new FragmentBookAppointmentBinding((LinearLayout) rootView,
          binding_itemProfileAction, ivBack, rvBookAppointment, tbBookAppointment, tvBook,
          tvCancel, vFilter);
    }
    // Converts the numeric id into its resource name so the error identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
