/*
 * The adapter routes FilterItem rows here. onCreateViewHolder passes the delegate into each static
 * ViewHolder, and the holder's delegate field is how its click handlers reach the three listeners.
 * bind wires the row and its radio button to clickListener. The edit and remove buttons get
 * FilterEditClickListener and FilterRemoveClickListener, which reach editClickListener and
 * removeClickListener through that field. bind also fills seven labelled rows and the suburb line.
 * The static helpers row, price and count turn the filter's nullable fields into display text.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.databinding.ItemFilterPickerBinding;
import com.zenratec.fatzoo.databinding.LayoutItemFilterPickerBinding;
import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.entity.SuburbInfo;
import com.zenratec.fatzoo.extension.ExtensionsKt;
import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.FilterItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A saved filter to pick as the search filter, the applied one checked, with its settings. A tap
 * applies its filter (clickListener); a filter other than the default one can also be edited or
 * removed.
 */
public final class FilterPickerFilterDelegate extends AdapterDelegate<List<Object>> {
    /**
     * clickListener takes Object and is called with the Filter; the edit and remove listeners take
     * a Filter directly.
     */
    final Function1<Object, Unit> clickListener;
    final Function1<? super Filter, Unit> removeClickListener;
    final Function1<? super Filter, Unit> editClickListener;

    public FilterPickerFilterDelegate(Function1<Object, Unit> clickListener,
                                      Function1<? super Filter, Unit> removeClickListener,
                                      Function1<? super Filter, Unit> editClickListener) {
        this.clickListener = clickListener;
        this.removeClickListener = removeClickListener;
        this.editClickListener = editClickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof FilterItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(this, ItemFilterPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((FilterItem) items.get(position));
    }

    /**
     * Because the holder is static, it has no implicit link to the delegate and keeps one in its
     * delegate field instead.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /** The delegate whose listeners the row's buttons call. */
        public final FilterPickerFilterDelegate delegate;
        final ItemFilterPickerBinding binding;

        public ViewHolder(FilterPickerFilterDelegate delegate, ItemFilterPickerBinding binding) {
            super(binding.getRoot());
            this.delegate = delegate;
            this.binding = binding;
        }

        void bind(FilterItem data) {
            Filter filter = data.getFilter();
            boolean notDefaultFilter = data.getNotDefault();
            Context context = binding.getRoot().getContext();
            // The row and the radio button both call clickListener with the filter, so a tap on
            // either one applies it.
            binding.getRoot().setOnClickListener(v -> delegate.clickListener.invoke(filter));
            // The checked state is read from the item on each bind, so moving the check needs the
            // affected rows to be rebound.
            binding.rbPicker.setChecked(data.isSelected());
            // That touch listener passes each event on to the button's own onTouchEvent, so the
            // button's click listener set next can still fire.
            binding.rbPicker.setOnTouchListener(FilterPickerSelectTouchListener.INSTANCE);
            binding.rbPicker.setOnClickListener(v -> delegate.clickListener.invoke(filter));
            binding.tvFilterName.setText(filter.getTitle());
            // The edit and remove buttons are visible only for filters that are not the default
            // one.
            ViewKt.visible(binding.ivEdit, notDefaultFilter);
            ViewKt.visible(binding.ivRemove, notDefaultFilter);
            // New listener objects are built on each bind, so each holds the row's current item.
            binding.ivEdit.setOnClickListener(new FilterEditClickListener(notDefaultFilter, this, data));
            binding.ivRemove.setOnClickListener(new FilterRemoveClickListener(notDefaultFilter, this, data));

            // A null action shows "Any" instead of a localized action name.
            String action = filter.getHouseAction() == null ? "Any" : ExtensionsKt.getHouseActionString(context, filter.getHouseAction());
            row(binding.layoutFilterType, "Type", action);
            row(binding.layoutPrice, context.getString(R.string.filter_price_range), price(filter));
            // House types are joined with a comma and a space; null or empty shows "All types".
            row(binding.layoutHouseType, "Property", filter.getHouseTypes() == null || filter.getHouseTypes().isEmpty()
                    ? "All types" : String.join(", ", filter.getHouseTypes()));
            row(binding.layoutBedroom, "Beds", count(filter.getBedroom()));
            row(binding.layoutBathroom, "Bathrooms", count(filter.getBath()));
            row(binding.layoutCarSpaces, "Carparks", count(filter.getCarpark()));
            // The row shows the minimum land size, a space, then the unit; a null unit adds an
            // empty string after the space.
            row(binding.layoutLandSize, "Land size", filter.getMinLandSize() + " " + (filter.getMinLandSizeUnit() == null ? "" : filter.getMinLandSizeUnit()));
            List<SuburbInfo> suburbs = filter.getSuburbs();
            List<String> names = new ArrayList<>();
            // A null suburb list is treated like an empty one and shows "All suburbs".
            if (suburbs != null) {
                for (SuburbInfo suburb : suburbs) {
                    names.add(suburb.getSuburbName());
                }
            }
            binding.textViewTitle.setText(names.isEmpty() ? "All suburbs" : String.join(", ", names));
        }

        private static void row(LayoutItemFilterPickerBinding row, String title, String values) {
            row.tvDefaultTitle.setText(title);
            row.tvValues.setText(values);
        }

        /**
         * If both bounds are null the result is "Any". Otherwise a missing minimum shows "0" and a
         * missing maximum shows "no max", so a minimum of 300 with no maximum gives "300 - no
         * max".
         */
        private static String price(Filter filter) {
            if (filter.getMinPrice() == null && filter.getMaxPrice() == null) {
                return "Any";
            }
            return (filter.getMinPrice() == null ? "0" : filter.getMinPrice()) + " - "
                    + (filter.getMaxPrice() == null ? "no max" : filter.getMaxPrice());
        }

        /**
         * Null and 0 both show "Any"; any other value shows with a plus, so 2 gives "2+".
         */
        private static String count(Integer value) {
            return value == null || value == 0 ? "Any" : value + "+";
        }
    }
}
