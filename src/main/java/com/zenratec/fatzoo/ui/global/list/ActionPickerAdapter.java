/*
 * Shows a list of Action items through one delegate that reports clicks on an item, and diffs list
 * updates off the main thread with AsyncListDiffer. Two items are the same only when they are the
 * same reference, and their contents match when ordinal() agrees.
 */
package com.zenratec.fatzoo.ui.global.list;

import androidx.recyclerview.widget.DiffUtil;

import com.zenratec.fatzoo.entity.Action;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Адаптер выбора действия.
 */
public final class ActionPickerAdapter extends AsyncListDifferDelegationAdapter<Action> {

    /**
     * @param clickListener обработчик нажатия на действие
     */
    public ActionPickerAdapter(Function1<? super Action, Unit> clickListener) {
        super(new DiffItemCallback(), new ActionPickerDelegate(clickListener));
    }

    /**
     * Установка списка действий.
     *
     * @param data список действий
     */
    public final void setData(List<? extends Action> data) {
        // Copies the input so that later changes to the caller's list do not alter what the differ
        // compares against.
        setItems(new ArrayList<>(data));
    }

    /**
     * ItemCallback для списка действий.
     */
    public static final class DiffItemCallback extends DiffUtil.ItemCallback<Action> {

        @Override
        public boolean areItemsTheSame(Action oldItem, Action newItem) {
            return newItem == oldItem;
        }

        @Override
        public boolean areContentsTheSame(Action oldItem, Action newItem) {
            return newItem.ordinal() == oldItem.ordinal();
        }
    }
}
