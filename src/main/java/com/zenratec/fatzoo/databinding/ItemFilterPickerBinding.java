/*
 * Binds the item_filter_picker layout, whose LinearLayout root holds plain views plus seven
 * included sub-layouts. Each include is wrapped in its own LayoutItemFilterPickerBinding. Both
 * inflate overloads inflate the layout and call bind. bind walks the ids in a fixed order: for
 * each include it first checks that the view exists, then builds the nested binding from it. The
 * first missing id ends the walk with a NullPointerException naming it. layoutFilter is the root
 * itself, not a looked-up child.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenratec.fatzoo.R;

public final class ItemFilterPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final TextView ivRemove;

  /**
   * The seven fields of this type are each built by LayoutItemFilterPickerBinding.bind from the
   * view found under its include id. Code reaches the included views through these nested
   * bindings.
   */
  @NonNull
  public final LayoutItemFilterPickerBinding layoutBathroom;

  @NonNull
  public final LayoutItemFilterPickerBinding layoutBedroom;

  @NonNull
  public final LayoutItemFilterPickerBinding layoutCarSpaces;

  /**
   * Same object as rootView. bind casts the root here instead of searching for a child, so this
   * field has no null check of its own.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LayoutItemFilterPickerBinding layoutFilterType;

  @NonNull
  public final LayoutItemFilterPickerBinding layoutHouseType;

  @NonNull
  public final LayoutItemFilterPickerBinding layoutLandSize;

  @NonNull
  public final LayoutItemFilterPickerBinding layoutPrice;

  @NonNull
  public final RadioButton rbPicker;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Only bind calls this. It receives the nested bindings rather than the raw include views, and
   * the root twice, once as rootView and once as layoutFilter.
   */
  private ItemFilterPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView ivEdit,
      @NonNull TextView ivRemove, @NonNull LayoutItemFilterPickerBinding layoutBathroom,
      @NonNull LayoutItemFilterPickerBinding layoutBedroom,
      @NonNull LayoutItemFilterPickerBinding layoutCarSpaces,
      @NonNull LinearLayout layoutFilter,
      @NonNull LayoutItemFilterPickerBinding layoutFilterType,
      @NonNull LayoutItemFilterPickerBinding layoutHouseType,
      @NonNull LayoutItemFilterPickerBinding layoutLandSize,
      @NonNull LayoutItemFilterPickerBinding layoutPrice, @NonNull RadioButton rbPicker,
      @NonNull TextView textViewTitle, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.layoutBathroom = layoutBathroom;
    this.layoutBedroom = layoutBedroom;
    this.layoutCarSpaces = layoutCarSpaces;
    this.layoutFilter = layoutFilter;
    this.layoutFilterType = layoutFilterType;
    this.layoutHouseType = layoutHouseType;
    this.layoutLandSize = layoutLandSize;
    this.layoutPrice = layoutPrice;
    this.rbPicker = rbPicker;
    this.textViewTitle = textViewTitle;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply. The root is
    // attached manually when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: iv_edit and iv_remove first, then the seven includes
      // interleaved with the root cast, then rb_picker, textViewTitle and tv_filter_name.
      id = R.id.iv_edit;
      TextView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      TextView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      // Each include is first found as a plain View so that the null check can report this
      // layout's include id. Only after that check is the view handed to the nested bind.
      id = R.id.layout_bathroom;
      View layoutBathroom = rootView.findViewById(id);
      if (layoutBathroom == null) {
        break missingId;
      }
      // The nested bind runs right after its include passes the null check and before the next
      // lookup. Nested bindings are therefore built in the same order as the includes are checked.
      LayoutItemFilterPickerBinding binding_layoutBathroom = LayoutItemFilterPickerBinding.bind(layoutBathroom);

      id = R.id.layout_bedroom;
      View layoutBedroom = rootView.findViewById(id);
      if (layoutBedroom == null) {
        break missingId;
      }
      LayoutItemFilterPickerBinding binding_layoutBedroom = LayoutItemFilterPickerBinding.bind(layoutBedroom);

      id = R.id.layout_car_spaces;
      View layoutCarSpaces = rootView.findViewById(id);
      if (layoutCarSpaces == null) {
        break missingId;
      }
      LayoutItemFilterPickerBinding binding_layoutCarSpaces = LayoutItemFilterPickerBinding.bind(layoutCarSpaces);

      // The root is taken as layoutFilter with a cast rather than a lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining includes are checked.
      LinearLayout layoutFilter = (LinearLayout) rootView;

      id = R.id.layout_filter_type;
      View layoutFilterType = rootView.findViewById(id);
      if (layoutFilterType == null) {
        break missingId;
      }
      LayoutItemFilterPickerBinding binding_layoutFilterType = LayoutItemFilterPickerBinding.bind(layoutFilterType);

      id = R.id.layout_house_type;
      View layoutHouseType = rootView.findViewById(id);
      if (layoutHouseType == null) {
        break missingId;
      }
      LayoutItemFilterPickerBinding binding_layoutHouseType = LayoutItemFilterPickerBinding.bind(layoutHouseType);

      id = R.id.layout_land_size;
      View layoutLandSize = rootView.findViewById(id);
      if (layoutLandSize == null) {
        break missingId;
      }
      LayoutItemFilterPickerBinding binding_layoutLandSize = LayoutItemFilterPickerBinding.bind(layoutLandSize);

      id = R.id.layout_price;
      View layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }
      LayoutItemFilterPickerBinding binding_layoutPrice = LayoutItemFilterPickerBinding.bind(layoutPrice);

      id = R.id.rb_picker;
      RadioButton rbPicker = rootView.findViewById(id);
      if (rbPicker == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Each include is passed as its nested binding, not as the View found for it.
      return new ItemFilterPickerBinding((LinearLayout) rootView, ivEdit, ivRemove,
          binding_layoutBathroom, binding_layoutBedroom, binding_layoutCarSpaces, layoutFilter,
          binding_layoutFilterType, binding_layoutHouseType, binding_layoutLandSize,
          binding_layoutPrice, rbPicker, textViewTitle, tvFilterName);
    }
    // Example: if layout_price were missing, the bindings for bathroom, bedroom, car spaces,
    // filter type, house type and land size are already built. The block is then left with id
    // equal to R.id.layout_price, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
