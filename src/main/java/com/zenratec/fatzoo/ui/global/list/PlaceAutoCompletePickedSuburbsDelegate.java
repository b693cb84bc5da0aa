/*
 * Binds UISuburbInfo rows: the holder writes the suburb's name and state, then derives the action
 * icon, its tint and the row's selected state from the item's mode. Each switch maps the mode to a
 * case number through its own static table in PlaceAutoCompletePickedSuburbsDelegateWhenMappings,
 * indexed by the enum ordinal. A tap hands the whole UISuburbInfo to the callback.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.databinding.ItemPlaceAutocompleteBinding;
import com.zenratec.fatzoo.entity.SuburbInfo;
import com.zenratec.fatzoo.extension.DrawableKt;
import com.zenratec.fatzoo.ui.global.entity.UISuburbInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A suburb of the place search that is picked already, or one surrounding the picked ones: a
 * picked suburb offers to take it out (a cross), a surrounding one to add it (a check). A tap hands
 * it to suburbClickListener.
 */
public final class PlaceAutoCompletePickedSuburbsDelegate extends AdapterDelegate<List<Object>> {
    final Function1<? super UISuburbInfo, Unit> suburbClickListener;

    public PlaceAutoCompletePickedSuburbsDelegate(Function1<? super UISuburbInfo, Unit> suburbClickListener) {
        this.suburbClickListener = suburbClickListener;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof UISuburbInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemPlaceAutocompleteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        ((ViewHolder) holder).bind((UISuburbInfo) items.get(position));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPlaceAutocompleteBinding binding;

        public ViewHolder(ItemPlaceAutocompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(UISuburbInfo data) {
            Context context = binding.getRoot().getContext();
            SuburbInfo suburb = data.getSuburb();
            // Set on every bind so a recycled row reports the item it now shows.
            binding.getRoot().setOnClickListener(v -> suburbClickListener.invoke(data));
            binding.tvTitle.setText(suburb.getSuburbName());
            binding.tvDesciption.setText(suburb.getSuburbState());
            int icon;
            // Table 0 gives SURROUNDING case 1 and PICKED case 2, so SURROUNDING gets the check
            // icon and PICKED the close icon.
            switch (PlaceAutoCompletePickedSuburbsDelegateWhenMappings.$EnumSwitchMapping$0[data.getMode().ordinal()]) {
                case 1:
                    icon = R.drawable.ic_check;
                    break;
                case 2:
                    icon = R.drawable.ic_close;
                    break;
                default:
                    // Tables 0 and 2 fill both of their slots, so this default is reached only if
                    // a table entry stays 0.
                    throw new IllegalStateException("Unknown mode " + data.getMode());
            }
            int tint;
            // Table 2 maps the other way round: PICKED is case 1 and is tinted black, and
            // SURROUNDING is case 2 and takes the colour from DrawableKt.getColorAccent.
            switch (PlaceAutoCompletePickedSuburbsDelegateWhenMappings.$EnumSwitchMapping$2[data.getMode().ordinal()]) {
                case 1:
                    tint = context.getColor(R.color.black);
                    break;
                case 2:
                    tint = DrawableKt.getColorAccent(context);
                    break;
                default:
                    throw new IllegalStateException("Unknown mode " + data.getMode());
            }
            // A PICKED row ends with a black close icon and is selected. A SURROUNDING row ends
            // with an accent check icon and is not selected, because table 1 leaves its slot at 0.
            binding.tvAction.setImageDrawable(DrawableKt.getTintDrawable(context, icon, -1, tint));
            // A picked suburb is already part of the search, so its row reads as selected.
            binding.getRoot().setSelected(PlaceAutoCompletePickedSuburbsDelegateWhenMappings.$EnumSwitchMapping$1[data.getMode().ordinal()] == 1);
        }
    }
}
