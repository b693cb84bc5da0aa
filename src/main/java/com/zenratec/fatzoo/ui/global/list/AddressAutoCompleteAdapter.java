/*
 * Lists address suggestions as plain strings and passes the tapped string to the click callback
 * through a single delegate. The diff callback treats two entries as the same item, and as having
 * equal contents, only when both are String values that are equal.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Адаптер для результатов автодополнения в поиске по адресам.
 */
public final class AddressAutoCompleteAdapter extends AsyncListDifferDelegationAdapter<Object> {

    /**
     * @param clickListener обработчик нажатия на адрес
     */
    public AddressAutoCompleteAdapter(Function1<? super String, Unit> clickListener) {
        super(new DiffItemCallback(), new AddressAutoCompleteResultDelegate(clickListener));
    }

    /**
     * Установка списка адресов дополнения.
     *
     * @param data список адресов
     */
    public final void setData(List<? extends Object> data) {
        setItems(new ArrayList<>(data));
    }

    /**
     * ItemCallback для списка адресов.
     */
    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Object> {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // A non-String entry never matches anything, so it is treated as a new item on every
            // update instead of being kept.
            return (newItem instanceof String) && (oldItem instanceof String) && newItem.equals(oldItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return (newItem instanceof String) && (oldItem instanceof String) && newItem.equals(oldItem);
        }
    }
}
